/*
 * Holds a nullable paraphrase list with a fixed answer flag and a mutable answer status.
 */
package com.pelralia.advchinese.bean

data class IntrudesItemBean(val list: List<Paraphrase>?, val isAnswer: Boolean, var isAnswerStatus: Int)
