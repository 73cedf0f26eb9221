// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), not served: where a child sits in its row.
package com.beloo.widget.chipslayoutmanager.gravity;

import android.graphics.Rect;

/** Places a child's rect within its row, bounded by the row's top and bottom. */
public interface IGravityModifier {
    Rect modifyChildRect(int minTop, int maxBottom, Rect childRect);
}
