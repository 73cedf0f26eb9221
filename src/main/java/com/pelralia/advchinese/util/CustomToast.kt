/*
 * Shows a short toast from the application context, and does nothing for a null context or an
 * empty message.
 */
package com.pelralia.advchinese.util

import android.content.Context
import android.widget.Toast

object CustomToast {
    @JvmStatic
    fun showToast(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}
