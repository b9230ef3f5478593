package com.evdedex.infra.log

import android.util.Log
import com.evdedex.infra.errors.ErrorCode

/**
 * Stand-in for the messaging SDK's logger (the SDK can't be had here): writes to the Android log,
 * an error with its code.
 */
object Logger2 {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun error(tag: String, errorCode: ErrorCode, message: String, throwable: Throwable? = null) {
        Log.e(tag, "$errorCode: $message", throwable)
    }
}
