/*
 * Plays a video that the view model fetches for the type extra (1 by default) and wires the next
 * button. Without the isLook extra, the button shows loading and asks the view model to complete
 * the guide. When completeData emits, TestArticleActivity opens and this screen closes.
 */
package com.pelralia.advchinese.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.VideoView
import androidx.databinding.ViewDataBinding
import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseActivity
import com.pelralia.advchinese.viewmodel.TestViewModel
import com.zhongke.common.utils.singleClick

// 引导视频: only looking goes back; otherwise the guide is done and the test begins
open class JumpVideoActivity : BaseActivity<ViewDataBinding, TestViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_jump_video

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        findViewById<View>(R.id.btnNext).singleClick {
            if (intent.getBooleanExtra("isLook", false)) finish()
            else {
                showLoading()
                viewModel.completeGuide(this)
            }
        }
    }

    override fun onCreateObserver() {
        viewModel.videoData.observe(this) {
            // A null path leaves the video view untouched.
            it ?: return@observe
            val videoView = findViewById<VideoView>(R.id.videoView)
            videoView.setVideoPath(it)
            videoView.start()
        }
        viewModel.completeData.observe(this) {
            // Any emission, null included, counts as completion here: loading is hidden and the
            // test article opens.
            dismissLoading()
            startActivity(Intent(this, TestArticleActivity::class.java))
            finish()
        }
    }

    override fun loadData() {
        viewModel.getAppVideo(this, intent.getIntExtra("type", 1))
    }
}
