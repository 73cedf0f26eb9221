/*
 * Forwards both constructor arguments to ItemReadAchievementUnknowWordItemBindingImpl and
 * overrides nothing, so view lookups and variable handling are inherited unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemReadAchievementUnknowWordItemBindingSw600dpImpl extends ItemReadAchievementUnknowWordItemBindingImpl {
  public ItemReadAchievementUnknowWordItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
