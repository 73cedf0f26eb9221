/*
 * Abstract binding base holding a refresh layout, a recycler view and a header passed in by a
 * subclass, in that constructor order, which differs from the classification binding's order. The
 * final fields keep whatever was passed, including null. Root and observed-field count go to
 * ViewDataBinding.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHolographicBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView mRecyclerView;
  public final LinearLayout mHeader;

  protected FragmentHolographicBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView mRecyclerView, LinearLayout mHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mHeader = mHeader;
  }
}
