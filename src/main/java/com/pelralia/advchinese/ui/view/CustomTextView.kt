package com.pelralia.advchinese.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

/**
 * TextView that reports taps and scrolls through separate callbacks.
 */
class CustomTextView : TextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var downX = 0f
    private var downY = 0f
    private var onClick: (() -> Unit)? = null
    private var onScroll: (() -> Unit)? = null

    /**
     * Null, the default, removes the callback.
     */
    fun setCustomClickListener(onClick: (() -> Unit)? = null) {
        this.onClick = onClick
    }

    fun setCustomScrollListener(onScroll: (() -> Unit)? = null){
        this.onScroll = onScroll
    }

    /**
     * This is invoked every time there's a touch event, including [MotionEvent.ACTION_DOWN],
     * [MotionEvent.ACTION_MOVE], and [MotionEvent.ACTION_UP].
     * Scrolling is detected when the up coordinates differ from the down coordinates
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = super.onTouchEvent(event)

        // When user presses down, record initial touch coordinates
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Kept until the next press, so each up is compared with the latest down; before any
            // press both are 0.
            downX = event.x
            downY = event.y
        }

        when (event.actionMasked) {
            // Exact float equality: any drift between down and up, even less than a pixel, reports
            // a scroll. A cancelled gesture fires neither callback.
            MotionEvent.ACTION_UP -> {
                // If MotionEvent.ACTION_DOWN and MotionEvent.ACTION_UP, then it's a click!
                if (downX == event.x && downY == event.y) {
                    onClick?.invoke()
                } else {
                    // Else MotionEvent.ACTION_DOWN and then a scroll, then it's a scroll!
                    onScroll?.invoke()
                }
            }
        }

        return handled
    }
}
