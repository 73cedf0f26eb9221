/*
 * Abstract binding base holding one text view passed in by a subclass, kept final and possibly
 * null, plus the ViewDataBinding state.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemArticleWordBinding extends ViewDataBinding {
  public final TextView tvWord;

  protected ItemArticleWordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWord = tvWord;
  }
}
