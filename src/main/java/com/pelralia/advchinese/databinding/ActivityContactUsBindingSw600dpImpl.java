/*
 * ActivityContactUsBindingImpl with nothing added, so construction and setVariable are inherited
 * unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityContactUsBindingSw600dpImpl extends ActivityContactUsBindingImpl {
  public ActivityContactUsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
