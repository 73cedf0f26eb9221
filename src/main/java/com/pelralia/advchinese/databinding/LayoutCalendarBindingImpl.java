/*
 * Looks up each view by an id matching its field name, in the base constructor's order. The four
 * images must keep the left-year, left-month, right-year, right-month order. A missing id gives
 * null. setVariable accepts only BR.viewModel.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;

public class LayoutCalendarBindingImpl extends LayoutCalendarBinding {
  public LayoutCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.leftYearImage),
        root.findViewById(R.id.leftMonthImage),
        root.findViewById(R.id.rightYearImage),
        root.findViewById(R.id.rightMonthImage),
        root.findViewById(R.id.calendarView),
        root.findViewById(R.id.timeText));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return BR.viewModel == variableId;
  }
}
