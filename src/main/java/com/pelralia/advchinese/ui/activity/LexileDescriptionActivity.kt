/*
 * Shows a list of lexile comparisons under a top bar restyled with a white title and white back
 * icon. loadData asks HomeViewModel for the comparisons. The lexileComparisons observer then
 * builds the adapter and attaches it to the RecyclerView.
 */
package com.pelralia.advchinese.ui.activity

import android.graphics.Color
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseActivity
import com.pelralia.advchinese.databinding.ActivityLexileDescriptionBinding
import com.pelralia.advchinese.ui.adapter.LexileComparisonAdapter
import com.pelralia.advchinese.viewmodel.HomeViewModel
import kotlinx.android.synthetic.main.activity_lexile_description.*

class LexileDescriptionActivity : BaseActivity<ActivityLexileDescriptionBinding, HomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_lexile_description

    override fun initVariableId() = BR.viewModel

    override fun initView() {
        binding.topBar.baseTvTitle.apply {
            text = "选择阅读难度"
            setTextColor(Color.parseColor("#FFFFFF"))
            textSize = 17f
        }
        binding.topBar.baseIvBack.apply {
            // Replaces the default back icon with the white one to match the white title text.
            setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_back_white))
            setOnClickListener { finish() }
        }
    }

    private var mAdapter: LexileComparisonAdapter? = null
    private fun getLexileComparison() {
        viewModel.getLexileComparison(this)
    }

    override fun loadData() {
        getLexileComparison()
    }

    override fun onCreateObserver() {
        // Each emission creates a new adapter and layout manager, so a repeat emission resets the
        // list instead of updating it in place.
        viewModel?.lexileComparisons?.observe(this) {
            mAdapter = LexileComparisonAdapter(this@LexileDescriptionActivity)
            mAdapter?.setLexileComparisonBean(it)
            rv_lexileComparison.layoutManager = LinearLayoutManager(this@LexileDescriptionActivity)
            rv_lexileComparison.adapter = mAdapter
        }
    }
}
