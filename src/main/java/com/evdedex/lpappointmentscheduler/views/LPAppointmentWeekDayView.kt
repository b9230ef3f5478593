/*
 * Header row that inflates seven title views and fills them with narrow weekday names from
 * DateUtils2, shifted by its firstDayOfWeek setting. Titles are set once at construction, so a
 * later change to that setting does not update an existing header.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.evdedex.lpappointmentscheduler.AppointmentBooleans
import com.evdedex.lpappointmentscheduler.IdRes
import com.evdedex.lpappointmentscheduler.LayoutRes
import com.evdedex.lpappointmentscheduler.logger.AppointmentSchedulerLogger
import com.evdedex.lpappointmentscheduler.utils.DateUtils2

class LPAppointmentWeekDayView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val isRtl: Boolean = resources.getBoolean(AppointmentBooleans.isRtl)

    init {
        setupWeekDayTitles(context, attrs)
    }

    private fun setupWeekDayTitles(context: Context, attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(LayoutRes.weekDayLayout,  this, true) as LinearLayout
        // The !! throws if the inflated layout lacks the weekDays container.
        val textViewGroup: ViewGroup = view.findViewById<LinearLayout>(IdRes.weekDays)!!
        val titles: List<String> = DateUtils2.getWeekDayTitles(context)

        AppointmentSchedulerLogger.debug("LPAppointmentWeekDayView", "Setting week day titles (S, M, T....")

        // Expects the first seven children to be AppCompatTextView; any other child, or a missing
        // one, is logged and left unchanged.
        for (i in 0..6) {

            val dayTitle = textViewGroup.getChildAt(i)
            if (dayTitle is AppCompatTextView) {

                // For example, with the default value 1, column 0 reads titles[1] and column 6
                // wraps to titles[0].
                val idx = (i + DateUtils2.firstDayOfWeek) % 7
                val weekDayName = titles[idx]

                dayTitle.text = weekDayName

            } else {
                AppointmentSchedulerLogger.error("LPAppointmentWeekDayView", "Failed to set week day title." +
                        "Child element is not of type AppCompatTextView")
            }
        }
    }
}
