/*
 * Builds the base from the root view. TopBar's view goes through DataBindingUtil.bind to give its
 * nested binding, and the other two come from findViewById, which returns null for an id not in
 * the tree. setVariable accepts only BR.viewModel.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding {
  public ActivityArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        DataBindingUtil.bind(root.findViewById(R.id.TopBar)),
        root.findViewById(R.id.rvArticleDetail),
        root.findViewById(R.id.ivFinish));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return BR.viewModel == variableId;
  }
}
