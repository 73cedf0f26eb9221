/*
 * Returns the same layout id for any item and position; the word list registers it in the
 * interface pool.
 */
package com.pelralia.advchinese.ui.activity

import kotlin.jvm.functions.Function2

/**
 * 绑定单词内容UI
 */
class WordInterfaceLayout(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
