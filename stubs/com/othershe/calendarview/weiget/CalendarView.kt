// Stand-in for the CalendarView fork (com.othershe.calendarview), not served: a month grid with the signed-in days marked.
package com.othershe.calendarview.weiget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import com.othershe.calendarview.bean.DateBean
import com.othershe.calendarview.bean.SignRecordBean
import com.othershe.calendarview.utils.CalendarUtil
import java.util.Calendar
import kotlin.math.sign

fun interface OnPagerChangeListener {
    fun onPagerChanged(date: IntArray)
}

fun interface OnSingleChooseListener {
    fun onSingleChoose(view: View, date: DateBean)
}

/** Dates are written "year.month[.day]"; any non-digit separates the parts. */
class CalendarView(context: Context, attrs: AttributeSet?) : GridLayout(context, attrs) {
    private var minMonth = 0
    private var maxMonth = Int.MAX_VALUE
    private var enabledFrom = 0
    private var enabledTo = Int.MAX_VALUE
    private val today = CalendarUtil.getCurrentDate()
    private var year = today[0]
    private var month = today[1]
    private var chosen = 0
    private var signed = emptySet<Int>()
    private var pagerListener: OnPagerChangeListener? = null
    private var chooseListener: OnSingleChooseListener? = null

    init {
        columnCount = 7
    }

    private fun parse(date: String) = date.split(Regex("\\D+")).filter { it.isNotEmpty() }.map { it.toInt() }

    private fun monthIndex(d: List<Int>) = d[0] * 12 + d[1] - 1

    private fun dayKey(d: List<Int>) = d[0] * 10000 + d[1] * 100 + d.getOrElse(2) { 1 }

    /** The months that paging may reach. */
    fun setStartEndDate(start: String, end: String) = apply {
        minMonth = monthIndex(parse(start))
        maxMonth = monthIndex(parse(end))
    }

    /** Days outside this range are shown grey and cannot be chosen. */
    fun setDisableStartEndDate(start: String, end: String) = apply {
        enabledFrom = dayKey(parse(start))
        enabledTo = dayKey(parse(end))
    }

    fun setInitDate(date: String) = apply {
        parse(date).let {
            year = it[0]
            month = it[1]
        }
    }

    fun setSingleDate(date: String) = apply { chosen = dayKey(parse(date)) }

    fun init(records: List<SignRecordBean>) {
        signed = records.mapNotNull { r -> r.readDate?.let { dayKey(parse(it)) } }.toSet()
        show()
    }

    fun setOnPagerChangeListener(listener: OnPagerChangeListener) {
        pagerListener = listener
    }

    fun setOnSingleChooseListener(listener: OnSingleChooseListener) {
        chooseListener = listener
    }

    fun lastMonth() = turn(-1)

    fun nextMonth() = turn(1)

    fun lastYear() = turn(-12)

    fun nextYear() = turn(12)

    private fun turn(months: Int) {
        val m = year * 12 + month - 1 + months
        if (m < minMonth || m > maxMonth) return
        year = m / 12
        month = m % 12 + 1
        show()
        pagerListener?.onPagerChanged(intArrayOf(year, month, 1))
    }

    private fun cell(text: String, color: Int) = TextView(context).also {
        it.text = text
        it.gravity = Gravity.CENTER
        it.setTextColor(color)
        addView(it, LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f)).apply {
            width = 0
            height = (36 * resources.displayMetrics.density).toInt()
        })
    }

    private fun mark(fillColor: Int, strokeColor: Int) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(fillColor)
        setStroke((2 * resources.displayMetrics.density).toInt(), strokeColor)
    }

    /** Six weeks from the Sunday on or before the 1st; signed-in days are filled orange. */
    private fun show() {
        removeAllViews()
        "日一二三四五六".forEach { cell(it.toString(), Color.GRAY) }
        val c = Calendar.getInstance()
        c.set(year, month - 1, 1)
        c.add(Calendar.DAY_OF_MONTH, 1 - c[Calendar.DAY_OF_WEEK])
        repeat(42) {
            val d = listOf(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH])
            val key = dayKey(d)
            val type = (monthIndex(d) - (year * 12 + month - 1)).sign + 1
            val enabled = key in enabledFrom..enabledTo
            val v = cell(d[2].toString(), when {
                type != 1 || !enabled -> Color.LTGRAY
                key in signed -> Color.WHITE
                else -> Color.DKGRAY
            })
            val ring = if (key == chosen) 0xFF0098FF.toInt() else Color.TRANSPARENT
            if (key in signed) v.background = mark(0xFFFFA51D.toInt(), ring)
            else if (key == chosen) v.background = mark(Color.TRANSPARENT, ring)
            if (enabled) v.setOnClickListener {
                chosen = key
                chooseListener?.onSingleChoose(v, DateBean(d.toIntArray(), type))
                show()
            }
            c.add(Calendar.DAY_OF_MONTH, 1)
        }
    }
}
