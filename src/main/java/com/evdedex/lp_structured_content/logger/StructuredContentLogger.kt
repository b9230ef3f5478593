/*
 * Each logging call first passes the level and message, without the tag, to every registered
 * listener, then writes to Android Log under the tag. Listeners live in the singleton for the
 * process, duplicates are kept, and nothing removes them.
 */
package com.evdedex.lp_structured_content.logger

import android.util.Log

object StructuredContentLogger {

    private val listeners = mutableListOf<StructuredContentLogListener>()

    fun debug(tag: String, message: String) {
        listeners.forEach { it.onLog(LogLevel.DEBUG, message) }
        Log.d(tag, message)
    }

    fun error(tag: String, message: String) {
        listeners.forEach { it.onLog(LogLevel.ERROR, message) }
        Log.e(tag, message)
    }

    fun info(tag: String, message: String) {
        listeners.forEach { it.onLog(LogLevel.INFO, message) }
        Log.i(tag, message)
    }

    fun warning(tag: String, message: String) {
        listeners.forEach { it.onLog(LogLevel.WARNING, message) }
        Log.w(tag, message)
    }

    fun addListener(structuredContentLog: StructuredContentLogListener) {
        listeners += structuredContentLog
    }
}
