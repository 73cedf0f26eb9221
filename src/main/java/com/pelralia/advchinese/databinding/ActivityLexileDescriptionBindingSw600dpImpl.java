/*
 * Subclass of ActivityLexileDescriptionBindingImpl with no members, so it inherits the topBar
 * binding and variable handling unchanged.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityLexileDescriptionBindingSw600dpImpl extends ActivityLexileDescriptionBindingImpl {
  public ActivityLexileDescriptionBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
