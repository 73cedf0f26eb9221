/*
 * Maps any item and position to one fixed layout id; the word list registers it in the type pool.
 */
package com.pelralia.advchinese.ui.activity

import kotlin.jvm.functions.Function2

/**
 * 绑定单词内容UI
 */
class WordClassLayout(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
