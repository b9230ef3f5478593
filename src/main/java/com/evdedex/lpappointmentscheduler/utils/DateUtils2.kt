/*
 * Calendar helpers for the appointment picker. buildWeeks turns a date range into seven-day Week
 * rows of Day entries, marking each day by looking up its formatted date in the visible
 * appointment map. The format, locale and same-day helpers serve the date and week views. Every
 * formatter is built per call from getLocale, so its text follows the context's current
 * configuration locale.
 */
package com.evdedex.lpappointmentscheduler.utils

import android.content.Context
import android.os.Build
import com.evdedex.lpappointmentscheduler.AppointmentStrings
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot
import com.evdedex.lpappointmentscheduler.models.Day
import com.evdedex.lpappointmentscheduler.models.Week
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Locale

internal object DateUtils2 {

    /**
     * Read by the week-day header to shift its titles; buildWeeks neither reads nor writes it and
     * takes its week start from its own argument.
     */
    var firstDayOfWeek = Calendar.SUNDAY


    /**
     * Zeroes the time fields in place and returns the same instance, so callers pass a clone when
     * the original must keep its time.
     */
    private fun startOfDay(calendar: Calendar): Calendar {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    private fun hasAppointments(context: Context, currentDay: Calendar, visibleAppointmentDays:Map<String, List<AppointmentSlot>>): Boolean {
        // Map keys must be written in the dateFormat resource pattern and the context locale, or
        // no day will match.
        val dateFormatter = SimpleDateFormat(context.resources.getString(AppointmentStrings.dateFormat), getLocale(context))
        val date = dateFormatter.format(currentDay.time)
        return visibleAppointmentDays.containsKey(date)

    }

    /**
     * Builds the weeks from the week containing startDate up to the week containing endDate.
     * startDate is moved back to the first day of its week, and the last week is filled up
     * with days that have no appointments.
     */
    fun buildWeeks(context: Context, startDate: Calendar, endDate: Calendar, firstDayOfTheWeek: String,visibleAppointmentDays:Map<String,List<AppointmentSlot>>): ArrayList<Week> {

        // Only the exact string "mon" gives a Monday start; any other value, including an empty
        // one, falls back to Sunday.
        val startDayOfWeek = if (firstDayOfTheWeek == "mon") Calendar.MONDAY else Calendar.SUNDAY

        // Mutates the caller's startDate one day at a time; for example, a Wednesday with a Monday
        // start moves back two days.
        while (startDate[Calendar.DAY_OF_WEEK] != startDayOfWeek) {
            startDate.add(Calendar.DAY_OF_MONTH, -1)
        }

        var currentWeek = startDate.clone() as Calendar
        // currentDay is the midnight cursor that walks every emitted day, while currentWeek only
        // guards the loop and may keep startDate's time of day.
        val currentDay = startOfDay(currentWeek.clone() as Calendar)

        val weeks = ArrayList<Week>()
        while (!currentWeek.after(endDate)) {
            val daysOfWeek = ArrayList<Day>()
            for (i in 0..6) {
                val day = currentDay.clone() as Calendar
                val dayHasAppointments = hasAppointments(context,day,visibleAppointmentDays)
                daysOfWeek.add(Day(day,dayHasAppointments))

                currentDay.add(Calendar.DATE, 1)

                // Once the cursor passes endDate, the week is padded with no-appointment days up
                // to the next week start, so every Week holds seven Days; for example, ending on a
                // Tuesday with a Monday start adds Wednesday to Sunday.
                if (currentDay.after(endDate)) {
                    while (currentDay[Calendar.DAY_OF_WEEK] != startDayOfWeek) {
                        val emptyDay = currentDay.clone() as Calendar
                        daysOfWeek.add(Day(emptyDay, false))
                        currentDay.add(Calendar.DATE, 1)
                    }
                    weeks.add(Week(daysOfWeek))
                    return weeks
                }
            }
            weeks.add(Week(daysOfWeek))
            currentWeek = currentDay.clone() as Calendar
        }
        // Reached only when the aligned start is already after endDate, which gives an empty list;
        // otherwise the padded-week return ends the loop.
        return weeks
    }

    fun toCalendar(time: Long) = Calendar.getInstance().apply { this.timeInMillis = time }

    fun formatDate(calendar: Calendar, format: String, context: Context) : String{
        val dateFormatter = SimpleDateFormat(format, getLocale(context))
        return dateFormatter.format(calendar.time)
    }

    /**
     * Returns the narrow week day titles, from Sunday at idx 0 to Saturday at idx 6
     */
    fun getWeekDayTitles(context: Context): List<String> {
        val titles = ArrayList<String>()
        val dayFormat = SimpleDateFormat("EEEEE", getLocale(context))
        val daysOfWeek = arrayOf(
            Calendar.SUNDAY,
            Calendar.MONDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY,
            Calendar.SATURDAY
        )

        // Setting DAY_OF_WEEK moves within the current week, so each formatted day only supplies
        // its narrow weekday name.
        val instance = Calendar.getInstance()
        for (i in daysOfWeek.indices) {
            instance[Calendar.DAY_OF_WEEK] = daysOfWeek[i]
            val title = dayFormat.format(instance.time)
            titles.add(title)
        }

        return titles
    }

    fun getLocale(context: Context):Locale{
        // From API 24 the first entry of the configuration locale list is used; older releases
        // read the single locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales.get(0)
        } else {
            context.resources.configuration.locale
        }
    }

    fun formatDateLowerCase(time: Long, format: String, context: Context): String{
        val dateFormatter = SimpleDateFormat(format, getLocale(context))
        // SimpleDateFormat.format accepts the Long as epoch milliseconds, and the result is
        // lowercased with the same locale.
        val date = dateFormatter.format(time)
        return date.lowercase(getLocale(context))
    }

    /*
     * Returns true if the first and second calendar both fall on the same day
     */
    fun isSameDay(one: Calendar, second: Calendar): Boolean {
        // The fields are read in each calendar's own time zone, so calendars in different zones
        // can disagree for the same instant.
        return isSameMonth(one, second) && one[DATE] == second[DATE]
    }

    fun isSameMonth(one: Calendar, second: Calendar): Boolean {
        return one[YEAR] == second[YEAR] && one[MONTH] == second[MONTH]
    }

}
