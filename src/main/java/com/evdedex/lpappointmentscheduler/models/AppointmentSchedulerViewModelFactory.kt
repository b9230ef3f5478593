/*
 * Creates AppointmentSchedulerViewModel with the given LPAppointmentInfo, so ViewModelProvider can
 * build it despite the constructor argument. Any unrelated ViewModel class throws
 * IllegalArgumentException.
 */
package com.evdedex.lpappointmentscheduler.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AppointmentSchedulerViewModelFactory(private val lpAppointmentInfo: LPAppointmentInfo) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel itself or a supertype request, and returns this
        // ViewModel for it.
        if (modelClass.isAssignableFrom(AppointmentSchedulerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AppointmentSchedulerViewModel(lpAppointmentInfo) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
