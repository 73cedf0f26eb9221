/*
 * Robolectric tests of the home screen against the test server. They cover the recommended and
 * recent lists, the reading-time medal and check-in texts, the order of startup notices and the
 * empty-list dialog. They also cover restoring a frozen membership with an SMS code and the jump
 * to the guide video. Reads are recorded straight through the app's own ApiService. open() then
 * relaunches HomeActivity, or refresh() pulls the list again, so the screen picks them up. Started
 * activities are checked through the intent each tap queues.
 */
package com.pelralia.advchinese

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.advchinese.api.ApiService
import com.pelralia.advchinese.http.retrofit.RetrofitManager
import com.pelralia.advchinese.ui.activity.AnswerQuestionActivity
import com.pelralia.advchinese.ui.activity.ArticleDetailActivity2
import com.pelralia.advchinese.ui.activity.BuyVipActivity
import com.pelralia.advchinese.ui.activity.HomeActivity
import com.pelralia.advchinese.ui.activity.ImportantIllustrateActivity
import com.pelralia.advchinese.ui.activity.LevelSelectActivity
import com.pelralia.advchinese.ui.activity.RecentlyReadActivity
import com.pelralia.advchinese.ui.activity.TestGuideVideoActivity
import com.pelralia.advchinese.ui.activity.UserInfoActivity
import com.pelralia.advchinese.ui.dialog.BuyVipDialog
import com.pelralia.advchinese.ui.dialog.RestoreVipDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * A tall screen keeps more of the home list laid out, since findViewById on the list and
 * findViewHolderForAdapterPosition reach only bound rows.
 */
@Config(qualifiers = "w360dp-h1500dp")
class HomeTest : AppTest() {
    companion object {
        /**
         * Built from the app's RetrofitManager, so these calls reach the same test server;
         * execute() runs them synchronously on the test thread.
         */
        fun api(): ApiService = RetrofitManager.getInstance(RuntimeEnvironment.getApplication()).getApi(ApiService::class.java)

        /** Records a submitted read of article [aid] lasting [secs] on the server, as the reading page does; gives its id. */
        fun read(aid: Int, secs: Int = 60) = api().recordTime(
            hashMapOf("aid" to "$aid", "readDuration" to "$secs", "accuracy" to "1/2", "clickRatio" to "0.1", "perception" to "3")
        ).execute().body()!!.data.readDetailId
    }

    private lateinit var home: HomeActivity
    /**
     * Looked up on every use, so it follows the activity from the latest open().
     */
    private val rv get() = home.findViewById<RecyclerView>(R.id.rvHome)

    private fun open() {
        // Clearing Robolectric's record of shown dialogs means shown() sees only the dialogs of
        // this launch.
        ShadowDialog.reset()
        home = launch()
    }

    /** The dialogs on screen, the loading spinner aside. */
    private fun shown(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && it !is ProgressDialog }
    private fun text(id: Int) = rv.findViewById<TextView>(id).text.toString()
    /**
     * single() throws unless exactly one non-spinner dialog is showing.
     */
    private fun notice() = texts(shown().single().window!!.decorView)
    private fun row(pos: Int) = rv.findViewHolderForAdapterPosition(pos)!!.itemView
    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next one started,
     * or null.
     */
    private fun next() = started()?.component?.className

    private fun refresh() {
        home.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        // Advancing the main looper by two seconds runs the refresh's delayed work before settle
        // waits for its requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
    }

    @Test
    fun listsRecommendedUnderHeaderSwitchesToRecentAndBack() {
        server.user.valid = "0"
        open()
        assertEquals("小读者", text(R.id.tvNickname))
        assertEquals("当前难度：200", text(R.id.tvCurrentLevel))
        assertTrue(texts(rv).containsAll(listOf("小鸟的家", "我的朋友")))
        // false means no load-more could start on the recommended list.
        assertFalse(home.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore())
        tap(rv, "最近阅读")
        assertTrue(shown().isEmpty() && rv.childCount == 1)
        // Reading article 1 moves it from the recommended list to the recent one.
        read(1, 120)
        tap(rv, "推荐阅读")
        assertTrue("我的朋友" in texts(rv) && "小鸟的家" !in texts(rv))
        tap(rv, "最近阅读")
        assertTrue("小鸟的家" in texts(rv) && "我的朋友" !in texts(rv))
        // The accuracy "1/2" that read() sends is shown as 50%.
        assertEquals("题：50%", row(1).findViewById<TextView>(R.id.tvAccuracy).text.toString())
        tap(rv.findViewById(R.id.tvCurrentLevel))
        assertEquals(LevelSelectActivity::class.java.name, next())
        tap(rv.findViewById(R.id.ivAvatar))
        assertEquals(UserInfoActivity::class.java.name, next())
        refresh()
        assertEquals("小鸟的家", text(R.id.tvArticle))
        tap(rv.findViewById(R.id.llRecentlyMore))
        assertEquals(RecentlyReadActivity::class.java.name, next())
        assertEquals("点一点文中的字词，就能看到它的读音和意思。", text(R.id.tvTipContent))
        tap(rv.findViewById(R.id.ivTipClose))
        assertEquals(ImportantIllustrateActivity::class.java.name, next())
        tap(launch<ImportantIllustrateActivity>().findViewById(R.id.ivJump))
        assertEquals(AnswerQuestionActivity::class.java.name, next())
    }

