/*
 * Subclass of ActivityReportErrorBindingImpl with an empty body, so it behaves exactly like the
 * parent.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityReportErrorBindingSw600dpImpl extends ActivityReportErrorBindingImpl {
  public ActivityReportErrorBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
