/*
 * Abstract binding base holding three references fixed at construction: a nested
 * BaseTitleBarBinding for the title bar, a SmartRefreshLayout, and a RecyclerView.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRecentlyReadBinding extends ViewDataBinding {
  /**
   * This is a binding rather than a View, so its child views are reached through it, for example
   * topBar.baseTvTitle.
   */
  public final BaseTitleBarBinding topBar;
  public final SmartRefreshLayout smartRefreshLayout;
  public final RecyclerView rvRecently;

  protected ActivityRecentlyReadBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTitleBarBinding topBar, SmartRefreshLayout smartRefreshLayout, RecyclerView rvRecently) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.rvRecently = rvRecently;
  }
}
