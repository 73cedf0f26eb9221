/*
 * Immutable data class of four Int word counts, compared by value.
 */
package com.pelralia.advchinese.bean

data class TotalReadWordsBean(
    val totalReadWords: Int,
    val uniqueReadWords: Int,
    val recognizedWords: Int,
    val consolidateWords: Int
)
