/*
 * Forwards both constructor arguments to ItemArticleRecentlyBindingImpl and overrides nothing, so
 * its variable handling is inherited unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemArticleRecentlyBindingSw600dpImpl extends ItemArticleRecentlyBindingImpl {
  public ItemArticleRecentlyBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
