/*
 * Concrete binding with no view lookups and a local field count of zero, so setVariable is its
 * only behaviour.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.pelralia.advchinese.BR;

public class ActivityReportArticleErrorBindingImpl extends ActivityReportArticleErrorBinding {
  public ActivityReportArticleErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Acknowledges BR.viewModel alone, and never stores the value.
    return BR.viewModel == variableId;
  }
}
