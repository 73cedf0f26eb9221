/*
 * Looks up tvWordPingYin and ivWordFaYin by id. Since findViewById is generic, passing them in the
 * wrong order compiles but throws ClassCastException when constructed. setVariable accepts only
 * BR.viewModel.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;

public class ItemWordPingYinBindingImpl extends ItemWordPingYinBinding {
  public ItemWordPingYinBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tvWordPingYin),
        root.findViewById(R.id.ivWordFaYin));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return BR.viewModel == variableId;
  }
}
