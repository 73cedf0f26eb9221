/*
 * Bind callback for the word list, carrying the text size, bold flag, activity, type, word list
 * and the same BindingAdapter that WordListSetup registers it on.
 */
package com.pelralia.advchinese.ui.activity

import com.drake.brv.BindingAdapter
import com.pelralia.advchinese.bean.WordBean

/**
 * 作用单词设置内容
 */
internal class WordListBind(
    private val textSize: Float,
    private val isBold: Boolean,
    private val activity: ArticleDetailActivity2,
    private val type: Int,
    private val list: List<WordBean>?,
    private val setup: BindingAdapter
) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(bindingViewHolder: BindingAdapter.BindingViewHolder) {

    }
}
