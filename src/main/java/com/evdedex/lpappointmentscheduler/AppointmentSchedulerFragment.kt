/*
 * Hosts the appointment scheduler screen. onCreateView reads the LPAppointmentInfo from the
 * "LPAppointmentInitInfo" argument, builds the view model through its factory, attaches the slot
 * adapter to the recycler, binds LiveData to views, and wires the close and confirm buttons, in
 * that order. Each onStart fixes the activity to its current orientation, and closeScheduler puts
 * back the orientation saved the first time. Closing goes through the host's onClose when
 * operations are present; otherwise the fragment removes itself with a fragment transaction.
 */
package com.evdedex.lpappointmentscheduler

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.evdedex.lpappointmentscheduler.adapters.AppointmentSlotAdapter
import com.evdedex.lpappointmentscheduler.databinding.FragmentAppointmentSchedulerBinding
import com.evdedex.lpappointmentscheduler.logger.AppointmentSchedulerLogger
import com.evdedex.lpappointmentscheduler.models.AppointmentSchedulerViewModel
import com.evdedex.lpappointmentscheduler.models.AppointmentSchedulerViewModelFactory
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo

class AppointmentSchedulerFragment : Fragment() {

    companion object {
        var TAG = "AppointmentSchedulerFragment"
            private set
    }

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws a
     * NullPointerException outside that window.
     */
    private var binding: FragmentAppointmentSchedulerBinding? = null
    /**
     * Stays null when the arguments lack the parcelable, and the fragment then closes itself
     * straight away.
     */
    private var appointmentInfo: LPAppointmentInfo? = null

    /**
     * Assigned only when appointmentInfo is present, and observeViewModel and initViews run only
     * in that same branch.
     */
    private lateinit var viewModel: AppointmentSchedulerViewModel
    private var viewModelFactory: AppointmentSchedulerViewModelFactory? = null
    private lateinit var adapter: AppointmentSlotAdapter
    /**
     * -1 means nothing saved yet, and it is also the value of
     * ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so restoring before any capture sets the
     * activity to unspecified.
     */
    private var originalOrientation: Int = -1

    private fun requireBinding(): FragmentAppointmentSchedulerBinding = binding!!

    /**
     * Every observer uses viewLifecycleOwner, so updates stop when the view is destroyed and
     * binding is null.
     */
    private fun observeViewModel() {
        AppointmentSchedulerLogger.debug(TAG, "addViewModelObservers: Setting LiveData observers")
        viewModel.title.observe(viewLifecycleOwner) { text ->
            requireBinding().apply {
                title.text = text
            }
        }
        viewModel.headerDate.observe(viewLifecycleOwner) { text ->
            requireBinding().apply {
                textViewYearHeader.text = text
            }
        }
        // A null value is ignored, so the confirm button keeps its previous enabled state.
        viewModel.selectionVisible.observe(viewLifecycleOwner) { visibility ->
            if (visibility != null) {
                requireBinding().apply {
                    buttonConfirm.isEnabled = visibility
                }
            }
        }
        viewModel.weekDate.observe(viewLifecycleOwner) { text ->
            requireBinding().apply {
                textViewWeekDates.text = text
            }
        }
        // submitList diffs against the old list, and notifyDataSetChanged then rebinds every
        // visible row whatever the diff found.
        viewModel.slots.observe(viewLifecycleOwner) { slots ->
            if (slots != null) {
                adapter.submitList(slots)
                adapter.notifyDataSetChanged()
                AppointmentSchedulerLogger.debug(TAG, "Loaded ${slots.size} appointment slots into the view")
            }
        }
    }

    /**
     * Orientation is restored on both paths, whether the host closes the scheduler or the fragment
     * removes itself.
     */
    private fun closeScheduler() {
        val operations = appointmentInfo?.operations
        if (appointmentInfo != null && operations != null) {
            operations.onClose()
        } else {
            val fragmentManager = activity?.supportFragmentManager
            val transaction = fragmentManager?.beginTransaction()
            transaction?.remove(this@AppointmentSchedulerFragment)
            transaction?.commit()
        }
        restoreOriginalOrientation()
    }

