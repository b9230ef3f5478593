package com.evdedex.lp_structured_content.logger

/**
 * A single-method interface, so a lambda can be passed to addLogListener.
 */
fun interface StructuredContentLogListener {

    /**
     * Invoked when Log is created.
     *
     * @param level The [LogLevel].
     * @param msg   The Log's message.
     */
    fun onLog(level: LogLevel, msg: String)
}
