/*
 * Subclass of FragmentBabyGrowBindingImpl that declares nothing, so it inherits all view lookups
 * and the calendar binding.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentBabyGrowBindingSw600dpImpl extends FragmentBabyGrowBindingImpl {
  public FragmentBabyGrowBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
