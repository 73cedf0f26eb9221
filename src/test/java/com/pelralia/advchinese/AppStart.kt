/*
 * A Robolectric entry test that starts AppServer on the port of the app's server_url and launches
 * the app's launcher activity. It then prints the visible texts and writes a PNG of the window.
 * Unlike the tests built on AppTest, it waits a fixed time rather than for in-flight calls to end.
 */
package com.pelralia.advchinese

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.AppServer
import java.io.File

/**
 * The start command (see README): starts the server stand-in, then the app from its launcher
 * under Robolectric, prints the texts on screen and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val server = AppServer(Uri.parse(app.getString(R.string.server_url)).port)
        server.start()
        // Throws if the package declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        // Forty rounds of idling with 50 ms sleeps give background answers about two seconds to
        // arrive and reach the main looper.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val root = activity.window.decorView
        printTexts(root)
        // createBitmap throws if the window was laid out with zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path resolves against the working directory, and writing fails if target does not
        // exist there.
        val png = File("target/screenshot.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
        server.stop()
    }

    private fun printTexts(view: View) {
        // A hidden or fully clipped view is skipped along with its whole subtree, since this check
        // comes before the recursion.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
