/*
 * Lower-cases strings without failing on null: null becomes an empty string, and the one-argument
 * form uses the device's default locale.
 */
package com.elmedor.mpsrv.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

@SuppressWarnings("unused")
public class StringUtils2 {
    @NonNull
    public static String toLowerCase(@Nullable String s) {
        return toLowerCaseLocale(s, Locale.getDefault());
    }

    @NonNull
    public static String toLowerCaseLocale(@Nullable String s, @NonNull Locale locale) {
        return (s != null) ? s.toLowerCase(locale) : "";
    }
}
