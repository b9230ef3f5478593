/*
 * Formats a caught throwable, with an optional leading message, into one line and passes it to
 * Logger.log with the caller's flag.
 */
package com.elmedor.mpbba.impl.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpsrv.Logger;

public class ExceptionLogger {

    public ExceptionLogger() {
    }

    public static void logExceptionWithMessage(boolean isInDebugMod,
                                               @Nullable String message,
                                               @NonNull Throwable thr) {
        StringBuilder builder = new StringBuilder();

        if (message != null) {
            builder.append(message);
            builder.append(" ");
        }

        builder.append("An exception was caught: ");
        builder.append(thr.toString());

        // The cause's text is appended with no separator; for example, message "Load" gives "Load
        // An exception was caught: " followed by the throwable and its cause run together.
        if (thr.getCause() != null) {
            builder.append(thr.getCause().toString());
        }

        Logger.log(isInDebugMod, builder.toString());
    }

    public static void logException(boolean isInDebugMod,
                                    @NonNull Throwable thr) {
        logExceptionWithMessage(isInDebugMod, null, thr);
    }

}
