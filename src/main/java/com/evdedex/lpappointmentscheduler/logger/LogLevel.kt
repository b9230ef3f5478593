/*
 * Severity levels passed to log listeners, each paired with a name and a one-letter code.
 */
package com.evdedex.lpappointmentscheduler.logger

enum class LogLevel(
    private val apiName: String,
    private val abbreviation: Char
) {

    ERROR("ERROR", 'E'),
    WARNING("WARN", 'W'),
    INFO("INFO", 'I'),
    DEBUG("DEBUG", 'D'),
    VERBOSE("VERBOSE", 'V')
}
