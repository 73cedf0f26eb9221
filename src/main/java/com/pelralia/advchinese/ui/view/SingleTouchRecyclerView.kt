/*
 * RecyclerView that takes over any touch event with more than one finger down from its children,
 * and otherwise leaves interception to the standard behaviour.
 */
package com.pelralia.advchinese.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class SingleTouchRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    // Swallow multi-finger gestures so children only see single touches
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // A null event counts as zero pointers and falls through to the default check.
        if ((e?.pointerCount ?: 0) > 1) {
            // Intercepting hands the rest of the gesture to the RecyclerView itself, and the child
            // that had it receives ACTION_CANCEL.
            return true
        }
        return super.onInterceptTouchEvent(e)
    }
}
