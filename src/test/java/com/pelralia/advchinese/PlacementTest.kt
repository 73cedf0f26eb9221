/*
 * Covers the placement flow. The guide video clears the server's test flag and starts the test
 * article. The test article grades two answers plus a difficulty verdict into a new stored lexile.
 * The level screen that follows refuses back and saves the level that is picked. judged() is the
 * shared path, returning a launched level screen for the tests to act on.
 */
package com.pelralia.advchinese

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelralia.advchinese.bean.UserBean
import com.pelralia.advchinese.ui.activity.AnswerQuestionActivity
import com.pelralia.advchinese.ui.activity.HomeActivity
import com.pelralia.advchinese.ui.activity.LevelSelectActivity
import com.pelralia.advchinese.ui.activity.TestArticleActivity
import com.pelralia.advchinese.ui.activity.TestGuideVideoActivity
import com.pelralia.advchinese.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PlacementTest : AppTest() {
    /**
     * Collects this view and every descendant with the given id, depth first, so the option views
     * repeated inside the included question layout can be picked by index.
     */
    private fun View.all(id: Int): List<View> =
        (if (this.id == id) listOf(this) else emptyList()) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(id) } } ?: emptyList())

    /** Taps the row holding the text [text]. */
    private fun row(root: View, text: String) =
        tap(ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { (it as TextView).text == text }.parent as View)

    private fun Activity.root(): View = window.decorView

    /** The isJump level choice, as the test article's verdict opens it. */
    private fun judged(): LevelSelectActivity {
        // A stored lexile of 200 makes the test article show 难度:200, and it is the value the
        // verdict raises to 300.
        SPUtil.setUserBean(app, UserBean().apply { lexile = 200 })
        val t = launch<TestArticleActivity>()
        val finish = t.findViewById<View>(R.id.btnFinish)
        assertTrue(texts(t.root()).containsAll(listOf("难度:200", "第一题：", "第二题：")))
        // the first option of question 1 and the second of question 2 are right
        tap(t.findViewById<View>(R.id.incQuestion).all(R.id.iv_answer_option)[0])
        tap(t.findViewById<View>(R.id.incQuestion).all(R.id.iv_answer_option)[3])
        // Both questions are answered but no verdict is chosen yet, so finish stays disabled until
        // the footer row is picked.
        assertFalse(finish.isEnabled)
        row(t.findViewById(R.id.incFooter), "不合适，太简单了！\uD83D\uDC94")
        assertTrue(finish.isEnabled)
        tap(finish)
        assertTrue(t.isFinishing)
        // all right and too easy: one level up
        assertEquals(300, SPUtil.getLexile(app))
        val next = started()!!
        assertTrue(next.getBooleanExtra("isJump", false))
        // The isJump intent is launched so the caller gets the live level screen rather than just
        // its intent.
        return launch(next)
    }

    @Test
    fun guideVideoCompletesTheGuideAndStartsTheTest() {
        server.user.test = 1
        val a = launch<TestGuideVideoActivity>()
        tap(a.root(), "我已看完")
        assertEquals(0, server.user.test)
        assertEquals(TestArticleActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun testArticleJudgesThenTheChosenLevelIsSaved() {
        val l = judged()
        // Back is refused until a level is picked: the screen stays open and toasts a request to
        // choose one.
        l.onBackPressed()
        assertFalse(l.isFinishing)
        assertEquals("请选择阅读难度", ShadowToast.getTextOfLatestToast())
        row(l.findViewById(R.id.rvLevelSelect), "100")
        assertEquals(100, server.user.difficulty)
        assertEquals(100, SPUtil.getLexile(app))
        assertEquals(HomeActivity::class.java.name, started()!!.component!!.className)
        assertTrue(l.isFinishing)
    }

    @Test
    fun guideQuestionsAnswerTheGuideArticle() {
        // Even with the server's difficulty at 700, the guide questions still show difficulty 200.
        server.user.difficulty = 700
        assertTrue(texts(launch<AnswerQuestionActivity>().root()).contains("难度:200"))
    }
}
