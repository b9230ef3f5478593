/*
 * Device queries for the JVM's CPU architecture string and whether Android is version R or newer.
 */
package com.elmedor.casinog.utils;

import android.os.Build;

import com.elmedor.auth.CrashReporter;

import org.jetbrains.annotations.NotNull;

public final class DeviceInfo2 {
    @NotNull
    public static final String getOsArch() {
        String arch = "";

        // A missing property, or an exception while reading it, yields an empty string; exceptions
        // are reported, not rethrown.
        try {
            String property = System.getProperty("os.arch");
            if (property != null) {
                arch = property;
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
        }

        return arch;
    }

    public static final boolean isAtLeastAndroidR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
