/*
 * Turns the host's appointment JSON into per-date slot lists and a list of weeks, and also tracks
 * which slot is selected. The constructor keeps only slots starting at or after its own creation
 * time. It groups them by formatted start date, sorts each day by start time, then derives the
 * visible range and hands it to DateUtils2.buildWeeks. selectSlot stores a selection and pushes it
 * to subscribed listeners, such as the ViewModel. The parcel form carries only title, first day of
 * week, weeks and slotsByDate.
 */
package com.evdedex.lpappointmentscheduler.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.evdedex.lpappointmentscheduler.AppointmentSchedulerOperations
import com.evdedex.lpappointmentscheduler.AppointmentStrings
import com.evdedex.lpappointmentscheduler.SlotSelectionListener
import com.evdedex.lpappointmentscheduler.logger.AppointmentSchedulerLogger
import com.evdedex.lpappointmentscheduler.utils.DateUtils2
import org.json.JSONObject
import java.util.Calendar

class LPAppointmentInfo : Parcelable {

    private val tag = "LPAppointmentInfo"
    private val titleKey = "title"
    private val firstDayOfWeekKey = "firstDayOfTheWeek"
    private val slotsKey = "slots"
    private val typeKey = "type"
    private val idKey = "id"
    private val startKey = "start"
    private val endKey = "end"
    private val descriptionKey = "description"
    private val imageUrlKey = "imageUrl"
    /**
     * Taken once per construction, so every slot is judged against the same instant.
     */
    private var creationTime = -1L
    /**
     * A set, so subscribing one listener twice still yields a single notification.
     */
    private val subscriptions = HashSet<SlotSelectionListener>()
    /**
     * -1 means no slot has been kept yet. updateStartRange checks for it.
     */
    private var firstStartTime = -1L
    private var lastStartTime = -1L
    private var firstDayOfWeek = "mon"

    private lateinit var context: Context
    private lateinit var visibleStartDate: Calendar
    private lateinit var visibleEndDate: Calendar

    var title = ""
        private set
    /**
     * Keys are start dates formatted with AppointmentStrings.dateFormat. The ViewModel looks slots
     * up with strings in that same form.
     */
    var slotsByDate: MutableMap<String, MutableList<AppointmentSlot>> = mutableMapOf()
        private set
    var weeks: ArrayList<Week> = ArrayList()
        private set
    var hasNoImages: Boolean = true
        private set
    var hasNoTitles: Boolean = true
        private set
    var selectedSlot: AppointmentSlot? = null
        private set
    /**
     * Null on an object restored from a parcel, which cannot carry the host's operations.
     */
    var operations: AppointmentSchedulerOperations? = null
        private set

