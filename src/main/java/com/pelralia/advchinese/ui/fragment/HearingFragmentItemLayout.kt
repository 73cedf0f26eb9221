/*
 * Layout selector that returns the same layout for every model and position.
 */
package com.pelralia.advchinese.ui.fragment

class HearingFragmentItemLayout(
    private val layout: Int
) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
