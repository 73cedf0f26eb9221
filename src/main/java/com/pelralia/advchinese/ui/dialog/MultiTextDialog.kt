/*
 * Builds a two-button choice dialog in which both buttons run a caller callback, not just the
 * right one. init fills the description and labels and keeps both buttons in lateinit fields. It
 * routes each button to its callback followed by dismiss, while the close icon dismisses with no
 * callback. The four style setters act on those fields, so calling any of them before init has run
 * throws UninitializedPropertyAccessException.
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
class MultiTextDialog(
    mContext: Context,
    var content: String,
    private val cancelText: String = "取消",  // 取消按钮文本
    private val sureText: String = "确定",    // 确认按钮文本
    private var leftClick: (MultiTextDialog) -> Unit,
    private val rightClick: (MultiTextDialog) -> Unit
) : BaseDialog(mContext) {

    /**
     * Assigned in init and read by the colour and background setters below.
     */
    private lateinit var tvSure: TextView
    private lateinit var tvCancel: TextView

    override fun init() {
        findViewById<TextView>(R.id.tvDesc).text = content

        tvCancel = findViewById<TextView>(R.id.tvCancel)
        tvSure = findViewById<TextView>(R.id.tvSure)
        tvCancel.text = cancelText
        tvSure.text = sureText

        tvCancel.setOnClickListener {
            leftClick(this)
            dismiss()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        // The right callback receives this dialog before it is dismissed.
        findViewById<TextView>(R.id.tvSure).singleClick {
            rightClick(this)
            dismiss()
        }
    }

    /**
     * color is a colour value passed to setTextColor, not a resource id.
     */
    fun setSureButtonColor(color: Int) {
        tvSure.setTextColor(color)
    }

    /**
     * bg is a drawable resource id, unlike the colour value the text setters take.
     */
    fun setSureButtonBackground(bg: Int) {
        tvSure.setBackgroundResource(bg)
    }

    fun setCancelButtonColor(color: Int) {
        tvCancel.setTextColor(color)
    }

    fun setCancelButtonBackground(bg: Int) {
        tvCancel.setBackgroundResource(bg)
    }

    override fun layoutId(): Int = R.layout.dialog_multi_text
}
