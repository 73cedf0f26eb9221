/*
 * Reads the screen size class, display density and network type from the given context.
 */
package com.pelralia.advchinese.util

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager

object DeviceInfoUtils {
    /**
     * Large and extra-large screen layouts both count as a pad.
     */
    @JvmStatic
    fun isPad(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 28.
     */
    @JvmStatic
    fun dp2Px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only Wi-Fi is singled out; any other active type, Ethernet included, reports 移动网络.
        return when (cm.activeNetworkInfo?.type) {
            null -> "无网络"
            ConnectivityManager.TYPE_WIFI -> "WIFI"
            else -> "移动网络"
        }
    }
}
