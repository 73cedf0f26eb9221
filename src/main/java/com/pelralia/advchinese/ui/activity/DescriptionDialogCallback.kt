/*
 * A callback that takes a scroll dialog and does nothing with it when invoked.
 */
package com.pelralia.advchinese.ui.activity

import com.pelralia.advchinese.ui.dialog.ScrollDialog
import kotlin.jvm.functions.Function1

internal object DescriptionDialogCallback :
    Function1<ScrollDialog, Unit> {
    override fun invoke(it: ScrollDialog) {

    }
}
