/*
 * Formats tagged log lines and writes them through Logger, dropping DEBUG messages unless the
 * build is internal.
 */
package com.elmedor.mpsrv.impl;

import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.Logger;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * An object for logging messages in a consistent fashion.
 */
@SuppressWarnings("unused")
public final class AppLog
{
    public enum LogLevel
    {
        DEBUG,
        INFO,
        WARN,
        FAIL
    }

    @NotNull public static final AppLog instance = new AppLog();
    private static final int MAX_TAG_LENGTH = 4;

    public static void log(@NotNull final LogLevel level,
                           @NotNull final String tag,
                           @NotNull final String message,
                           @NotNull final Object... args)
    {
        try
        {
            if (Configuration.isInternalBuild() || level != LogLevel.DEBUG)
            {
                // Pads the level and the tag to at least four characters so the columns line up.
                // For example, level INFO with tag GEO gives "INFO: GEO  - ...". Longer values
                // such as DEBUG are not cut.
                final String logLevel = StringsKt.padEnd(level.name(), MAX_TAG_LENGTH, ' ');
                final String logTag = StringsKt.padEnd(tag, MAX_TAG_LENGTH, ' ');

                // Any formatting error, such as a bad specifier or a missing argument, is
                // swallowed by the catch below, so that line is silently lost.
                final String logMessage = String.format(message, args);
                Logger.log(false, logLevel + ": " + logTag + " - " + logMessage);
            }
        }
        catch (Throwable ignore)
        {

        }
    }
    
    private AppLog()
    {
    
    }
}
