package com.pelralia.advchinese.ui.activity

import com.pelralia.advchinese.ui.dialog.ScrollDialog
import kotlin.jvm.functions.Function1

/**
 * Holds no state, so one shared instance serves every call.
 */
internal object ArticleDetailActivity2ShowDescriptionDialogDescriptionDialog1 :
    Function1<ScrollDialog, Unit> {
    override fun invoke(it: ScrollDialog) {

    }
}
