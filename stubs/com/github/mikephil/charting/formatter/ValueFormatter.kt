// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: turns chart values into label text.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase
import java.text.DecimalFormat

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = DecimalFormat("0.#").format(value)

    open fun getAxisLabel(value: Float, axis: AxisBase?): String = getFormattedValue(value)
}
