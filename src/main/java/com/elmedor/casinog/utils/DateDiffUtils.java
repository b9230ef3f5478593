/*
 * Computes whole-day and 365-day-year differences between two dates, and checks a partly typed
 * date against a configured template and parser. Any prefix ending in a digit is accepted without
 * parsing; any other prefix is padded and parsed, and a parse failure counts as invalid.
 */
package com.elmedor.casinog.utils;

import com.elmedor.casinog.models.r2d.MfDateConfig;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class DateDiffUtils {
    public static final long daysBetween(@NotNull Date date, @NotNull Date date2) {
        // Each time is truncated to whole seconds, and the division truncates toward zero: 36
        // hours gives 1, and an earlier first date gives a negative count.
        return ((date.getTime() / 1000) - (date2.getTime() / 1000)) / 86400;
    }

    public static final boolean isInvalidDatePrefix(@NotNull MfDateConfig mfDateConfig, @NotNull String text, int length) {
        boolean endsInDigit;
        // This runs before the try block, so a length beyond the text throws instead of returning
        // a result.
        String substring = text.substring(0, length);
        Character lastChar = substring.isEmpty() ? null : substring.charAt(substring.length() - 1);
        boolean invalid = true;
        if (lastChar != null && Character.isDigit(lastChar.charValue())) {
            endsInDigit = true;
        } else {
            endsInDigit = false;
        }
        // An empty prefix has no last character, so it is not treated as ending in a digit and is
        // parsed as the bare template.
        if (endsInDigit) {
            return false;
        }
        try {
            // The typed prefix replaces the start of the padding template: "12/3" over "01/01/2000"
            // gives "12/31/2000". A prefix longer than the template throws, which counts as invalid.
            String padding = mfDateConfig.getPadding();
            String padded = substring + padding.substring(substring.length());
            mfDateConfig.getFormat().parse(padded);
            invalid = false;
        } catch (Exception unused) {
        }
        return invalid;
    }

    public static final long yearsBetween(@NotNull Date date, @NotNull Date date2) {
        // Uses 365-day years without leap days, so 729 days gives 1.
        return daysBetween(date, date2) / 365;
    }
}
