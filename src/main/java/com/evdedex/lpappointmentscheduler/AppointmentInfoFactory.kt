package com.evdedex.lpappointmentscheduler

import android.content.Context
import com.evdedex.lpappointmentscheduler.logger.AppointmentSchedulerLog
import com.evdedex.lpappointmentscheduler.logger.AppointmentSchedulerLogger
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import org.json.JSONObject

/**
 * Host entry point. All members live in the companion, so no instance is needed.
 */
class AppointmentInfoFactory {

    companion object {

        /**
         * Creates a valid LPAppointmentInfo instance, which is used to initialize the scheduler UI
         *
         * @param context The context passed to LPAppointmentInfo
         * @param appointmentListJSON The appointment slot list JSON
         * @param appointmentSchedulerOperations Will be called upon some user actions. Example: onAppointmentConfirmed(appointment: AppointmentSlot)
         * @throws IllegalArgumentException if the JSON is invalid or its type is not 'scheduleSlotList'
         */
        @Throws(IllegalArgumentException::class)
        fun create(context: Context, appointmentListJSON: JSONObject, appointmentSchedulerOperations: AppointmentSchedulerOperations): LPAppointmentInfo {
            // Any failure is logged and rethrown as IllegalArgumentException, so callers catch one
            // type. Failures include a missing "type" key (JSONException from getString), a wrong
            // type, or an exception from the LPAppointmentInfo constructor. The type-mismatch
            // exception is therefore wrapped a second time, with the original as its cause.
            try {
                val jsonType = appointmentListJSON.getString("type")
                // The comparison is exact and case-sensitive, so "ScheduleSlotList" is rejected.
                if (!jsonType.equals("scheduleSlotList")) {
                    throw IllegalArgumentException("Invalid JSON Type. Type should be 'scheduleSlotList'. Current type: $jsonType")
                }
                return LPAppointmentInfo(context, appointmentListJSON, appointmentSchedulerOperations)
            } catch (ex: Exception) {
                AppointmentSchedulerLogger.error("LPAppointmentList", "Failed to initialize appointment scheduler. ${ex}")
                throw IllegalArgumentException(ex)
            }
        }

        /**
         * Adds a debug logger listener
         * @param appointmentSchedulerLog A listener for debug logger events
         */
        fun logDebug(appointmentSchedulerLog: AppointmentSchedulerLog) {
            AppointmentSchedulerLogger.addListener(appointmentSchedulerLog)
        }

        /**
         * Removes a debug logger listener
         * @param appointmentSchedulerLog A listener for debug logger events, previously added by logDebug()
         */
        fun logError(appointmentSchedulerLog: AppointmentSchedulerLog) {
            AppointmentSchedulerLogger.removeListener(appointmentSchedulerLog)
        }
    }

}
