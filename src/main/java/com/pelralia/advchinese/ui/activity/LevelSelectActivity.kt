/*
 * Lets the user pick a reading difficulty from a list of groups and stores the chosen value in the
 * saved user profile. loadData asks the view model for the list, and the listData observer builds
 * the adapter and scrolls to the entry that matches the current value. A choice arrives as an
 * EventValue on EventBus. With isJump it goes straight to changeTestByUserId and then to the home
 * screen. Otherwise changeLevelTip fetches a tip text first, and its observer may show a
 * confirmation before changeLevel runs. Success updates SPUtil, refreshes the adapter and posts
 * HomeRefreshEvent. Events are only received between onStart and onStop.
 */
package com.pelralia.advchinese.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseActivity
import com.pelralia.advchinese.bean.EventValue
import com.pelralia.advchinese.bean.LexileBean
import com.pelralia.advchinese.constants.Constants
import com.pelralia.advchinese.databinding.ActivityLevelSelectBinding
import com.pelralia.advchinese.event.HomeRefreshEvent
import com.pelralia.advchinese.ui.adapter.LevelAdapter
import com.pelralia.advchinese.ui.dialog.CommonDialog
import com.pelralia.advchinese.ui.dialog.MultiTextDialog
import com.pelralia.advchinese.util.CustomToast
import com.pelralia.advchinese.util.SPUtil
import com.pelralia.advchinese.viewmodel.LevelSelectViewModel
import com.zhongke.common.utils.singleClick
import kotlinx.android.synthetic.main.activity_level_select.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 阅读选择
 */
class LevelSelectActivity : BaseActivity<ActivityLevelSelectBinding, LevelSelectViewModel>() {

    private var mAdapter: LevelAdapter? = null

    /**
     * Starts from the stored lexile and is overwritten on each selection before the request is
     * sent, so the observers below save the value being applied rather than the old one.
     */
    var currentLevel = 0

    /**
     * Pixel offset set by getCurrentPos and used by initRv right after it; with match index j = 2
     * and density 3, it is 50 * 2 * 3 = 300. Density is truncated, so 2.75 counts as 2.
     */
    private var distance: Int = 0

    /**
     * Read from the intent extra; when true, the back arrow is hidden, back presses are refused
     * and a selection takes the changeTestByUserId path.
     */
    private var isJump: Boolean = false

    private var lastEventValue: Int = 0

    override fun initView() {
        currentLevel = SPUtil.getLexile(this)
        initTopBar()
    }

