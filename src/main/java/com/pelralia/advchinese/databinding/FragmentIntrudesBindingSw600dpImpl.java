/*
 * Forwards both constructor arguments to FragmentIntrudesBindingImpl and overrides nothing, so its
 * variable handling is inherited unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentIntrudesBindingSw600dpImpl extends FragmentIntrudesBindingImpl {
  public FragmentIntrudesBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
