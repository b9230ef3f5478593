package com.lansano.otpublishers.headless.UI.extensions

import androidx.lifecycle.LiveData

/**
 * Returns the current value of this [LiveData], or throws if it is null.
 */
fun <T> LiveData<T>.getValueOrThrow(): T =
    value ?: throw IllegalStateException("LiveData does not have any value")
