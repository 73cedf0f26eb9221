/*
 * Robolectric tests of the achievement tab on the home screen. After reads are recorded on the
 * test server, they check the growth, hologram and category pages inside the tab's ViewPager2,
 * plus the links that move between them. They reach the tab by tapping llHear, find each page as a
 * child fragment of the tab, and read texts and widths from its views. A last test launches with
 * the server stopped and checks that no dialog stays on screen.
 */
package com.pelralia.advchinese

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.pelralia.advchinese.HomeTest.Companion.read
import com.github.mikephil.charting.charts.CombinedChart
import com.pelralia.advchinese.ui.activity.HomeActivity
import com.pelralia.advchinese.ui.fragment.AchievementFragment
import com.pelralia.advchinese.ui.fragment.BabyGrowFragment
import com.pelralia.advchinese.ui.fragment.ClassificationDataFragment
import com.pelralia.advchinese.ui.fragment.HolographicFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class AchievementTest : AppTest() {
    @Test
    fun growthHologramAndCategoryPagesWithTheirLinks() {
        server.user.valid = "0"
        // 900 seconds of article 1 is the 15 minutes the growth summary shows.
        read(1, 900)
        val home = launch<HomeActivity>()
        tap(home.findViewById(R.id.llHear))
        val tab = home.supportFragmentManager.fragments.first { it is AchievementFragment }
        val vp = tab.requireView().findViewById<ViewPager2>(R.id.vpAchievement)
        // requireView throws if the page's fragment has no view yet, and first throws if no child
        // fragment is of that class.
        fun page(cls: Class<out Fragment>): View = tab.childFragmentManager.fragments.first { cls.isInstance(it) }.requireView()
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

        var grow = page(BabyGrowFragment::class.java)
        assertTrue(grow.text(R.id.typeTv), grow.text(R.id.typeTv).startsWith("近一周：\n共阅读了15分钟，累计阅读了31个汉字"))
        // Of the seven bars, only the last holds a value, and that value is 1.
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 0f, 1f), grow.findViewById<CombinedChart>(R.id.chart).data!!.barData!!.sets[0].values.map { it.y })
        assertEquals("你已连续打卡1天，总计1天，能完成计划的人最优秀！", grow.text(R.id.tvCalendarBottom))
        tap(grow.findViewById(R.id.all_rbn))
        assertTrue(grow.text(R.id.typeTv).startsWith("全部：\n共阅读了15分钟"))

        // llHolographic2 moves the pager to page 1, and llAchievement on that page brings it back
        // to page 0.
        tap(grow.findViewById(R.id.llHolographic2))
        assertEquals(1, vp.currentItem)
        val holo = page(HolographicFragment::class.java)
        assertEquals(listOf("35", "25", "25", "0"), listOf(R.id.tvWordCount, R.id.tvWordRead, R.id.tvWordKnow, R.id.tvWordNoKnow).map { holo.text(it) })
        assertTrue(texts(holo.findViewById(R.id.mRecyclerView)).containsAll(listOf("小", "鸟", "4")))
        tap(holo.findViewById(R.id.llAchievement))
        assertEquals(0, vp.currentItem)

        // tvMyData on the growth page moves the pager to page 2, whose lyName leads back to page
        // 0.
        tap(grow.findViewById(R.id.tvMyData))
        assertEquals(2, vp.currentItem)
        val data = page(ClassificationDataFragment::class.java)
        assertEquals(listOf("31", "1", "0", "15"), listOf(R.id.tvReadTotalWords, R.id.tvReadArticleNum, R.id.tvEffectivelyReadArticles, R.id.tvReadTotalTime).map { data.text(it) })
        assertEquals(listOf("1", "童话", "15", "1", "0"), texts(data.findViewById(R.id.rvClassificationData)).take(5))
        tap(data.findViewById(R.id.lyName))
        assertEquals(0, vp.currentItem)
    }

    @Test
    fun hologramClickBarFollowsTheResizedReadBar() {
        server.user.valid = "0"
        // The read's id is what the lookup below sends as readDetailId.
        val id = read(1)
        // 小 is read 4 times and looked up once, so its click bar is a quarter of the read bar, less a 6 px inset
        HomeTest.api().getWordDetail(hashMapOf("word" to "小鸟", "readDetailId" to "$id")).execute()
        val home = launch<HomeActivity>()
        tap(home.findViewById(R.id.llHear))
        tap(home.findViewById(R.id.llHolographic2))
        val tab = home.supportFragmentManager.fragments.first { it is AchievementFragment }
        val holo = tab.childFragmentManager.fragments.first { it is HolographicFragment }.requireView()
        val rv = holo.findViewById<ViewGroup>(R.id.mRecyclerView)
        // Only rows the list has bound are its children, and the safe call skips rows that have no
        // word view.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.word)?.text == "小" }
        val read = row.findViewById<View>(R.id.flProgress)
        // Integer division: a 200 px read bar expects a 200 / 4 - 6 = 44 px click bar.
        assertEquals(read.width / 4 - 6, row.findViewById<View>(R.id.flClickProgress).width)
    }

    @Test
    fun pagesBearAnUnreachableServer() {
        server.stop()
        val home = launch<HomeActivity>()
        tap(home.findViewById(R.id.llHear))
        // No dialog of any kind may remain after the requests fail, checked after both the tab and
        // its data link.
        assertTrue(spinners().isEmpty())
        tap(home.findViewById(R.id.tvMyData))
        assertTrue(spinners().isEmpty())
    }

    private fun spinners() = ShadowDialog.getShownDialogs().filter { it.isShowing }
}
