/*
 * Abstract binding base holding five text views passed in by a subclass, all final. Because every
 * field is a TextView, a constructor call with reordered arguments compiles and runs but shows,
 * for example, the category text in the index view.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClassificationDataBinding extends ViewDataBinding {
  public final TextView tvIndex;
  public final TextView tvReadTotalTime;
  public final TextView tvReadArticleNum;
  public final TextView tvEffectivelyReadArticles;
  public final TextView tvCategory;

  protected ItemClassificationDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvIndex, TextView tvReadTotalTime, TextView tvReadArticleNum, TextView tvEffectivelyReadArticles, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.tvReadTotalTime = tvReadTotalTime;
    this.tvReadArticleNum = tvReadArticleNum;
    this.tvEffectivelyReadArticles = tvEffectivelyReadArticles;
    this.tvCategory = tvCategory;
  }
}
