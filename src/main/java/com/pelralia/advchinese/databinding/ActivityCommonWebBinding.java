/*
 * Abstract binding holding two final references set once by its constructor: the nested title-bar
 * binding baseTopBar and the WebView webView. A subclass must supply both.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  public final BaseTitleBarBinding baseTopBar;
  public final WebView webView;

  protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTitleBarBinding baseTopBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTopBar = baseTopBar;
    this.webView = webView;
  }
}
