/*
 * Launches HomeActivity, checks that its pager opens on page 0 with the expected text among its
 * texts, then taps each tab view in turn and checks that the pager moves to that tab's page.
 */
package com.pelralia.advchinese

import androidx.viewpager2.widget.ViewPager2
import com.pelralia.advchinese.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun startsOnHomeAndSwitchesTabs() {
        val home = launch<HomeActivity>()
        val pager = home.findViewById<ViewPager2>(R.id.homeViewPager)
        assertEquals(0, pager.currentItem)
        assertTrue(texts(pager).contains("小鸟的家"))
        // The home tab comes last, so the loop also checks a return from page 3 to page 0.
        for ((tab, page) in listOf(R.id.llHear to 1, R.id.llLibrary to 2, R.id.llMine to 3, R.id.llHome to 0)) {
            tap(home.findViewById(tab))
            assertEquals(page, pager.currentItem)
        }
    }
}
