/*
 * Covers smaller screens against the test server: buying a membership, the recently read list,
 * user info, word and article error reports, the guide video, and the listening list. read()
 * submits a read as the reading page does, giving data to the lists of past reads. hearing()
 * attaches the listening fragment to a launched home screen. Screens read the server's user, so
 * each test sets the user's fields before launching.
 */
package com.pelralia.advchinese

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.advchinese.ui.activity.ArticleDetailActivity2
import com.pelralia.advchinese.ui.activity.BuyVipActivity
import com.pelralia.advchinese.ui.activity.HomeActivity
import com.pelralia.advchinese.ui.activity.JumpVideoActivity
import com.pelralia.advchinese.ui.activity.RecentlyReadActivity
import com.pelralia.advchinese.ui.activity.ReportArticleErrorActivity
import com.pelralia.advchinese.ui.activity.ReportErrorActivity
import com.pelralia.advchinese.ui.activity.UserInfoActivity
import com.pelralia.advchinese.ui.dialog.ReportSuccessDialog
import com.pelralia.advchinese.ui.fragment.HearingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

class ScreensTest : AppTest() {
    /** A submitted read of article [aid], sent as the reading page sends it. */
    private fun read(aid: Int) =
        URL("${app.getString(R.string.server_url)}readDetail/recordTime?aid=$aid&readDuration=60&accuracy=2/2&perception=3&clickRatio=0.1").readText()

    @Test
    fun buyVipOrdersButStaysUnpaid() {
        val a = launch<BuyVipActivity>()
        assertEquals(listOf("开通会员", "月度会员  30天  ¥30", "年度会员  365天  ¥298"), texts(a.window.decorView).filter { it.isNotEmpty() })
        // Tapping the yearly plan creates an order for goodsId 2 on the server. Payment then stops
        // with a toast that WeChat is missing, and the user stays unpaid with valid "1".
        tap(a.window.decorView, "年度会员  365天  ¥298")
        assertEquals(listOf(2), server.orders.map { it["goodsId"] })
        assertEquals("未安装微信，无法支付", ShadowToast.getTextOfLatestToast())
        assertEquals("1", server.user.valid)
    }

    @Test
    fun recentlyReadListsSubmittedReadsAndOpensOne() {
        read(2)
        val a = launch<RecentlyReadActivity>()
        val list = a.findViewById<RecyclerView>(R.id.rvRecently)
        // Article 2 is listed with its difficulty and the figures that were submitted.
        assertTrue(texts(list).containsAll(listOf("我的朋友", "难度:300", "题：100%", "点击：10%")))
        tap(list.getChildAt(0))
        val open = started()!!
        assertEquals(ArticleDetailActivity2::class.java.name, open.component!!.className)
        assertEquals(2, open.getIntExtra("articleId", 0))
    }

    @Test
    fun userInfoShowsTheServersUser() {
        server.user.difficulty = 500
        val a = launch<UserInfoActivity>()
        // Empty texts are dropped before comparing. Without valid "0" the screen says the user is
        // not a member, while "0" shows the server's expiry time.
        assertEquals(listOf("个人信息", "昵称：小读者", "当前难度：500", "未开通会员"), texts(a.window.decorView).filter { it.isNotEmpty() })
        server.user.valid = "0"
        assertEquals("会员到期：${server.user.courseEndTime}", launch<UserInfoActivity>().findViewById<TextView>(R.id.tvVip).text)
    }

    @Test
    fun errorReportsRefuseAnEmptyDescriptionAndReachTheServer() {
        val word = launch<ReportErrorActivity>(Intent(app, ReportErrorActivity::class.java).putExtra("aid", 1).putExtra("word", "小鸟"))
        tap(word.findViewById(R.id.tvSubmit))
        assertEquals("问题描述不能为空，请填写后再提交", ShadowToast.getTextOfLatestToast())
        // An empty description sends nothing to the server.
        assertTrue(server.feedback.isEmpty())
        word.findViewById<EditText>(R.id.etDesc).setText("拼音不对")
        tap(word.findViewById(R.id.tvSubmit))
        // A word report records its path, the aid and word extras, feedbackType 1 and the typed
        // text.
        assertEquals(mapOf("path" to "word/recordWordFeedback", "aid" to "1", "word" to "小鸟", "feedbackType" to "1", "feedbackInfo" to "拼音不对"), server.feedback[0])
        assertTrue(ShadowDialog.getLatestDialog() is ReportSuccessDialog)

        val article = launch<ReportArticleErrorActivity>(Intent(app, ReportArticleErrorActivity::class.java).putExtra("aid", 3))
        article.findViewById<EditText>(R.id.etDesc).setText("题目有误")
        // Choosing 题目错误 makes the article report send feedbackType 2.
        tap(article.window.decorView, "题目错误")
        tap(article.findViewById(R.id.tvSubmit))
        assertEquals(mapOf("path" to "article/recordArticleFeedback", "aid" to "3", "feedbackType" to "2", "feedbackInfo" to "题目有误"), server.feedback[1])
        val done = ShadowDialog.getLatestDialog()
        assertTrue(done is ReportSuccessDialog)
        // Closing the success dialog finishes the report screen.
        tap(done.findViewById(R.id.ivClose))
        assertTrue(article.isFinishing)
    }

    @Test
    fun guideVideoPlaysTheServersClip() {
        server.user.test = 1
        // isLook with type 1 plays the guide clip from the server; the test flag stays 1 after
        // next, unlike the placement guide video, which clears it.
        val a = launch<JumpVideoActivity>(Intent(app, JumpVideoActivity::class.java).putExtra("isLook", true).putExtra("type", 1))
        val video = a.findViewById<VideoView>(R.id.videoView)
        assertEquals("${app.getString(R.string.server_url)}video/guide.mp4", shadowOf(video).videoPath)
        assertTrue(video.isPlaying)
        tap(a.findViewById(R.id.btnNext))
        assertTrue(a.isFinishing)
        assertEquals(1, server.user.test)
    }

    /** The listening list added to the home screen's content. */
    private fun hearing() = HearingFragment().also {
        // The fragment is added into android.R.id.content with commitNow so its view exists at
        // once; settle then lets its load finish.
        launch<HomeActivity>().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        settle()
    }

    @Test
    fun hearingListShowsUnheardReadsAndReloads() {
        // A paid user sees submitted reads as listening items, each giving the title, the
        // difficulty and the first question.
        server.user.valid = "0"
        read(1)
        val f = hearing()
        assertEquals(listOf("小鸟的家", "难度:200", "第一题"), texts(f.requireView()))
        read(2)
        // refreshData reloads from the server, so read 2, submitted after the first load, is
        // appended.
        f.refreshData()
        settle()
        assertEquals(listOf("小鸟的家", "难度:200", "第一题", "我的朋友", "难度:300", "第一题"), texts(f.requireView()))
    }

    @Test
    fun hearingListIsForMembersOnly() {
        read(1)
        // Without valid set to "0" the user is not a member, so the list stays empty and a
        // members-only dialog shows.
        assertEquals(emptyList<String>(), texts(hearing().requireView()))
        assertTrue(ShadowDialog.getShownDialogs().any { texts(it.window!!.decorView).contains("听力练习为会员专享") })
    }
}
