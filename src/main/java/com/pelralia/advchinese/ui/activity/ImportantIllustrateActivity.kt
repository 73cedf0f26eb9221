/*
 * Shows a notes page whose only action is the ivJump image. A tap, passed through singleClick,
 * opens AnswerQuestionActivity.
 */
package com.pelralia.advchinese.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseActivity
import com.pelralia.advchinese.databinding.ActivityImportantIllustrateBinding
import com.pelralia.advchinese.viewmodel.EmptyViewModel
import com.zhongke.common.utils.singleClick

// 关键说明页
class ImportantIllustrateActivity : BaseActivity<ActivityImportantIllustrateBinding, EmptyViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_important_illustrate

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {}

    override fun initListener() {
        findViewById<ImageView>(R.id.ivJump).singleClick {
            startActivity(Intent(this@ImportantIllustrateActivity, AnswerQuestionActivity::class.java))
            // Finishing after the start removes this page from the back stack, so back from the
            // next screen skips it.
            finish()
        }
    }

    override fun loadData() {
    }
}
