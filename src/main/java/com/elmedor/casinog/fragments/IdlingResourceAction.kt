/*
 * Wraps EspressoIdlingResource.awaitIdle as a singleton () -> Unit, usable wherever a no-argument
 * action is expected.
 */
package com.elmedor.casinog.fragments

import com.elmedor.casinog.idlingresource.EspressoIdlingResource

internal object IdlingResourceAction: () -> Unit {
    override fun invoke() {
        EspressoIdlingResource.awaitIdle()
    }
}
