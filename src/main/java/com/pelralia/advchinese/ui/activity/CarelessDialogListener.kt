/*
 * Dismisses the one-button dialog on a close or ok click; a speaker click does nothing, so the
 * dialog stays open.
 */
package com.pelralia.advchinese.ui.activity

import com.pelralia.advchinese.ui.dialog.OneButtonDialog

class CarelessDialogListener(private val dialog: OneButtonDialog) :
    OneButtonDialog.OnClickBottomListener {

    override fun onCloseClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        dialog.dismiss()
    }

    override fun onSpeakerClick() {
    }
}
