/*
 * Subclass of ActivityImportantIllustrateBindingImpl with an empty body, so it behaves exactly
 * like the parent binding.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityImportantIllustrateBindingSw600dpImpl extends ActivityImportantIllustrateBindingImpl {
  public ActivityImportantIllustrateBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
