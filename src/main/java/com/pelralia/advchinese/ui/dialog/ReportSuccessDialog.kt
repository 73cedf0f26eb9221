/*
 * Shows a report-success notice with no data and no result. A tap on the root layout with id main
 * or on the close icon dismisses it, both through singleClick.
 */
package com.pelralia.advchinese.ui.dialog

import android.content.Context
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelralia.advchinese.R
import com.zhongke.common.utils.singleClick

class ReportSuccessDialog(mContext: Context) : BaseDialog(mContext) {
    override fun layoutId(): Int {
        return R.layout.dialog_report_success
    }

    override fun init() {
        findViewById<ConstraintLayout>(R.id.main).singleClick {
            dismiss()
        }
        findViewById<ImageView>(R.id.ivClose).singleClick {
            dismiss()
        }
    }
}
