/*
 * Single callback for taps in article lists, carrying type, position, word and subIndex.
 */
package com.pelralia.advchinese.interfaces

fun interface ArticleAdapterClickListener {
    fun onItemClick(type: Int, pos: Int, word: String, subIndex: Int)
}
