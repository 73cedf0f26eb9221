/*
 * Fetches the current user once when the screen loads and fills in the avatar, nickname, level and
 * membership lines from it. A null result leaves the views as the layout defines them.
 */
package com.pelralia.advchinese.ui.activity

import android.os.Bundle

import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseActivity
import com.pelralia.advchinese.databinding.ActivityUserInfoBinding
import com.pelralia.advchinese.util.ImageLoaderUtil
import com.pelralia.advchinese.viewmodel.ArticleDetailViewModel

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding, ArticleDetailViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_user_info

    override fun initVariableId() = BR.viewModel

    override fun initView() {
        binding.topBar.baseTvTitle.text = "个人信息"
        binding.topBar.baseIvBack.setOnClickListener { finish() }
    }

    override fun loadData() {
        viewModel.getUserInfo(this)
    }

    override fun onCreateObserver() {
        viewModel.userData.observe(this) {
            it ?: return@observe
            ImageLoaderUtil.loadImageWithRoundedCorners(this, it.headImgUrl, binding.ivAvatar, 40)
            binding.tvNickName.text = "昵称：${it.nickName}"
            binding.tvLevel.text = "当前难度：${it.lexile}"
            // isVip is checked first, so the end date shows whenever it is true. The expired text
            // shows only when isVip is false and isVipExpire is true.
            binding.tvVip.text = when {
                it.isVip -> "会员到期：${it.courseEndTime}"
                it.isVipExpire -> "会员已过期"
                else -> "未开通会员"
            }
        }
    }
}
