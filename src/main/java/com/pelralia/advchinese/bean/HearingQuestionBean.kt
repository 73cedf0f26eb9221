/*
 * Holds one listening exercise, with its audio, question list and reading statistics, for Gson to
 * fill from JSON.
 */
package com.pelralia.advchinese.bean

import com.google.gson.annotations.SerializedName

/**
 * The lexile property is read from the JSON key difficulty.
 */
data class HearingQuestionBean(
    val id: Int,
    val userId: Int,
    val title: String,
    val cover: String,
    val allAudioUrl: String,
    val questionList: List<Question>,
    @SerializedName(value = "difficulty")
    val lexile: Int,
    val readDuration: Int,
    val clickRatio: Double,
    val accuracy: Double,
    val readTime: String,
    val goOverTime: String
)
