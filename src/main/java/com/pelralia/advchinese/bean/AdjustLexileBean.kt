/*
 * Holds an old and a new integer Lexile value for one adjustment.
 */
package com.pelralia.advchinese.bean

data class AdjustLexileBean(
    val newLexile: Int,
    val oldLexile: Int
)
