/*
 * Draws whichever drawable a StyleManagerImpl.StateDrawable currently selects, so a bitmap or
 * vector icon can be used where a DrawerArrowDrawable is expected. Each public constructor either
 * wraps a single drawable in a new StateDrawable under the empty state set or adopts a given one,
 * and enables its custom state. setState forwards the view state so getCurrent() can switch
 * images, and draw paints bitmaps through a shared paint that setTintColor can tint.
 */
package com.elmedor.mpbba.impl.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.elmedor.mpbba.impl.StyleManagerImpl;

/**
 * This wrapper class draws the actual currently set drawable inside of it.
 */
public class StateDrawableWrapper extends DrawerArrowDrawable {

    /**
     * Stays null only through the private constructor; every public constructor assigns it.
     */
    private StyleManagerImpl.StateDrawable stateDrawable = null;
    private final Paint paint;

    private StateDrawableWrapper(Context context) {
        super(context);

        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setFilterBitmap(true);
        this.paint.setDither(true);
    }

    public StateDrawableWrapper(Context context, BitmapDrawable drawable) {
        this(context);

        this.stateDrawable = new StyleManagerImpl.StateDrawable();
        this.stateDrawable.setCustomStateEnabled(true);
        // The empty state set matches any state, so this drawable is current whatever setState
        // receives.
        this.stateDrawable.addState(new int[]{}, drawable);
    }

    public StateDrawableWrapper(Context context, VectorDrawableCompat drawable) {
        this(context);

        this.stateDrawable = new StyleManagerImpl.StateDrawable();
        this.stateDrawable.setCustomStateEnabled(true);
        this.stateDrawable.addState(new int[]{}, drawable);
    }

    public StateDrawableWrapper(Context context, VectorDrawable drawable) {
        this(context);

        this.stateDrawable = new StyleManagerImpl.StateDrawable();
        this.stateDrawable.setCustomStateEnabled(true);
        this.stateDrawable.addState(new int[]{}, drawable);
    }

    public StateDrawableWrapper(Context context, StyleManagerImpl.StateDrawable drawableState) {
        this(context);

        this.stateDrawable = drawableState;
        this.stateDrawable.setCustomStateEnabled(true);
    }

    @Override
    public void draw(Canvas canvas) {
        if (stateDrawable == null) return;

        StyleManagerImpl.StateDrawable wrapper = this.stateDrawable;
        Drawable drawable = wrapper.getCurrent();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // Bitmaps are drawn at the origin at their own size through the paint, so the tint
            // filter applies to them only.
            canvas.drawBitmap(bitmapDrawable.getBitmap(), 0, 0, this.paint);
        } else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            // Vectors are sized to their intrinsic bounds at the origin and draw with their own
            // paint, ignoring the tint.
            vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
            vectorDrawable.draw(canvas);
        } else if (drawable instanceof VectorDrawableCompat) {
            VectorDrawableCompat vectorDrawable = (VectorDrawableCompat) drawable;
            vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
            vectorDrawable.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return this.stateDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.stateDrawable.getIntrinsicWidth();
    }

    @Override
    public boolean isStateful() {
        // Always stateful so the host view keeps pushing state changes through setState.
        return true;
    }

    public void setTintColor(int tint) {
        if (this.paint != null) {
            // SRC_IN keeps each bitmap pixel's alpha and replaces its color with the tint, so a
            // shaped icon becomes one solid color.
            this.paint.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN));
        }
    }

    @Override
    public boolean setState(@NonNull int[] stateSet) {
        // Returns whether the wrapped drawable reports a change; false when nothing is wrapped.
        return this.stateDrawable != null && this.stateDrawable.setState(stateSet);
    }
}
