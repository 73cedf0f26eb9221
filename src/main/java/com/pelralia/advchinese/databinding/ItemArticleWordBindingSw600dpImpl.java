/*
 * Forwards both constructor arguments to ItemArticleWordBindingImpl and overrides nothing,
 * inheriting its lookup unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemArticleWordBindingSw600dpImpl extends ItemArticleWordBindingImpl {
  public ItemArticleWordBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
