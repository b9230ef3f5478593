package com.elmedor.mpbba.impl.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * Draws an X in place of the drawer arrow, using the base class paint and its stroke settings.
 */
public class CloseIconDrawable extends DrawerArrowDrawable {

    @Override
    public void draw(Canvas canvas) {
        Paint paint = this.getPaint();

        int width = this.getIntrinsicWidth();
        int height = this.getIntrinsicHeight();
        // Both strokes span the box inset by padding on each side. For example, width and height
        // 24 with an arrow shaft length of 16 give padding 8 and lines between (8,8) and (16,16).
        float padding = width - this.getArrowShaftLength();
        float locationY = height - padding;
        float locationX = width - padding;

        // Draw the X.
        canvas.drawLine(padding, padding, locationX, locationY, paint);
        canvas.drawLine(padding, locationY, locationX, padding, paint);
    }

    public CloseIconDrawable(Context context) {
        super(context);
    }

}
