package com.ixrevan.log

import android.util.Log

/**
 * Stand-in for the identity-verification SDK's logger (the SDK can't be had here): writes to the
 * Android log.
 */
object AppLogger

fun AppLogger.logError(tag: String, message: String, throwable: Throwable? = null) {
    Log.e(tag, message, throwable)
}

/** The tag of a logging object: its class name. */
fun logTag(owner: Any): String = owner.javaClass.name.substringAfterLast('.')
