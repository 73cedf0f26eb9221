/*
 * Robolectric tests of the level-select screen. They cover the list with the current level marked,
 * its video and table links, changing level with and without a confirming tip, and the hidden
 * retest entry. Each test stores a user at level 200 locally before launching. After a change, it
 * checks the level both on the test server and in SPUtil.
 */
package com.pelralia.advchinese

import android.view.View
import android.widget.TextView
import com.pelralia.advchinese.bean.UserBean
import com.pelralia.advchinese.event.HomeRefreshEvent
import com.pelralia.advchinese.ui.activity.JumpVideoActivity
import com.pelralia.advchinese.ui.activity.LevelSelectActivity
import com.pelralia.advchinese.ui.activity.LexileDescriptionActivity
import com.pelralia.advchinese.ui.activity.TestArticleActivity
import com.pelralia.advchinese.util.SPUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@Config(qualifiers = "h1500dp") // the whole level list on screen
class LevelTest : AppTest() {
    /**
     * Counts HomeRefreshEvent posts; it registers on the default bus, which AppTest clears before
     * each test.
     */
    class Refreshes {
        var n = 0

        @Subscribe
        fun on(e: HomeRefreshEvent) {
            n++
        }
    }

    private fun level(): LevelSelectActivity {
        // Saved before launch so the screen marks 200 as current.
        SPUtil.setUserBean(app, UserBean().apply { lexile = 200 })
        return launch()
    }

    private fun LevelSelectActivity.list(): View = findViewById(R.id.rvLevelSelect)

    /** The level marked current on the list. */
    private fun LevelSelectActivity.marked() = texts(list()).let { it[it.indexOf("当前难度") - 1] }

    /**
     * findViewsWithText matches any view that contains the text, so the exact-match filter keeps
     * "100" from also hitting "1000". The tap then goes to the row, which is the text's parent.
     */
    private fun LevelSelectActivity.pick(value: String) =
        tap(ArrayList<View>().also { list().findViewsWithText(it, value, View.FIND_VIEWS_WITH_TEXT) }
            .first { (it as TextView).text == value }.parent as View)

    /**
     * The tip is the most recently created dialog.
     */
    private fun tip() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun listsLevelsWithTheCurrentOneAndLinksVideoAndTable() {
        val a = level()
        assertEquals(listOf("初级", "100", "200", "当前难度", "300", "中级"), texts(a.list()).take(6))
        tap(a.findViewById(R.id.tvLookVideo))
        val video = started()!!
        assertEquals(JumpVideoActivity::class.java.name, video.component!!.className)
        assertTrue(video.getBooleanExtra("isLook", false))
        assertEquals(1, video.getIntExtra("type", 0))
        tap(a.findViewById(R.id.tvLevelAdjust))
        assertEquals(LexileDescriptionActivity::class.java.name, started()!!.component!!.className)
        val table = launch<LexileDescriptionActivity>()
        assertEquals(listOf("原难度", "新难度", "蓝思值", "1", "100", "150", "2", "200", "300"),
            texts(table.findViewById(R.id.rv_lexileComparison)).take(9))
    }

    @Test
    fun changeWithoutTipAppliesAtOnce() {
        val refreshes = Refreshes().also { EventBus.getDefault().register(it) }
        val a = level()
        // One step up, from 200 to 300, needs no tip: the change is saved on both sides and one
        // home refresh is posted.
        a.pick("300")
        assertEquals(300, server.user.difficulty)
        assertEquals(300, SPUtil.getLexile(app))
        assertEquals(1, refreshes.n)
        assertEquals("300", a.marked())
    }

    @Test
    fun changeWithTipWaitsForTheAnswer() {
        val a = level()
        // 200 and 900 are more than one grade apart, so the tip asks before changing.
        a.pick("900")
        assertTrue(texts(tip()).contains("所选难度与当前难度相差一个等级以上，文章可能过难或过易，确定更换吗？"))
        tap(tip(), "继续")
        assertEquals(900, server.user.difficulty)
        assertEquals(900, SPUtil.getLexile(app))
        assertEquals("900", a.marked())
        a.pick("100")
        // Cancelling finishes the screen and leaves 900 on both sides.
        tap(tip(), "取消")
        assertTrue(a.isFinishing)
        assertEquals(900, server.user.difficulty)
        assertEquals(900, SPUtil.getLexile(app))
    }

    @Test
    fun retestIsHiddenYetLeadsToTheTest() {
        val a = level()
        val retest = a.findViewById<View>(R.id.base_tv_right)
        assertEquals(View.GONE, retest.visibility)
        // performClick works on a GONE view, so the hidden entry can still be driven.
        tap(retest)
        tap(tip(), "确定测试")
        assertEquals(TestArticleActivity::class.java.name, started()!!.component!!.className)
        assertTrue(a.isFinishing)
    }
}
