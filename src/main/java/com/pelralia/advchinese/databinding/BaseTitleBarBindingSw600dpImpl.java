/*
 * Subclass of BaseTitleBarBindingImpl that adds nothing, so the view lookups are inherited.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class BaseTitleBarBindingSw600dpImpl extends BaseTitleBarBindingImpl {
  public BaseTitleBarBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
