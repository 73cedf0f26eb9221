/*
 * Mutable option whose perception starts at 0, below the 1..5 range.
 */
package com.pelralia.advchinese.bean

/**
 * 难度感受选项，perception 1..5
 */
class FeedBackOptionBean {
    var perception = 0
    var answer = ""
    var isChecked = false
}
