package com.pelralia.advchinese.ui.activity

import android.os.Bundle

import com.pelralia.advchinese.R

/**
 * Reports an error in article "aid", as ReportErrorActivity does for a word.
 */
class ReportArticleErrorActivity : ReportErrorActivity() {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_report_article_error

    override fun heading() = "文章报错"

    override fun submit(aid: Int, type: Int, desc: String) = viewModel.recordArticleFeedback(this, aid, type, desc)

    override fun answer() = viewModel.recordArticleFeedbackData
}
