/*
 * Runs the TestArticleActivity answer flow with its own layout, loading the guiding article
 * instead of the test article.
 */
package com.pelralia.advchinese.ui.activity

import android.os.Bundle
import com.pelralia.advchinese.R

// 引导文章答题
class AnswerQuestionActivity : TestArticleActivity() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_answer_question

    override fun loadArticle() = viewModel.getGuidingArticle(this)
}
