/*
 * Static helpers that recolor a view from color resource IDs, either by changing its existing
 * background drawable or by setting a text view's text and link colors. Each helper returns
 * without effect when the view is null. The background helpers change the drawable in place and
 * only when it has the matching type.
 */
package com.evdedex.infra.ui.view.resources;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdedex.infra.configuration.ConfigurationManager;

public class ViewColorUtils {

    // set background color to color drawable
    public static void setBackgroundColor(View view, int colorResID) {
        if (view == null) {
            return;
        }

        Drawable drawable = view.getBackground();
        // A null background or one of any other type is left unchanged.
        if (drawable instanceof ColorDrawable) {
            // ContextCompat.getColor turns the resource ID into an ARGB color int using the view's
            // context.
            int colorID = ContextCompat.getColor(view.getContext(), colorResID);
            ((ColorDrawable) drawable).setColor(colorID);
        }
    }

    // set color to gradient drawable
    public static void setGradientColor(View view, int gradientColorId) {
        if (view == null) {
            return;
        }

        Drawable drawable = view.getBackground();
        if (drawable instanceof GradientDrawable) {
            int colorID = ContextCompat.getColor(view.getContext(), gradientColorId);
            ((GradientDrawable) drawable).setColor(colorID);
        }
    }

    // set stroke width and color to gradient drawable
    public static void setStrokeColor(View view, int strokeColorId, int strokeWidthId) {
        if (view == null) {
            return;
        }

        Drawable drawable = view.getBackground();
        if (drawable instanceof GradientDrawable) {
            // The int cast truncates a fractional size, so a dimension of 1.75 gives a stroke 1
            // pixel wide.
            int strokeWidth = (int) ConfigurationManager.getDimension(strokeWidthId, 0);
            int colorID = ContextCompat.getColor(view.getContext(), strokeColorId);
            ((GradientDrawable) drawable).setStroke(strokeWidth, colorID);
        }
    }

    public static void setTextColor(TextView view, int color) {
        if (view == null) {
            return;
        }

        // The color parameter is a resource ID, not a color value, so it is resolved first.
        int colorID = ContextCompat.getColor(view.getContext(), color);
        view.setTextColor(colorID);
    }

    public static void setLinkTextColor(TextView view, int color) {
        if (view == null) {
            return;
        }

        int colorID = ContextCompat.getColor(view.getContext(), color);
        view.setLinkTextColor(colorID);
    }
}
