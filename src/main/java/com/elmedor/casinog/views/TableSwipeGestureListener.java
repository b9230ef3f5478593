/*
 * Turns a mostly horizontal fling inside a TableViewHost into a one-page step of its ViewPager2,
 * using the host's distance and velocity thresholds. It returns false on every path, so the fling
 * is never reported as consumed.
 */
package com.elmedor.casinog.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

public final class TableSwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final TableViewHost host;

    TableSwipeGestureListener(TableViewHost tableViewHost) {
        this.host = tableViewHost;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent e1, @NotNull MotionEvent e2, float velocityX, float velocityY) {
        // A missing start event is treated as starting at 0,0.
        float startY = e1 != null ? e1.getY() : 0.0f;
        float startX = e1 != null ? e1.getX() : 0.0f;
        float deltaY = e2.getY() - startY;
        float deltaX = e2.getX() - startX;
        // A tie between horizontal and vertical distance counts as vertical and is ignored.
        if (Math.abs(deltaX) <= Math.abs(deltaY)) {
            return false;
        }
        // Example with both thresholds at 300: a fling from x 100 to x 500 at 1200 px/s gives
        // deltaX 400. That passes both checks, and because deltaX is positive the previous page is
        // selected.
        if (Math.abs(deltaX) <= this.host.getTableSwipeThreshold() || Math.abs(velocityX) <= this.host.getTableSwipeVelocityThreshold()) {
            return false;
        }
        ViewPager2 pager = this.host.getPager();
        if (pager == null) {
            return false;
        }
        // Swiping right goes to the previous page, swiping left to the next one
        if (deltaX > 0.0f) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        } else if (deltaX < 0.0f) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
        return false;
    }
}
