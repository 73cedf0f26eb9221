/*
 * Base for title-less dialogs with a transparent window background. Subclasses supply the layout
 * id and an init step that runs after the layout is set.
 */
package com.pelralia.advchinese.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window

abstract class BaseDialog(context: Context) : Dialog(context) {
    abstract fun layoutId(): Int

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layoutId())
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // init runs after setContentView, so the views it looks up already exist.
        init()
    }
}
