// Stand-in for BRV (com.drake.brv), not served: a divider or a space between list items.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    internal var size = 1
    private var drawable: Drawable? = null
    private var marginStart = 0
    private var marginEnd = 0

    fun setDrawable(@DrawableRes id: Int) {
        drawable = ContextCompat.getDrawable(context, id)!!.also { size = maxOf(1, it.intrinsicHeight) }
    }

    fun setMargin(start: Int, end: Int, dp: Boolean) {
        val k = if (dp) context.resources.displayMetrics.density else 1f
        marginStart = (start * k).toInt()
        marginEnd = (end * k).toInt()
    }

    /**
     * Grids are treated as plain lists here and divided by the layout manager's orientation,
     * whereas the library's decoration can also space grid spans.
     */
    private fun horizontal(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

    // Between items only: the last one gets none.
    private fun hasDivider(view: View, parent: RecyclerView) =
        parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(view, parent)) return
        if (horizontal(parent)) outRect.right = size else outRect.bottom = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            if (!hasDivider(v, parent)) continue
            if (horizontal(parent)) {
                d.setBounds(v.right, parent.paddingTop + marginStart, v.right + size, parent.height - parent.paddingBottom - marginEnd)
            } else {
                d.setBounds(parent.paddingLeft + marginStart, v.bottom, parent.width - parent.paddingRight - marginEnd, v.bottom + size)
            }
            d.draw(c)
        }
    }
}
