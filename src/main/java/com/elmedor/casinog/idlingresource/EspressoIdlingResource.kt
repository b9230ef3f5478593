package com.elmedor.casinog.idlingresource

object EspressoIdlingResource {

    /**
     * Created on first access, then shared by every caller.
     */
    val idlingResource: androidx.test.espresso.idling.a by lazy {
        androidx.test.espresso.idling.a("app", true)
    }

    fun awaitIdle() {
        if (!idlingResource.c()) {
            idlingResource.a()
        }
    }

    fun release() {
        idlingResource.b()
    }
}
