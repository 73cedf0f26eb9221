/*
 * Carries a nullable word string and a nullable integer wordChallenge value.
 */
package com.pelralia.advchinese.bean

data class AchievementPageBean(
    val word: String?,
    val wordChallenge: Int?
)
