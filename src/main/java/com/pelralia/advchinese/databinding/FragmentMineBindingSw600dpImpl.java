/*
 * Forwards both constructor arguments to FragmentMineBindingImpl and overrides nothing, inheriting
 * its variable handling unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMineBindingSw600dpImpl extends FragmentMineBindingImpl {
  public FragmentMineBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
