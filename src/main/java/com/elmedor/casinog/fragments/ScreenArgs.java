package com.elmedor.casinog.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.auth.ScreenRegistry;

/**
 * Reads what a screen's arguments carry about its presentation.
 */
public final class ScreenArgs {
    private ScreenArgs() {
    }

    /**
     * The screen style the arguments carry under {@link ScreenRegistry#randomSuffix}, or
     * fallback when there are no arguments or the style is missing or empty.
     */
    @NonNull
    public static String styleOr(@Nullable Bundle args, @NonNull String fallback) {
        String style = args != null ? args.getString(ScreenRegistry.randomSuffix, null) : null;
        return style == null || style.isEmpty() ? fallback : style;
    }
}
