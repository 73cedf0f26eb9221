/*
 * Shows a capacity tip with a "remember" checkbox. Confirming passes the checkbox state to the
 * caller and closes the dialog.
 */
package com.pelralia.advchinese.ui.dialog

import android.content.Context
import android.widget.CheckBox
import android.widget.TextView
import com.pelralia.advchinese.R

class CapacityTipDialog(
    mContext: Context,
    private val sureClick: (Boolean) -> Unit,
) : BaseDialog(mContext) {

    override fun layoutId(): Int {
        return R.layout.dialog_capacity_tip
    }

    override fun init() {
        val checkBox = findViewById<CheckBox>(R.id.checkedRemember)
        // The checkbox state is read at click time, not when init runs.
        findViewById<TextView>(R.id.ivOk).setOnClickListener {
            sureClick(checkBox.isChecked)
            dismiss()
        }
    }
}
