package com.pelralia.advchinese.bean

/**
 * 难度分组; rgba 为 {"r","g","b"} 的JSON字符串, levelTextColor 由页面设置
 */
data class LexileBean(val identity: String, val rgba: String, val lexileList: ArrayList<Int>) {
    var levelTextColor = ""
}
