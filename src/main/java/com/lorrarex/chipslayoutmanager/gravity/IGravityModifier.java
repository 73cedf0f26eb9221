package com.lorrarex.chipslayoutmanager.gravity;

import android.graphics.Rect;

/** Places a child's rect within its row, bounded by the row's top and bottom. */
public interface IGravityModifier {
    Rect modifyChildRect(int minTop, int maxBottom, Rect childRect);
}
