/*
 * Wires the profile screen's entries and fills the user summary. Five rows each open their
 * activity with no extras. The agreement row opens the web screen on the server's agreement page.
 * Nickname, difficulty and avatar come from the stored user each time the fragment resumes. When
 * no user is stored, the views keep what they last showed.
 */
package com.pelralia.advchinese.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.pelralia.advchinese.R
import com.pelralia.advchinese.ui.activity.BuyVipActivity
import com.pelralia.advchinese.ui.activity.CommonWebActivity
import com.pelralia.advchinese.ui.activity.DevicesInfoActivity
import com.pelralia.advchinese.ui.activity.FeedbackActivity
import com.pelralia.advchinese.ui.activity.HoloDescribeActivity
import com.pelralia.advchinese.ui.activity.UserInfoActivity
import com.pelralia.advchinese.util.SPUtil

/**
 * 我的：用户概要和各入口
 */
class MineFragment : Fragment(R.layout.fragment_mine) {
    companion object {
        /**
         * The argument is ignored.
         */
        fun newInstance(param: String) = MineFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mapOf(
            R.id.tvUserInfo to UserInfoActivity::class.java,
            R.id.tvBuyVip to BuyVipActivity::class.java,
            R.id.tvFeedback to FeedbackActivity::class.java,
            R.id.tvDevices to DevicesInfoActivity::class.java,
            R.id.tvHolo to HoloDescribeActivity::class.java
        ).forEach { (id, cls) ->
            view.findViewById<View>(id).setOnClickListener { startActivity(Intent(context, cls)) }
        }
        view.findViewById<View>(R.id.tvAgreement).setOnClickListener {
            // The URL is server_url followed directly by agreement.html, so the resource must end
            // with a slash.
            startActivity(
                Intent(context, CommonWebActivity::class.java)
                    .putExtra("url", getString(R.string.server_url) + "agreement.html")
                    .putExtra("title", "用户协议")
            )
        }
    }

    // The stored user arrives after the home tab loads, so it is read each time this tab shows
    override fun onResume() {
        super.onResume()
        val user = SPUtil.getUserBean(context) ?: return
        val view = requireView()
        view.findViewById<TextView>(R.id.tvNickname).text = user.nickName
        view.findViewById<TextView>(R.id.tvLevel).text = "当前难度：${user.lexile}"
        // Glide.with(this) ties the load to this fragment's lifecycle, and circleCrop rounds the
        // image before it is set.
        Glide.with(this).load(user.headImgUrl).circleCrop().into(view.findViewById<ImageView>(R.id.ivAvatar))
    }
}
