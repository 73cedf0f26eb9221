/*
 * Abstract binding base that holds a single ImageView, icBack, set once in the protected
 * constructor from a view that a subclass has already located.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHoloDescribeBinding extends ViewDataBinding {
  public final ImageView icBack;

  protected ActivityHoloDescribeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
  }
}
