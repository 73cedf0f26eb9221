/*
 * Forwards both constructor arguments to ItemArticleContentBindingImpl and overrides nothing, so
 * lookups and variable handling are inherited unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemArticleContentBindingSw600dpImpl extends ItemArticleContentBindingImpl {
  public ItemArticleContentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
