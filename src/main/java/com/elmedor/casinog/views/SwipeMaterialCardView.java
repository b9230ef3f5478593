/*
 * A card that passes every non-null touch event to an optional SwipeGestureListener before normal
 * dispatch. It never intercepts events from its children and consumes any event that reaches its
 * own onTouchEvent. The listener is dropped when the view leaves its window.
 */
package com.elmedor.casinog.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.card.MaterialCardView;
import com.elmedor.casinog.utils.SwipeGestureListener;

import org.jetbrains.annotations.NotNull;

public final class SwipeMaterialCardView extends MaterialCardView {
    private SwipeGestureListener swipeListener;

    @Override // android.view.ViewGroup, android.view.View
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent != null) {
            SwipeGestureListener swipeGestureListener = this.swipeListener;
            if (swipeGestureListener != null) {
                // Called before super, so the listener sees the event even when a child consumes
                // it.
                swipeGestureListener.onTouch(this, motionEvent);
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public final SwipeGestureListener getSwipeListener() {
        return this.swipeListener;
    }

    @Override // android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    public final void setSwipeListener(SwipeGestureListener swipeGestureListener) {
        this.swipeListener = swipeGestureListener;
    }

    @Override // android.view.View
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning true keeps the gesture's later MOVE and UP events coming to this card when no
        // child took the DOWN event.
        return true;
    }

    public SwipeMaterialCardView(@NotNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.view.View
    protected void onDetachedFromWindow() {
        // Clearing the field here releases the listener; after the view is reattached,
        // setSwipeListener must be called again.
        this.swipeListener = null;
        super.onDetachedFromWindow();
    }
}
