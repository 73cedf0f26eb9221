/*
 * Abstract binding base holding eleven references fixed at construction. They are a CombinedChart,
 * an ImageView, a LinearLayout, a RadioGroup with two RadioButtons, five TextViews, and a nested
 * LayoutCalendarBinding. The nested binding gives access to its own views through calendar, rather
 * than through a plain View. Subclasses supply every reference through the protected constructor,
 * and nothing here reassigns them.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.CombinedChart;

public abstract class FragmentBabyGrowBinding extends ViewDataBinding {
  public final CombinedChart chart;
  public final ImageView ivEffectivelyReadTip;
  public final LinearLayout llHolographic2;
  public final TextView tvMyData;
  /**
   * The group and the two buttons are separate fields, so code can read the checked state either
   * from typeRg or from monthRbn and allRbn directly.
   */
  public final RadioGroup typeRg;
  public final RadioButton monthRbn;
  public final RadioButton allRbn;
  public final TextView typeTv;
  public final TextView nickTv;
  public final TextView tvCalendarBottom;
  public final LayoutCalendarBinding calendar;

  /**
   * Five parameters are TextViews and two are RadioButtons. Swapping any two of the same type
   * compiles but stores them in the wrong fields.
   */
  protected FragmentBabyGrowBinding(Object _bindingComponent, View _root, int _localFieldCount, CombinedChart chart, ImageView ivEffectivelyReadTip, LinearLayout llHolographic2, TextView tvMyData, RadioGroup typeRg, RadioButton monthRbn, RadioButton allRbn, TextView typeTv, TextView nickTv, TextView tvCalendarBottom, LayoutCalendarBinding calendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.ivEffectivelyReadTip = ivEffectivelyReadTip;
    this.llHolographic2 = llHolographic2;
    this.tvMyData = tvMyData;
    this.typeRg = typeRg;
    this.monthRbn = monthRbn;
    this.allRbn = allRbn;
    this.typeTv = typeTv;
    this.nickTv = nickTv;
    this.tvCalendarBottom = tvCalendarBottom;
    this.calendar = calendar;
  }
}
