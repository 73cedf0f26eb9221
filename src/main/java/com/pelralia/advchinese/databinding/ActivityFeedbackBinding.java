/*
 * Abstract binding with five final view fields, all filled once by the constructor in parameter
 * order: the TextView tvTitle, the ImageViews topImage, commitImage and btnBack, and the EditText
 * textInput. Subclasses must pass them in exactly that order.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  public final TextView tvTitle;
  public final ImageView topImage;
  public final ImageView commitImage;
  public final ImageView btnBack;
  public final EditText textInput;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, ImageView topImage, ImageView commitImage, ImageView btnBack, EditText textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.topImage = topImage;
    this.commitImage = commitImage;
    this.btnBack = btnBack;
    this.textInput = textInput;
  }
}
