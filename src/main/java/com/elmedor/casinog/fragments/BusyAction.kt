/*
 * Wraps EspressoIdlingResource.awaitIdle() as a no-argument action for ActionUtils.runSafely.
 */
package com.elmedor.casinog.fragments

import com.elmedor.casinog.idlingresource.EspressoIdlingResource

internal class BusyAction:()->Unit{
    override fun invoke() {
        EspressoIdlingResource.awaitIdle()
    }

}
