// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), not served: rows of chips laid out by Flexbox.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.IRowBreaker;

/**
 * Lays items out in rows that wrap when full, after an item the row breaker names, or after
 * maxViewsInRow items.
 */
public class ChipsLayoutManager extends FlexboxLayoutManager {
    public static final int HORIZONTAL = 1;
    public static final int STRATEGY_DEFAULT = 0;

    private IRowBreaker rowBreaker;
    private int maxViewsInRow;

    private ChipsLayoutManager(Context context) {
        super(context);
        setFlexWrap(FlexWrap.WRAP);
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager(context).new Builder();
    }

    @Override
    public View getFlexItemAt(int index) {
        View view = super.getFlexItemAt(index);
        if (view != null) ((LayoutParams) view.getLayoutParams()).setWrapBefore(breaksBefore(index));
        return view;
    }

    private boolean breaksBefore(int index) {
        if (index == 0) return false;
        if (rowBreaker != null && rowBreaker.isItemBreakRow(index - 1)) return true;
        if (maxViewsInRow <= 0) return false;
        // Counts from the item that follows the last forced break.
        int start = index - 1;
        while (start > 0 && (rowBreaker == null || !rowBreaker.isItemBreakRow(start - 1))) start--;
        return (index - start) % maxViewsInRow == 0;
    }

    public class Builder {
        public Builder setChildGravity(int gravity) {
            setAlignItems(gravity == Gravity.CENTER_VERTICAL ? AlignItems.CENTER : AlignItems.FLEX_START);
            return this;
        }

        /** Scrolling is always on. */
        public Builder setScrollingEnabled(boolean enabled) {
            return this;
        }

        public Builder setMaxViewsInRow(int max) {
            maxViewsInRow = max;
            return this;
        }

        public Builder setRowBreaker(IRowBreaker breaker) {
            rowBreaker = breaker;
            return this;
        }

        public Builder setOrientation(int orientation) {
            setFlexDirection(orientation == HORIZONTAL ? FlexDirection.ROW : FlexDirection.COLUMN);
            return this;
        }

        /** The default leaves a row's spare space at its end; any other strategy spreads it. */
        public Builder setRowStrategy(int strategy) {
            setJustifyContent(strategy == STRATEGY_DEFAULT ? JustifyContent.FLEX_START : JustifyContent.SPACE_BETWEEN);
            return this;
        }

        /** The row strategy applies to every row, the last one included. */
        public Builder withLastRow(boolean withLastRow) {
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }
}
