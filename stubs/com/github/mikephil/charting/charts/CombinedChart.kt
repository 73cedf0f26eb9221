// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: a chart view that draws its bars, line, axes and legend plainly.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.ceil
import kotlin.math.roundToInt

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
            picked = null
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

    private var picked: Pair<Entry, Highlight>? = null
    private val dp = resources.displayMetrics.density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val plot = RectF()
    private var xMin = 0f
    private var xMax = 1f

    fun clear() {
        data = null
    }

    fun notifyDataSetChanged() = invalidate()

    fun animateX(durationMillis: Int) = invalidate()

    private fun sets(d: CombinedData) = (0 until d.dataSetCount).map { d.getDataSetByIndex(it) }

    private fun axis(s: DataSet<*>) = if (s.axisDependency == YAxis.AxisDependency.LEFT) axisLeft else axisRight

    private fun yRange(a: YAxis, d: CombinedData): Pair<Float, Float> {
        val ys = sets(d).filter { axis(it) === a }.flatMap { s -> s.values.map { it.y } }
        val lo = if (a.axisMinimum.isNaN()) minOf(0f, ys.minOrNull() ?: 0f) else a.axisMinimum
        val hi = if (a.axisMaximum.isNaN()) maxOf(lo + 1, ys.maxOrNull() ?: 0f) else a.axisMaximum
        return lo to hi
    }

    private fun px(x: Float) = plot.left + (x - xMin) / (xMax - xMin) * plot.width()

    private fun py(r: Pair<Float, Float>, y: Float) = plot.bottom - (y - r.first) / (r.second - r.first) * plot.height()

    private fun line(c: Canvas, x0: Float, y0: Float, x1: Float, y1: Float, color: Int, dash: FloatArray? = null) {
        stroke.color = color
        stroke.strokeWidth = dp
        stroke.pathEffect = dash?.let { DashPathEffect(it, 0f) }
        c.drawLine(x0, y0, x1, y1, stroke)
    }

    private fun text(c: Canvas, s: String, x: Float, y: Float, size: Float, color: Int, align: Paint.Align) {
        fill.textSize = size * dp
        fill.color = color
        fill.textAlign = align
        c.drawText(s, x, y, fill)
    }

    override fun onDraw(canvas: Canvas) {
        val d = data
        if (d == null) {
            text(canvas, noDataText, width / 2f, height / 2f, 12f, Color.GRAY, Paint.Align.CENTER)
            return
        }
        val sets = sets(d)
        val n = sets.maxOfOrNull { it.values.size } ?: 0
        xMin = if (xAxis.axisMinimum.isNaN()) -0.5f else xAxis.axisMinimum
        xMax = if (xAxis.axisMaximum.isNaN()) n - 0.5f else xAxis.axisMaximum
        plot.set(36 * dp, 12 * dp, width - 36 * dp, height - 64 * dp)
        if (drawGridBackground) canvas.drawRect(plot, fill.apply { color = 0xFFF0F0F0.toInt() })

        for (a in listOf(axisLeft, axisRight)) {
            val r = yRange(a, d)
            val left = a === axisLeft
            val edge = if (left) plot.left else plot.right
            for (i in 0 until a.labels) {
                val v = r.first + (r.second - r.first) * i / maxOf(1, a.labels - 1)
                val y = py(r, v)
                if (a.drawGridLines) line(canvas, plot.left, y, plot.right, y, Color.LTGRAY, a.gridDash)
                text(canvas, a.valueFormatter.getAxisLabel(v, a), edge + (if (left) -4 else 4) * dp, y + a.textSize * dp / 3,
                    a.textSize, a.textColor, if (left) Paint.Align.RIGHT else Paint.Align.LEFT)
            }
            if (a.drawAxisLine) line(canvas, edge, plot.top, edge, plot.bottom, Color.GRAY)
            if (a.drawZeroLine && r.first < 0 && r.second > 0) line(canvas, plot.left, py(r, 0f), plot.right, py(r, 0f), Color.GRAY)
        }

        val step = if (xAxis.isGranularityEnabled) maxOf(1f, xAxis.granularity) else 1f
        var x = ceil(xMin) + 0f // + 0f turns -0 into 0
        while (x <= xMax) {
            if (xAxis.drawGridLines) line(canvas, px(x), plot.top, px(x), plot.bottom, Color.LTGRAY, xAxis.gridDash)
            val ty = plot.bottom + (xAxis.textSize + 4) * dp
            canvas.save()
            canvas.rotate(xAxis.labelRotationAngle, px(x), ty)
            text(canvas, xAxis.valueFormatter.getAxisLabel(x, xAxis), px(x), ty, xAxis.textSize, xAxis.textColor,
                if (xAxis.labelRotationAngle == 0f) Paint.Align.CENTER else Paint.Align.RIGHT)
            canvas.restore()
            x += step
        }
        if (xAxis.drawAxisLine) line(canvas, plot.left, plot.bottom, plot.right, plot.bottom, Color.GRAY)

        // Bar sets share each x slot and are drawn over one another.
        d.barData?.let { bd ->
            for (s in bd.sets) {
                val r = yRange(axis(s), d)
                for ((i, e) in s.values.withIndex()) {
                    fill.color = s.palette[i % s.palette.size]
                    val top = py(r, e.y)
                    val base = py(r, maxOf(r.first, 0f))
                    canvas.drawRect(px(e.x - bd.barWidth / 2), minOf(top, base), px(e.x + bd.barWidth / 2), maxOf(top, base), fill)
                    if (s.drawValues) {
                        val ty = if (drawValueAboveBar) top - 3 * dp else top + (s.valueTextSize + 2) * dp
                        text(canvas, s.valueFormatter.getFormattedValue(e.y), px(e.x), ty, s.valueTextSize, s.valueTextColor, Paint.Align.CENTER)
                    }
                }
            }
        }
        d.lineData?.let { ld ->
            for (s in ld.sets) drawLine(canvas, s, yRange(axis(s), d))
        }

        fill.textSize = 11 * dp
        val widths = sets.map { 20 * dp + fill.measureText(it.label) }
        var lx = (width - widths.sum()) / 2
        for ((i, s) in sets.withIndex()) {
            fill.color = s.palette[0]
            canvas.drawRect(lx, height - 16 * dp, lx + 8 * dp, height - 8 * dp, fill)
            text(canvas, s.label, lx + 12 * dp, height - 8 * dp, 11f, legend.textColor, Paint.Align.LEFT)
            lx += widths[i]
        }
        if (drawBorders) canvas.drawRect(plot, stroke.apply { color = Color.GRAY; pathEffect = null })

        val p = picked
        val m = marker
        if (p != null && m != null) {
            val s = d.getDataSetByIndex(p.second.dataSetIndex)
            m.refreshContent(p.first, p.second)
            m.draw(canvas, px(p.first.x), py(yRange(axis(s), d), p.first.y))
        }
    }

    private fun drawLine(canvas: Canvas, s: LineDataSet, r: Pair<Float, Float>) {
        val path = Path()
        s.values.forEachIndexed { i, e -> if (i == 0) path.moveTo(px(e.x), py(r, e.y)) else path.lineTo(px(e.x), py(r, e.y)) }
        stroke.color = s.palette[0]
        stroke.strokeWidth = s.lineWidth * dp
        stroke.pathEffect = null
        canvas.drawPath(path, stroke)
        for (e in s.values) {
            fill.color = s.circleColor
            canvas.drawCircle(px(e.x), py(r, e.y), 4 * dp, fill)
            fill.color = Color.WHITE
            if (s.drawCircleHole) canvas.drawCircle(px(e.x), py(r, e.y), 2 * dp, fill)
            if (s.drawValues) {
                text(canvas, s.valueFormatter.getFormattedValue(e.y), px(e.x), py(r, e.y) - 6 * dp, s.valueTextSize, s.valueTextColor, Paint.Align.CENTER)
            }
        }
    }

    /** A tap picks the first data set's entry nearest the tapped x, for the marker. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val d = data
        if (!isTouchEnabled || d == null || plot.width() <= 0) return false
        if (event.action == MotionEvent.ACTION_UP) {
            val x = (xMin + (event.x - plot.left) / plot.width() * (xMax - xMin)).roundToInt()
            picked = sets(d).withIndex().firstNotNullOfOrNull { (i, s) ->
                s.values.firstOrNull { it.x.roundToInt() == x }?.let { it to Highlight(it.x, it.y, i) }
            }
            invalidate()
            performClick()
        }
        return true
    }
}
