/*
 * Fills the chart marker for a highlighted entry. The entry's x, truncated to an int, indexes
 * dates, and its y is shown truncated. For example, x 2.0 and y 37.8 show dates[2] and 37.
 */
package com.pelralia.advchinese.ui.view

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.pelralia.advchinese.R

/**
 * 图表选中点的提示：日期和数值
 */
class LineChartMarkView(context: Context, xFormatter: ValueFormatter, private val dates: List<String>) :
    MarkerView(context, R.layout.layout_line_chart_mark) {
    private val tvDate = findViewById<TextView>(R.id.tvMarkDate)
    private val tvValue = findViewById<TextView>(R.id.tvMarkValue)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // An x outside dates gives null and an empty date text.
        tvDate?.text = e?.let { dates.getOrNull(it.x.toInt()) }
        tvValue?.text = e?.y?.toInt()?.toString()
        super.refreshContent(e, highlight)
    }
}
