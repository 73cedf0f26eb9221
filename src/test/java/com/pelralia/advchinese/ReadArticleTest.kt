/*
 * Runs the article reading screen against the test server. It covers word look-up dialogs,
 * answering and rating, submitting and its failure, purchase gating, library mode, leave prompts,
 * error reports, look-up counting, the careless and too-hard notices, and the reading timer.
 * Helpers build the intent, open the page for a paid user, read the server's JSON back, and find
 * option views by id so that taps can be aimed by index. The results of a finished read are
 * checked through readCompleteInfo, using the readDetailId that the achievement intent carries.
 */
package com.pelralia.advchinese

import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pelralia.advchinese.ui.activity.ArticleDetailActivity2
import com.pelralia.advchinese.ui.activity.BuyVipActivity
import com.pelralia.advchinese.ui.activity.ReadAchievementActivity
import com.pelralia.advchinese.ui.activity.ReportArticleErrorActivity
import com.pelralia.advchinese.ui.activity.ReportErrorActivity
import com.pelralia.advchinese.ui.dialog.BuyVipDialog
import com.pelralia.advchinese.ui.dialog.CapacityTipDialog
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.Serializable
import java.net.URL
import java.time.Duration

// Article 1 (31 words, two questions: the first option of the first is right, the second of the second).
// A tall screen lays out the whole article with its question and rating cards.
@Config(qualifiers = "h2000dp")
class ReadArticleTest : AppTest() {
    /**
     * Builds the explicit intent for the reading screen; unless told otherwise it opens article 1
     * with library mode off.
     */
    private fun intent(library: Boolean = false, id: Int = 1) =
        Intent(app, ArticleDetailActivity2::class.java).putExtra("articleId", id as Serializable).putExtra("isLibrary", library)

    private fun open(library: Boolean = false, id: Int = 1): ArticleDetailActivity2 {
        // Setting valid to "0" on the server user lets the article load; launching without it
        // meets the purchase dialog, as unpaidUserMeetsBuyVipAndNoArticle shows.
        server.user.valid = "0"
        return launch(intent(library, id))
    }

    /**
     * Fetches a server path over HTTP on the test thread and returns the data member of the JSON
     * reply.
     */
    private fun api(path: String) = JsonParser.parseString(URL(app.getString(R.string.server_url) + path).readText()).asJsonObject["data"]

    /**
     * Depth-first search for every view with the id, used to reach option, mark and word views
     * inside the cards.
     */
    private fun views(v: View, id: Int): List<View> = if (v.id == id) listOf(v) else
        (v as? ViewGroup)?.run { (0 until childCount).flatMap { views(getChildAt(it), id) } } ?: emptyList()

    /** Content word i of the article. */
    private fun ArticleDetailActivity2.word(i: Int) =
        findViewById<RecyclerView>(R.id.rvArticleDetail).findViewHolderForAdapterPosition(i + 1)!!.itemView

    private fun ArticleDetailActivity2.options(card: Int) = views(findViewById(card), R.id.iv_answer_option)

    /** Picks option o of each question in turn; -1 skips one. */
    private fun answer(a: ArticleDetailActivity2, vararg picks: Int) =
        picks.forEachIndexed { q, o -> if (o >= 0) tap(a.options(R.id.rvQuestion)[q * 2 + o]) }

    private fun submit(a: ArticleDetailActivity2, vararg picks: Int) {
        answer(a, *picks)
        // Picks the third of the five rating options so that the read can be finished.
        tap(a.options(R.id.rvFeedback)[2])
        tap(a.findViewById(R.id.ivFinish))
    }

