// Stand-in for com.zhongke.common.utils, not served: click debouncing, visibility and dp helpers.
package com.zhongke.common.utils

import android.content.res.Resources
import android.os.SystemClock
import android.view.View

/** Runs block on a click, ignoring clicks that come within interval ms of the last one run. */
fun <T : View> T.singleClick(interval: Long = 500, block: (T) -> Unit) {
    var last = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            block(this)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun getDp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
