/*
 * Word detail with nested meaning entries; pos and isInPhrase sit outside the constructor, so
 * equals, hashCode and copy ignore them.
 */
package com.pelralia.advchinese.bean

/**
 * 字词详情; pos 和 isInPhrase 由请求参数填入
 */
data class WordDetailBean(
    val word: String,
    val pronunciation: String?,
    val ukPronunciation: String?,
    val wordDetailList: MutableList<WordDetailListBean>
) {
    var pos = 0
    var isInPhrase = false

    data class WordDetailListBean(val paraphrase: String?, val phonetic: String?, val pronunciation: String?)
}
