/*
 * Callback through which a date view hands its tapped Day to the week view.
 */
package com.evdedex.lpappointmentscheduler.views

import com.evdedex.lpappointmentscheduler.models.Day

interface DateSelectionListener {
    fun onDateSelected(day: Day, dateView: LPAppointmentDateView)
}
