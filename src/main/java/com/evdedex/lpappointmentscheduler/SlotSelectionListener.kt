package com.evdedex.lpappointmentscheduler

import com.evdedex.lpappointmentscheduler.models.AppointmentSlot

/**
 * Callback contract for single slot taps, kept separate from the confirmation callback.
 */
interface SlotSelectionListener {

    /**
     * Notifies the client about the user's time slot selection
     *
     * @param appointment The user's time slot selection
     */
    fun onSlotSelected(appointment: AppointmentSlot)

}