    /**
     * Gathers the text of every dialog still showing, so a notice can be found whichever dialog
     * was shown last.
     */
    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    private fun latest() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Idles the main looper 600 ms so posted and delayed work runs before the next step.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun looksUpAnswersRatesAndSubmits() {
        val sounds = mutableListOf<ShadowMediaPlayer>()
        // Records each MediaPlayer the screen creates, so the right and wrong answer sounds can be
        // checked in order.
        ShadowMediaPlayer.setCreateListener { _, s -> sounds += s }
        val a = open()
        // Word 6 is the phrase 小鸟; its dialog lists the phrase, its pinyin, its characters and its
        // meaning.
        tap(a.word(6))
        val d = ShadowDialog.getLatestDialog()
        assertEquals(listOf("小鸟", "[ xiǎo niǎo ]", "小鸟", "小", "鸟", "小的鸟"), latest())
        // the phrase's character chip refreshes the same dialog
        tap(d.window!!.decorView, "鸟")
        assertEquals(listOf("鸟", "[ niǎo ]", "会飞的动物"), latest().let { listOf(it[0], it[1], it.last()) })
        assertTrue(d === ShadowDialog.getLatestDialog() && d.isShowing)
        val finish = a.findViewById<View>(R.id.ivFinish)
        // A right answer to question 1 plus a rating still leaves finish disabled, because
        // question 2 is unanswered.
        answer(a, 0)
        tap(a.options(R.id.rvFeedback)[2])
        assertFalse(finish.isEnabled)
        // Question 2's first option is wrong, which gives one right mark and one wrong mark.
        answer(a, -1, 0)
        assertTrue(finish.isEnabled)
        val marks = views(a.findViewById(R.id.rvQuestion), R.id.iv_answer_result).map { shadowOf((it as ImageView).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.ic_answer_right, R.drawable.ic_answer_wrong), marks)
        // After the wrong pick, option index 3, the second option of question 2, is shown as the
        // right answer.
        assertEquals(R.drawable.ic_choice_answer_right, shadowOf((a.options(R.id.rvQuestion)[3] as ImageView).drawable).createdFromResId)
        assertEquals(listOf(R.raw.select_correct, R.raw.select_incorrect), sounds.map { it.sourceResId })
        tap(finish)
        val next = started()!!
        assertEquals(ReadAchievementActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("aid", 0))
        assertTrue(a.isFinishing)
        val read = api("growth/readCompleteInfo?readDetailId=${next.getIntExtra("readDetailId", 0)}").asJsonObject
        // One right out of two gives accuracy 0.5, and both looked-up words are recorded in the
        // order they were tapped.
        assertEquals(0.5, read["accuracy"].asDouble, 0.0)
        assertEquals(listOf("小鸟", "鸟"), read["clickWordList"].asJsonArray.map { it.asJsonObject["clickWord"].asString })
    }

    @Test
    fun unpaidUserMeetsBuyVipAndNoArticle() {
        // Launched without setting valid, so the user is unpaid: the purchase dialog shows and the
        // article list stays empty.
        val a = launch<ArticleDetailActivity2>(intent())
        val d = ShadowDialog.getLatestDialog() as BuyVipDialog
        assertEquals(0, a.findViewById<RecyclerView>(R.id.rvArticleDetail).adapter!!.itemCount)
        tap(d.findViewById(R.id.tvOk))
        assertEquals(BuyVipActivity::class.java.name, started()!!.component!!.className)
        // Closing the dialog instead of buying finishes the reading page.
        tap(d.findViewById(R.id.ivClose))
        assertTrue(a.isFinishing)
    }

