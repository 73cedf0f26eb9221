/*
 * Shows a device info page with the app version, device model, Android release and network type,
 * and hides a switch in the title bar setup. Tapping the network label five times in a row, each
 * tap within one second of the one before, stores true under Constants.SP.PROXIES_ALLOWED through
 * SPUtil and shows a toast. The three fields at the bottom hold the tap-run state between clicks.
 */
package com.pelralia.advchinese.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.widget.ImageView
import android.widget.TextView
import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseActivity
import com.pelralia.advchinese.constants.Constants
import com.pelralia.advchinese.databinding.ActivityDeviceinfoBinding
import com.pelralia.advchinese.util.CustomToast
import com.pelralia.advchinese.util.DeviceInfoUtils
import com.pelralia.advchinese.util.SPUtil
import com.pelralia.advchinese.util.YUtils
import com.pelralia.advchinese.viewmodel.EmptyViewModel
import com.zhongke.common.utils.singleClick

// 设备信息管理页面
class DevicesInfoActivity : BaseActivity<ActivityDeviceinfoBinding, EmptyViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_deviceinfo

    override fun initVariableId(): Int = BR.viewModel

    override fun initView() {
        initTitleBar()

        findViewById<TextView>(R.id.tvVersionValue).text = YUtils.getAppVersion(applicationContext)
        findViewById<TextView>(R.id.tvDevicesTypeValue).text = Build.MODEL
        findViewById<TextView>(R.id.tvSysVersionValue).text = Build.VERSION.RELEASE
        findViewById<TextView>(R.id.tvNetworkValue).text =
            DeviceInfoUtils.getNetworkType(applicationContext)
    }

    private fun initTitleBar() {
        findViewById<TextView>(R.id.base_tv_title).text = "设备管理"
        findViewById<ImageView>(R.id.base_iv_back).singleClick {
            finish()
        }
        // 在间隔内连续点击 5 次后允许使用代理
        binding.tvNetworkKey.setOnClickListener {
            val currentClickTime = SystemClock.elapsedRealtime()
            // The gap is measured from the previous tap, not the first one. For example, taps at
            // 0, 600, 1300, 2100 and 2900 ms all count, so the fifth one triggers. Because
            // lastClickTime starts at 0 and elapsedRealtime counts from boot, the first tap
            // normally takes the else branch.
            if (currentClickTime - lastClickTime < CLICK_INTERVAL) {
                clickCount++
                if (clickCount == 5) {
                    CustomToast.showToast(this@DevicesInfoActivity, "ok")
                    SPUtil.setBooleanValue(this@DevicesInfoActivity, Constants.SP.PROXIES_ALLOWED, true)
                    // The run restarts after a trigger, so five more quick taps are needed to
                    // trigger again.
                    clickCount = 0
                }
            } else {
                // A gap of 1000 ms or more starts a new run, with this tap as its first.
                clickCount = 1
            }
            lastClickTime = currentClickTime
        }
    }

    override fun loadData() {

    }

    private var clickCount = 0 // 记录连续点击次数
    private var lastClickTime: Long = 0 // 上次点击时间
    private val CLICK_INTERVAL = 1000L // 设定的时间间隔（毫秒）
}
