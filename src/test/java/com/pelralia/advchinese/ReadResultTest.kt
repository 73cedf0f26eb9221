/*
 * Checks the read result screen, built from a read submitted straight to the test server. It
 * covers the speed, ability band, look-up ratio, accuracy and medal texts, the looked-up word
 * lists and their dialogs, sharing, an unknown read, and the bands across several reads. result()
 * replays the reading screen's calls. recordTime without an id opens a read, WordDetail records
 * each look-up, and recordTime with the id and figures closes the read before the result screen is
 * launched for that readDetailId.
 */
package com.pelralia.advchinese

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pelralia.advchinese.event.HomeRefreshEvent
import com.pelralia.advchinese.ui.activity.ReadAchievementActivity
import com.pelralia.advchinese.ui.dialog.WxShareDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.net.URLEncoder

class ReadResultTest : AppTest() {
    private fun api(path: String) = JsonParser.parseString(URL(app.getString(R.string.server_url) + path).readText()).asJsonObject["data"]

    /** Submits a read of article 1 (31 words) with the given taps, as the reading screen does, and opens its result. */
    private fun result(secs: Int, accuracy: String, ratio: String, vararg taps: String): ReadAchievementActivity {
        // The first recordTime call carries no readDetailId; its reply gives the new one.
        val id = api("readDetail/recordTime?aid=1").asJsonObject["readDetailId"].asInt
        // Words are URL-encoded because they are Chinese or contain spaces.
        taps.forEach { api("word/WordDetail?aid=1&readDetailId=$id&word=" + URLEncoder.encode(it, "UTF-8")) }
        api("readDetail/recordTime?aid=1&readDetailId=$id&readDuration=$secs&perception=3&accuracy=$accuracy&clickRatio=$ratio")
        return launch(Intent(app, ReadAchievementActivity::class.java).putExtra("aid", 1).putExtra("readDetailId", id))
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun latest() = ShadowDialog.getLatestDialog().let { if (it.isShowing) texts(it.window!!.decorView) else emptyList() }

    @Test
    fun showsTheReadAndLooksUpItsWords() {
        // Adds a dictionary entry for the spaced word so that its look-up returns pinyin and a
        // meaning.
        server.data.getAsJsonObject("dict").addProperty("小 鸟", "xiǎo niǎo:小的鸟")
        val a = result(62, "2/2", "0.065", "小鸟", "的", "小 鸟")
        // 31 words in 62 s gives 31 / 62 × 60 = 30 characters a minute.
        assertEquals("30字/分钟", a.text(R.id.tvSpeed))
        assertEquals("0.0 - 18.7", a.text(R.id.tvAbility))
        // The ratio 0.065 shows as 6.5%, in the 很合适 band.
        assertEquals("6.5%很合适", a.text(R.id.tvUnKnowWordRatio))
        assertEquals("答题正确率：100%", a.text(R.id.tvCorrectRatio))
        assertEquals("这个推荐文章的难度挺合适。", a.text(R.id.tvTbTip2))
        // 62 s shows as 2 minutes read, so part minutes are rounded up; 15 − 2 leaves 13 minutes
        // to the 阅读者 medal.
        assertEquals("已读2分钟，再读13分钟即可打卡「阅读者」勋章", a.text(R.id.tvBottomText))
        val base = a.findViewById<RecyclerView>(R.id.rvBaseClickWord)
        val improve = a.findViewById<RecyclerView>(R.id.rvImproveClickWord)
        // Here 的 fills the base list and both phrases fill the improve list; each item gives the
        // word and then its pinyin.
        assertEquals(listOf("的", "de", "小鸟", "xiǎo niǎo", "小 鸟", "xiǎo niǎo"), texts(base) + texts(improve))
        tap(base.getChildAt(0))
        // 的 has two readings, so both pinyins show before its part of speech and its meaning.
        assertEquals(listOf("的", "[ de ]", "[ dí ]", "助词", "确实"), latest())
        tap(improve.getChildAt(0))
        assertTrue("小的鸟" in latest())
        // a word with a space opens the phrase dialog, whose chips show each word's meanings
        tap(improve.getChildAt(1))
        val phrase = ShadowDialog.getLatestDialog().window!!.decorView
        tap(phrase, "鸟")
        assertTrue("会飞的动物" in texts(phrase))
        // title chips take a colour when tapped
        val title = a.findViewById<RecyclerView>(R.id.rvArticleTitle)
        tap(title.getChildAt(0))
        assertEquals(R.drawable.corner4_word_click_1, shadowOf(title.findViewHolderForAdapterPosition(0)!!.itemView.background).createdFromResId)
        var refreshed = false
        // An object with a @Subscribe method catches the HomeRefreshEvent that continue-reading
        // posts; it is registered only around that tap.
        val home = object { @Subscribe fun on(e: HomeRefreshEvent) { refreshed = true } }
        EventBus.getDefault().register(home)
        tap(a.findViewById(R.id.ivContinueRead))
        EventBus.getDefault().unregister(home)
        assertTrue(refreshed && a.isFinishing)
    }

    @Test
    fun sharesToWeChatWithTheButtonsHidden() {
        val a = result(62, "2/2", "0.065")
        tap(a.findViewById(R.id.ivShare))
        val d = ShadowDialog.getLatestDialog() as WxShareDialog
        // While the share dialog is up the continue button is INVISIBLE; choosing friends closes
        // the dialog and makes the button visible again.
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.ivContinueRead).visibility)
        tap(d.findViewById(R.id.tvFriend))
        assertFalse(d.isShowing)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ivContinueRead).visibility)
    }

    @Test
    fun unknownReadShowsTheServerMessage() {
        // readDetailId 9 was never opened on the server, so the server's error message is toasted.
        launch<ReadAchievementActivity>(Intent(app, ReadAchievementActivity::class.java).putExtra("aid", 1).putExtra("readDetailId", 9))
        assertEquals("阅读记录不存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bandsOfClickRatioAccuracyAndReadingMinutes() {
        // each read adds to today's reading: 14, 15, 30, then 50 minutes
        for ((read, feel, medal) in listOf(
            Triple("840 2/2 0.010", "还挺好" to R.drawable.ic_read_achievement_excellent, "再读1分钟即可打卡「阅读者」"),
            Triple("60 3/4 0.050", "很合适" to R.drawable.ic_read_achievement_good, "再读15分钟即可打卡「阅读之星」"),
            Triple("900 1/2 0.100", "有点难" to R.drawable.ic_read_achievement_bad, "再读20分钟即可打卡「阅读之王」"),
            Triple("1200 0/2 0.200", "不合适" to R.drawable.ic_read_achievement_bad, "已读50分钟，更多的阅读"))) {
            // Each read string holds seconds, accuracy and click ratio, separated by spaces.
            val (secs, accuracy, ratio) = read.split(" ")
            val a = result(secs.toInt(), accuracy, ratio)
            assertTrue(a.text(R.id.tvUnKnowWordRatio).endsWith(feel.first))
            assertEquals(feel.second, shadowOf(a.findViewById<ImageView>(R.id.ivAchievement).drawable).createdFromResId)
            // The medal text names the next goal: 15 minutes for 阅读者, 30 for 阅读之星 and 50 for 阅读之王.
            // For example, 15 minutes read leaves 15 to go for 阅读之星.
            assertTrue(medal in a.text(R.id.tvBottomText))
            // over 12% tapped: the server's tip
            assertEquals(ratio.toDouble() > 0.12, "提示" in latest())
        }
    }
}