    /**
     * Fixes the activity to the orientation it has now. For example, a landscape configuration
     * sets requestedOrientation to SCREEN_ORIENTATION_LANDSCAPE. An orientation value that is
     * neither portrait nor landscape leaves the request unchanged.
     */
    private fun holdCurrentOrientation() {
        val rotation = resources.configuration.orientation
        AppointmentSchedulerLogger.debug(
            TAG,
            "holdCurrentOrientation: config = ${if (rotation == Configuration.ORIENTATION_PORTRAIT) "Configuration.ORIENTATION_PORTRAIT" else "Configuration.ORIENTATION_LANDSCAPE"}"
        )
        AppointmentSchedulerLogger.debug(TAG, "holdCurrentOrientation: old orientation = ${requireActivity().requestedOrientation}")
        // Captured only once; a later onStart would otherwise save the locked value, and restoring
        // would leave the activity locked.
        if (originalOrientation == -1) {
            originalOrientation = requireActivity().requestedOrientation
        }
        AppointmentSchedulerLogger.debug(TAG, "holdCurrentOrientation: Getting old orientation: ${originalOrientation}")
        if (rotation == Configuration.ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (rotation == Configuration.ORIENTATION_LANDSCAPE) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun initViews() {
        AppointmentSchedulerLogger.debug(TAG, "initViews: Initializing views")
        requireBinding().apply {
            if (context != null) {
                dateView.setup(requireContext(), viewModel, appointmentInfo)
                imageButtonClose.setOnClickListener {
                    this@AppointmentSchedulerFragment.closeScheduler()
                }
                // onAppointmentConfirmed fires only when a slot is selected, but the scheduler
                // closes in both cases.
                buttonConfirm.setOnClickListener {
                    val selectedSlot = viewModel.selectedSlot.value
                    if (selectedSlot != null) {
                        AppointmentSchedulerLogger.info(TAG, "Consumer confirmed appointment: $selectedSlot")
                        appointmentInfo?.operations?.onAppointmentConfirmed(selectedSlot)
                    }
                    this@AppointmentSchedulerFragment.closeScheduler()
                }
            } else {
                AppointmentSchedulerLogger.error(TAG, "initViews: context is null. Closing Appointment Scheduler")
                this@AppointmentSchedulerFragment.closeScheduler()
            }
        }
    }

    /**
     * Writes back the value saved by holdCurrentOrientation, or -1 if onStart never ran.
     */
    private fun restoreOriginalOrientation() {
        AppointmentSchedulerLogger.debug(TAG, "restoreOriginalOrientation: oldOrientation = $originalOrientation")
        requireActivity().requestedOrientation = originalOrientation
    }

    /**
     * The adapter must exist before observeViewModel runs, because the slots observer calls
     * submitList on it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAppointmentSchedulerBinding.inflate(inflater, container, false)
        appointmentInfo = arguments?.getParcelable("LPAppointmentInitInfo")
        if (appointmentInfo == null) {
            AppointmentSchedulerLogger.warning(TAG, "LPAppointmentInfo is null. Closing Appointment Scheduler")
            // The inflated root is still returned after closing, so onCreateView never returns
            // without a view.
            closeScheduler()
        } else {
            viewModelFactory = AppointmentSchedulerViewModelFactory(appointmentInfo!!)
            // The factory hands appointmentInfo to the view model, which is scoped to this
            // fragment.
            viewModel = ViewModelProvider(this, viewModelFactory!!).get(AppointmentSchedulerViewModel::class.java)
            this.adapter = AppointmentSlotAdapter(appointmentInfo!!)
            requireBinding().recyclerviewTime.adapter = adapter
            requireBinding().recyclerviewTime.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            observeViewModel()
            initViews()
        }
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, but originalOrientation keeps the first value it saved.
        holdCurrentOrientation()
    }
}
