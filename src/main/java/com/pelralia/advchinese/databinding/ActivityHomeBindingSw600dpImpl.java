/*
 * Subclass of ActivityHomeBindingImpl that adds nothing, so all of its wiring comes from the
 * parent.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityHomeBindingSw600dpImpl extends ActivityHomeBindingImpl {
  public ActivityHomeBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
