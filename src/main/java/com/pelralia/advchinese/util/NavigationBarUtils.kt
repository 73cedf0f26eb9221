/*
 * Reads the framework's navigation_bar_height dimension by name, in pixels, or returns 0 when the
 * resource is absent.
 */
package com.pelralia.advchinese.util

import android.annotation.SuppressLint
import android.content.Context

object NavigationBarUtils {
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getNavigationBarHeightInternal(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
