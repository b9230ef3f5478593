package com.evdedex.infra.messaging_ui.uicomponents.list.header

import android.content.Context
import android.text.format.DateUtils
import com.evdedex.infra.messaging_ui.StringIds
import com.evdedex.infra.utils.TimeUtils

/**
 * this class is responsible for the decision of the appropriate data label to be displayed in each scenario
 * in other words, in case the chat feed has a message that is recieved today, we display 'Today' as a date label
 * instead of the static number of the date
 */
internal object DateHeaderFormatter {

    @JvmStatic
    fun formatDateHeader(ctx: Context, timeMs: Long): String {
        val r = ctx.resources
        // Today is checked before yesterday; anything older uses the date_header_format resource.
        return when {
            // DateUtils.isToday compares against the device's default time zone.
            DateUtils.isToday(timeMs) -> r.getString(StringIds.today)
            TimeUtils.isYesterday(timeMs) -> r.getString(StringIds.yesterday)
            else -> TimeUtils.formatDate(r.getString(StringIds.date_header_format), 3, timeMs)
        }
    }
}
