package com.evdedex.lp_structured_content.logger

/**
 * StructuredContentLogger emits every level here except VERBOSE.
 */
enum class LogLevel(private val apiName: String, private val abbreviation: Char) {
    /** Error level */
    ERROR("ERROR", 'E'),

    /** Warning level */
    WARNING("WARN", 'W'),

    /** Info level */
    INFO("INFO", 'I'),

    /** Debug level */
    DEBUG("DEBUG", 'D'),

    /** Verbose level */
    VERBOSE("VERBOSE", 'V'),
}
