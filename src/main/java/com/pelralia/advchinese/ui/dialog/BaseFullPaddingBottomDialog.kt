/*
 * Base for bottom sheets whose subclasses supply a layout id and an init step. onCreate sets the
 * layout, clears the background of the sheet container and then calls init.
 */
package com.pelralia.advchinese.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 底部弹窗，铺满屏幕宽度，背景由布局自带
 */
abstract class BaseFullPaddingBottomDialog(context: Context) : BottomSheetDialog(context) {
    abstract fun layoutId(): Int

    abstract fun init()

    // AppCompatDialog marks findViewById nullable; the subclasses look up views of their own layout
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        // The design_bottom_sheet container is created by setContentView, so this lookup must come
        // after it. Through the non-null findViewById above, the lookup throws if the container is
        // absent.
        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent)
        init()
    }
}
