/*
 * Subclass of ActivityFeedbackBindingImpl that declares nothing of its own, so construction and
 * every behaviour are inherited through the super call.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityFeedbackBindingSw600dpImpl extends ActivityFeedbackBindingImpl {
  public ActivityFeedbackBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
