/*
 * Subclass of ActivityLoginPhoneBindingImpl that declares nothing, so it behaves like its parent.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityLoginPhoneBindingSw600dpImpl extends ActivityLoginPhoneBindingImpl {
  public ActivityLoginPhoneBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
