/*
 * Four log levels; in ordinal order they run DEBUG, INFO, FAIL, WARN, so WARN sorts after FAIL.
 */
package com.elmedor.auth;

public enum LogLevel {
    DEBUG,
    INFO,
    FAIL,
    WARN
}
