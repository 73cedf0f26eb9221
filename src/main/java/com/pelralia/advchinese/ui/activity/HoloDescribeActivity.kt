/*
 * Shows the activity_holo_describe layout bound to a GrowViewModel. Its only behaviour is closing
 * the screen when the back icon is tapped, and loadData does nothing.
 */
package com.pelralia.advchinese.ui.activity

import android.os.Bundle
import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseActivity
import com.pelralia.advchinese.databinding.ActivityHoloDescribeBinding
import com.pelralia.advchinese.viewmodel.GrowViewModel

class HoloDescribeActivity : BaseActivity<ActivityHoloDescribeBinding, GrowViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_holo_describe

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        binding.icBack.setOnClickListener { finish() }
    }

    override fun loadData() {
    }
}
