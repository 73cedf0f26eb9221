/*
 * Abstract binding base holding an answer-number text view, two recycler views and a result image
 * passed in by a subclass. Since rvQuestionTitle and rvOption share a type, a caller that swaps
 * them compiles and runs but binds each list to the other's view.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemArticleAnswerCardBinding extends ViewDataBinding {
  public final TextView tvAnswerNum;
  public final RecyclerView rvQuestionTitle;
  public final RecyclerView rvOption;
  public final ImageView ivAnswerResult;

  protected ItemArticleAnswerCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAnswerNum, RecyclerView rvQuestionTitle, RecyclerView rvOption, ImageView ivAnswerResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswerNum = tvAnswerNum;
    this.rvQuestionTitle = rvQuestionTitle;
    this.rvOption = rvOption;
    this.ivAnswerResult = ivAnswerResult;
  }
}
