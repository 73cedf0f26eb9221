package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReportArticleErrorBinding extends ViewDataBinding {
  public final BaseTitleBarBinding topBar;
  public final RadioGroup rgType;
  public final EditText etDesc;
  public final TextView tvSubmit;

  protected ActivityReportArticleErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTitleBarBinding topBar, RadioGroup rgType, EditText etDesc, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.rgType = rgType;
    this.etDesc = etDesc;
    this.tvSubmit = tvSubmit;
  }
}
