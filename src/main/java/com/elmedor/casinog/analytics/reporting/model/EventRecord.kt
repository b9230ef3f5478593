package com.elmedor.casinog.analytics.reporting.model

import com.elmedor.casinog.analytics.reporting.AnalyticsEvent

/**
 * Record of an analytics event providing its start time and duration.
 *
 * @property source Analytics event this record is for.
 * @property timestamp Start time in milliseconds providing the time when the event
 *                     has started.
 * @property duration Duration in milliseconds the associated event required to complete;
 *                    zero (`0`) by default.
 * @property data Data attached to this event.
 */
class EventRecord(
    val source: AnalyticsEvent,
    val timestamp: Long = System.currentTimeMillis(),
    duration: Long = 0L,
    val data: Map<String, Any?>
) {

    /**
     * Fixed at construction, because the setter is private and nothing in this class reassigns it.
     */
    var duration: Long = duration
        private set

    /**
     * Creates a copy of [record] whose duration (the counted delta) is increased by [duration].
     */
    constructor(
        record: EventRecord,
        duration: Long
    ) : this(

        record.source,
        record.timestamp,
        duration + record.duration,
        record.data
    )
}
