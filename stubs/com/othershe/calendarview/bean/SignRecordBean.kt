// Stand-in for the CalendarView fork (com.othershe.calendarview), not served: one signed-in day, as the server sends it.
package com.othershe.calendarview.bean

import java.io.Serializable

class SignRecordBean : Serializable {
    var readDate: String? = null
}
