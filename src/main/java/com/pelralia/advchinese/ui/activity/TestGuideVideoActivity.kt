/*
 * Same video and next-button behaviour as JumpVideoActivity, shown with its own layout.
 */
package com.pelralia.advchinese.ui.activity

import android.os.Bundle
import com.pelralia.advchinese.R

// 未完成引导时的引导视频
class TestGuideVideoActivity : JumpVideoActivity() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_test_guide_video
}
