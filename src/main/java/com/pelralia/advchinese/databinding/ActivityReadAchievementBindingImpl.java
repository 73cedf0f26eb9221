/*
 * Concrete binding that recognises two variable ids: BR.data is stored through setData, and
 * BR.viewModel is acknowledged without being kept.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.bean.ReadAchievementData;

public class ActivityReadAchievementBindingImpl extends ActivityReadAchievementBinding {
  public ActivityReadAchievementBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The data id is checked first. The cast throws ClassCastException if the value is not a
    // ReadAchievementData, while null passes the cast and clears mData.
    if (BR.data == variableId) {
      setData((ReadAchievementData) variable);
      return true;
    }
    return BR.viewModel == variableId;
  }

  @Override
  public void setData(ReadAchievementData data) {
    // Only the reference is stored here; no view is updated.
    this.mData = data;
  }
}
