/*
 * Concrete binding that finds ten views by id under root and binds the calendar view into a
 * LayoutCalendarBinding with DataBindingUtil.bind. The radio buttons use the ids month_rbn and
 * all_rbn, while their fields are named monthRbn and allRbn.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;

public class FragmentBabyGrowBindingImpl extends FragmentBabyGrowBinding {
  public FragmentBabyGrowBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The calendar binding is created last, as the final argument. Any id absent from the layout
    // leaves its field null.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.chart),
        root.findViewById(R.id.ivEffectivelyReadTip),
        root.findViewById(R.id.llHolographic2),
        root.findViewById(R.id.tvMyData),
        root.findViewById(R.id.typeRg),
        root.findViewById(R.id.month_rbn),
        root.findViewById(R.id.all_rbn),
        root.findViewById(R.id.typeTv),
        root.findViewById(R.id.nickTv),
        root.findViewById(R.id.tvCalendarBottom),
        DataBindingUtil.bind(root.findViewById(R.id.calendar)));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // True only for BR.viewModel, and the value is dropped.
    return BR.viewModel == variableId;
  }
}
