/*
 * Static helpers that turn a boolean into text and parse a long, using a fallback value when
 * parsing fails.
 */
package com.elmedor.casinog.utils;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ConversionUtils {
    public static final ConversionUtils instance = new ConversionUtils();

    private ConversionUtils() {

    }

    public static final @NotNull String boolToString(boolean value) {
        return String.valueOf(value);
    }

    /**
     * Any text that toLongOrNull rejects gives defaultValue, for example "12a", an empty string or
     * a number outside the long range.
     */
    public static final long parseLongOrDefault(@NotNull String str, long defaultValue) {
        Long parsed = StringsKt.toLongOrNull(str);
        return parsed != null ? parsed.longValue() : defaultValue;
    }
}
