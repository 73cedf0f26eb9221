/*
 * Concrete binding that binds the topBar view into its own BaseTitleBarBinding with
 * DataBindingUtil.bind, and finds the avatar and the three text views by id under root.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {
  public ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The lookups run as super arguments, in the order the base declares them. Any id missing from
    // the inflated layout leaves its field null.
    super(bindingComponent, root, 0,
        DataBindingUtil.bind(root.findViewById(R.id.topBar)),
        root.findViewById(R.id.ivAvatar),
        root.findViewById(R.id.tvNickName),
        root.findViewById(R.id.tvLevel),
        root.findViewById(R.id.tvVip));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // True only for BR.viewModel, and the value is discarded.
    return BR.viewModel == variableId;
  }
}
