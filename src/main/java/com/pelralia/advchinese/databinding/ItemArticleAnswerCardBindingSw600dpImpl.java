/*
 * Forwards both constructor arguments to ItemArticleAnswerCardBindingImpl and overrides nothing,
 * so lookups and variable handling are inherited unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemArticleAnswerCardBindingSw600dpImpl extends ItemArticleAnswerCardBindingImpl {
  public ItemArticleAnswerCardBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
