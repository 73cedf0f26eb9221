/*
 * Concrete title bar binding that finds its four views under root using the snake_case ids
 * base_iv_back, base_tv_title, base_tv_description and base_tv_right. These are stored in the
 * camelCase fields of the base.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;

public class BaseTitleBarBindingImpl extends BaseTitleBarBinding {
  public BaseTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // When another binding calls DataBindingUtil.bind on an included title bar, this is the
    // constructor path that fills the fields.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.base_iv_back),
        root.findViewById(R.id.base_tv_title),
        root.findViewById(R.id.base_tv_description),
        root.findViewById(R.id.base_tv_right));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for BR.viewModel, and keeps no value.
    return BR.viewModel == variableId;
  }
}
