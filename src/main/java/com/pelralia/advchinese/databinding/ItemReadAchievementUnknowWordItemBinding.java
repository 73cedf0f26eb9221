/*
 * Abstract binding base holding two text views passed in by a subclass. Both are TextView, so a
 * caller passing them in swapped order compiles and shows each text in the other view.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReadAchievementUnknowWordItemBinding extends ViewDataBinding {
  public final TextView tvWord;
  public final TextView tvPinyin;

  protected ItemReadAchievementUnknowWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWord, TextView tvPinyin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWord = tvWord;
    this.tvPinyin = tvPinyin;
  }
}
