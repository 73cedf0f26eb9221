/*
 * Forwards both constructor arguments to ItemLibraryContentReadBindingImpl and overrides nothing,
 * so its variable handling is inherited unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemLibraryContentReadBindingSw600dpImpl extends ItemLibraryContentReadBindingImpl {
  public ItemLibraryContentReadBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
