package com.evdedex.infra.messaging_ui.uicomponents.list.header

import android.content.Context
import com.evdedex.infra.utils.TimeUtils
import com.evdedex.messaging.model.ChatMessage.MessageType.DATE_HEADER
import com.evdedex.messaging.model.ChatMessage.MessageType.LOADING
import com.evdedex.messaging.model.ChatMessage.MessageType.UNREAD_INDICATOR
import com.evdedex.messaging.model.MessageRow
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * this class is responsible to add date headers to the Conversation feed
 */
internal class DateHeaderManager(context: Context) {

    /**
     * contains the position of each date header row in the list
     * key: day in milliseconds
     * value: position in the conversation feed
     */
    private val headerPositions = HashMap<Long, Int>()
    // holds the size of the Conversation list to identify the delta that should be added to the position
    private var lastRowCount = 0
    // contains the context to identify the locale in use and format the date label accordingly
    private val contextRef: WeakReference<Context> = WeakReference(context)

    /**
     * inserts the date headers to the [rows] if needed
     * @param rows the Conversation list after the new elements are inserted
     * @return new count of date headers
     */
    private fun insertDateHeaders(
        dateHeaderDelta: Int,
        rows: List<MessageRow>,
        listener: DateHeaderListener
    ): Int {
        // Counts the headers inserted in this pass. Later comparisons subtract it from cached
        // positions.
        var dateHeaderCountDelta = 0

        // Walks from the last index down to 1. Index 0 has no previous row and is handled in
        // updateDateHeaders.
        for (i in rows.lastIndex downTo 1) {
            val currentRow = rows[i]
            val prev = rows[i - 1]
            // check if we need to add a date header to the current index
            if (isDateHeader(currentRow) || isSameDay(currentRow, prev))
                continue

            val dayStampMs = toDayTimestamp(getTimestamp(currentRow))
            val dateHeaderPosition = headerPositions[dayStampMs]
            if (dateHeaderPosition == null) {
                // no Date Header for the current row's day yet. We can create one
                // Get the formatted date header String
                val context = contextRef.get() ?: continue
                createDateHeader(context, dayStampMs)?.let { dateHeaderRow ->
                    // insert the new date label row above the current row
                    listener.onDateHeaderInserted(i, dateHeaderRow)
                    headerPositions[dayStampMs] = i
                    dateHeaderCountDelta++
                }
            } else {
                // if the date header position is changed, report it back to the VM
                if (dateHeaderPosition + dateHeaderDelta - dateHeaderCountDelta != i) {
                    listener.onDateHeaderMoved(
                        dateHeaderPosition + dateHeaderDelta,
                        i - dateHeaderCountDelta
                    )
                    headerPositions[dayStampMs] = i
                }
            }
        }
        return dateHeaderCountDelta
    }

    private fun isSameDay(first: MessageRow, second: MessageRow): Boolean {
        return toDayTimestamp(getTimestamp(first)) == toDayTimestamp(getTimestamp(second))
    }

    /**
     * this caches the new Date Headers' positions before inserting them to the conversation list.
     * This way, we avoid unnecessary processing of adding date headers to messages that already added
     * @param rows the actual Conversation list to add date headers to
     */
    fun updateDateHeaders(
        rows: List<MessageRow>,
        listener: DateHeaderListener
    ) {
        // The size change since the last pass, in either direction; cached positions are shifted
        // by it. Example: last count 10, now 14 gives 4.
        var dateHeaderDelta = rows.size - lastRowCount
        // A leading date header or loading row means there is no first chat row to handle.
        val firstChatRow: MessageRow? = rows.firstOrNull().let {
            if (isDateHeader(it)) null else it
        }.let {
            if (it?.chatMessage?.messageType == LOADING) null else it
        }
        if (firstChatRow != null && firstChatRow.chatMessage
                ?.messageType != UNREAD_INDICATOR
        ) {
            // an additional cache for the first item in the conversation feed, we need to treat it
            // separately for 2 reasons:
            // 1- the first item doesn't have a previous item to check if the preceding message belongs to the same day
            // 2- when newer messages are added to the top of the conversation feed, we may avoid adding
            // a new date header for the old messages that belong to the same day date header of the newer messages
            val dayStampMs = toDayTimestamp(getTimestamp(firstChatRow))
            val firstRowDateHeaderPosition = headerPositions[dayStampMs]
            if (firstRowDateHeaderPosition == null) {
                // means that the first row still doesn't have a date header. so, we cant add one
                // before it if it already has one on top of it.
                // Get the formatted date header String
                val context = contextRef.get() ?: return
                // Returning here skips insertDateHeaders and leaves lastRowCount unchanged.
                val dateHeaderRow = createDateHeader(context, dayStampMs) ?: return
                listener.onDateHeaderInserted(
                    0,
                    dateHeaderRow
                )
                headerPositions[dayStampMs] = 0
                // The new header at 0 shifts every cached position by one more.
                dateHeaderDelta++
            } else if (firstRowDateHeaderPosition != 0) {
                // here, there is an old Date Header cached for the day of the first row in Conversation feed for sure
                // and it's position is not equal to 0. So, we just move it up to the top above the first row
                listener.onDateHeaderMoved(
                    firstRowDateHeaderPosition + dateHeaderDelta,
                    0
                )
                headerPositions[dayStampMs] = 0
            }
        }
        val dateHeaderCountDelta = insertDateHeaders(dateHeaderDelta, rows, listener)
        // Counts the headers inserted by insertDateHeaders, so the next delta reflects only new
        // rows.
        lastRowCount = rows.size + dateHeaderCountDelta
    }

    private fun toDayTimestamp(timestamp: Long): Long {
        // All timestamps of one day map to the same key, so there is one cached header per day.
        return TimeUtils.startOfDay(timestamp)
    }

    private fun getTimestamp(row: MessageRow) = row.chatMessage.timestamp

    private fun createDateHeader(context: Context, timeMs: Long): MessageRow? {
        val dateString = DateHeaderFormatter.formatDateHeader(context, timeMs)
        return MessageRow.newDateHeaderRow(timeMs, dateString)
    }

    private fun isDateHeader(row: MessageRow?): Boolean {
        return row?.chatMessage?.messageType === DATE_HEADER
    }

    interface DateHeaderListener {

        /**
         * inserts the new generated date header row at index [position] in the conversation list
         */
        fun onDateHeaderInserted(position: Int, dateHeaderRow: MessageRow)

        /**
         * notifies the VM to replace the old date header at [fromPosition] with a new one at [toPosition].
         */
        fun onDateHeaderMoved(fromPosition: Int, toPosition: Int)

    }

    /**
     * Only the position cache is emptied; lastRowCount is kept.
     */
    fun clear() {
        headerPositions.clear()
    }
}
