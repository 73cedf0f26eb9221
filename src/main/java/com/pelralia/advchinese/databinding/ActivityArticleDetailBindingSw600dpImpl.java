/*
 * Adds nothing to ActivityArticleDetailBindingImpl; the same view lookups and setVariable result
 * hold for every instance.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityArticleDetailBindingSw600dpImpl extends ActivityArticleDetailBindingImpl {
  public ActivityArticleDetailBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
