/*
 * Handles link taps as LinkMovementMethod does, then removes the text selection on every event
 * other than a press or move, so a tapped link does not stay highlighted.
 */
package com.elmedor.casinog.utils

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class SelectionClearingLinkMovementMethod : LinkMovementMethod() {
    companion object {
        /**
         * One shared instance, reachable from Java as a static.
         */
        @JvmStatic
        val instance = SelectionClearingLinkMovementMethod()
    }

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        val ret = super.onTouchEvent(widget, buffer, event)
        if (event != null
            && event.action != MotionEvent.ACTION_DOWN
            && event.action != MotionEvent.ACTION_MOVE
            && buffer != null
        ) {
            Selection.removeSelection(buffer)
        }
        return ret
    }
}
