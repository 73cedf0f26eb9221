/*
 * Forwards both constructor arguments to ItemWordExplainBindingImpl and overrides nothing,
 * inheriting its variable handling unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemWordExplainBindingSw600dpImpl extends ItemWordExplainBindingImpl {
  public ItemWordExplainBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
