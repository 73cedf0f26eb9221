// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: a chart view that keeps the data and settings it is given and draws its bars and line plainly.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData

abstract class Chart(context: Context, attrs: AttributeSet?) : View(context, attrs)

class CombinedChart(context: Context, attrs: AttributeSet?) : Chart(context, attrs) {
    val legend = Legend()
    val description = Description()
    val xAxis = XAxis()
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)
    var data: CombinedData? = null
        set(value) {
            field = value
            invalidate()
        }
    var marker: IMarker? = null
    var noDataText = ""
    var drawBorders = false
    var isTouchEnabled = true
    var isDragEnabled = true
    var isScaleEnabled = true
    var drawGridBackground = false
    var isHighlightPerDragEnabled = true
    var pinchZoom = false
    var drawValueAboveBar = true
    var dragDecelerationFrictionCoef = 0.9f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun clear() {
        data = null
    }

    fun notifyDataSetChanged() = invalidate()

    /**
     * This redraws at once without animating, whereas the library sweeps the data in along x over
     * the given milliseconds.
     */
    fun animateX(durationMillis: Int) = invalidate()

    /** Draws plainly: each bar set side by side in its x slot and the line over them, each scaled to the view. */
    override fun onDraw(canvas: Canvas) {
        val d = data ?: return
        val sets = (0 until d.dataSetCount).map { d.getDataSetByIndex(it) }
        val slot = width.toFloat() / maxOf(1, sets.maxOfOrNull { it.values.size } ?: 0)
        val bars = d.barData?.sets.orEmpty()
        val top = maxOf(1f, bars.flatMap { s -> s.values.map { it.y } }.maxOrNull() ?: 0f)
        bars.forEachIndexed { k, s ->
            paint.color = s.palette[0]
            val w = slot * 0.8f / bars.size
            for (e in s.values) {
                val x = e.x * slot + slot * 0.1f + k * w
                canvas.drawRect(x, height * (1 - e.y / top), x + w, height.toFloat(), paint)
            }
        }
        // Each line is scaled to its own peak, apart from the bars, whereas the library plots both
        // against the y axis their set depends on.
        d.lineData?.sets?.forEach { s ->
            val max = maxOf(1f, s.values.maxOfOrNull { it.y } ?: 0f)
            paint.color = s.palette[0]
            paint.strokeWidth = s.lineWidth * resources.displayMetrics.density
            s.values.zipWithNext { a, b ->
                canvas.drawLine((a.x + 0.5f) * slot, height * (1 - a.y / max), (b.x + 0.5f) * slot, height * (1 - b.y / max), paint)
            }
        }
    }
}
