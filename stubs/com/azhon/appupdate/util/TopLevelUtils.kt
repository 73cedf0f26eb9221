// Stand-in for AppUpdate (com.azhon.appupdate), not served: tells a tablet from a phone.
package com.azhon.appupdate.util

import android.content.Context

fun isPad(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
