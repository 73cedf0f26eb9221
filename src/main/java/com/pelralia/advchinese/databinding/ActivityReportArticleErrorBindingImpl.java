package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;

public class ActivityReportArticleErrorBindingImpl extends ActivityReportArticleErrorBinding {
  public ActivityReportArticleErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        DataBindingUtil.bind(root.findViewById(R.id.topBar)),
        root.findViewById(R.id.rgType),
        root.findViewById(R.id.etDesc),
        root.findViewById(R.id.tvSubmit));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return BR.viewModel == variableId;
  }
}
