/*
 * Returns the versionName of this app's own package, which may be null.
 */
package com.pelralia.advchinese.util

import android.content.Context

object YUtils {
    fun getAppVersion(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
