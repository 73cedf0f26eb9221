/*
 * Sends a feedback report with the article id from the aid extra, a type taken from the checked
 * radio button and a free-text description. heading, submit and answer are the override points a
 * subclass uses to change the title, the request and the LiveData observed for the result. A
 * non-null result shows ReportSuccessDialog, and dismissing that dialog closes the screen.
 */
package com.pelralia.advchinese.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding

import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseActivity
import com.pelralia.advchinese.ui.dialog.ReportSuccessDialog
import com.pelralia.advchinese.util.CustomToast
import com.pelralia.advchinese.viewmodel.ArticleDetailViewModel

/**
 * Reports an error in a word of article "aid"; the error type is the chosen button's 1-based index.
 */
open class ReportErrorActivity : BaseActivity<ViewDataBinding, ArticleDetailViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_report_error

    override fun initVariableId() = BR.viewModel

    protected open fun heading() = "报错：${intent.getStringExtra("word")}"

    protected open fun submit(aid: Int, type: Int, desc: String) =
        viewModel.recordWordFeedback(this, aid, intent.getStringExtra("word"), type, desc)

    protected open fun answer() = viewModel.recordWordFeedbackData

    override fun initView() {
        findViewById<TextView>(R.id.base_tv_title).text = heading()
        findViewById<View>(R.id.base_iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tvSubmit).setOnClickListener {
            val desc = findViewById<EditText>(R.id.etDesc).text.toString()
            // Blank text, including text made only of spaces, stops before any loading or request.
            if (desc.isBlank()) {
                CustomToast.showToast(this, "问题描述不能为空，请填写后再提交")
                return@setOnClickListener
            }
            val rg = findViewById<RadioGroup>(R.id.rgType)
            showLoading()
            // indexOfChild counts every child of rgType, so the type is the checked view's
            // position plus one: a checked third child gives 3. With nothing checked,
            // checkedRadioButtonId is -1, the lookup finds no view, indexOfChild returns -1, and
            // the type sent is 0.
            submit(intent.getIntExtra("aid", 0), rg.indexOfChild(rg.findViewById(rg.checkedRadioButtonId)) + 1, desc)
        }
    }

    override fun loadData() {}

    override fun onCreateObserver() {
        answer().observe(this) {
            dismissLoading()
            // A null result only hides loading and leaves the form open for another attempt.
            it ?: return@observe
            ReportSuccessDialog(this).apply { setOnDismissListener { finish() } }.show()
        }
    }
}