    constructor(
        context: Context,
        appointmentListJSON: JSONObject,
        appointmentSchedulerOperations: AppointmentSchedulerOperations
    ) {
        // Any failure, including a JSON type or key error, is logged and rethrown as
        // IllegalArgumentException wrapping the cause.
        try {
            this.context = context
            this.operations = appointmentSchedulerOperations
            creationTime = System.currentTimeMillis()
            // Throws if the slots key is missing, so the host must always send that array, even if
            // it is empty.
            val slotsJSONArray = appointmentListJSON.getJSONArray(slotsKey)
            AppointmentSchedulerLogger.info(
                tag, "Total appointment slots received: ${slotsJSONArray.length()}"
            )
            for (i in 0 until slotsJSONArray.length()) {
                val slotJSONObj = slotsJSONArray.getJSONObject(i)

                // Optional text fields default to an empty string rather than null.
                val type = if (slotJSONObj.has(typeKey)) slotJSONObj.getString(typeKey) else ""
                val id = if (slotJSONObj.has(idKey)) slotJSONObj.getString(idKey) else ""
                if (!slotJSONObj.has(startKey)) {
                    throw IllegalArgumentException(
                        "Missing start time of an appointment. Id: $id"
                    )
                }
                val startTime =
                    slotJSONObj.getLong(startKey) * 1000    // JSON seconds to millis

                // A start of 60 seconds becomes 60000 ms before this check. Only a start strictly
                // earlier than creation is dropped. A dropped slot affects neither the range nor
                // the title and image flags.
                if (startTime < creationTime) {
                    // We should not show appointment starting in the past
                    AppointmentSchedulerLogger.warning(
                        tag,
                        "Found appointment start time in the past. Do not add it in the list. Id: $id"
                    )
                    continue
                }
                // A missing end is stored as 0, not derived from the start.
                val endTime = if (slotJSONObj.has(endKey)) {
                    slotJSONObj.getLong(endKey) * 1000    // JSON seconds to millis
                } else {
                    0L
                }
                val title = if (slotJSONObj.has(titleKey)) slotJSONObj.getString(titleKey) else ""
                val description =
                    if (slotJSONObj.has(descriptionKey)) slotJSONObj.getString(descriptionKey) else ""
                val imageURL =
                    if (slotJSONObj.has(imageUrlKey)) slotJSONObj.getString(imageUrlKey) else ""

                // Evaluates as (hasNoTitles and title present) or description present. The net
                // effect is that any kept slot with a title or a description clears the flag.
                if (hasNoTitles && title.isNotEmpty() || description.isNotEmpty()) {
                    hasNoTitles = false
                }
                if (hasNoImages && imageURL.isNotEmpty()) {
                    hasNoImages = false
                }

                // The formatted string is the grouping key, so slots on the same formatted day
                // share one list.
                val formattedStartCalendarDate = DateUtils2.formatDate(
                    DateUtils2.toCalendar(startTime),
                    context.resources.getString(AppointmentStrings.dateFormat),
                    context
                )
                val listToAdd =
                    slotsByDate.getOrPut(formattedStartCalendarDate) { mutableListOf() }

                listToAdd.add(
                    AppointmentSlot(
                        type,
                        id,
                        startTime,
                        endTime,
                        title,
                        description,
                        imageURL
                    )
                )

                // Runs after the past-time filter, so the range covers kept slots only.
                updateStartRange(startTime)
            }

            // Sort entries in each date. Items in the same date should be sorted by start time
            slotsByDate.forEach { entry ->
                if (entry.value.size > 1) {
                    // sortWith is stable, so slots with equal start times keep their JSON order.
                    entry.value.sortWith(SlotTimeComparator())
                }
            }

            if (appointmentListJSON.has(titleKey)) {
                title = appointmentListJSON.getString(titleKey)
            }
            if (appointmentListJSON.has(firstDayOfWeekKey)) {
                firstDayOfWeek = appointmentListJSON.getString(firstDayOfWeekKey)
            }
            // Any value other than exactly "sun", including "SUN", falls back to Monday. The value
            // is stored on DateUtils2, not on this instance.
            if (firstDayOfWeek == "sun") {
                // SUNDAY being the first day of week.
                DateUtils2.firstDayOfWeek = 0
            } else {
                // MONDAY being the first day of week.
                DateUtils2.firstDayOfWeek = 1
            }

            AppointmentSchedulerLogger.info(tag, "First day of week is $firstDayOfWeek")

            // If every slot was dropped, both bounds are still -1. The start then falls back to
            // creationTime, and the end is built from -1.
            setVisibleDates(firstStartTime, lastStartTime)
            setVisibleWeeks(context, visibleStartDate, visibleEndDate)
        } catch (e: java.lang.Exception) {
            AppointmentSchedulerLogger.error(tag, "LPAppointmentInfo(): Failed to parse appointment data. $e")
            throw java.lang.IllegalArgumentException(e)
        }
    }

    /**
     * Keeps the earliest and latest start seen. Starts 5000, 3000 and 8000 leave first at 3000 and
     * last at 8000. The -1 initial value lets any non-negative start become the last.
     */
    private fun updateStartRange(startTime: Long) {
        if (firstStartTime == -1L) {
            firstStartTime = startTime
        } else if (startTime < firstStartTime) {
            firstStartTime = startTime
        }

        if (startTime > lastStartTime) {
            lastStartTime = startTime
        }
    }

