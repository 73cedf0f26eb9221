/*
 * Builds a confirm dialog from a layout resource. init fills the message and both button labels
 * from the constructor values, which default to the shown Chinese labels. Cancel and the close
 * icon only dismiss, while the sure button runs sureClick with this dialog and then dismisses.
 */
package com.pelralia.advchinese.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.pelralia.advchinese.R
import com.zhongke.common.utils.singleClick

/**
 * 通用对话框
 */
class CommonDialog(
    mContext: Context,
    var content: String,
    private val cancelText: String = "取消",  // 取消按钮文本
    private val sureText: String = "确定",    // 确认按钮文本
    private val sureClick: (CommonDialog) -> Unit
) : BaseDialog(mContext) {
    override fun init() {
        // content reaches the view only here, so assigning content after init has run leaves the
        // shown text unchanged.
        findViewById<TextView>(R.id.tvContent).text = content

        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvSure = findViewById<TextView>(R.id.tvSure)
        tvCancel.text = cancelText
        tvSure.text = sureText

        tvCancel.setOnClickListener { dismiss() }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        // The sure button is looked up again rather than reusing tvSure. The callback runs before
        // dismiss, so it still gets a live dialog.
        findViewById<TextView>(R.id.tvSure).singleClick {
            sureClick(this)
            dismiss()
        }
    }

    override fun layoutId(): Int = R.layout.dialog_common
}
