/*
 * Forwards both constructor arguments to ItemClassificationDataBindingImpl and overrides nothing,
 * so lookups and variable handling are inherited unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemClassificationDataBindingSw600dpImpl extends ItemClassificationDataBindingImpl {
  public ItemClassificationDataBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
