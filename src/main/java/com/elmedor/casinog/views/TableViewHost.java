/*
 * Hosts a ViewPager2 and watches the touches passing to its children for page-changing flings.
 * When swiping is enabled and the pager's adapter holds more than one item, each event also goes
 * to a GestureDetector. Its TableSwipeGestureListener reads the pager and the thresholds back from
 * this host. Interception itself is left to FrameLayout, so children still receive the events.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

public final class TableViewHost extends FrameLayout {
    private ViewPager2 pager;
    /**
     * False by default, so no swipe is detected until setSwipeEnabled(true) is called.
     */
    private boolean swipeEnabled;
    /**
     * Compared with the distance between MotionEvent coordinates in pixels; the velocity threshold
     * is compared with fling speed in pixels per second.
     */
    private float swipeThreshold = 300.0f;
    private float swipeVelocityThreshold = 300.0f;
    @NotNull
    private final GestureDetector gestureDetector = new GestureDetector(getContext(), new TableSwipeGestureListener(this));

    public final ViewPager2 getPager() {
        return this.pager;
    }

    public final boolean getSwipeEnabled() {
        return this.swipeEnabled;
    }

    public final float getTableSwipeThreshold() {
        return this.swipeThreshold;
    }

    public final float getTableSwipeVelocityThreshold() {
        return this.swipeVelocityThreshold;
    }

    @Override // android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.swipeEnabled && motionEvent != null) {
            ViewPager2 viewPager2 = this.pager;
            if (viewPager2 != null) {
                RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
                // Only watch for swipes when there is more than one page to switch to
                if (adapter != null && adapter.getItemCount() > 1) {
                    this.gestureDetector.onTouchEvent(motionEvent);
                }
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    public final void setPager(ViewPager2 pager) {
        // Until a pager is set, getPager returns null and both swipe watching and the listener do
        // nothing.
        this.pager = pager;
    }

    public final void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public final void setTableSwipeThreshold(float threshold) {
        this.swipeThreshold = threshold;
    }

    public final void setTableSwipeVelocityThreshold(float threshold) {
        this.swipeVelocityThreshold = threshold;
    }

    public TableViewHost(@NotNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
