/*
 * Looks up all five views by their R.id in the root and passes them in the order the base
 * constructor declares them. A missing id leaves that field null, zero fields are observed, and
 * setVariable returns true only for BR.viewModel.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tvTitle),
        root.findViewById(R.id.topImage),
        root.findViewById(R.id.commitImage),
        root.findViewById(R.id.btnBack),
        root.findViewById(R.id.textInput));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return BR.viewModel == variableId;
  }
}
