/*
 * Drives the home screen's library tab: the category list, the article list for the chosen
 * category, and the intent that a tapped article produces.
 */
package com.pelralia.advchinese

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.advchinese.ui.activity.ArticleDetailActivity2
import com.pelralia.advchinese.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LibraryTest : AppTest() {
    @Test
    fun categoriesListTheirArticlesWhichOpenInLibraryMode() {
        val home = launch<HomeActivity>()
        tap(home.findViewById(R.id.llLibrary))
        val types = home.findViewById<RecyclerView>(R.id.rvType)
        val articles = home.findViewById<RecyclerView>(R.id.rvArticle)
        assertEquals(listOf("童话", "生活", "自然"), texts(types))
        assertEquals(listOf("小鸟的家", "31字  难度:200"), texts(articles))
        tap(types, "生活")
        // Each article in the list gives two texts, its title and then its length and difficulty,
        // so the even indexes hold the titles of the 生活 category.
        assertEquals(listOf("我的朋友", "一次难忘的旅行"), texts(articles).filterIndexed { i, _ -> i % 2 == 0 })
        // Child 1 is the second article of 生活, which the extras below show as article 4 opened
        // with isLibrary set.
        tap(articles.getChildAt(1) as View)
        val intent = started()!!
        assertEquals(ArticleDetailActivity2::class.java.name, intent.component?.className)
        assertEquals(4, intent.getIntExtra("articleId", 0))
        assertTrue(intent.getBooleanExtra("isLibrary", false))
    }
}
