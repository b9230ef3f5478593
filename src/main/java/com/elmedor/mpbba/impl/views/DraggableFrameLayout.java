/*
 * Lets the user drag the layout vertically by setting its translationY, kept within the parent's
 * bounds. onInterceptTouchEvent watches each gesture and takes it over from the children once the
 * finger has moved further than the touch slop. From then on, onTouchEvent places the view at its
 * starting translation plus the finger's total offset.
 */
package com.elmedor.mpbba.impl.views;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Container of a floating view that the user can drag up and down over the screen. Taps still
 * reach its children; a vertical move beyond the touch slop drags it.
 */
public class DraggableFrameLayout extends FrameLayout {

    /**
     * The distance in pixels a finger may move before the gesture counts as a drag, scaled for the
     * display.
     */
    private final int touchSlop;
    private float downRawY;
    /**
     * Translation at the down point. Each move adds the total finger offset to this value, so
     * small errors do not build up from event to event.
     */
    private float downTranslationY;
    private boolean dragging;

    public DraggableFrameLayout(@NonNull Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawY = event.getRawY();
                downTranslationY = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because translating the view shifts its own
                // coordinate space. Once this is true, returning it hands the rest of the gesture
                // to onTouchEvent.
                dragging = Math.abs(event.getRawY() - downRawY) > touchSlop;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawY = event.getRawY();
                downTranslationY = getTranslationY();
                // Returning true keeps the move events coming when no child consumed the down
                // event.
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(clamp(downTranslationY + event.getRawY() - downRawY));
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    /**
     * Keeps the view inside its parent.
     */
    private float clamp(float translationY) {
        View parent = (View) getParent();
        if (parent == null) {
            return translationY;
        }
        // With a top of 100, a bottom of 300 and a parent height of 800, translation is limited to
        // the range -100 to 500.
        float min = -getTop();
        float max = parent.getHeight() - getBottom();
        return Math.max(min, Math.min(max, translationY));
    }
}
