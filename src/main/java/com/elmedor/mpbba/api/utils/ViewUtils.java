/*
 * Measures views, renders a view into a bitmap, and adds or removes global-layout listeners.
 * getViewBitmap uses getMeasurements to size a view that has not been laid out before drawing it.
 * Both listener helpers go through safeViewTreeObserver and return false rather than touch a
 * missing or dead observer.
 */
package com.elmedor.mpbba.api.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

public class ViewUtils {
    /**
     * Runs a measure pass with the given specs, then returns the resulting measured width and
     * height as a pair.
     */
    public static Pair<Integer, Integer> getMeasurements(View view, int widthMeasureSpec, int heightMeasureSpec) {
        view.measure(widthMeasureSpec, heightMeasureSpec);
        return new Pair<>(Integer.valueOf(view.getMeasuredWidth()), Integer.valueOf(view.getMeasuredHeight()));
    }

    @Nullable
    public static Bitmap getViewBitmap(@Nullable View view) {
        if (view == null) {
            return null;
        }
        // Both sizes become zero if either one is non-positive, so a view with only one real
        // dimension still takes the measuring path below.
        int width = (view.getWidth() <= 0 || view.getHeight() <= 0) ? 0 : view.getWidth();
        int height = (view.getWidth() <= 0 || view.getHeight() <= 0) ? 0 : view.getHeight();
        if (width == 0 || height == 0) {
            // Specs of 0 mean UNSPECIFIED with size 0, so the view reports its natural size. For
            // example, a view wrapping text that measures 200x50 yields a 200x50 bitmap.
            Pair<Integer, Integer> measurements = getMeasurements(view, 0, 0);
            width = measurements.first.intValue();
            height = measurements.second.intValue();
            if (width > 0 && height > 0) {
                // MeasureSpec.EXACTLY pins the view to the measured size before layout.
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            }
            // Laying out at the origin with the measured size gives draw real bounds. If measuring
            // still produced a zero size, null is returned, since a bitmap needs positive
            // dimensions.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            if (width <= 0 || height <= 0) {
                return null;
            }
        }
        // ARGB_8888 uses four bytes per pixel, so a 200x50 view needs 40,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static boolean safeAddOnGlobalLayoutListener(@Nullable View view, @Nullable ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        ViewTreeObserver safeViewTreeObserver = safeViewTreeObserver(view);
        if (safeViewTreeObserver == null || onGlobalLayoutListener == null) {
            return false;
        }
        safeViewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
        return true;
    }

    public static boolean safeRemoveOnGlobalLayoutListener(@Nullable View view, @Nullable ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        ViewTreeObserver safeViewTreeObserver = safeViewTreeObserver(view);
        if (safeViewTreeObserver == null || onGlobalLayoutListener == null) {
            return false;
        }
        safeViewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
        return true;
    }

    @Nullable
    public static ViewTreeObserver safeViewTreeObserver(@Nullable View view) {
        ViewTreeObserver viewTreeObserver;
        // A dead observer would throw on add or remove, so a dead observer is reported as null,
        // the same as a null view.
        if (view == null || !(viewTreeObserver = view.getViewTreeObserver()).isAlive()) {
            return null;
        }
        return viewTreeObserver;
    }
}
