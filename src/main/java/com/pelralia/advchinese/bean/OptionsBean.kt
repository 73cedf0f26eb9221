package com.pelralia.advchinese.bean

/**
 * 题目选项: selectType 0未选 1正确 2错误; answer 正确选项下标(从0开始)
 */
data class OptionsBean(var selectType: Int, val options: List<WordBean>, val answer: Int)
