/*
 * Abstract binding base with no view fields; its protected constructor only forwards to
 * ViewDataBinding.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestGuideVideoBinding extends ViewDataBinding {
  protected ActivityTestGuideVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
