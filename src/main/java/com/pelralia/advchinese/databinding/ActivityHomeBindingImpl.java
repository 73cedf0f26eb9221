/*
 * Concrete binding that finds all eleven views under root with findViewById and passes them to the
 * base in the order the parameters are declared. If an id is absent from the inflated layout,
 * findViewById returns null and that field stays null.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
  public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The lookups are evaluated as arguments to super, so every field is assigned before the
    // constructor finishes, even though the constructor has no body.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.homeViewPager),
        root.findViewById(R.id.tvCheckboxHome),
        root.findViewById(R.id.tvCheckboxHear),
        root.findViewById(R.id.tvCheckboxLibrary),
        root.findViewById(R.id.tvCheckboxMine),
        root.findViewById(R.id.llHome),
        root.findViewById(R.id.llHear),
        root.findViewById(R.id.llLibrary),
        root.findViewById(R.id.llMine),
        root.findViewById(R.id.tvRead),
        root.findViewById(R.id.bottomNavigationView));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.viewModel is accepted, and its value is discarded.
    return BR.viewModel == variableId;
  }
}
