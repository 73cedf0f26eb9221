/*
 * Pairs a total count with a list of HearingQuestionBean items; total is stored separately, not
 * derived from the list size.
 */
package com.pelralia.advchinese.bean

data class HearBean(
    val total: Int,
    val list: List<HearingQuestionBean>
)
