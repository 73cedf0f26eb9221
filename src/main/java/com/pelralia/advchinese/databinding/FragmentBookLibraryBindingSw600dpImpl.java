/*
 * Passes both constructor arguments straight to FragmentBookLibraryBindingImpl and overrides
 * nothing, so variable handling is inherited unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentBookLibraryBindingSw600dpImpl extends FragmentBookLibraryBindingImpl {
  public FragmentBookLibraryBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
