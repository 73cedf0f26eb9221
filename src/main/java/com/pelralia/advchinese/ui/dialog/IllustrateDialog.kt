/*
 * Shows a fixed illustration layout that carries no data. init wires only the close icon, which
 * dismisses the dialog.
 */
package com.pelralia.advchinese.ui.dialog

import android.content.Context
import android.widget.ImageView

import com.pelralia.advchinese.R

class IllustrateDialog(context: Context) : BaseDialog(context) {
    override fun layoutId(): Int {
        return R.layout.dialog_illustrate
    }

    override fun init() {
        //关闭
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
    }
}
