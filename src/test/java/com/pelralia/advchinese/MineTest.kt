/*
 * Exercises the profile tab and two screens it leads to. Each profile entry starts its own
 * activity, feedback needs text before it submits, and the device page sets a stored proxy flag
 * after one quick run of five taps. Steps that depend on timing are reached by idling the main
 * looper for a fixed span, so posted work runs before the toast and state are checked.
 */
package com.pelralia.advchinese

import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import com.pelralia.advchinese.constants.Constants
import com.pelralia.advchinese.ui.activity.BuyVipActivity
import com.pelralia.advchinese.ui.activity.CommonWebActivity
import com.pelralia.advchinese.ui.activity.DevicesInfoActivity
import com.pelralia.advchinese.ui.activity.FeedbackActivity
import com.pelralia.advchinese.ui.activity.HoloDescribeActivity
import com.pelralia.advchinese.ui.activity.HomeActivity
import com.pelralia.advchinese.ui.activity.UserInfoActivity
import com.pelralia.advchinese.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class MineTest : AppTest() {
    @Test
    fun showsTheUserAndEachEntryStartsItsScreen() {
        val home = launch<HomeActivity>()
        tap(home.findViewById(R.id.llMine))
        // The parent of the name view is taken as the tab's root, so text searches and taps stay
        // inside the profile section.
        val mine = home.findViewById<View>(R.id.tvUserInfo).parent as View
        assertEquals(listOf("小读者", "当前难度：200"), texts(mine).take(2))
        // Each pair is a row label and the activity that a tap on it must start; the loop taps
        // them in order on a single launched home screen.
        for ((entry, screen) in listOf("个人信息" to UserInfoActivity::class, "开通会员" to BuyVipActivity::class,
            "反馈&投诉" to FeedbackActivity::class, "设备管理" to DevicesInfoActivity::class, "汉字全息说明" to HoloDescribeActivity::class)) {
            tap(mine, entry)
            assertEquals(screen.java.name, started()?.component?.className)
        }
        tap(mine, "用户协议")
        // The agreement intent is launched to check the page title, the URL built from the
        // server_url resource, and the WebView's mixed-content setting.
        val web = launch<CommonWebActivity>(started()!!)
        assertTrue("用户协议" in texts(web.window.decorView))
        assertEquals(app.getString(R.string.server_url) + "agreement.html", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.findViewById<WebView>(R.id.webView).settings.mixedContentMode)
    }

    @Test
    fun feedbackRefusesEmptyTextAndOtherwiseSubmits() {
        val page = launch<FeedbackActivity>()
        tap(page.findViewById(R.id.commitImage))
        assertEquals("问题描述不能为空，请填写后再提交", ShadowToast.getTextOfLatestToast())
        page.findViewById<EditText>(R.id.textInput).setText("文章图片无法显示")
        tap(page.findViewById(R.id.commitImage))
        // Idling the main looper for 300 ms runs the work posted after the submit, before the
        // success toast and the finishing are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }

    @Test
    fun fiveQuickTapsOnTheNetworkRowAllowProxies() {
        val page = launch<DevicesInfoActivity>()
        val key = page.findViewById<View>(R.id.tvNetworkKey)
        // Four taps, then 1100 ms of idling, then four more. Eight taps in all still leave the
        // flag unset, so the pause must break the run.
        repeat(4) { key.performClick() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        repeat(4) { key.performClick() }
        assertFalse(SPUtil.getBooleanValue(page, Constants.SP.PROXIES_ALLOWED))
        // The fifth tap of the second quick run is what sets PROXIES_ALLOWED and shows the ok
        // toast.
        key.performClick()
        assertEquals("ok", ShadowToast.getTextOfLatestToast())
        assertTrue(SPUtil.getBooleanValue(page, Constants.SP.PROXIES_ALLOWED))
    }
}
