/*
 * Handles the VIP tips dialog's buttons for HearingFragment: OK closes the dialog and asks the
 * hosting HomeActivity to switch to its home item, while close and speaker do nothing.
 */
package com.pelralia.advchinese.ui.fragment

import com.pelralia.advchinese.ui.activity.HomeActivity
import com.pelralia.advchinese.ui.dialog.OneButtonDialog

class HearingFragmentFilterDataListener(
    private val vipTipsDialog: OneButtonDialog,
    private val fragment: HearingFragment
) : OneButtonDialog.OnClickBottomListener {

    override fun onOkClick() {
        vipTipsDialog.dismiss()
        val mActivity = fragment.activity as HomeActivity?
        mActivity?.setHomeItem()
    }

    override fun onCloseClick() {}
    override fun onSpeakerClick() {}
}
