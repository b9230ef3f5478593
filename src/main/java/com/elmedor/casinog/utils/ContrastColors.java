/*
 * Color helpers: a luminance test for light colors, and a pick among three accent entries based on
 * where a number falls in fixed ranges.
 */
package com.elmedor.casinog.utils;

import android.graphics.Color;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class ContrastColors {
    public final boolean isLightColor(int color) {
        return INSTANCE.isLightRgb(Color.red(color), Color.green(color), Color.blue(color));
    }

    public final int getTextColor(int color, ArrayList<Integer> accentColors) {
        List<Integer> colors = accentColors == null ?
                java.util.Arrays.asList(new Integer[]{Integer.valueOf(R.color.warning_green), Integer.valueOf(R.color.white), Integer.valueOf(R.color.starsRed)}) :
                accentColors;

        // Determine index: 0, 1, or 2
        int index = 0;
        // Values below 1 take index 0. In 1-10 and 19-28 even values take 1 and odd ones 2;
        // elsewhere even take 2 and odd take 1. Example: 4 gives 1, 5 gives 2, 12 gives 2, 13
        // gives 1.
        if (color >= 1) {
            if (color < 11 || (color >= 19 && color < 29)) {
                index = (color & 1) + 1;
            } else {
                index = (2 - (color & 1));
            }
        }

        return ((Integer) colors.get(index));
    }

    /**
     * When bit 2 of mask is set, accentColors becomes null, so the built-in three-entry list is
     * used.
     */
    public static int getTextColor$default(ContrastColors contrastColors, int color, ArrayList accentColors, int mask, Object marker) {
        return contrastColors.getTextColor(color, (mask & 2) != 0 ? null : accentColors);
    }


    private ContrastColors() {
    }
    @VisibleForTesting
    public final boolean isLightRgb(int red, int green, int blue) {
        // Weighted channel sum scaled to 0-1: white gives 1.0 and counts as light, while pure red
        // gives about 0.30 and does not.
        double luminance = (0.299 * red + 0.587 * green + 0.114 * blue) / (double) 255;
        return luminance > 0.6;
    }

    @NotNull
    public static final ContrastColors INSTANCE = new ContrastColors();
}
