/*
 * Callbacks the host implements: confirmation of a chosen slot, closing the scheduler, and loading
 * slot images.
 */
package com.evdedex.lpappointmentscheduler

import android.widget.ImageView
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot

interface AppointmentSchedulerOperations {

    fun onAppointmentConfirmed(appointment: AppointmentSlot)

    fun onClose()

    fun loadImage(imageView: ImageView, imageUrl: String?)

}
