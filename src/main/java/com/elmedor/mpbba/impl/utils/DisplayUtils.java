package com.elmedor.mpbba.impl.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.Nullable;

/**
 * Display related utils.
 */
public class DisplayUtils {

    /**
     * Returns (0, 0) when the context or window manager is missing, so callers dividing by this
     * must expect zero.
     */
    public static Point getScreenSize(Context context) {
        Point size = new Point();
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) wm.getDefaultDisplay().getSize(size);
        }
        return size;
    }

    /**
     * Converts dp units to pixels and return the result.
     * @param context is the context to get the screen density from
     * @param dpToConvert is the amount of dp to convert
     * @return converter value of dp into pixels.
     */
    public static float dpToPx(@Nullable Context context, float dpToConvert) {
        float result = 0;
        if (context != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Truncated to whole pixels before widening back to float. At density 1.5, 10dp gives
            // 15.0 and 3dp gives 4.0 (4.5 truncated). A null context yields 0.
            result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpToConvert, displayMetrics);
        }
        return result;
    }

}
