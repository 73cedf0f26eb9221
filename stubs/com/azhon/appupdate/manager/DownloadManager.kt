// Stand-in for AppUpdate (com.azhon.appupdate), not served: an update dialog whose confirm downloads the new apk with OkHttp.
package com.azhon.appupdate.manager

import android.app.Activity
import android.content.DialogInterface
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.azhon.appupdate.util.ApkUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class DownloadManager private constructor(private val b: Builder) {

    /** Icon, notification, install-page and colour settings are taken but not used here; the
     *  toasts and the log are always on. */
    class Builder(internal val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = "update.apk"
        internal var apkVersionCode = 0
        internal var apkVersionName = ""
        internal var apkDescription = ""
        internal var forcedUpgrade = false

        fun apkUrl(url: String?) = apply { apkUrl = url.orEmpty() }
        fun apkName(name: String?) = apply { apkName = name.orEmpty() }
        fun smallIcon(icon: Int) = this
        fun showNewerToast(show: Boolean) = this
        fun apkVersionCode(code: Int) = apply { apkVersionCode = code }
        fun apkVersionName(name: String?) = apply { apkVersionName = name.orEmpty() }
        fun apkDescription(description: String?) = apply { apkDescription = description.orEmpty() }
        fun enableLog(enable: Boolean) = this
        fun jumpInstallPage(jump: Boolean) = this
        fun dialogButtonTextColor(color: Int) = this
        fun showNotification(show: Boolean) = this
        fun showBgdToast(show: Boolean) = this
        fun dialogProgressBarColor(color: Int) = this
        fun forcedUpgrade(forced: Boolean) = apply { forcedUpgrade = forced }
        fun build() = DownloadManager(this)
    }

    /** A forced update keeps the dialog open, showing the progress; otherwise it downloads behind. */
    fun download() {
        val a = b.activity
        if (b.apkVersionCode <= ApkUtil.getVersionCode(a)) {
            Toast.makeText(a, "当前已是最新版本", Toast.LENGTH_SHORT).show()
            return
        }
        val builder = AlertDialog.Builder(a)
            .setTitle("发现新版本 ${b.apkVersionName}")
            .setMessage(b.apkDescription)
            .setCancelable(!b.forcedUpgrade)
            .setPositiveButton("立即升级", null)
        if (!b.forcedUpgrade) builder.setNegativeButton("取消", null)
        val dialog = builder.show()
        val ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        ok.setOnClickListener {
            ok.isEnabled = false
            if (!b.forcedUpgrade) {
                dialog.dismiss()
                Toast.makeText(a, "正在后台下载新版本", Toast.LENGTH_SHORT).show()
            }
            fetch { text, failed -> a.runOnUiThread { dialog.setMessage(text); ok.isEnabled = failed } }
        }
    }

    /** Saves the apk in the app's cache dir, reporting the percentage as it goes; a failure lets the user retry. */
    private fun fetch(report: (String, Boolean) -> Unit) = Thread {
        // The download runs on a bare thread with no notification or install step, whereas the
        // library downloads in its own service.
        try {
            OkHttpClient().newCall(Request.Builder().url(b.apkUrl).build()).execute().use { r ->
                if (!r.isSuccessful) throw IOException("HTTP ${r.code()}")
                val body = r.body()!!
                val total = body.contentLength()
                var got = 0L
                var shown = -1
                File(b.activity.cacheDir, b.apkName).outputStream().use { out ->
                    body.byteStream().use { input ->
                        val buf = ByteArray(8192)
                        var n = input.read(buf)
                        while (n > 0) {
                            out.write(buf, 0, n)
                            got += n
                            val pct = if (total > 0) (got * 100 / total).toInt() else 0
                            if (pct != shown) report("下载中 $pct%", false)
                            shown = pct
                            n = input.read(buf)
                        }
                    }
                }
            }
            report("下载完成", false)
        } catch (e: IOException) {
            Log.e("DownloadManager", "download failed", e)
            report("下载失败", true)
        }
    }.start()
}
