/*
 * Turns a mixed list of word beans into one where every phrase bean is replaced in place by one
 * bean per character, so text can be laid out and styled character by character. Non-phrase beans
 * pass through unchanged, and the output keeps the input order.
 */
package com.pelralia.advchinese.util

import com.pelralia.advchinese.bean.WordBean

/**
 * Slices phrase [WordBean]s of a list into single-character beans.
 */
object ArticleUtils {

    /**
     * Always returns a new list, empty for empty input; non-phrase entries are the same objects as
     * in the input, not copies.
     */
    fun sliceWordBean(wordBeanList: List<WordBean>): MutableList<WordBean> {

        val list = mutableListOf<WordBean>()
        wordBeanList.forEach { wordBean ->
            if (wordBean.isPhrase) {
                val wordList = wordBean.word.toCharArray()
                wordList.forEachIndexed { index, char ->
                    val unitWord = WordBean().apply {
                        this.setPhrase(2)
                        // Each character inherits the phrase's styling and click state, so the
                        // pieces render alike.
                        coreWord = wordBean.coreWord
                        colorId = wordBean.colorId
                        isClick = wordBean.isClick
                        highlight = wordBean.highlight
                        wordType = wordBean.wordType
                        word = char.toString()
                        // front and tail count the characters before and after this one in its
                        // phrase, e.g. a three-character phrase yields 0/2, 1/1 and 2/0.
                        front = index
                        tail = wordList.size - 1 - index
                    }
                    list.add(unitWord)
                }
            } else {
                list.add(wordBean)
            }
        }
        return list
    }
}
