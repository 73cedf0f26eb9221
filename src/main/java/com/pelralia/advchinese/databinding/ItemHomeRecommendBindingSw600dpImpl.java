/*
 * Forwards both constructor arguments to ItemHomeRecommendBindingImpl and overrides nothing, so
 * its variable handling is inherited unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemHomeRecommendBindingSw600dpImpl extends ItemHomeRecommendBindingImpl {
  public ItemHomeRecommendBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
