/*
 * Contract for receiving each log level and message the logger emits.
 */
package com.evdedex.lpappointmentscheduler.logger

interface AppointmentSchedulerLog {
    fun log(level: LogLevel, message: String)
}