    override fun onStop() {
        // Pairs with the register call in onStart, so no selection event is handled while the
        // screen is stopped.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * 初始化顶栏
     */
    private fun initTopBar() {
        isJump = intent.getBooleanExtra("isJump", false)

        base_iv_back.singleClick {
            finish()
        }

        base_tv_title.text = "选择阅读难度"

        base_tv_right.visibility = View.GONE
        // In jump mode choosing a level is the only way forward, so the back arrow is removed.
        base_iv_back.visibility = if (isJump) View.GONE else View.VISIBLE
        base_tv_right.text = "重新测试"
        base_tv_right.setTextColor(ContextCompat.getColor(this, R.color.color_FF007AFF))
        tvLookVideo.paintFlags =
            tvLookVideo.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        val retestDrawable =
            AppCompatResources.getDrawable(this, R.drawable.icon_retest_btn)// 获取Drawable（可能是空）

        base_tv_right.setCompoundDrawablesWithIntrinsicBounds(retestDrawable, null, null, null)

        // Asks for confirmation first; the inUseRetestData observer then opens TestArticleActivity
        // and closes this screen.
        base_tv_right.singleClick {
            CommonDialog(this,
                content = "重新测试难度会覆盖你的阅读能\n力值，你确定要重新测试吗？",
                cancelText = "返回",
                sureText = "确定测试",
                sureClick = {
                    viewModel.inUseRetest(this)
                }).show()
        }

        tvLookVideo.singleClick {
            startActivity(
                Intent(this, JumpVideoActivity::class.java)
                    .putExtra("isLook", true)
                    .putExtra("type", 1)
            )
        }

        tvLevelAdjust.singleClick {
            startActivity(Intent(this, LexileDescriptionActivity::class.java))
        }
    }

    /**
     * 初始化rv
     */
    private fun initRv(list: ArrayList<LexileBean>?) {
        //rv颜色自动匹配
        val colorList = arrayListOf("#FF2F80ED", "#FF219653", "#FFF98F05", "#FFF3694C", "#FF843FC0")
        // Colours cycle by group index, so a sixth group (index 5) reuses the first colour.
        list?.forEachIndexed { index, bean ->
            val color = colorList[index % colorList.size]
            bean.levelTextColor = color
        }

        mAdapter = LevelAdapter(this, list, currentLevel)

        rvLevelSelect.adapter = mAdapter
        val pos = getCurrentPos(list)
        // A result of 0 means either the first group or no match, and in both cases no scroll is
        // done.
        if (pos > 0) {
            rvLevelSelect.scrollToPosition(pos)
            // scrollToPosition brings group i on screen, and this extra scroll moves on by
            // distance to reach the matching entry inside that group.
            rvLevelSelect.smoothScrollBy(0, distance)
        }
    }

    /**
     * Delivered on the main thread because the handler shows loading and starts view-model calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventValue) {
        showLoading()
        if (isJump){
            currentLevel = event.value
            viewModel?.changeTestByUserId(this,event.value)
        }else{
            // Choosing the value that is already stored changes nothing, so only the loading
            // indicator is cleared.
            if (SPUtil.getLexile(this) != event.value) {
                currentLevel = event.value
                viewModel?.changeLevelTip(this, event.value)
            } else {
                dismissLoading()
            }
        }


    }

    /**
     * 获取当前用户选择的等级位置
     */
    private fun getCurrentPos(list: ArrayList<LexileBean>?): Int {
        // Returns the group index of the first entry equal to currentLevel and sets distance from
        // the entry's index as a side effect; for a null or empty list, or no match, it returns 0
        // and leaves distance as it was.
        if (null != list && list.isNotEmpty()) {
            for (i in list.indices) {
                val lexileList = list[i].lexileList
                for (j in lexileList.indices) {
                    val lexile = lexileList[j]
                    if (null != lexile && lexile == currentLevel) {
                        distance = 50 * j * resources.displayMetrics.density.toInt()
                        return i
                    }

                }
            }
        }
        return 0
    }

    /**
     * 获取数据
     */
    override fun loadData() {
        showLoading()
        viewModel?.getLevelList(applicationContext)
    }

    override fun onCreateObserver() {
        // Tied to this activity's lifecycle, so a recreated screen leaves no observer behind.
        viewModel?.listData?.observe(this) {
            dismissLoading()
            initRv(it)
        }
        viewModel?.levelSelectData?.observe(this) {
            dismissLoading()
            // A blank tip means no warning is needed, so the level is changed without a dialog.
            if (it.isBlank()) viewModel?.changeLevel(this, currentLevel)
            else {
                val dialog = MultiTextDialog(this,
                    it,
                    "继续",
                    "取消",
                    {
                        viewModel?.changeLevel(this, currentLevel)
                    },
                    {
                        it.dismiss()
                        // Cancelling leaves the screen without changing the level.
                        finish()
                    })
                dialog.show()
                dialog.setSureButtonBackground(R.drawable.shape_dialog_btn_sure_two)
            }
        }
        viewModel?.changeData?.observe(this) {
            dismissLoading()
            // A null result stops here, so nothing is saved and no refresh is posted.
            it ?: return@observe
            val userBean = SPUtil.getUserBean(applicationContext)
            userBean?.lexile = currentLevel
            mAdapter?.notifyDataSetChanged()
            SPUtil.setUserBean(applicationContext, userBean)
            SPUtil.setInt(this@LevelSelectActivity, Constants.SP.READ_TYPE, 0)
            EventBus.getDefault().post(HomeRefreshEvent())
            // Passes the new value to the adapter so the selected entry follows the change.
            mAdapter?.updateData(currentLevel)
        }

        // Jump path: save the new lexile, open the home screen, notify it to refresh and close
        // this screen.
        viewModel?.changeTestByUserIdData?.observe(this) {
            dismissLoading()
            val userBean = SPUtil.getUserBean(this)
            userBean?.lexile = currentLevel
            SPUtil.setUserBean(this, userBean)
            startActivity(Intent(this, HomeActivity::class.java))
            EventBus.getDefault().post(HomeRefreshEvent())
            finish()
        }

        viewModel?.inUseRetestData?.observe(this) {
            startActivity(Intent(this, TestArticleActivity::class.java))
            finish()
        }
    }

    override fun onBackPressed() {
        // While isJump is set the user must pick a level, so back only shows a toast.
        if (isJump) {
            CustomToast.showToast(this, "请选择阅读难度")
            return
        } else super.onBackPressed()
    }

    /**
     * 初始化layout
     */
    override fun initContentView(savedInstanceState: Bundle?) =
        R.layout.activity_level_select

    override fun initVariableId() = BR.viewModel
}
