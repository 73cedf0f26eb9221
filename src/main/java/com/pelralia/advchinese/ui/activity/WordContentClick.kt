/*
 * Handles a tap on one word of the article body: the activity resolves the tapped text and its
 * start offset, then clickWord receives them as content input.
 */
package com.pelralia.advchinese.ui.activity

import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.pelralia.advchinese.bean.WordBean

private class WordContentClick(
    private val model: WordBean,
    private val activity: ArticleDetailActivity2,
    private val holder: BindingAdapter.BindingViewHolder
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // Entries with wordType -1 do nothing when tapped.
        if (model.wordType == -1) return
        // The !! operators throw if detailData, its contentWords or setup is still null.
        val clickWord: String = activity.getClickWord(
            activity.detailData?.contentWords!!,
            activity.setup!!,
            model,
            holder.modelPosition,
            true
        )
        val startPos = activity.getStartPos(model, holder.modelPosition)
        activity.clickWord(
            ArticleDetailActivity2.TYPE_CONTENT,
            clickWord,
            startPos,
            0,
            model.isPhrase()
        )
    }
}
