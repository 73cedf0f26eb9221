/*
 * Mutable pairing of a title and an integer answerType; both can be reassigned after construction.
 */
package com.pelralia.advchinese.bean

data class AnswerBean(
    var title: String,
    var answerType: Int
)
