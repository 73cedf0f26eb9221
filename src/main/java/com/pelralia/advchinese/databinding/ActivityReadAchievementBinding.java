/*
 * Abstract binding base that carries one ReadAchievementData variable. Subclasses must implement
 * setData, while getData returns whatever mData currently holds, which is null until a value is
 * set.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.pelralia.advchinese.bean.ReadAchievementData;

public abstract class ActivityReadAchievementBinding extends ViewDataBinding {
  /**
   * The field is protected so that setData in a subclass can assign it directly.
   */
  protected ReadAchievementData mData;

  protected ActivityReadAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(ReadAchievementData data);

  public ReadAchievementData getData() {
    return mData;
  }
}