    @Test
    fun medalAndCheckInFollowTodaysReadingMinutes() {
        server.user.valid = "0"
        open()
        // Reads add up across the loop: 841 s shows as 15 minutes and 841 + 899 = 1740 s as 29, so
        // a started minute counts as a whole one.
        for ((secs, medal) in listOf(0 to "已读0分钟，再读15分钟即可打卡「阅读者」勋章", 841 to "已读15分钟，再读15分钟即可打卡「阅读之星」勋章",
            899 to "已读29分钟，再读1分钟即可打卡「阅读之星」勋章", 60 to "已读30分钟，再读20分钟即可打卡「阅读之王」勋章",
            1140 to "已读49分钟，再读1分钟即可打卡「阅读之王」勋章", 60 to "已读50分钟，更多的阅读会让你更强大~")) {
            if (secs > 0) {
                read(1, secs)
                refresh()
            }
            val tv = rv.findViewById<TextView>(R.id.tvBottomText)
            assertEquals(medal, tv.text.toString())
            // the medal icon sits right below 30 minutes, left from 30 on
            assertEquals(medal, "之王" in medal || "强大" in medal, tv.compoundDrawables[0] != null)
            // The check-in line appears only from the 1740 s total onward, not at 0 or 841 s.
            assertEquals(if (secs == 841 || secs == 0) "从现在开始阅读打卡，将成为更优秀的自己！" else "你已连续打卡1天，总计1天，能完成计划的人最优秀！",
                text(R.id.tvAchieveText))
        }
    }

    @Test
    fun showsOnlyTheFirstDueNoticeInPriorityOrder() {
        server.data.getAsJsonObject("update").apply { addProperty("versionCode", 99); addProperty("alertUpdate", 1) }
        server.data.addProperty("aboutToPause", "您的会员将于3天后暂停")
        open()
        // The update notice comes first. On the next launch it is no longer shown, and the buy
        // dialog takes its place.
        assertTrue("发现新版本 1.0" in notice())
        open()
        assertTrue(shown().single() is BuyVipDialog)
        tap(shown().single().findViewById<View>(R.id.tvOk))
        assertEquals(BuyVipActivity::class.java.name, next())
        server.user.pause = 1
        // Once paused, the freeze notice shows whether valid is left at its default or set to "0".
        open()
        assertTrue("启动会员冻结特权" in notice())
        server.user.valid = "0"
        open()
        assertTrue("启动会员冻结特权" in notice())
        server.user.pause = 0
        open()
        // Only with pause cleared and valid set to "0" does the coming-pause notice show.
        assertEquals(listOf("温馨提示", "您的会员将于3天后暂停"), notice().take(2))
    }

    @Test
    fun emptyListOffersAnotherLevelOrRereading() {
        server.user.valid = "0"
        // With both articles at level 200 already read, nothing is left to recommend, so a dialog
        // offers another level or rereading.
        read(1)
        read(2)
        open()
        tap(shown().single().window!!.decorView, "调整难度值")
        assertEquals(LevelSelectActivity::class.java.name, next())
        assertTrue(shown().isEmpty())
        refresh()
        tap(shown().single().window!!.decorView, "重读当前难度")
        assertTrue(texts(rv).containsAll(listOf("小鸟的家", "我的朋友")))
        refresh()
        assertTrue(shown().isEmpty() && "小鸟的家" in texts(rv))
        // a new level on the server brings back the unread list
        read(3)
        // The level is changed on the server alone; after the refresh the list holds two items,
        // with 一次难忘的旅行 in row 1.
        api().changeLexile(hashMapOf("difficulty" to "400")).execute()
        refresh()
        assertTrue("一次难忘的旅行" in texts(row(1)) && rv.adapter!!.itemCount == 2)
    }

    @Test
    fun restoresFrozenVipWithTheSmsCode() {
        server.user.valid = "0"
        server.user.pause = 1
        open()
        tap(shown().single().window!!.decorView, "知道了")
        // With membership paused, tapping the first article row opens the restore dialog instead
        // of the article.
        tap(row(1))
        val dialog = shown().single() as RestoreVipDialog
        dialog.findViewById<EditText>(R.id.etPhone).setText("13800000000")
        tap(dialog.findViewById<View>(R.id.tvSendCode))
        // server.sms must hold exactly one sent code.
        val code = server.sms.values.single()
        // The x prefix makes the code wrong. The expected result is a toast, the dialog still
        // open, pause still 1 and no spinner left.
        dialog.findViewById<EditText>(R.id.etCode).setText("x$code")
        tap(dialog.findViewById<View>(R.id.tvOk))
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing && server.user.pause == 1)
        assertFalse(ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing })
        dialog.findViewById<EditText>(R.id.etCode).setText(code)
        tap(dialog.findViewById<View>(R.id.tvOk))
        assertEquals("会员权益恢复成功！", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertEquals(0, server.user.pause)
        val intent = started()!!
        assertEquals(ArticleDetailActivity2::class.java.name, intent.component?.className)
        // After restoring, the tapped article opens with 1 as its articleId extra.
        assertEquals(1, intent.getSerializableExtra("articleId"))
    }

    @Test
    fun unfinishedGuideOpensTheGuideVideo() {
        // With test set to 1, launching goes to the guide video and finishes HomeActivity.
        server.user.test = 1
        open()
        assertEquals(TestGuideVideoActivity::class.java.name, next())
        assertTrue(home.isFinishing)
    }
}
