/*
 * Keeps an image view at a fixed width-to-height ratio. The constructor reads the ratio (default
 * 1.0) and a measure mode from the view's styled attributes. onMeasure first lets the image view
 * measure itself. In mode 0 it then derives the height from the measured width; in any other mode
 * it derives the width from the measured height. Both sides shrink together when the derived side
 * passes the max height or max width. setAspectRatio stores the ratio and redraws, and onMeasure
 * reads that ratio on its next pass.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;


import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class AspectRatioImageView extends AppCompatImageView {
    /**
     * Width divided by height, so 2.0 makes the view twice as wide as it is tall.
     */
    private float aspectRatio;
    private int defaultMode;
    private final float defaultRatio = 1.0F;
    private final int fixedMode = 1;
    private int measureMode;
    /**
     * Copied from defaultMode during field setup, while that int is still 0, so a missing mode
     * attribute selects the width-driven branch of onMeasure.
     */
    private final int unsetMode = defaultMode;

    public AspectRatioImageView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);

        try {
            this.setAspectRatio(array.getFloat(0, this.defaultRatio));
            this.measureMode = array.getInt(1, this.unsetMode);
        } finally {
            array.recycle();
        }

    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        boolean clamped = false;
        // Example: measured width 300 with ratio 1.5 gives height 200; with a max height of 150
        // the height becomes 150 and the width 225, so the ratio is kept.
        if (this.measureMode == this.defaultMode) {
            height = this.heightFromWidth(width, (double) this.aspectRatio);
            int maxHeight = this.getMaxHeight();
            boolean exceedsMaxHeight = clamped;
            // A max height below 1 leaves the derived height unclamped.
            if (1 <= maxHeight) {
                if (maxHeight < height) {
                    exceedsMaxHeight = true;
                } else {
                    exceedsMaxHeight = false;
                }
            }

            if (exceedsMaxHeight) {
                height = maxHeight;
                width = this.widthFromHeight(maxHeight, (double) this.aspectRatio);
            }
        } else {
            // Height-driven mode: height 200 with ratio 1.5 gives width 300, and a max width of
            // 240 turns that into 240 by 160.
            width = this.widthFromHeight(height, (double) this.aspectRatio);
            int maxWidth = this.getMaxWidth();
            boolean exceedsMaxWidth = clamped;
            if (1 <= maxWidth) {
                if (maxWidth < width) {
                    exceedsMaxWidth = true;
                } else {
                    exceedsMaxWidth = false;
                }
            }

            if (exceedsMaxWidth) {
                height = this.heightFromWidth(maxWidth, (double) this.aspectRatio);
                width = maxWidth;
            }
        }

        // The superclass dimensions are replaced only when the ratio changed them.
        if (this.getMeasuredWidth() != width || this.getMeasuredHeight() != height) {
            this.setMeasuredDimension(width, height);
        }

    }

    public final void setAspectRatio(float ratio) {
        this.aspectRatio = ratio;
        this.invalidate();
    }

    // A zero ratio yields a zero height instead of dividing by zero.
    private final int heightFromWidth(int width, double ratio) {
        return ratio == 0.0 ? 0 : MathKt.roundToInt(width / ratio);
    }

    /**
     * Multiplies by the ratio, so a zero ratio gives width 0 without needing the guard that
     * heightFromWidth has.
     */
    private final int widthFromHeight(int height, double ratio) {
        return MathKt.roundToInt(height * ratio);
    }

    public final float getAspectRatio() {
        return this.aspectRatio;
    }

}
