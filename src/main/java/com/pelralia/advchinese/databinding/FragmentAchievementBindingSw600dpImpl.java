/*
 * Subclass of FragmentAchievementBindingImpl with no members of its own, so it behaves exactly
 * like the parent.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentAchievementBindingSw600dpImpl extends FragmentAchievementBindingImpl {
  public FragmentAchievementBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
