package com.lorrarex.chipslayoutmanager.layouter.breaker;

/** Tells whether a new row starts after the item at this position. */
public interface IRowBreaker {
    boolean isItemBreakRow(int position);
}
