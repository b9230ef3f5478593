package com.evdedex.lpappointmentscheduler

import uspa.elmedor.casino.R

/**
 * The scheduler's date formats. dateFormat keys the slots by day, so it must name the day alone.
 */
object AppointmentStrings {
    val dateFormat = R.string.apdsch_date_format
    val dayFormat = R.string.apdsch_day_format
    val headerDateFormat = R.string.apdsch_header_date_format
    val apdsch_slot_format = R.string.apdsch_slot_format
}

object AppointmentColors {
    val apdsch_slot_background = R.color.apdsch_slot_background
    val apdsch_slot_text = R.color.apdsch_slot_text
    val apdsch_slot_time_text = R.color.apdsch_slot_time_text
    val apdsch_selected_slot_background = R.color.apdsch_selected_slot_background
    val apdsch_selected_slot_text = R.color.apdsch_selected_slot_text
    val apdsch_selected_slot_time_text = R.color.apdsch_selected_slot_time_text
    val defaultDateText = R.color.apdsch_inactive_date_text
}

/**
 * Whether the week pager is mirrored for right-to-left layouts.
 */
object AppointmentBooleans {
    val isRtl = R.bool.apdsch_is_rtl
    val apdsch_is_rtl = R.bool.apdsch_is_rtl
}

object DrawableRes {
    val selectedDate = R.drawable.apdsch_selected_date
}

object LayoutRes {
    val weekLayout = R.layout.apdsch_week
    val weekDayLayout = R.layout.apdsch_week_days
}

object IdRes {
    val viewPager = R.id.apdsch_view_pager
    val weekDays = R.id.apdsch_week_days
}

/**
 * The font attribute of the scheduler's text views and buttons.
 */
object StyleableRes {
    val CustomView: IntArray = R.styleable.CustomFontView
    val CustomViewFontAttribute = R.styleable.CustomFontView_fontName
}
