/*
 * Forwards both constructor arguments to FragmentHearingBindingImpl and overrides nothing,
 * inheriting its variable handling unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentHearingBindingSw600dpImpl extends FragmentHearingBindingImpl {
  public FragmentHearingBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
