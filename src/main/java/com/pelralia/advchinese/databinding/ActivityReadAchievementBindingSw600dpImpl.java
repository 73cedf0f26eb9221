/*
 * Subclass of ActivityReadAchievementBindingImpl with an empty body, so it inherits data storage
 * and variable routing.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityReadAchievementBindingSw600dpImpl extends ActivityReadAchievementBindingImpl {
  public ActivityReadAchievementBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
