/*
 * Turns a word bean into display text by returning its word.
 */
package com.pelralia.advchinese.ui.activity

import com.pelralia.advchinese.bean.WordBean

private object WordTextConverter : (WordBean) -> CharSequence {
    override fun invoke(bean: WordBean): CharSequence = bean.word
}
