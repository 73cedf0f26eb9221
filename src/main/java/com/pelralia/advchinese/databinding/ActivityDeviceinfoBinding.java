/*
 * Abstract binding with a single final TextView reference, tvNetworkKey, set by the constructor
 * after the other arguments go to ViewDataBinding.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeviceinfoBinding extends ViewDataBinding {
  public final TextView tvNetworkKey;

  protected ActivityDeviceinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNetworkKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNetworkKey = tvNetworkKey;
  }
}
