/*
 * Publishes REGISTER_STATE_MACHINE with no bundle for the given fragment. Fragments that do not
 * implement FragmentDelegate are skipped silently.
 */
package com.elmedor.mpbba.api.utils

import androidx.fragment.app.Fragment
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.impl.utils.PresentationBus
import com.elmedor.mpbba.impl.utils.PresentationBus.PresentationEvent

class StateMachineHelper {
    companion object {
        @JvmStatic
        fun registerStateFinishOnDismiss(fragment: Fragment) {
            if (fragment is FragmentDelegate) {
                PresentationBus.publish(
                    PresentationEvent.REGISTER_STATE_MACHINE,
                    null, fragment
                )
            }
        }
    }
}
