/*
 * Forwards both constructor arguments to FragmentLibraryItemBindingImpl and overrides nothing, so
 * its variable handling is inherited unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentLibraryItemBindingSw600dpImpl extends FragmentLibraryItemBindingImpl {
  public FragmentLibraryItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
