package com.pelralia.advchinese

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelralia.advchinese.http.retrofit.RetrofitManager
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import server.AppServer

/** Each test gets a fresh server stand-in on the app's own server_url, and the app as it starts. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val app: Application get() = RuntimeEnvironment.getApplication()
    protected lateinit var server: AppServer

    @Before
    fun startServer() {
        // activities of earlier tests stay subscribed to the process-wide bus
        EventBus::class.java.getDeclaredField("defaultInstance").run { isAccessible = true; set(null, null) }
        server = AppServer(Uri.parse(app.getString(R.string.server_url)).port)
        server.start()
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until no request to the server is in flight and nothing is left to run. */
    protected fun settle() {
        val deadline = System.currentTimeMillis() + 10_000
        var quiet = 0
        while (quiet < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            quiet = if (running() == 0 && shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
            Thread.sleep(15)
        }
    }

    private fun running(): Int {
        val manager = RetrofitManager.getInstance(app)
        val field = RetrofitManager::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
        return ((field.get(manager) as Retrofit).callFactory() as OkHttpClient).dispatcher().runningCallsCount()
    }

    protected inline fun <reified A : Activity> launch(intent: Intent = Intent(app, A::class.java)): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get().also { settle() }

    /** The next activity the app started, or null. */
    protected fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** The texts shown in a view tree, in order. */
    protected fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown view whose text is [text], then lets the app settle. */
    protected fun tap(root: View, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        (find(root) ?: error("no \"$text\" on screen: ${texts(root)}")).performClick()
        settle()
    }

    protected fun tap(view: View) {
        view.performClick()
        settle()
    }
}
