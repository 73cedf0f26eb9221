/*
 * Concrete binding that turns the view with id R.id.topBar into its own BaseTitleBarBinding using
 * DataBindingUtil.bind, then hands that binding to the base.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;

public class ActivityLexileDescriptionBindingImpl extends ActivityLexileDescriptionBinding {
  public ActivityLexileDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        DataBindingUtil.bind(root.findViewById(R.id.topBar)));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.viewModel returns true, and the value is discarded.
    return BR.viewModel == variableId;
  }
}
