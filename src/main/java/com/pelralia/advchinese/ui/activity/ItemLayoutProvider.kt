/*
 * Maps every item and position to one fixed layout id.
 */
package com.pelralia.advchinese.ui.activity

private class ItemLayoutProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
