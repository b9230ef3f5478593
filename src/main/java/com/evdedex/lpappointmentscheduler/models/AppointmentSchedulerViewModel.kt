/*
 * Exposes scheduler state to the UI as LiveData, reading slots from the shared LPAppointmentInfo
 * and following its slot selection. Construction creates a selection listener and subscribes it,
 * and onCleared removes that same listener. selectDate swaps in the chosen date's slots and resets
 * the selection. A selection made through LPAppointmentInfo.selectSlot comes back through the
 * listener and makes the selection visible.
 */
package com.evdedex.lpappointmentscheduler.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evdedex.lpappointmentscheduler.SlotSelectionListener
import com.evdedex.lpappointmentscheduler.logger.AppointmentSchedulerLogger

class AppointmentSchedulerViewModel(
    private val lpAppointmentInfo: LPAppointmentInfo
) : ViewModel() {

    /**
     * Set by createSubscription. onCleared must pass this same instance to unsubscribe, because
     * the anonymous listener is matched by identity.
     */
    private lateinit var selectionListener: SlotSelectionListener
    private val tag = "AppointmentSchedulerViewModel"
    private val _title = MutableLiveData<String>()
    private val _headerDate = MutableLiveData<String>()
    private val _weekDate = MutableLiveData<String>()
    private val _selectionVisible = MutableLiveData<Boolean>()
    private val _selectedSlot = MutableLiveData<AppointmentSlot?>()
    private val _slots = MutableLiveData<List<AppointmentSlot>?>()
    /**
     * Starts empty, so the first selectDate call with a non-empty date always applies.
     */
    private var lastSelectedDate = ""

    val title: LiveData<String>
        get() = _title

    val headerDate: LiveData<String>
        get() = _headerDate

    val weekDate: LiveData<String>
        get() = _weekDate

    val selectionVisible: LiveData<Boolean>
        get() = _selectionVisible

    val selectedSlot: LiveData<AppointmentSlot?>
        get() = _selectedSlot

    val slots: LiveData<List<AppointmentSlot>?>
        get() = _slots

    /**
     * createSubscription must run before observeAppointmentSelection, or reading the lateinit
     * listener throws UninitializedPropertyAccessException.
     */
    init {
        _title.value = lpAppointmentInfo.title
        createSubscription()
        observeAppointmentSelection()
    }

    private fun observeAppointmentSelection() {
        AppointmentSchedulerLogger.debug(tag, "observeAppointmentSelection: Subscribe to appointment selection")
        lpAppointmentInfo.subscribe(selectionListener)
    }

    /**
     * Picking the date already shown does nothing, which keeps the current slot selection intact.
     */
    fun selectDate(headerDate: String, weekDate: String, selectedDate: String) {
        if (lastSelectedDate != selectedDate) {
            setHeaderDate(headerDate)
            setWeekDate(weekDate)
            // The key must match the formatted-date keys built by LPAppointmentInfo. A date with
            // no slots yields null.
            _slots.value = lpAppointmentInfo.slotsByDate[selectedDate]

            // Resets both the UI selection and the model's selectedSlot, without notifying
            // listeners.
            _selectionVisible.value = false
            updateSelectedSlot(null)
            lpAppointmentInfo.clearSelection()
            lastSelectedDate = selectedDate
        }
    }

    /**
     * Unsubscribing keeps the long-lived LPAppointmentInfo from holding this ViewModel through its
     * listener after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        AppointmentSchedulerLogger.debug(tag, "onCleared: Clear appointment selection subscription")

        lpAppointmentInfo.unsubscribe(selectionListener)
    }

    private fun createSubscription() {
        selectionListener = object : SlotSelectionListener {

            // setValue delivers the new slot before visibility turns on, so observers of
            // selectionVisible can read a current selectedSlot.
            override fun onSlotSelected(appointment: AppointmentSlot) {
                updateSelectedSlot(appointment)
                _selectionVisible.value = true
            }
        }
    }

    private fun updateSelectedSlot(appointment: AppointmentSlot?) {
        _selectedSlot.value = appointment
    }

    /**
     * postValue hands the value to the main thread later, so it may arrive after _slots, which
     * selectDate sets immediately.
     */
    fun setHeaderDate(date: String) {
        _headerDate.postValue(date)
    }

    fun setWeekDate(date: String) {
        _weekDate.postValue(date)
    }
}
