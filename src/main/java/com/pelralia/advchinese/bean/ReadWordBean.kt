/*
 * Data classes for a page of word entries and its page count.
 */
package com.pelralia.advchinese.bean

data class ReadWordBean(val list: List<ReadWordListBean>?, val pages: Int)

data class ReadWordListBean(val word: String?, val readTotal: Int, val clickTotal: Int)