    @Test
    fun paymentFromTheBuyPageLoadsTheArticle() {
        val a = launch<ArticleDetailActivity2>(intent())
        // The user becomes paid on the server and a successful WeChat pay response reaches the buy
        // page. The reading page still waiting then loads its article and drops the dialog.
        server.user.valid = "0"
        launch<BuyVipActivity>().onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        settle()
        assertTrue(a.findViewById<RecyclerView>(R.id.rvArticleDetail).adapter!!.itemCount > 0)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun recreatedPageLeavesTheOldScreenAlone() {
        val page = Robolectric.buildActivity(ArticleDetailActivity2::class.java, intent()).setup()
        settle()
        val old = page.get()
        // recreate() makes a new activity. The count checks that the old activity still has
        // exactly one purchase dialog once the new one has had its reply.
        page.recreate()
        settle()
        // the new screen's answer opens no second purchase dialog on the old one
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is BuyVipDialog && (it.context as ContextWrapper).baseContext === old })
    }

    @Test
    fun libraryModeHasNoQuestionsAndLeavesAtOnce() {
        val a = open(library = true)
        // Library mode shows a capacity tip instead of questions and rating, and it hides finish.
        assertTrue(ShadowDialog.getLatestDialog() is CapacityTipDialog)
        val shown = texts(a.window.decorView)
        assertTrue("文章纠错" in shown && "第1题" !in shown && "这篇文章的难度对你来说：" !in shown)
        assertEquals(View.GONE, a.findViewById<View>(R.id.ivFinish).visibility)
        // Back leaves at once, with no confirm dialog.
        tap(a.findViewById(R.id.base_iv_back))
        assertTrue(a.isFinishing)
    }

    @Test
    fun firstWordTakesItsColourAndQuestionWordsLeaveTheRating() {
        val a = open(id = 2)
        tap(a.word(0))
        // The first word tapped takes the first click drawable.
        assertEquals(R.drawable.corner4_word_click_1, shadowOf(a.word(0).background).createdFromResId)
        tap(a.options(R.id.rvFeedback)[1])
        // Tapping a word inside the question card must not disturb the rating: after it, option 4
        // is the only one shown checked.
        tap(views(a.findViewById(R.id.rvQuestion), R.id.tvWord)[3])
        tap(a.options(R.id.rvFeedback)[4])
        val checked = a.options(R.id.rvFeedback).map { shadowOf((it as ImageView).drawable).createdFromResId == R.drawable.ic_feedback_lexile }
        assertEquals(listOf(false, false, false, false, true), checked)
    }

    @Test
    fun articleWithoutQuestionsOrWordCountCanBeFinished() {
        // Removing q from the first article leaves it with no questions, and wordNum is zeroed
        // after the load, so finish depends on the rating alone.
        server.data.getAsJsonArray("articles")[0].asJsonObject.remove("q")
        val a = open()
        a.detailData!!.wordNum = 0
        tap(a.options(R.id.rvFeedback)[2])
        assertTrue(a.findViewById<View>(R.id.ivFinish).isEnabled)
    }

    @Test
    fun leavingUnfinishedAsksFirst() {
        val a = open()
        tap(a.findViewById(R.id.base_iv_back))
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "继续阅读")
        // 继续阅读 closes the dialog and keeps the page open; 仍要退出 below finishes it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing || a.isFinishing)
        later()
        tap(a.findViewById(R.id.base_iv_back))
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "仍要退出")
        assertTrue(a.isFinishing)
        val b = open()
        // With both questions answered and a rating picked, back finishes at once without asking.
        answer(b, 0, 1)
        tap(b.options(R.id.rvFeedback)[0])
        b.onBackPressed()
        assertTrue(b.isFinishing)
    }

    @Test
    fun reportsArticleAndWordErrors() {
        val a = open()
        tap(a.findViewById(R.id.ivReportArticleError))
        var i = started()!!
        assertEquals(ReportArticleErrorActivity::class.java.name to 1, i.component!!.className to i.getIntExtra("aid", 0))
        tap(a.word(7))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivReportError))
        i = started()!!
        assertEquals(ReportErrorActivity::class.java.name to 1, i.component!!.className to i.getIntExtra("aid", 0))
        assertEquals("的", i.getStringExtra("word"))
    }

    @Test
    fun repeatedTapCountsOnceAndSpacedWordHalf() {
        val a = open()
        // 的 twice, then both characters of the phrase 小鸟: one each; a word with a space: a half
        tap(a.word(7)); later(); tap(a.word(7))
        tap(a.word(5)); later(); tap(a.word(6))
        // clickWord is called directly with a spaced word that the dictionary lacks; it toasts
        // that the word is not collected, yet it still counts toward the ratio.
        a.clickWord(ArticleDetailActivity2.TYPE_CONTENT, "a b", 20, 0)
        settle()
        assertEquals("暂未收录“a b”", ShadowToast.getTextOfLatestToast())
        submit(a, 0, 1)
        val id = started()!!.getIntExtra("readDetailId", 0)
        // The asserted 0.081 is 2.5 counted look-ups over the 31 words, since 2.5 / 31 ≈ 0.0806.
        assertEquals(0.081, api("growth/readCompleteInfo?readDetailId=$id").asJsonObject["clickRatio"].asDouble, 0.0)
    }

    @Test
    fun failedSubmitToastsAndStays() {
        val a = open()
        // With the server stopped the submit fails: there is a retry toast, no next screen, and
        // the page stays open.
        server.stop()
        submit(a, 0, 1)
        assertEquals("提交失败,请重试~", ShadowToast.getTextOfLatestToast())
        assertTrue(started() == null && !a.isFinishing)
    }

    @Test
    fun carelessNoticeNeedsFewLookUpsAndHalfOrLessRight() {
        // shown only under 2% of the words looked up with half or fewer answers right
        for ((taps, picks, shows) in listOf(Triple(0, intArrayOf(0, 0), true), Triple(0, intArrayOf(0, 1), false), Triple(1, intArrayOf(1, 0), false))) {
            // Dialogs left from the previous round are dismissed so that dialogs() sees only this
            // round's.
            ShadowDialog.getShownDialogs().forEach { it.dismiss() }
            val a = open()
            repeat(taps) { tap(a.word(7)) }
            answer(a, *picks)
            assertEquals(shows, "我知道了" in dialogs())
            // No rating is picked in these rounds, so finish stays disabled.
            assertFalse(a.findViewById<View>(R.id.ivFinish).isEnabled)
        }
    }

    @Test
    fun overHardNoticeAfterMoreThanAFifthLookedUp() {
        val a = open()
        // 6 of 31 words looked up: none; the 7th passes a fifth
        for (i in listOf(2, 3, 4, 7, 8, 12)) tap(a.word(i))
        assertFalse("去首页" in dialogs())
        // The seventh look-up makes 7 / 31 ≈ 22.6%, past a fifth, while six gave 6 / 31 ≈ 19.4%.
        // Choosing 去首页 in the notice finishes the page.
        tap(a.word(17))
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "去首页")
        assertTrue(a.isFinishing)
    }

    @Test
    fun timerCountsOnlyWhileReading() {
        server.user.valid = "0"
        val c = Robolectric.buildActivity(ArticleDetailActivity2::class.java, intent()).setup()
        settle()
        fun away(): Int {
            // Pauses and stops the screen and lets the calls settle, then reads the user's
            // readTime from user/getDetail.
            c.pause().stop()
            settle()
            return api("user/getDetail").asJsonObject["readTime"].asInt
        }
        val t = away()
        assertTrue(t >= 1)
        // back from leaving: idle until a tap
        c.restart().resume()
        // The timer is advanced by real time here; idling the looper only advances scheduled time.
        Thread.sleep(2500)
        assertEquals(t, away())
        c.restart().resume()
        tap(c.get().word(7))
        Thread.sleep(2500)
        val t2 = away()
        assertTrue(t2 > t)
        // 10 s with no tap or scroll: idle
        c.restart().resume()
        // A tap starts reading, then 11 s of looper time with no input makes the screen idle, so
        // the 3 s of real sleep adds at most 1 s.
        c.get().word(8).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        Thread.sleep(3000)
        assertTrue(away() - t2 <= 1)
    }
}
