/*
 * Abstract binding base with no fields; its constructor simply forwards to ViewDataBinding.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReportErrorBinding extends ViewDataBinding {
  protected ActivityReportErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
