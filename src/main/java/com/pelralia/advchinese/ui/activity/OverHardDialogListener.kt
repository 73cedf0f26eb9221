/*
 * Handles the buttons of a TwoButtonDialog shown over ArticleDetailActivity2. It writes directly
 * into that activity's mPerception, mAccuracy and mIsOverHard fields, so the dialog and the
 * activity share that state.
 */
package com.pelralia.advchinese.ui.activity

import com.pelralia.advchinese.ui.dialog.TwoButtonDialog

class OverHardDialogListener(
    private val dialog: TwoButtonDialog,
    private val activity: ArticleDetailActivity2
) : TwoButtonDialog.OnClickBottomListener {
    override fun onCloseClick() {
        dialog.dismiss()
    }

    /**
     * Sets perception 5, accuracy "0/4" and the over-hard flag before postReadTime runs; other
     * buttons only dismiss.
     */
    override fun onOkClick() {
        dialog.dismiss()
        activity.mPerception = 5
        activity.mAccuracy = "0/4"
        activity.mIsOverHard = true
        activity.postReadTime()
    }

    override fun onSpeakerClick() {
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
