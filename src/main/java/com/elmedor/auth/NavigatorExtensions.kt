/*
 * Each extension hands its receiving Fragment to the matching NavigatorFacade call, passing
 * through any animation type and completion listener unchanged.
 */
package com.elmedor.auth

import androidx.fragment.app.Fragment
import com.elmedor.mpbba.api.Navigator

// Fragment forms of the NavigatorFacade calls.

fun Fragment.dismissFragment(animationType: Navigator.AnimationType, onCompletedListener: Navigator.OnCompletedListener?) =
    NavigatorFacade.dismissFragment(this, animationType, onCompletedListener)

/**
 * Passes only the fragment, with no animation type or completion listener.
 */
fun Fragment.dismiss() = NavigatorFacade.dismiss(this)
