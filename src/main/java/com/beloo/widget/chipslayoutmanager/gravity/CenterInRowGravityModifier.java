/*
 * Moves a view vertically so it sits centred between a row's top and bottom, but only when the
 * view already lies fully inside that row.
 */
package com.beloo.widget.chipslayoutmanager.gravity;

import android.graphics.Rect;

class CenterInRowGravityModifier implements IGravityModifier {

    @Override
    public Rect modifyChildRect(int top, int bottom, Rect viewRect) {
        if (viewRect.top < top) {
            return viewRect;
        }
        if (viewRect.bottom > bottom) {
            return viewRect;
        }
        Rect result = new Rect(viewRect);
        // For example, with top 0, bottom 100 and a view 40 tall, difference is 30 and the view
        // moves to 30..70.
        int difference = (bottom - top - (result.bottom - result.top)) / 2;
        result.top = top + difference;
        result.bottom = result.top + viewRect.height();
        return result;
    }
}
