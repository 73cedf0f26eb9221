/*
 * Subclass of ActivityIntrudesAchievementBindingImpl that declares nothing new, so construction
 * and variable handling are inherited unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityIntrudesAchievementBindingSw600dpImpl extends ActivityIntrudesAchievementBindingImpl {
  public ActivityIntrudesAchievementBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
