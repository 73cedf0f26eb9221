/*
 * Handles clicks on the two-button dialog: ok only dismisses it, cancel also finishes the article
 * activity, and close and speaker clicks are ignored.
 */
package com.pelralia.advchinese.ui.activity

import com.pelralia.advchinese.ui.dialog.TwoButtonDialog

class BackAlertDialogListener(
    private val dialog: TwoButtonDialog,
    private val activity: ArticleDetailActivity2
) : TwoButtonDialog.OnClickBottomListener {

    override fun onCloseClick() {}

    override fun onOkClick() {
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
        activity.finish()

    }

    override fun onSpeakerClick() {}
}
