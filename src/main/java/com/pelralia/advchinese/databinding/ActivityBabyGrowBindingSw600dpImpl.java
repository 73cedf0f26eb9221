/*
 * Adds no members to ActivityBabyGrowBindingImpl; construction and setVariable come entirely from
 * that parent.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityBabyGrowBindingSw600dpImpl extends ActivityBabyGrowBindingImpl {
  public ActivityBabyGrowBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
