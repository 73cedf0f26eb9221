/*
 * Abstract binding base holding a nested BaseTitleBarBinding, topBar, and one LinearLayout,
 * llGoods, both fixed at construction.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipBinding extends ViewDataBinding {
  public final BaseTitleBarBinding topBar;
  public final LinearLayout llGoods;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTitleBarBinding topBar, LinearLayout llGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.llGoods = llGoods;
  }
}
