// Stand-in for the CalendarView fork (com.othershe.calendarview), not served: today's date.
package com.othershe.calendarview.utils

import java.util.Calendar

object CalendarUtil {
    /** [year, month (1-12), day]. */
    @JvmStatic
    fun getCurrentDate(): IntArray = Calendar.getInstance().let {
        intArrayOf(it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH])
    }
}
