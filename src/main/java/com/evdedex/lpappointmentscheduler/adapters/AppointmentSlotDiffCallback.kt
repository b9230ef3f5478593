/*
 * Tells ListAdapter how to compare slot lists. Rows match by id, and a matched row is rebound only
 * when the slots differ by equals.
 */
package com.evdedex.lpappointmentscheduler.adapters

import androidx.recyclerview.widget.DiffUtil
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot

class AppointmentSlotDiffCallback : DiffUtil.ItemCallback<AppointmentSlot>() {

    override fun areItemsTheSame(oldItem: AppointmentSlot, newItem: AppointmentSlot): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AppointmentSlot, newItem: AppointmentSlot): Boolean {
        return oldItem == newItem
    }

}
