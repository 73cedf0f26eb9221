/*
 * Abstract binding base that holds one nested BaseTitleBarBinding, topBar, rather than a plain
 * View, and sets it once in the constructor.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLexileDescriptionBinding extends ViewDataBinding {
  public final BaseTitleBarBinding topBar;

  protected ActivityLexileDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTitleBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
  }
}
