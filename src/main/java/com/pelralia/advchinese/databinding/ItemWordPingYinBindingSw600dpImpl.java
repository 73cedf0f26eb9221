/*
 * Forwards both constructor arguments to ItemWordPingYinBindingImpl and overrides nothing,
 * inheriting its lookups unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemWordPingYinBindingSw600dpImpl extends ItemWordPingYinBindingImpl {
  public ItemWordPingYinBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
