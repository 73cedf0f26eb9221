/*
 * Subclass of LayoutCalendarBindingImpl that adds nothing, handing the binding component and root
 * view straight to its constructor.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutCalendarBindingSw600dpImpl extends LayoutCalendarBindingImpl {
  public LayoutCalendarBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
