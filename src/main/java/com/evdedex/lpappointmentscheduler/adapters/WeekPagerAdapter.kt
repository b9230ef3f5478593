/*
 * Provides one ViewPager page per entry in appointmentInfo.weeks. Each page inflates a week row
 * and fills its date views by index. Inactive days only get their text color reset, while active
 * days get a tap listener. A single active date is shared across all pages: selectDate turns off
 * the previous one, turns on the new one and tells weekListener. The first active day of week 0 is
 * selected automatically once, and RTL layouts mirror the row.
 */
package com.evdedex.lpappointmentscheduler.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.evdedex.lpappointmentscheduler.AppointmentBooleans
import com.evdedex.lpappointmentscheduler.databinding.ItemWeekBinding
import com.evdedex.lpappointmentscheduler.models.Day
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import com.evdedex.lpappointmentscheduler.views.LPAppointmentDateView
import com.evdedex.lpappointmentscheduler.views.DateSelectionListener

internal class WeekPagerAdapter(
    private val context: Context,
    private val appointmentInfo: LPAppointmentInfo?,
    private val weekListener: DateSelectionListener
) : PagerAdapter() {

    private val isRtl = context.resources.getBoolean(AppointmentBooleans.apdsch_is_rtl)
    /**
     * The selected date view across every page; null until the first selection.
     */
    private var active: LPAppointmentDateView? = null
    /**
     * Makes sure the default selection happens only once, even if page 0 is built again later.
     */
    private var firstTimeSelection = true

    override fun getCount(): Int {
        // Throws if appointmentInfo or its weeks list is null.
        return appointmentInfo!!.weeks!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page's root view as its key, so the key and the view are
        // compared directly.
        return view == `object`
    }

    private fun selectDate(day: Day, dateView: LPAppointmentDateView) {
        active?.setActive(false) // disable previous selected date
        dateView.setActive(true)
        active = dateView
        weekListener.onDateSelected(day, dateView)
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val binding = ItemWeekBinding.inflate(LayoutInflater.from(context))

        if (isRtl) {
            // A 180-degree rotation around the Y axis mirrors the date row horizontally for
            // right-to-left layouts.
            binding.dateList.rotationY = 180f
        }

        val week = appointmentInfo?.weeks?.get(position)
        if (week != null) {
            val days = week.days
            if (days != null) {
                // Day i fills child i of dateList. The row needs at least as many
                // LPAppointmentDateView children as the week has days, or the cast throws.
                for ((index, day) in days.withIndex()) {
                    val dateView = binding.dateList.getChildAt(index) as LPAppointmentDateView
                    dateView.setDate(day)

                    if (!day.isActiveDay) {
                        dateView.resetTextColor()
                    } else {
                        dateView.setClickListener(DateClickListener(day, dateView, this, binding.dateList, position))
                        // Only the first active day of page 0 gets the default selection; later
                        // active days skip this branch.
                        if (position == 0 && firstTimeSelection) {
                            firstTimeSelection = false
                            selectDate(day, dateView) // default to the first active date view
                        } else if (dateView == active) {
                            // Re-select the active date view when its week view is rebuilt
                            selectDate(day, dateView)
                        }
                    }
                }
            }
        }
        collection.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // Removes the root view that instantiateItem added for this page.
        collection.removeView(view as View)
    }

    /**
     * Selects its day when the date is tapped.
     */
    private class DateClickListener(
        private val day: Day,
        private val dateView: LPAppointmentDateView,
        private val adapter: WeekPagerAdapter,
        dateList: ViewGroup,
        position: Int
    ) : View.OnClickListener {
        /**
         * A tap makes this day the single active date and notifies weekListener.
         */
        override fun onClick(v: View) = adapter.selectDate(day, dateView)
    }
}
