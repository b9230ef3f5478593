/*
 * Week strip that hosts a ViewPager of week pages and forwards date taps and scrolling to the
 * shared view model. setup must run first: it stores the view model and appointment info, inflates
 * the pager and installs a WeekPagerAdapter that calls back into onDateSelected. Tapped days are
 * formatted three ways for selectDate, and scrolling reports the visible week's first day as the
 * header date.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.evdedex.lpappointmentscheduler.AppointmentBooleans
import com.evdedex.lpappointmentscheduler.AppointmentStrings
import com.evdedex.lpappointmentscheduler.IdRes
import com.evdedex.lpappointmentscheduler.LayoutRes
import com.evdedex.lpappointmentscheduler.adapters.WeekPagerAdapter
import com.evdedex.lpappointmentscheduler.logger.AppointmentSchedulerLogger
import com.evdedex.lpappointmentscheduler.models.AppointmentSchedulerViewModel
import com.evdedex.lpappointmentscheduler.models.Day
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import com.evdedex.lpappointmentscheduler.utils.DateUtils2

class LPAppointmentWeekView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), DateSelectionListener {

    private lateinit var viewPager: ViewPager
    private lateinit var adapter: WeekPagerAdapter

    /**
     * Only replaced when setup receives a non-null value, so a null argument keeps any earlier
     * info.
     */
    private var appointmentInfo: LPAppointmentInfo? = null
    private lateinit var viewModel: AppointmentSchedulerViewModel
    private val TAG = LPAppointmentWeekView::class.java.simpleName

    private val isRtl: Boolean = resources.getBoolean(AppointmentBooleans.isRtl)

    /**
     * Each string uses a different resource pattern: dayFormat for logging, headerDateFormat for
     * the header and dateFormat for submission, the same pattern DateUtils2 uses for appointment
     * map keys.
     */
    override fun onDateSelected(day: Day, dateView: LPAppointmentDateView) {

        val selectedDateToLog = DateUtils2.formatDate(day.calendarDay, context.resources.getString(AppointmentStrings.dayFormat), context)
        val selectedDateForOfflineScheduler = DateUtils2.formatDate(day.calendarDay, context.resources.getString(AppointmentStrings.headerDateFormat), context)
        val selectedDateToSubmit = DateUtils2.formatDate(day.calendarDay, context.resources.getString(AppointmentStrings.dateFormat), context)

        viewModel.selectDate(selectedDateToLog, selectedDateForOfflineScheduler, selectedDateToSubmit)

        // log
        AppointmentSchedulerLogger.info(TAG, "onDateSelected: $selectedDateToLog")
    }


    fun setup(context: Context, viewModel: AppointmentSchedulerViewModel, lpAppointmentInfo: LPAppointmentInfo?) {
        if (lpAppointmentInfo != null) {
            this.appointmentInfo = lpAppointmentInfo
        }

        this.viewModel = viewModel
        LayoutInflater.from(context).inflate(LayoutRes.weekLayout, this, true)
        viewPager = findViewById<ViewPager>(IdRes.viewPager)!!

        // Mirrors the pager horizontally when the isRtl resource is true.
        if(isRtl){
            // mirror the pager for right-to-left layouts
            viewPager.rotationY = 180f
        }

        // This view is passed as the DateSelectionListener, so date taps inside pages reach
        // onDateSelected.
        this.adapter = WeekPagerAdapter(context, appointmentInfo, this)
        this.viewPager.adapter = adapter

        addPageChangeListener()
    }

    private fun addPageChangeListener() {
        this.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            // Fires repeatedly while dragging, with position as the first visible page, so the
            // header follows weeks[position]. appointmentInfo must be non-null by then, or the !!
            // throws.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val week = appointmentInfo!!.weeks[position]
                val weekStartDate = DateUtils2.formatDate(week.days[0].calendarDay, this@LPAppointmentWeekView.context.resources.getString(AppointmentStrings.headerDateFormat), this@LPAppointmentWeekView.context)
                viewModel.setWeekDate(weekStartDate)
            }

            override fun onPageSelected(position: Int) { }
        })
    }
}
