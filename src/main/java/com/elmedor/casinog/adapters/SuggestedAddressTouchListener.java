/*
 * Forwards every touch on a suggested address row to a GestureDetector driven by
 * SuggestedAddressGestureListener. It consumes each event by returning true, so the view's own
 * touch and click handling never runs.
 */
package com.elmedor.casinog.adapters;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;

public final class SuggestedAddressTouchListener implements View.OnTouchListener {
    @NotNull
    private final GestureDetector gestureDetector;

    @Override
    public boolean onTouch(@NotNull View v, @NotNull MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        return true;
    }

    SuggestedAddressTouchListener(ConstraintLayout layout,
                                         SuggestedAddressAdapter.SuggestedAddressViewHolder holder,
                                         SuggestedAddressAdapter adapter) {
        // Each listener builds its own detector from the row's context. A gesture in progress is
        // not carried over when a rebind replaces the listener.
        this.gestureDetector = new GestureDetector(layout.getContext(),
                new SuggestedAddressGestureListener(holder, adapter));
    }
}
