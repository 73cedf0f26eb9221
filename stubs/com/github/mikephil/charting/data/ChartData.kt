// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: the entries and data sets a chart draws.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter

open class Entry(var x: Float, var y: Float)

class BarEntry(x: Float, y: Float) : Entry(x, y)

abstract class DataSet<T : Entry>(var values: List<T>, val label: String) {
    var axisDependency = YAxis.AxisDependency.LEFT
    internal var palette = intArrayOf(Color.GRAY)
    var valueTextColor = Color.DKGRAY
    var valueTextSize = 9f
    var drawValues = true
    var valueFormatter = ValueFormatter()

    fun setColor(color: Int) {
        palette = intArrayOf(color)
    }

    fun setColors(vararg colors: Int) {
        palette = colors
    }
}

class LineDataSet(values: List<Entry>, label: String) : DataSet<Entry>(values, label) {
    var circleColor = Color.GRAY
    var lineWidth = 1f
    var drawCircleHole = true
}

class BarDataSet(values: List<BarEntry>, label: String) : DataSet<BarEntry>(values, label)

class LineData(vararg sets: LineDataSet) {
    val sets = sets.toList()
}

class BarData(vararg sets: BarDataSet) {
    val sets = sets.toList()
    var barWidth = 0.85f
}

/** Line sets come first, then bar sets. */
class CombinedData {
    var lineData: LineData? = null
        private set
    var barData: BarData? = null
        private set

    fun setData(data: LineData) {
        lineData = data
    }

    fun setData(data: BarData) {
        barData = data
    }

    private val sets get() = lineData?.sets.orEmpty() + barData?.sets.orEmpty()

    val dataSetCount get() = sets.size

    fun getDataSetByIndex(index: Int): DataSet<*> = sets[index]

    /** The chart reads the values each time it draws, so nothing is cached here. */
    fun notifyDataChanged() {}
}
