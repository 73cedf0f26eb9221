// Stand-in for the CalendarView fork (com.othershe.calendarview), not served: a chosen day.
package com.othershe.calendarview.bean

/** solar is [year, month, day]; type is 0 for the month before the shown one, 1 for it, 2 for the one after. */
class DateBean(val solar: IntArray, val type: Int)
