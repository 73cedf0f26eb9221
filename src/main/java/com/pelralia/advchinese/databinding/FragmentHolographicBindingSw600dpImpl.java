/*
 * Forwards both constructor arguments to FragmentHolographicBindingImpl and overrides nothing, so
 * lookups and variable handling are inherited unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentHolographicBindingSw600dpImpl extends FragmentHolographicBindingImpl {
  public FragmentHolographicBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
