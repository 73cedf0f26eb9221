// Stand-in for AppUpdate (com.azhon.appupdate), not served: isPad as a Context extension.
package com.azhon.appupdate.util

import android.content.Context

fun Context.isPad(): Boolean = isPad(this)
