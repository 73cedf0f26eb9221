/*
 * Pairs a nullable word count with a list of achievement pages.
 */
package com.pelralia.advchinese.bean

data class IntrudesAchievementBean(val wordNum: Int?, val achievementPageDTOList: List<AchievementPageBean>)
