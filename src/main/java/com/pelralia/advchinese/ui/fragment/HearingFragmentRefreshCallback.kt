/*
 * Dialog callback that ignores the dialog it is given and makes HearingFragment reload through
 * refreshData.
 */
package com.pelralia.advchinese.ui.fragment

import com.pelralia.advchinese.ui.dialog.CommonDialog

internal class HearingFragmentRefreshCallback(
    private val fragment: HearingFragment
) : Function1<CommonDialog, Unit> {

    override fun invoke(dialog: CommonDialog) {
        fragment.refreshData()
    }
}
