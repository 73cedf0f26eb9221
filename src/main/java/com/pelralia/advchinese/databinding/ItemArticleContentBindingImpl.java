/*
 * Looks up the cover, the three text views and the title list by ids matching the field names, in
 * the base parameter order. findViewById gives null for any absent id. setVariable accepts only
 * BR.viewModel.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;

public class ItemArticleContentBindingImpl extends ItemArticleContentBinding {
  public ItemArticleContentBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.ivDetailCover),
        root.findViewById(R.id.tvLevel),
        root.findViewById(R.id.tvWords),
        root.findViewById(R.id.tvAge),
        root.findViewById(R.id.rvContentTitle));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return BR.viewModel == variableId;
  }
}
