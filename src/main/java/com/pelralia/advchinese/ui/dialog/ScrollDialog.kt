package com.pelralia.advchinese.ui.dialog

import android.content.Context
import android.widget.TextView

import com.pelralia.advchinese.R
import com.zhongke.common.utils.singleClick

/**
 * A scrolling text with one button; sureClick runs before the dialog closes.
 */
class ScrollDialog(mContext: Context, private val sureClick: (ScrollDialog) -> Unit) : BaseDialog(mContext) {
    override fun layoutId() = R.layout.dialog_scroll

    override fun init() {
        findViewById<TextView>(R.id.tvSure).singleClick {
            sureClick(this)
            dismiss()
        }
    }
}
