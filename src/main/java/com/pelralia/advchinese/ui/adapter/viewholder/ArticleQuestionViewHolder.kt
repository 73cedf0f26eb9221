/*
 * Binds a question block for an article by putting an AnswerQuestionAdapter on the rvQuestion
 * list, built from the given question list and the article bean. The holder's clickListener is
 * passed to that adapter when it is bound.
 */
package com.pelralia.advchinese.ui.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pelralia.advchinese.R
import com.pelralia.advchinese.bean.ArticleItemBean
import com.pelralia.advchinese.bean.QuestionBean
import com.pelralia.advchinese.interfaces.ArticleAdapterClickListener
import com.pelralia.advchinese.ui.adapter.AnswerQuestionAdapter

class ArticleQuestionViewHolder(
    itemView: View,
    private var articleBean: ArticleItemBean?,
    private var showTip: Boolean = false
) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Must be assigned before bindData. The adapter receives the value held at bind time, so
     * assigning a new listener later does not reach an adapter that was already bound.
     */
    var clickListener: ArticleAdapterClickListener? = null
    fun bindData(pos: Int, list: List<QuestionBean>?) {
        val questionAdapter = AnswerQuestionAdapter(itemView.context, list, articleBean)
        questionAdapter.setWordClickLister(clickListener)
        itemView.findViewById<RecyclerView>(R.id.rvQuestion).adapter = questionAdapter
    }
}
