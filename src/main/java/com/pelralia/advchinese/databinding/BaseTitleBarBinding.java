/*
 * Abstract title bar binding holding one ImageView and three TextViews, each set once by the
 * constructor. ActivityVipBinding, ActivityUserInfoBinding and the other bindings with a topBar
 * field each hold an instance of it, so the same four views appear in every screen that includes
 * it.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBarBinding extends ViewDataBinding {
  public final ImageView baseIvBack;
  public final TextView baseTvTitle;
  public final TextView baseTvDescription;
  public final TextView baseTvRight;

  /**
   * The three TextView parameters share a type, so their order decides which view ends up in each
   * field.
   */
  protected BaseTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView baseIvBack, TextView baseTvTitle, TextView baseTvDescription, TextView baseTvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIvBack = baseIvBack;
    this.baseTvTitle = baseTvTitle;
    this.baseTvDescription = baseTvDescription;
    this.baseTvRight = baseTvRight;
  }
}
