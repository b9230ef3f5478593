package com.ixrevan.log.logger

import android.util.Log
import com.ixrevan.log.AppLogger

/**
 * Stand-in for the identity-verification SDK's debug logging (the SDK can't be had here): writes
 * to the Android log.
 */
fun AppLogger.d(tag: String, message: String) {
    Log.d(tag, message)
}
