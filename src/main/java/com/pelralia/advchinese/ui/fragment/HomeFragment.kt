/*
 * Drives the home screen: each load asks the view model for update info and user info, and once
 * user info arrives it also asks for home config and article data, which are shown through a
 * HomeAdapter inside a pull-to-refresh layout. LiveData observers save results with SPUtil and
 * count answers in mDialogRequestCount; once three have arrived, showAutomaticDialog reads the
 * saved values and picks at most one prompt per call. mPage and mSize are shared by refresh, load
 * more and the tab clicks. Clicking an article can open a restore-VIP dialog whose SMS and restore
 * results come back through observers. A HomeRefreshEvent on the main thread rebuilds the adapter
 * and reloads.
 */
package com.pelralia.advchinese.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseApplication
import com.pelralia.advchinese.base.BaseFragment
import com.pelralia.advchinese.bean.UpdateInfo
import com.pelralia.advchinese.bean.UserBean
import com.pelralia.advchinese.constants.Constants
import com.pelralia.advchinese.databinding.FragmentHomeBinding
import com.pelralia.advchinese.event.HomeRefreshEvent
import com.pelralia.advchinese.ui.activity.ArticleDetailActivity2
import com.pelralia.advchinese.ui.activity.BuyVipActivity
import com.pelralia.advchinese.ui.activity.HomeActivity
import com.pelralia.advchinese.ui.activity.ImportantIllustrateActivity
import com.pelralia.advchinese.ui.activity.LevelSelectActivity
import com.pelralia.advchinese.ui.activity.RecentlyReadActivity
import com.pelralia.advchinese.ui.activity.TestGuideVideoActivity
import com.pelralia.advchinese.ui.activity.UserInfoActivity
import com.pelralia.advchinese.ui.adapter.HomeAdapter
import com.pelralia.advchinese.ui.dialog.BuyVipDialog
import com.pelralia.advchinese.ui.dialog.MultiTextDialog
import com.pelralia.advchinese.ui.dialog.OneButtonDialog
import com.pelralia.advchinese.ui.dialog.RestoreVipDialog
import com.pelralia.advchinese.ui.view.MyRefreshHeader
import com.pelralia.advchinese.util.CustomToast
import com.pelralia.advchinese.util.SPUtil
import com.pelralia.advchinese.viewmodel.HomeViewModel


