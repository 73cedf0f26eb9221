/*
 * Subclass of ActivityHoloDescribeBindingImpl with no members of its own, so it behaves exactly
 * like its parent.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityHoloDescribeBindingSw600dpImpl extends ActivityHoloDescribeBindingImpl {
  public ActivityHoloDescribeBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
