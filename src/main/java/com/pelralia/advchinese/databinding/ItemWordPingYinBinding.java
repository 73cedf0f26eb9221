/*
 * Abstract binding base holding a text view and an image view passed in by a subclass, in that
 * order. The fields are final and keep whatever was passed, including null.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWordPingYinBinding extends ViewDataBinding {
  public final TextView tvWordPingYin;
  public final ImageView ivWordFaYin;

  protected ItemWordPingYinBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWordPingYin, ImageView ivWordFaYin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWordPingYin = tvWordPingYin;
    this.ivWordFaYin = ivWordFaYin;
  }
}
