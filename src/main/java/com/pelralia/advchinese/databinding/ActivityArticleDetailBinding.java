/*
 * Abstract binding exposing three final view references fixed at construction: the nested
 * title-bar binding TopBar, the RecyclerView rvArticleDetail and the TextView ivFinish. Subclasses
 * pass them in that parameter order.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  public final BaseTitleBarBinding TopBar;
  public final RecyclerView rvArticleDetail;
  public final TextView ivFinish;

  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTitleBarBinding TopBar, RecyclerView rvArticleDetail, TextView ivFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TopBar = TopBar;
    this.rvArticleDetail = rvArticleDetail;
    this.ivFinish = ivFinish;
  }
}
