/*
 * Subclass of ActivityAnswerQuestionBindingImpl adding no members, so construction and setVariable
 * behave exactly as in its parent.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityAnswerQuestionBindingSw600dpImpl extends ActivityAnswerQuestionBindingImpl {
  public ActivityAnswerQuestionBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
