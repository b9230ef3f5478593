/*
 * Fans each log call out to every registered listener and then writes it to Android Logcat. The
 * singleton holds one shared listener list for the whole process, and addListener and
 * removeListener change it. The four level methods differ only in the LogLevel they pass and the
 * Log function they call.
 */
package com.evdedex.lpappointmentscheduler.logger

import android.util.Log
import java.util.ArrayList

object AppointmentSchedulerLogger {

    /**
     * An ArrayList, so the same listener added twice is called twice per message, and
     * removeListener drops only one occurrence.
     */
    private val listeners = ArrayList<AppointmentSchedulerLog>()

    /**
     * Listeners receive only the level and the message, not the tag. Every listener runs before
     * Logcat is written.
     */
    fun debug(tag: String, message: String) {
        listeners.forEach { listener -> listener.log(LogLevel.DEBUG, message) }
        Log.d(tag, message)
    }

    fun error(tag: String, message: String) {
        listeners.forEach { listener -> listener.log(LogLevel.ERROR, message) }
        Log.e(tag, message)
    }

    fun info(tag: String, message: String) {
        listeners.forEach { listener -> listener.log(LogLevel.INFO, message) }
        Log.i(tag, message)
    }

    fun warning(tag: String, message: String) {
        listeners.forEach { listener -> listener.log(LogLevel.WARNING, message) }
        Log.w(tag, message)
    }

    fun addListener(appointmentSchedulerLog: AppointmentSchedulerLog) {
        listeners.add(appointmentSchedulerLog)
    }

    fun removeListener(appointmentSchedulerLog: AppointmentSchedulerLog) {
        listeners.remove(appointmentSchedulerLog)
    }
}
