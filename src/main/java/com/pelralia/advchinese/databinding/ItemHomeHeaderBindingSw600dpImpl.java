/*
 * Forwards both constructor arguments to ItemHomeHeaderBindingImpl and overrides nothing,
 * inheriting its variable handling unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemHomeHeaderBindingSw600dpImpl extends ItemHomeHeaderBindingImpl {
  public ItemHomeHeaderBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
