/*
 * Abstract binding base that holds eleven public final view references: one ViewPager2, four
 * CheckBoxes, four LinearLayouts named ll*, a TextView, and a further LinearLayout. The protected
 * constructor stores each argument in its matching field exactly once. Subclasses find the views
 * and pass them in, so these fields never change after construction.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final ViewPager2 homeViewPager;
  public final CheckBox tvCheckboxHome;
  public final CheckBox tvCheckboxHear;
  public final CheckBox tvCheckboxLibrary;
  public final CheckBox tvCheckboxMine;
  public final LinearLayout llHome;
  public final LinearLayout llHear;
  public final LinearLayout llLibrary;
  public final LinearLayout llMine;
  public final TextView tvRead;
  public final LinearLayout bottomNavigationView;

  /**
   * Parameters are matched by position. Swapping two arguments of the same type, such as
   * tvCheckboxHear and tvCheckboxLibrary or llHome and llMine, still compiles but stores the wrong
   * view in each field.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 homeViewPager, CheckBox tvCheckboxHome, CheckBox tvCheckboxHear, CheckBox tvCheckboxLibrary, CheckBox tvCheckboxMine, LinearLayout llHome, LinearLayout llHear, LinearLayout llLibrary, LinearLayout llMine, TextView tvRead, LinearLayout bottomNavigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeViewPager = homeViewPager;
    this.tvCheckboxHome = tvCheckboxHome;
    this.tvCheckboxHear = tvCheckboxHear;
    this.tvCheckboxLibrary = tvCheckboxLibrary;
    this.tvCheckboxMine = tvCheckboxMine;
    this.llHome = llHome;
    this.llHear = llHear;
    this.llLibrary = llLibrary;
    this.llMine = llMine;
    this.tvRead = tvRead;
    this.bottomNavigationView = bottomNavigationView;
  }
}
