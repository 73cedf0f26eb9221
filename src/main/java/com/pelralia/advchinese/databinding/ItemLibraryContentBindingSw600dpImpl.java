/*
 * Forwards both constructor arguments to ItemLibraryContentBindingImpl and overrides nothing, so
 * its variable handling is inherited unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemLibraryContentBindingSw600dpImpl extends ItemLibraryContentBindingImpl {
  public ItemLibraryContentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
