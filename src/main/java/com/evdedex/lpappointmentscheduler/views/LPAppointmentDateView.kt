/*
 * A single calendar cell that inflates a date text view, shows the day of month of the Day given
 * to setDate and toggles a selected-date background. Equality and hashing use the Day's calendar
 * date, so setDate must run before either is called, or the lateinit day throws.
 */
package com.evdedex.lpappointmentscheduler.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.evdedex.lpappointmentscheduler.AppointmentColors
import com.evdedex.lpappointmentscheduler.DrawableRes
import com.evdedex.lpappointmentscheduler.databinding.ItemDateBinding
import com.evdedex.lpappointmentscheduler.models.Day
import com.evdedex.lpappointmentscheduler.utils.DateUtils2
import java.util.Calendar

@SuppressLint("ViewConstructor")
class LPAppointmentDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val dateText: AppCompatTextView
    private lateinit var day: Day

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dateText = ItemDateBinding.inflate(inflater, this, true).dateText
    }

    /**
     * Two cells are equal when both are exactly this class and fall on the same year, month and
     * date, whatever the time of day.
     */
    override fun equals(other: Any?): Boolean {
        return other != null
                && other::class == LPAppointmentDateView::class
                && DateUtils2.isSameDay(this.day.calendarDay, (other as LPAppointmentDateView).day.calendarDay)

    }

    override fun hashCode(): Int {
        // The hash is 31 * year + day of year, so cells on the same date get equal hashes, which
        // matches equals.
        var result = day.calendarDay[Calendar.YEAR]
        result = 31 * result + day.calendarDay[Calendar.DAY_OF_YEAR]
        return result
    }


    fun setActive(isActive: Boolean) {
        this.dateText.background = if (isActive) context.getDrawable(DrawableRes.selectedDate) else null
    }


    fun setDate(day: Day) {
        this.day = day
        this.dateText.text = "${this.day.calendarDay[Calendar.DATE]}"
    }

    fun resetTextColor() {
        this.dateText.setTextColor(ContextCompat.getColor(context, AppointmentColors.defaultDateText))
    }

    /**
     * The listener is set on the inner text view, not on this frame.
     */
    fun setClickListener(listener: View.OnClickListener) = this.dateText.setOnClickListener(listener)

}
