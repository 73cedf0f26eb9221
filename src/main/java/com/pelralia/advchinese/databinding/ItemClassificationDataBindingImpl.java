/*
 * Looks up the index, total-time, article-count, effective-count and category text views by ids
 * matching the field names, in the base parameter order. A swapped pair still compiles. Missing
 * ids give null. setVariable accepts only BR.viewModel.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;

public class ItemClassificationDataBindingImpl extends ItemClassificationDataBinding {
  public ItemClassificationDataBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tvIndex),
        root.findViewById(R.id.tvReadTotalTime),
        root.findViewById(R.id.tvReadArticleNum),
        root.findViewById(R.id.tvEffectivelyReadArticles),
        root.findViewById(R.id.tvCategory));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return BR.viewModel == variableId;
  }
}
