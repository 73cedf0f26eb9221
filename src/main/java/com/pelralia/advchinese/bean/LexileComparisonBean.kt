/*
 * Immutable data class of three Int values with generated value equality.
 */
package com.pelralia.advchinese.bean

data class LexileComparisonBean(val oldLexile: Int, val newLexile: Int, val lexile: Int)
