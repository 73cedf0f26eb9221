/*
 * Routes each bound row to the activity's setup method for its view type, which is the row's
 * layout resource id. A view type outside these five layouts gets no binding here.
 */
package com.pelralia.advchinese.ui.activity

import com.drake.brv.BindingAdapter
import com.pelralia.advchinese.R

private class ItemTypeDispatcher(
    private val activity: ArticleDetailActivity2
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.item_article_question -> activity.setRvQuestion(holder)
            R.layout.item_article_content -> activity.setRvTitle(holder)
            R.layout.item_article_word -> activity.setRvContent(holder)
            R.layout.item_article_footer -> activity.setRvFeedback(holder)
            R.layout.item_report_article_error -> activity.setRvButton(holder)
        }
    }
}
