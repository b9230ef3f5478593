/*
 * Shows appointment slots as RecyclerView rows, diffed by AppointmentSlotDiffCallback. Each row is
 * bound from its slot together with the LPAppointmentInfo flags hasNoTitles and hasNoImages and
 * its selectedSlot. Only one row is highlighted at a time. The adapter keeps that row in
 * selectedHolder. A tap clears the old holder's highlight, highlights the tapped holder and passes
 * the slot to appointmentInfo.selectSlot. A holder's chosen flag follows its highlight, and
 * onViewRecycled clears it so a reused holder starts unhighlighted.
 */
package com.evdedex.lpappointmentscheduler.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdedex.lpappointmentscheduler.AppointmentColors
import com.evdedex.lpappointmentscheduler.AppointmentStrings
import com.evdedex.lpappointmentscheduler.databinding.ItemAppointmentSlotBinding
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import com.evdedex.lpappointmentscheduler.utils.DateUtils2

class AppointmentSlotAdapter(private val appointmentInfo: LPAppointmentInfo) :
    ListAdapter<AppointmentSlot, AppointmentSlotAdapter.AppointmentSlotViewHolder>(
        AppointmentSlotDiffCallback()
    ) {


    /**
     * The constructor is private, so holders are made only through create.
     */
    class AppointmentSlotViewHolder private constructor(private val binding: ItemAppointmentSlotBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * True while the row shows selected colors. The adapter reads it after bind to find
         * selectedHolder and on recycle to reset the colors.
         */
        private var chosen = false

        fun bind(item: AppointmentSlot, lpAppointmentInfo: LPAppointmentInfo) {
            val slot = lpAppointmentInfo.selectedSlot
            // Holders are reused, so description visibility is set both to GONE and to VISIBLE,
            // never left from an earlier slot.
            if (lpAppointmentInfo.hasNoTitles) {
                binding.title.visibility = View.GONE
                binding.description.visibility = View.GONE
            } else {
                binding.title.text = item.title.toString()
                if (item.description.isNullOrEmpty()) {
                    binding.description.visibility = View.GONE
                } else {
                    binding.description.visibility = View.VISIBLE
                    binding.description.text = item.description.toString()
                }
            }

            val rtlSlot = itemView.context.getString(AppointmentStrings.apdsch_slot_format)
            val start = DateUtils2.formatDateLowerCase(item.startTime, rtlSlot, itemView.context)
            // An endTime of zero or less means no end. For example, endTime 0 gives only the start
            // text, while a positive end gives "start - end".
            val endTime = if (item.endTime > 0) {
                " - ${DateUtils2.formatDateLowerCase(
                    item.endTime,
                    rtlSlot,
                    itemView.context
                )}"
            } else {
                ""
            }
            var time = "$start$endTime"
            binding.textViewTime.text = time

            // With neither titles nor images, a horizontal bias of 0.5 moves the time text to the
            // middle of the row.
            if (lpAppointmentInfo.hasNoImages && lpAppointmentInfo.hasNoTitles) {
                // Move time to center
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.root)
                constraintSet.setHorizontalBias(binding.textViewTime.id, 0.5F)
                constraintSet.applyTo(binding.root)
            }


            if (lpAppointmentInfo.hasNoImages) {
                binding.imageView.visibility = View.GONE
            } else {
                // operations must be non-null here, or !! throws. imageURL may be null and is
                // passed to the host as it is.
                lpAppointmentInfo.operations!!.loadImage(binding.imageView, item.imageURL)
            }

            // bind only ever turns the highlight on; clearing it falls to deselect, called from
            // onViewRecycled or from a tap on another row.
            if (slot != null && slot == item) {
                select()
                chosen = true
            }
        }

        /**
         * Restores the normal background and text colors and clears chosen.
         */
        fun deselect() {
            chosen = false
            itemView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    AppointmentColors.apdsch_slot_background
                )
            )

            binding.title.setTextColor(
                ContextCompat.getColor(
                    this@AppointmentSlotViewHolder.itemView.context,
                    AppointmentColors.apdsch_slot_text
                )
            )

            binding.description.setTextColor(
                ContextCompat.getColor(
                    this@AppointmentSlotViewHolder.itemView.context,
                    AppointmentColors.apdsch_slot_text
                )
            )

            binding.textViewTime.setTextColor(
                ContextCompat.getColor(
                    this@AppointmentSlotViewHolder.itemView.context,
                    AppointmentColors.apdsch_slot_time_text
                )
            )
        }

        /**
         * Applies the selected background and text colors and sets chosen.
         */
        fun select() {
            chosen = true
            itemView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    AppointmentColors.apdsch_selected_slot_background
                )
            )

            binding.title.setTextColor(
                ContextCompat.getColor(
                    this@AppointmentSlotViewHolder.itemView.context,
                    AppointmentColors.apdsch_selected_slot_text
                )
            )

            binding.description.setTextColor(
                ContextCompat.getColor(
                    this@AppointmentSlotViewHolder.itemView.context,
                    AppointmentColors.apdsch_selected_slot_text
                )
            )

            binding.textViewTime.setTextColor(
                ContextCompat.getColor(
                    this@AppointmentSlotViewHolder.itemView.context,
                    AppointmentColors.apdsch_selected_slot_time_text
                )
            )
        }

        fun isChosen(): Boolean {
            return chosen
        }

        companion object {

            fun create(
                parent: ViewGroup
            ): AppointmentSlotViewHolder {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val view = ItemAppointmentSlotBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return AppointmentSlotViewHolder(view)
            }
        }
    }

    /**
     * Uninitialized until the first tap or the first bind of a selected row, hence the
     * isInitialized check in the click listener.
     */
    lateinit var selectedHolder: AppointmentSlotViewHolder

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppointmentSlotViewHolder {
        return AppointmentSlotViewHolder.create(parent)
    }

    /**
     * The click listener captures both this holder and the item bound at this position.
     */
    override fun onBindViewHolder(holder: AppointmentSlotViewHolder, position: Int) {
        val current = getItem(position)
        holder.bind(current, appointmentInfo)
        // A holder highlighted during bind becomes the one the next tap will clear.
        if (holder.isChosen()) {
            selectedHolder = holder
        }
        // The order of steps matters. The old holder is cleared first, then the new one is
        // highlighted and stored. Tapping the row that is already selected clears it and selects
        // it again.
        holder.itemView.setOnClickListener {
            // deselect the old holder (if any)
            if (::selectedHolder.isInitialized) {
                selectedHolder.deselect()
            }

            // select the new holder
            holder.select()
            appointmentInfo.selectSlot(current)
            selectedHolder = holder
        }
    }

    /**
     * Clears the highlight before the holder is reused, because bind never clears it.
     */
    override fun onViewRecycled(holder: AppointmentSlotViewHolder) {
        if (holder.isChosen()) {
            holder.deselect()
        }
    }
}
