// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: the settings of a chart's axes, legend and description.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

/** Sizes are in dp. An unset minimum or maximum (NaN) is taken from the data. */
open class AxisBase {
    var textColor = Color.DKGRAY
    var textSize = 10f
    var drawGridLines = true
    var drawAxisLine = true
    var axisMinimum = Float.NaN
    var axisMaximum = Float.NaN
    var isGranularityEnabled = false
    var granularity = 1f
        set(value) {
            field = value
            isGranularityEnabled = true
        }
    var valueFormatter = ValueFormatter()
    internal var gridDash: FloatArray? = null
    internal var labels = 6

    fun enableGridDashedLine(lineLength: Float, spaceLength: Float, phase: Float) {
        gridDash = floatArrayOf(lineLength, spaceLength)
    }

    /** Labels are always spread evenly from the minimum to the maximum. */
    fun setLabelCount(count: Int, force: Boolean) {
        labels = count
    }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { BOTTOM }

    var position = XAxisPosition.BOTTOM
    var labelRotationAngle = 0f
}

class YAxis(val axisDependency: AxisDependency) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }

    var drawZeroLine = false
}

class Legend {
    enum class LegendForm { DEFAULT }
    enum class LegendVerticalAlignment { BOTTOM }
    enum class LegendHorizontalAlignment { CENTER }
    enum class LegendOrientation { HORIZONTAL }

    var textColor = Color.DKGRAY
    var form = LegendForm.DEFAULT
    var verticalAlignment = LegendVerticalAlignment.BOTTOM
    var horizontalAlignment = LegendHorizontalAlignment.CENTER
    var orientation = LegendOrientation.HORIZONTAL
}

class Description {
    var isEnabled = true
}
