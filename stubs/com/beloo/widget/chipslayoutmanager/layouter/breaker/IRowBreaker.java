// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), not served: where a row ends.
package com.beloo.widget.chipslayoutmanager.layouter.breaker;

/** Tells whether a new row starts after the item at this position. */
public interface IRowBreaker {
    boolean isItemBreakRow(int position);
}
