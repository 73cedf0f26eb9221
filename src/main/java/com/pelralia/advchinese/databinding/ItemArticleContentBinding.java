/*
 * Abstract binding base holding a cover image, three text views and a recycler view passed in by a
 * subclass. tvLevel, tvWords and tvAge share a type, so a reordered constructor call compiles and
 * silently puts each value in the wrong view.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemArticleContentBinding extends ViewDataBinding {
  public final ImageFilterView ivDetailCover;
  public final TextView tvLevel;
  public final TextView tvWords;
  public final TextView tvAge;
  public final RecyclerView rvContentTitle;

  protected ItemArticleContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView ivDetailCover, TextView tvLevel, TextView tvWords, TextView tvAge, RecyclerView rvContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailCover = ivDetailCover;
    this.tvLevel = tvLevel;
    this.tvWords = tvWords;
    this.tvAge = tvAge;
    this.rvContentTitle = rvContentTitle;
  }
}
