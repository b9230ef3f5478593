/*
 * Base dialog fragment whose dialogs cannot be cancelled by touching outside them or by the
 * default back handling. Back presses and every dismiss call are routed through dismissSafely.
 * When the fragment is not resumed, the request is flagged and replayed from onResume. When it is
 * resumed, the base state-loss dismissal runs and NavigatorFacade is asked to animate the removal.
 */
package com.elmedor.casinog.fragments.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatDialogFragment
import com.elmedor.auth.NavigatorFacade
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.mpbba.api.Navigator

abstract class BaseDismissDialogFragment : AppCompatDialogFragment() {

    private var pendingDismiss = false

    // Dismissal while not resumed is postponed until the next onResume.
    open fun dismissSafely() {
        if (isResumed) {
            // The call uses super because this class's own dismissAllowingStateLoss would lead
            // straight back into dismissSafely.
            super.dismissAllowingStateLoss()
            NavigatorFacade.dismissWithAnimation(this, Navigator.AnimationType.DELAY)
        } else {
            pendingDismiss = true
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Phones in landscape get a non-draggable bottom sheet. Every other case, including a null
        // context, falls through to the themed alert dialog.
        if (DisplayUtils.isLandscape && DisplayUtils.isPhone()) {
            context?.let {
                return LockedBottomSheetDialog(it).apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)

                    behavior.isDraggable = false

                    onBackPressedDispatcher.addCallback(
                        onBackPressed = { dismissAllowingStateLoss() }
                    )

                    window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }
        }
        return LockedAlertDialog(requireContext(), theme).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            onBackPressedDispatcher.addCallback(
                onBackPressed = { dismissAllowingStateLoss() }
            )
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onResume() {
        super.onResume()
        // By this point isResumed is true, so the rerouted call actually dismisses the dialog.
        if (pendingDismiss) dismissAllowingStateLoss()
    }

    override fun dismiss() = dismissSafely()
    override fun dismissAllowingStateLoss() = dismissSafely()
}
