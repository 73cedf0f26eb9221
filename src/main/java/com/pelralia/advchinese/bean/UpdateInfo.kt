package com.pelralia.advchinese.bean

/**
 * forceUpdate/alertUpdate: 1 是
 */
data class UpdateInfo(
    val versionCode: Int,
    val minAppVersion: Int,
    val forceUpdate: Int,
    val alertUpdate: Int,
    val updateAppUrl: String,
    val appVersion: String,
    val updateInfo: String
)
