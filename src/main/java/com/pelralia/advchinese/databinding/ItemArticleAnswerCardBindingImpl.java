/*
 * Binds tvAnswerNum from id tv_answer_num and ivAnswerResult from id iv_answer_result, while the
 * two lists use ids matching their field names. Missing ids give null fields. setVariable accepts
 * only BR.viewModel.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;

public class ItemArticleAnswerCardBindingImpl extends ItemArticleAnswerCardBinding {
  public ItemArticleAnswerCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tv_answer_num),
        root.findViewById(R.id.rvQuestionTitle),
        root.findViewById(R.id.rvOption),
        root.findViewById(R.id.iv_answer_result));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return BR.viewModel == variableId;
  }
}
