/*
 * A header row that shows a date for a group of messages; its label and accessibility text come
 * from DateHeaderFormatter.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder

import android.view.View
import com.evdedex.infra.configuration.ConfigurationManager
import com.evdedex.infra.messaging_ui.R
import com.evdedex.infra.messaging_ui.uicomponents.list.header.DateHeaderFormatter
import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder
import com.evdedex.infra.utils.TimeUtils
import java.util.concurrent.TimeUnit

class TimestampViewHolder(view: View) : BaseViewHolder(view) {

    override fun shouldShowTimestamp(): Boolean {
        val hideTimestamp = ConfigurationManager.getBoolean(R.bool.hide_timestamp)
        val todayOrYesterday = TimeUtils.isToday(timestamp) || TimeUtils.isYesterday(timestamp)
        // Shown only for the first item of a group, when configuration does not hide it, and only
        // for timestamps from today or yesterday.
        return isGroupStart && !hideTimestamp && todayOrYesterday
    }

    override fun updateContentDescription() {
        val dateHeaderText = DateHeaderFormatter.formatDateHeader(itemView.context, timestamp)
        setHeaderText(dateHeaderText)
        setAccessibilityLabel(dateHeaderText)
    }

    override fun setAccessibilityLabel(message: String?) {
        itemView.contentDescription = message
    }

    override fun getRemainingTime(): Long? {
        return timeLeft
    }

    override fun refreshContentDescription() {
        updateContentDescription()
    }

    /**
     * Milliseconds until one day after the timestamp. E.g. a timestamp 23 hours ago gives
     * 3,600,000, and the value turns negative once the day has passed.
     */
    val timeLeft: Long
        get() = timestamp + DAY_IN_MILLIS - System.currentTimeMillis()

    companion object {
        private val DAY_IN_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
