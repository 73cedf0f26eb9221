/*
 * Concrete binding that finds no views and observes no local fields.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.pelralia.advchinese.BR;

public class ActivityReportErrorBindingImpl extends ActivityReportErrorBinding {
  public ActivityReportErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for BR.viewModel, and the value is dropped.
    return BR.viewModel == variableId;
  }
}
