package com.elmedor.auth

/**
 * State of the running sign-up: whether the user has confirmed the state (region) picked.
 */
object SignupSession {
    private var stateConfirmed = false

    fun isStateConfirmed(): Boolean = stateConfirmed

    fun setStateConfirmed(confirmed: Boolean) {
        stateConfirmed = confirmed
    }
}
