/*
 * Finds tvNetworkKey by id in the root view and hands it to the base, where it stays null if the
 * id is absent; setVariable is true only for BR.viewModel.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;

public class ActivityDeviceinfoBindingImpl extends ActivityDeviceinfoBinding {
  public ActivityDeviceinfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tvNetworkKey));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return BR.viewModel == variableId;
  }
}
