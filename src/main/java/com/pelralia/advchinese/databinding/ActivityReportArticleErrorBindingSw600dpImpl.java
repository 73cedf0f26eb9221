/*
 * Subclass of ActivityReportArticleErrorBindingImpl that declares no members, so its behaviour is
 * entirely inherited.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityReportArticleErrorBindingSw600dpImpl extends ActivityReportArticleErrorBindingImpl {
  public ActivityReportArticleErrorBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
