/*
 * Shows a difficulty-adjustment prompt with caller-supplied rich text and button labels, and
 * routes each button to a callback that receives the dialog. Cancel and confirm run their callback
 * and then dismiss, the close icon only dismisses, and the explanation icon runs its callback
 * while leaving the dialog open.
 */
package com.pelralia.advchinese.ui.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.TextView
import com.pelralia.advchinese.R
import com.zhongke.common.utils.singleClick

/**
 * @Description AdjustmentDialog 难度调整
 */
class AdjustmentDialog(
    mContext: Context,
    var content: SpannableStringBuilder,
    private var cancelText: String = "暂不调整",
    private var sureText: String = "进行调整",
    private var leftClick: (AdjustmentDialog) -> Unit,
    private val rightClick: (AdjustmentDialog) -> Unit,
    private val onExplanationClick: (AdjustmentDialog) -> Unit
) :
    BaseDialog(mContext) {
    override fun layoutId(): Int = R.layout.dialog_difficulty_adjustment
    override fun init() {
        findViewById<TextView>(R.id.tvDesc).text = content
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvSure = findViewById<TextView>(R.id.tvSure)
        tvCancel.text = cancelText
        tvSure.text = sureText

        // The left callback runs before dismiss, so it can still read the dialog's state.
        tvCancel.setOnClickListener {
            leftClick(this)
            this.dismiss()
        }
        // Closing runs neither the left nor the right callback.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            this.dismiss()
        }
        // Uses singleClick instead of a plain listener, unlike the cancel button.
        findViewById<TextView>(R.id.tvSure).singleClick {
            rightClick(this)
            this.dismiss()
        }

        // Does not dismiss, so the caller decides whether the dialog stays open.
        findViewById<ImageView>(R.id.ivExplanation).setOnClickListener {
            this.onExplanationClick(this)
        }
    }
}
