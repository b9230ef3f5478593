/*
 * A touchable range slider: values set through setThumbValues or dragged by touch go through
 * Thumb.setValue, which uses clampForThumb to snap each value to the step grid and hold it between
 * min, max and its neighbours. positionOf and valueAt convert between values and x positions along
 * the padded track, and both onDraw and onTouchEvent rely on them. The thumbs list is the shared
 * state: onDraw paints it, ACTION_DOWN picks the nearest entry into dragged, and moveDragged
 * changes it and tells the listener. Changing min, max or step rebuilds the list from the current
 * values so the new bounds apply.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal slider with one or more thumbs on a track between min and max. Values snap to step,
 * and neighbouring thumbs stay at least stepsThumbsApart steps from each other. The segment
 * between the first and the last thumb is drawn in the range color.
 */
public class BaseSlider extends View {
    private int min = 0;
    private int max = 100;
    /**
     * Starts at 1, and setStep never sets it below 1, so clampForThumb never divides by zero.
     */
    private int step = 1;
    /**
     * Minimum gap between neighbouring thumbs, counted in steps: with step 5 and a value of 2,
     * thumbs stay at least 10 apart.
     */
    private int stepsThumbsApart = 0;
    /**
     * Track stroke width in pixels; it is also the smallest thumb radius and sets the measured
     * height.
     */
    private float thickness = 10f;
    @Nullable
    private Drawable thumbDrawable;
    @ColorInt
    private int thumbsColor = Color.DKGRAY;
    @ColorInt
    private int rangeColor = Color.DKGRAY;
    @ColorInt
    private int trackColor = Color.LTGRAY;
    /**
     * Ordered left to right; clampForThumb holds each value between its neighbours, so list order
     * matches track order.
     */
    private final List<Thumb> thumbs = new ArrayList<>();
    @Nullable
    private OnThumbValueChangeListener listener;
    /**
     * The thumb being moved between ACTION_DOWN and ACTION_UP or ACTION_CANCEL; null otherwise,
     * which makes moveDragged do nothing.
     */
    @Nullable
    private Thumb dragged;
    /**
     * Shared by every shape in onDraw, which sets stroke and color again before each use.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseSlider(@NonNull Context context) {
        this(context, null);
    }

    public BaseSlider(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Starts with two thumbs, one at min and one at max.
        setThumbValues(min, max);
    }

    /**
     * onTouchStarted comes once per ACTION_DOWN, before the first move; onValueChanged comes only
     * when a drag step changes the thumb's value.
     */
    public interface OnThumbValueChangeListener {
        void onValueChanged(@NonNull BaseSlider slider, @NonNull Thumb thumb, int thumbIndex, int value);

        void onTouchStarted();
    }

    /**
     * One handle of the slider. setValue clamps the value to the slider's bounds and to the
     * neighbouring thumbs.
     */
    public final class Thumb {
        private int value;

        Thumb(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            // indexOf finds this thumb's neighbours; a Thumb no longer in the list gets -1 and is
            // then clamped only to min and max.
            this.value = clampForThumb(thumbs.indexOf(this), value);
            invalidate();
        }
    }

    @NonNull
    public List<Thumb> getThumbs() {
        // The live list, not a copy, so adding or removing entries changes what the slider draws.
        return thumbs;
    }

    @NonNull
    public Thumb getThumb(int index) {
        return thumbs.get(index);
    }

    /**
     * Replaces the thumbs with one per value, in the given order.
     */
    public void setThumbValues(int... values) {
        // New Thumb objects replace the old ones, so Thumb references held from before no longer
        // take part in neighbour clamping.
        thumbs.clear();
        for (int value : values) {
            thumbs.add(new Thumb(value));
        }
        // All thumbs are added before any is clamped, so each is held against the already clamped
        // thumb before it and the raw value after it. With values 80 and 20 on 0..100, the first
        // drops to 20 and the second stays at 20.
        for (Thumb thumb : thumbs) {
            thumb.setValue(thumb.value);
        }
        invalidate();
    }

    public void setOnThumbValueChangeListener(@Nullable OnThumbValueChangeListener listener) {
        this.listener = listener;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
        setThumbValues(currentValues());
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        setThumbValues(currentValues());
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = Math.max(1, step);
        setThumbValues(currentValues());
    }

    public int getStepsThumbsApart() {
        return stepsThumbsApart;
    }

    public void setStepsThumbsApart(int stepsThumbsApart) {
        // Unlike setMin, setMax and setStep, this does not re-clamp the thumbs; the new gap
        // applies from each thumb's next setValue.
        this.stepsThumbsApart = Math.max(0, stepsThumbsApart);
    }

    public float getThickness() {
        return thickness;
    }

    public void setThickness(float thickness) {
        this.thickness = thickness;
        invalidate();
    }

    @Nullable
    public Drawable getThumbDrawable() {
        return thumbDrawable;
    }

    public void setThumbDrawable(@Nullable Drawable thumbDrawable) {
        this.thumbDrawable = thumbDrawable;
        invalidate();
    }

    public int getThumbsColor() {
        return thumbsColor;
    }

