/*
 * Subclass of ActivityClassificationDataTipBindingImpl with no members of its own, so it behaves
 * exactly like that parent class.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityClassificationDataTipBindingSw600dpImpl extends ActivityClassificationDataTipBindingImpl {
  public ActivityClassificationDataTipBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
