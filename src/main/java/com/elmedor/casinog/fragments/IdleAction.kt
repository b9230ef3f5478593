/*
 * Wraps EspressoIdlingResource.release() as a no-argument action for ActionUtils.runSafely.
 */
package com.elmedor.casinog.fragments

import com.elmedor.casinog.idlingresource.EspressoIdlingResource

internal class IdleAction:()->Unit{
    override fun invoke() {
        EspressoIdlingResource.release()
    }

}
