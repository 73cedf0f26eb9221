package com.pelralia.advchinese.ui.activity

import android.os.Bundle

import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseActivity
import com.pelralia.advchinese.databinding.ActivityReportArticleErrorBinding
import com.pelralia.advchinese.ui.dialog.ReportSuccessDialog
import com.pelralia.advchinese.util.CustomToast
import com.pelralia.advchinese.viewmodel.ArticleDetailViewModel

/**
 * Reports an error in article "aid"; the error type is the chosen button's 1-based index.
 */
class ReportArticleErrorActivity : BaseActivity<ActivityReportArticleErrorBinding, ArticleDetailViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_report_article_error

    override fun initVariableId() = 2

    override fun initView() {
        binding.topBar.baseTvTitle.text = "文章报错"
        binding.topBar.baseIvBack.setOnClickListener { finish() }
        binding.tvSubmit.setOnClickListener {
            val desc = binding.etDesc.text.toString()
            if (desc.isBlank()) {
                CustomToast.showToast(this, "问题描述不能为空，请填写后再提交")
                return@setOnClickListener
            }
            val type = binding.rgType.indexOfChild(binding.rgType.findViewById(binding.rgType.checkedRadioButtonId)) + 1
            showLoading()
            viewModel.recordArticleFeedback(this, intent.getIntExtra("aid", 0), type, desc)
        }
    }

    override fun loadData() {}

    override fun onCreateObserver() {
        viewModel.recordArticleFeedbackData.observe(this) {
            dismissLoading()
            it ?: return@observe
            ReportSuccessDialog(this).apply { setOnDismissListener { finish() } }.show()
        }
    }
}
