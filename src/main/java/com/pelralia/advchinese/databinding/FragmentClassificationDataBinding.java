/*
 * Abstract binding base that stores three view references passed in by a subclass constructor and
 * forwards the component, root and observed-field count to ViewDataBinding. The fields are final
 * and set once. They hold exactly what the caller passed, including null, so code using them
 * should not assume a view exists.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentClassificationDataBinding extends ViewDataBinding {
  public final LinearLayout mHeader;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView rvClassificationData;

  protected FragmentClassificationDataBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mHeader, SmartRefreshLayout refreshLayout, RecyclerView rvClassificationData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeader = mHeader;
    this.refreshLayout = refreshLayout;
    this.rvClassificationData = rvClassificationData;
  }
}
