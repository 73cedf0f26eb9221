/*
 * Carries home screen check-in, reading-time and display settings, with a default for every field.
 */
package com.pelralia.advchinese.bean

/**
 * vipDisplay defaults to -1, unlike the zero numeric defaults; only selectTab can change after
 * construction.
 */
data class HomeConfigBean(
	val clickTips: String? = "",// 点击提示
	val continuousCheckIn: Int = 0,// 连续打卡天数
	val historyCheckIn: Int = 0,// 累计打卡天数
	val stopCheckIn: Long = 0,// 停止打卡
	val readDuration: Long = 0,// 阅读时长
	val vipDisplay: Int = -1,
	val aboutToPause: String? = "",
	var selectTab: Int? = 0)
