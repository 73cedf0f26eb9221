/*
 * Abstract binding base holding a nested BaseTitleBarBinding plus four views: one ImageView and
 * three TextViews. All five are public final and assigned once in the constructor from values a
 * subclass supplies.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  public final BaseTitleBarBinding topBar;
  public final ImageView ivAvatar;
  public final TextView tvNickName;
  public final TextView tvLevel;
  public final TextView tvVip;

  /**
   * tvNickName, tvLevel and tvVip share the TextView type, so passing them in the wrong order
   * still compiles but stores them in swapped fields.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTitleBarBinding topBar, ImageView ivAvatar, TextView tvNickName, TextView tvLevel, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.ivAvatar = ivAvatar;
    this.tvNickName = tvNickName;
    this.tvLevel = tvLevel;
    this.tvVip = tvVip;
  }
}
