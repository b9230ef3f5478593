/*
 * Exposes one shared counting idling resource; each awaitIdle marks the app busy until a matching
 * release.
 */
package com.elmedor.casinog.idlingresource

import androidx.test.espresso.idling.CountingIdlingResource

object EspressoIdlingResource {

    val idlingResource: CountingIdlingResource by lazy {
        CountingIdlingResource("app", true)
    }

    fun awaitIdle() {
        idlingResource.increment()
    }

    fun release() {
        idlingResource.decrement()
    }
}