import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Counts update, user and home config answers since the last loadData; showAutomaticDialog
     * does nothing until it reaches DIALOG_REQUEST_COUNT.
     */
    private var mDialogRequestCount = 0
    /**
     * Page numbers are 1-based: 1 means refresh, and any larger value means a load-more answer is
     * expected.
     */
    private var mPage = 1
    private var mSize = 20

    private var mAdapter: HomeAdapter? = null
    private var restoreDialog: RestoreVipDialog? = null

    /**
     * Stays true for the life of this fragment instance, so the freeze notice shows at most once
     * even across refreshes and refresh events.
     */
    private var alreadyShowFreezeDialog = false
    /**
     * Read mode sent with recommendation requests; 0 is the default, and 1 is set when the user
     * picks the second button in the empty-list dialog.
     */
    var type = 0
    /**
     * Id of the last clicked article, kept so the article can still be opened after a successful
     * VIP restore.
     */
    private var mClickArticleId: Int? = 0

    companion object {
        private const val PARAM = "param"

        // Number of answers (update, user info, home config) needed before the automatic dialogs may show
        private const val DIALOG_REQUEST_COUNT = 3

        @JvmStatic
        fun newInstance(param: String?): HomeFragment {
            // Packs the argument into the fragment's arguments bundle under PARAM.
            return HomeFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM, param)
                }
            }
        }
    }

    override fun initListener() {
    }

    /**
     * Both pull-to-refresh and HomeRefreshEvent call this to start a fresh round.
     */
    override fun loadData() {
        mPage = 1
        // Resetting the counter makes the automatic dialogs wait again for all three answers of
        // this round.
        mDialogRequestCount = 0
        val activity = mActivity as HomeActivity?
        if (activity?.getCurrentItem() == 0) {
            showLoading()
        }
        getUpdate()
        getUserInfoData()
        // The type is read after the requests start, but article requests go out only once user
        // data arrives, so they use this value.
        type = SPUtil.getInt(context, Constants.SP.READ_TYPE, 0)
    }

    /**
     * Sends the recommendation request for the current page and type, plus the recently-read info
     * request.
     */
    private fun getArticleData() {
        getRecommendData()
        viewModel?.getRecentlyInfo(context)
    }

    private fun getUpdate() {
        viewModel?.getUpdate(context)
    }

    private fun getUserInfoData() {
        viewModel?.getUserInfo(context)
    }

    private fun getHomeConfigData() {
        viewModel?.getHomeConfig(context)
    }

    private fun getRecentlyData() {
        viewModel?.getRecentlyReadData(context, mPage, mSize)
    }

    fun getRecommendData() {
        viewModel?.getRecommendData(context, mPage, mSize, type)
    }

    private fun changeLexile(lexile: Int) {
        viewModel?.changeLexile(context, lexile)
    }

    override fun onCreateObserver() {
        // Saves the update info only when its versionCode is newer than the installed one, for
        // example 12 against installed 10; an equal or older version clears it.
        viewModel?.updateData?.observe(this@HomeFragment) {
            mDialogRequestCount++
            if (it != null) {
                if (ApkUtil.getVersionCode(mActivity!!) < it.versionCode) {
                    SPUtil.setUpdateInfo(context, it)
                } else {
                    SPUtil.setUpdateInfo(context, null)
                }
            } else {
                SPUtil.setUpdateInfo(context, null)
                dismissLoading()
            }
            showAutomaticDialog()
        }
        // The article and home config requests go out from here, so they wait for the user answer,
        // even when that answer is null.
        viewModel?.userData?.observe(this@HomeFragment) {
            mDialogRequestCount++
            if (it != null) {
                // A lexile that differs from the stored one resets the read type to 0, both in
                // memory and in preferences.
                if (it.lexile != SPUtil.getLexile(context)) {
                    type = 0
                    SPUtil.setInt(context, Constants.SP.READ_TYPE, 0)
                }
                SPUtil.setUserBean(context, it)
                // Runs before getHomeConfigData, so this call usually sees a count below three and
                // returns.
                showAutomaticDialog()
                // A user with an unfinished guide is sent to the guide video, and this activity is
                // finished; returning skips the home config and article requests.
                if (it.isUnFinishGuide){
                    if (activity != null){
                        startActivity(Intent(activity, TestGuideVideoActivity::class.java))
                        activity?.finish()
                        return@observe
                    }
                }
            } else {
                dismissLoading()
            }
            getHomeConfigData()
            getArticleData()
        }
        // The home config bean becomes the adapter's userInfo; its selectTab decides which list
        // load more fetches (1 means recent, otherwise recommendations).
        viewModel?.homeConfigData?.observe(this@HomeFragment) {
            mDialogRequestCount++
            mAdapter?.userInfo = it
            SPUtil.setHomeConfigBean(context, it)
            showAutomaticDialog()
        }
        // Every recommendation answer ends the loading indicator and the matching refresh or
        // load-more animation.
        viewModel?.recommendData?.observe(this@HomeFragment) {
            dismissLoading()
            if (mPage > 1) {
                requireView().findViewById<SmartRefreshLayout?>(R.id.smartRefreshLayout)?.finishLoadMore()
            } else {
                requireView().findViewById<SmartRefreshLayout?>(R.id.smartRefreshLayout)?.finishRefresh()
                // On page 1 only, an empty list while the recent tab is not selected opens a
                // two-button dialog: change level, or reread at the current level.
                if (it?.list?.isEmpty() == true && mAdapter?.userInfo?.selectTab != 1) {
                    MultiTextDialog(
                        mActivity!!,
                        "AI发现你阅读当前难度值文章存在一定困难，建议你适当降低文章阅读难度值，或重读当前难度值下的文章，以便阅读能力值的正常提高",
                        "调整难度值",
                        "重读当前难度",
                        {
                            startActivity(Intent(activity, LevelSelectActivity::class.java))
                        },
                        {
                            // Rereading switches to type 1, saves it and asks again for
                            // recommendations with the current mPage.
                            type = 1
                            SPUtil.setInt(context, Constants.SP.READ_TYPE, 1)
                            getRecommendData()
                        },
                    ).show()
                }
            }
            // The adapter gets the list together with the page number, and load more stays enabled
            // only while the answer reports a next page.
            it?.run {
                mAdapter?.setRecommendList(it.list, mPage)
                requireView().findViewById<SmartRefreshLayout?>(R.id.smartRefreshLayout)?.setEnableLoadMore(isHasNextPage)
            }
        }
        // Only the first item of the delivered list reaches the adapter; an empty or null list
        // passes null.
        viewModel?.recentlyData?.observe(this@HomeFragment) {
            mAdapter?.setRecentlyInfo(it?.list?.firstOrNull())
        }
        // A null answer sends message 2 to the restore dialog's handler and shows a failure toast;
        // otherwise the dialog stores the vcid and gets message 1.
        viewModel?.smsData?.observe(this@HomeFragment) {
            if (it == null) {
                restoreDialog?.authCodeHandler!!.obtainMessage(2, "").sendToTarget()
                CustomToast.showToast(activity, "获取验证码失败")
            } else {
                restoreDialog?.apply {
                    setVcid(it.vcid)
                    authCodeHandler.obtainMessage(1, "").sendToTarget()
                }
            }
        }
        // On success, the locally stored user is marked with pause = 2 and the article clicked
        // before the restore opens; any other answer only hides the loading indicator.
        viewModel?.restoreVipData?.observe(this@HomeFragment) {
            if (it == true) {
                dismissLoading()
                CustomToast.showToast(context, "会员权益恢复成功！")
                restoreDialog?.dismiss()
                val user = SPUtil.getUserBean(context)
                if (user != null) {
                    user.pause = 2
                    SPUtil.setUserBean(context, user)
                    goArticleDetail()
                }
            } else dismissLoading()
        }
    }

    /**
     * Each call picks at most one prompt, in this order: update, buy VIP, freeze notice, then
     * pause notice. Nothing shows without a stored user.
     */
    private fun showAutomaticDialog() {
        if (mDialogRequestCount < DIALOG_REQUEST_COUNT) {
            return
        }
        val user = SPUtil.getUserBean(context)
        val homeConfig = SPUtil.getHomeConfigBean(context)
        val updateInfo = SPUtil.getUpdateInfo(context)
        // The update alert flag is read once per call and cleared right away, even when no update
        // dialog follows.
        if (user != null) {
            // The update alert flag is consumed here, so the update dialog shows at most once per flag
            val updateAlert = SPUtil.getBooleanValue(context, Constants.SP.UPDATE_ALERT)
            if (updateAlert) {
                SPUtil.setBooleanValue(context, Constants.SP.UPDATE_ALERT, false)
            }
            if (updateInfo != null && updateInfo.alertUpdate == 1 && updateAlert) {
                dismissLoading()
                showUpdate(updateInfo)
            } else if (!user.isVip && user.pause != 1) {
                dismissLoading()
                showInvalidVipDialog(user)
            } else if (homeConfig?.vipDisplay == 1) {
                showFreezeVipDialog()
            } else if (homeConfig != null && !homeConfig.aboutToPause.isNullOrEmpty()) {
                showAboutToPauseDialog(homeConfig.aboutToPause)
            }
        }
    }

    /**
     * An update is forced if the server flags it, or if the installed version is below
     * minAppVersion; for example, installed 10 with minimum 11 is forced.
     */
    private fun isForcedUpgrade(info: UpdateInfo): Boolean {
        return info.forceUpdate == 1 || ApkUtil.getVersionCode(mActivity!!) < info.minAppVersion
    }

    override fun initContentView() = R.layout.fragment_home

    override fun initVariableId() = BR.viewModel

    /**
     * Logs the start-reading event, then opens the article detail screen with mClickArticleId as
     * the articleId extra.
     */
    private fun goArticleDetail() {
        MobclickAgent.onEvent(context, "Click_StartRead")
        startActivity(
            Intent(
                activity,
                ArticleDetailActivity2::class.java
            ).putExtra("articleId", mClickArticleId)
        )
    }

    override fun initView() {
        registerEvent()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setRefreshHeader(MyRefreshHeader(context))
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener { loadData() }
        // Load more advances mPage before the request; selectTab 1 fetches the recently-read list,
        // and anything else, including a missing config, fetches recommendations.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            mPage++
            val selectTab = mAdapter?.userInfo?.selectTab
            if (mAdapter != null && mAdapter?.userInfo != null && selectTab != null && selectTab == 1) {
                getRecentlyData()
            } else {
                getRecommendData()
            }
        }
        setRv()
    }

    private fun setRv() {
        // Falls back to the application instance when the fragment has no context, so the adapter
        // can still be built.
        mAdapter = HomeAdapter(context ?: BaseApplication.mInstance).apply {
            clickListener = object : HomeAdapter.ItemClickListener {
                override fun onItemClick(id: Int?) {
                    mClickArticleId = id
                    // With vipDisplay set to 1, the click goes through the restore dialog, and
                    // restoreVipData opens the article only after success.
                    val homeConfig = SPUtil.getHomeConfigBean(context)
                    if (homeConfig?.vipDisplay == 1) {
                        showRestoreVipDialog()
                    } else {
                        goArticleDetail()
                    }
                }

                override fun onLevelClick() {
                    startActivity(Intent(activity, LevelSelectActivity::class.java))
                }

                override fun onMoreClick() {
                    startActivity(Intent(activity, RecentlyReadActivity::class.java))
                }

                override fun onGrowClick() {
                    MobclickAgent.onEvent(context, "Click_HistoryAchieve")
                    val home = mActivity as HomeActivity?
                    home?.setHearingItem()
                }

                override fun onCloseTips() {
                    startActivity(Intent(activity, ImportantIllustrateActivity::class.java))
                }

                override fun onListenClick() {
                    val home = mActivity as HomeActivity?
                    home?.setHearingItem()
                }

                override fun onAvatarClick() {
                    startActivity(Intent(activity, UserInfoActivity::class.java))
                }

                // The tab clicks change selectTab on the adapter's config object, assign it back,
                // and restart paging at page 1.
                override fun onRecommendTitleClick() {
                    val user = mAdapter?.userInfo
                    user?.selectTab = 0
                    mAdapter?.userInfo = user
                    mPage = 1
                    getRecommendData()
                }

                override fun onRecentTitleClick() {
                    val user = mAdapter?.userInfo
                    user?.selectTab = 1
                    mAdapter?.userInfo = user
                    mPage = 1
                    getRecentlyData()
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvHome).adapter = mAdapter
    }

    /**
     * Rebuilding the adapter drops the userInfo it held until the next home config answer arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomeRefreshEvent) {
        setRv()
        loadData()
    }

    /**
     * Unregisters from EventBus only if registered; registerEvent in initView has the same guard,
     * which avoids registering twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Returns early without a context; the dialog's mode follows isUnBuyVip, and Buy opens the
     * purchase screen.
     */
    private fun showInvalidVipDialog(user: UserBean) {
        if (context == null) {
            return
        }
        val vipDialog = BuyVipDialog(mActivity!!).apply {
            setIsNoVip(user.isUnBuyVip)
            onClickListener = object : BuyVipDialog.BuyClickListener {
                override fun onBuyClick() {
                    startActivity(Intent(activity, BuyVipActivity::class.java))
                }

                override fun onCloseClick() {
                    dismiss()
                }
            }
        }
        vipDialog.show()
    }

    private fun showRestoreVipDialog() {
        // The dialog is stored in restoreDialog before configuring it, so the smsData and
        // restoreVipData observers can reach it.
        RestoreVipDialog(activity).also { restoreDialog = it }.setMsgText("您的会员时长已冻结，暂时无法阅读！恢复会员权益即可恢复账号保留的会员时长，享受所有会员权益。请注意，恢复后无法再次冻结！")!!.apply {
            setOnClickBottomListener(object : RestoreVipDialog.OnClickBottomListener {
                override fun onCloseClick() {
                    restoreDialog?.dismiss()
                }

                // Shows loading before the restore request; the restoreVipData observer hides it.
                override fun onOkClick(phoneNumber: String?, countryCode: String?, vcid: String?, verifyCode: String?) {
                    showLoading()
                    viewModel?.restoreVip(this@HomeFragment.context, phoneNumber, countryCode, vcid, verifyCode)
                }

                override fun onSendCode(phoneNumber: String?, countryCode: String?) {
                    viewModel?.getSmsCode(
                        this@HomeFragment.context,
                        phoneNumber,
                        countryCode
                    )
                }
            })
        }
        restoreDialog?.show()
    }

    /**
     * Builds the notice text with part of it colored, shows a one-button dialog, and sets the flag
     * so later calls return at once.
     */
    private fun showFreezeVipDialog() {
        if (alreadyShowFreezeDialog){
            return
        }
        val str = "考虑到您购买VIP会员可能不是为了近期使用，为保护您的权益，现已为您冻结VIP并保留会员剩余时长。如需恢复会员权益，您可在「我的」页面点击「恢复会员权益」。请注意，每位用户仅有1次恢复机会，恢复后账号将无法再次冻结。"
        val ssb = SpannableStringBuilder(str)
        val match = "请注意"
        val start = str.indexOf(match, 0)
        // Highlights the text from the notice up to the end of the message
        if (start > -1 && start < 108) {
            ssb.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mActivity!!,
                        R.color.color_FF375F
                    )
                ), start, 108, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        OneButtonDialog(activity).apply {
            setTip("启动会员冻结特权").setMsgSSB(ssb).setOkText("知道了").setOnClickBottomListener(object : OneButtonDialog.OnClickBottomListener {
                override fun onCloseClick() {

                }

                override fun onOkClick() {
                    dismiss()
                }

                override fun onSpeakerClick() {

                }
            })
            show()
        }
        alreadyShowFreezeDialog = true
    }

    /**
     * Shows the server-supplied pause message as-is in a one-button dialog; unlike the freeze
     * notice, no flag limits how often it appears.
     */
    private fun showAboutToPauseDialog(str: String) {
        OneButtonDialog(activity).apply {
            setTip("温馨提示").setMsg(str).setOkText("知道了").setOnClickBottomListener(object : OneButtonDialog.OnClickBottomListener {
                override fun onCloseClick() {

                }

                override fun onOkClick() {
                    dismiss()
                }

                override fun onSpeakerClick() {

                }
            })
            show()
        }
    }

    /**
     * Builds the download manager from the update info, with the version code, name, description
     * and URL, and starts the download and install flow.
     */
    private fun showUpdate(info: UpdateInfo) {
        val manager = DownloadManager.Builder(mActivity!!).run {
            apkUrl(info.updateAppUrl)
            apkName("适趣高阶中文v" + info.appVersion + ".apk")
            smallIcon(R.mipmap.ic_launcher)
            showNewerToast(true)
            apkVersionCode(info.versionCode)
            apkVersionName(info.appVersion)
            apkDescription(info.updateInfo)
            enableLog(true)
            jumpInstallPage(true)
            dialogButtonTextColor(Color.WHITE)
            showNotification(true)
            showBgdToast(true)
            dialogProgressBarColor(resources.getColor(R.color.app_update_progress))
            // Forced mode follows isForcedUpgrade, which compares against the installed version
            // code.
            forcedUpgrade(isForcedUpgrade(info))
            build()
        }
        manager?.download()
    }
}
