/*
 * Finds refresh layout, recycler view and header by id in the base constructor's order. Because
 * findViewById is generic, a reordered argument still compiles but throws ClassCastException at
 * construction. setVariable accepts only BR.viewModel.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;

public class FragmentHolographicBindingImpl extends FragmentHolographicBinding {
  public FragmentHolographicBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.refreshLayout),
        root.findViewById(R.id.mRecyclerView),
        root.findViewById(R.id.mHeader));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return BR.viewModel == variableId;
  }
}