    /**
     * Uses the later of startTime and creationTime. Since kept slots never start before creation,
     * this only differs when no slot was kept.
     */
    private fun setVisibleDates(startTime: Long, endTime: Long) {
        // Update visibility dates
        // The visible timeframe starts no earlier than the creation time
        val visibleStartTime: Long = if (startTime > creationTime) {
            startTime
        } else {
            creationTime
        }
        this.visibleStartDate = DateUtils2.toCalendar(visibleStartTime)
        this.visibleEndDate = DateUtils2.toCalendar(endTime)
    }

    private fun setVisibleWeeks(context: Context, startDate: Calendar, endDate: Calendar) {
        AppointmentSchedulerLogger.debug(tag, "setVisibleWeeks: Calculating weeks to show")

        // Replaces weeks wholesale with the result.
        this.weeks = DateUtils2.buildWeeks(context, startDate, endDate, firstDayOfWeek, slotsByDate)

        AppointmentSchedulerLogger.debug(
            tag,
            "setVisibleWeeks: Total visible weeks to display: ${weeks.size}"
        )
    }

    /**
     * Listeners run synchronously on the caller's thread. The ViewModel's listener uses setValue,
     * which Android requires on the main thread.
     */
    fun selectSlot(slot: AppointmentSlot) {
        AppointmentSchedulerLogger.debug(
            tag,
            "notifyAppointmentSelected: $slot"
        )
        this.selectedSlot = slot
        subscriptions.forEach { it.onSlotSelected(slot) }
    }

    /**
     * Locks on this instance, so subscribe and unsubscribe do not change the set concurrently.
     */
    fun subscribe(subscription: SlotSelectionListener) {
        synchronized(this) {
            this.subscriptions.add(subscription)
        }
    }

    /**
     * Returns true only if the listener was subscribed.
     */
    fun unsubscribe(subscription: SlotSelectionListener): Boolean {
        synchronized(this) {
            return this.subscriptions.remove(subscription)
        }
    }

    /**
     * Restores title, firstDayOfWeek, weeks and slotsByDate. operations stays null.
     */
    private constructor(parcel: Parcel) {
        // Read order must match writeToParcel: title, first day of week, weeks, then slotsByDate.
        // A null string becomes empty.
        title = parcel.readString() ?: ""
        firstDayOfWeek = parcel.readString() ?: ""
        // Fills the empty weeks list the property already holds.
        parcel.readList(weeks, Week::class.java.classLoader)
        slotsByDate = readSlotsByDate(parcel)
    }

    /**
     * Mirrors writeMap's layout: an int count, then each key followed by its value. A count of 0
     * gives an empty range and an empty map. A value that is not a list becomes an empty list.
     */
    private fun readSlotsByDate(parcel: Parcel): MutableMap<String, MutableList<AppointmentSlot>> {
        val size = parcel.readInt()
        val map = mutableMapOf<String, MutableList<AppointmentSlot>>()
        for (i in 1..size) {
            val key = parcel.readValue(String::class.java.classLoader).toString()
            @Suppress("UNCHECKED_CAST")
            val list = parcel.readValue(AppointmentSlot::class.java.classLoader)
                as? MutableList<AppointmentSlot> ?: ArrayList()
            map[key] = list
        }
        return map
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(title)
        dest?.writeString(firstDayOfWeek)
        dest?.writeList(weeks)
        dest?.writeMap(slotsByDate)
    }

    /**
     * Does not notify subscribers. The ViewModel clears its own LiveData alongside this call.
     */
    fun clearSelection() {
        selectedSlot = null
    }

    class LPAppointmentInfoCreator : Parcelable.Creator<LPAppointmentInfo> {
        override fun createFromParcel(parcel: Parcel): LPAppointmentInfo {
            return LPAppointmentInfo(parcel)
        }

        override fun newArray(size: Int): Array<LPAppointmentInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Orders slots by ascending start time only, so end time never breaks ties.
     */
    private class SlotTimeComparator : Comparator<AppointmentSlot> {

        override fun compare(o1: AppointmentSlot, o2: AppointmentSlot): Int {
            return compareValues(o1.startTime, o2.startTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR = LPAppointmentInfoCreator()
    }
}
