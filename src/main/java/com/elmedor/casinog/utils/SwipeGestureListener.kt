package com.elmedor.casinog.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.elmedor.mf.extensions.ViewExtensionsKt
import kotlin.math.abs

/**
 * A touch listener that turns vertical flings into onSwipeUp and onSwipeDown callbacks for
 * subclasses to override. Horizontal flings are consumed without any callback. A fling must pass
 * both a distance threshold and a velocity threshold, both in pixels and computed once by dpToPx.
 */
open class SwipeGestureListener(private val context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, GestureListener())

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = event?.let { gestureDetector.onTouchEvent(it) } ?: false

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Claiming the down event is required; otherwise later move and up events are not
         * delivered, and a fling is never detected.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The differences are start minus end, so a positive diffY means the finger moved up.
            // A null start event counts as coordinate 0.
            val diffY = (e1?.y ?: 0f) - e2.y
            val diffX = (e1?.x ?: 0f) - e2.x

            // Horizontal checks run first, so a diagonal fling past both thresholds is consumed as
            // horizontal and fires no vertical callback.
            if (diffX > Companion.swipeDistanceThreshold && abs(velocityX) > Companion.swipeVelocityThreshold) { // swipe right to left
                return true
            }

            if (diffX < -Companion.swipeDistanceThreshold && abs(velocityX) > Companion.swipeVelocityThreshold) { // swipe left to right
                return true
            }

            if (diffY > Companion.swipeDistanceThreshold && abs(velocityY) > Companion.swipeVelocityThreshold) { // swipe down to up
                onSwipeUp()
                return true
            }

            if (diffY < -Companion.swipeDistanceThreshold && abs(velocityY) > Companion.swipeVelocityThreshold) { // swipe up to down
                onSwipeDown()
                return true
            }

            return false
        }
    }

    open fun onSwipeUp() {}
    open fun onSwipeDown() {}

    companion object {
        private val swipeDistanceThreshold: Int = ViewExtensionsKt.dpToPx(40)
        private val swipeVelocityThreshold: Int = ViewExtensionsKt.dpToPx(70)
    }
}