    public void setThumbsColor(@ColorInt int thumbsColor) {
        this.thumbsColor = thumbsColor;
        invalidate();
    }

    public int getRangeColor() {
        return rangeColor;
    }

    public void setRangeColor(@ColorInt int rangeColor) {
        this.rangeColor = rangeColor;
        invalidate();
    }

    public int getTrackColor() {
        return trackColor;
    }

    public void setTrackColor(@ColorInt int trackColor) {
        this.trackColor = trackColor;
        invalidate();
    }

    private int[] currentValues() {
        int[] values = new int[thumbs.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = thumbs.get(i).value;
        }
        return values;
    }

    private int clampForThumb(int index, int value) {
        // Snaps to the nearest multiple of step counted from min, before clamping: min 0, step 5
        // and value 13 give round(2.6) * 5 = 15.
        int snapped = min + Math.round((value - min) / (float) step) * step;
        int low = min;
        int high = max;
        int gap = stepsThumbsApart * step;
        if (index > 0) {
            low = Math.max(low, thumbs.get(index - 1).value + gap);
        }
        // index >= 0 keeps a thumb outside the list (index -1) from reading thumbs.get(0) as its
        // right neighbour.
        if (index >= 0 && index < thumbs.size() - 1) {
            high = Math.min(high, thumbs.get(index + 1).value - gap);
        }
        // Bounds win over the snap: low 30, high 40 and snapped 45 give 40. If neighbours push low
        // above high, low wins.
        return Math.max(low, Math.min(high, snapped));
    }

    private float thumbRadius() {
        // At least thickness, otherwise half the view height less the top padding: height 40,
        // padding 0 and thickness 10 give 20.
        return Math.max(thickness, getHeight() / 2f - getPaddingTop());
    }

    /**
     * Maps a value linearly onto the track, inset by padding plus one thumb radius on each side so
     * thumbs at min and max are drawn whole; when max equals min every value sits at the start.
     */
    private float positionOf(int value) {
        float radius = thumbRadius();
        float start = getPaddingLeft() + radius;
        float width = getWidth() - getPaddingRight() - radius - start;
        return max == min ? start : start + width * (value - min) / (float) (max - min);
    }

    private int valueAt(float x) {
        float radius = thumbRadius();
        float start = getPaddingLeft() + radius;
        // Inverse of positionOf. The width is held at 1 or more to avoid dividing by zero, and the
        // result is not clamped, since Thumb.setValue does that. With start 20, width 200 and
        // range 0..100, x = 120 gives 50.
        float width = Math.max(1f, getWidth() - getPaddingRight() - radius - start);
        return min + Math.round((x - start) / width * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants four times the thickness plus vertical padding, 40 px plus padding for thickness
        // 10; resolveSize lets the parent's spec cap or override it.
        int height = (int) (thickness * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        paint.setStrokeWidth(thickness);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(trackColor);
        canvas.drawLine(positionOf(min), centerY, positionOf(max), centerY, paint);
        if (!thumbs.isEmpty()) {
            paint.setColor(rangeColor);
            // With one thumb the range runs from min to that thumb; with several it runs from the
            // first to the last thumb.
            int from = thumbs.size() > 1 ? thumbs.get(0).value : min;
            canvas.drawLine(positionOf(from), centerY, positionOf(thumbs.get(thumbs.size() - 1).value), centerY, paint);
        }
        float radius = thumbRadius();
        for (Thumb thumb : thumbs) {
            float x = positionOf(thumb.value);
            if (thumbDrawable != null) {
                // The drawable fills a square twice the radius wide around the thumb centre and is
                // tinted with thumbsColor on each draw.
                thumbDrawable.setBounds((int) (x - radius), (int) (centerY - radius), (int) (x + radius), (int) (centerY + radius));
                thumbDrawable.setTint(thumbsColor);
                thumbDrawable.draw(canvas);
            } else {
                paint.setColor(thumbsColor);
                canvas.drawCircle(x, centerY, radius, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Returning false leaves the gesture to other views while the slider is disabled or has no
        // thumbs.
        if (!isEnabled() || thumbs.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The thumb nearest to the touch is the one that moves.
                dragged = thumbs.get(0);
                for (Thumb thumb : thumbs) {
                    // The strict comparison keeps the earlier thumb on a tie, so of two thumbs at
                    // the same spot the first in the list moves.
                    if (Math.abs(positionOf(thumb.value) - event.getX()) < Math.abs(positionOf(dragged.value) - event.getX())) {
                        dragged = thumb;
                    }
                }
                // Stops a scrolling parent from taking over the gesture mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onTouchStarted();
                }
                moveDragged(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveDragged(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The lift position is applied before dragged is cleared, so the final move is not
                // lost.
                moveDragged(event.getX());
                dragged = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveDragged(float x) {
        if (dragged == null) {
            return;
        }
        int before = dragged.value;
        dragged.setValue(valueAt(x));
        // A move that clamps back to the same value stays silent; the index is looked up in the
        // list on each change.
        if (dragged.value != before && listener != null) {
            listener.onValueChanged(this, dragged, thumbs.indexOf(dragged), dragged.value);
        }
    }
}
