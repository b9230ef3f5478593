/*
 * Singleton () -> Unit callback that hands each invocation to EspressoIdlingResource.awaitIdle().
 */
package com.elmedor.casinog.views.viewholders

import com.elmedor.casinog.idlingresource.EspressoIdlingResource

object IdlingAction : () -> Unit {
    override fun invoke() {
        EspressoIdlingResource.awaitIdle()
    }
}
