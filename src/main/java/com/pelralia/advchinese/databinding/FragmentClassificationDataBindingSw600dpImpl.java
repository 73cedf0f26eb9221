/*
 * Forwards both constructor arguments to FragmentClassificationDataBindingImpl and overrides
 * nothing, so view lookups and variable handling are inherited unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentClassificationDataBindingSw600dpImpl extends FragmentClassificationDataBindingImpl {
  public FragmentClassificationDataBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
