/*
 * Link movement method that runs the default link handling and then clears the text selection.
 * Clearing happens on every touch action except down and move. A single shared instance is
 * returned by getInstance.
 */
package com.elmedor.mpbba.api.utils

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class NoSelectionLinkMovementMethod : LinkMovementMethod() {

    companion object {
        private val instance: NoSelectionLinkMovementMethod = NoSelectionLinkMovementMethod()

        @JvmStatic
        fun getInstance(): NoSelectionLinkMovementMethod = instance
    }

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?) =
        super.onTouchEvent(widget, buffer, event).also {
            // Selection is kept while the finger is down or moving and removed on up, cancel or
            // any other action. The super result is returned unchanged.
            if (event != null && event.action != (MotionEvent.ACTION_DOWN) && event.action != MotionEvent.ACTION_MOVE) {
                buffer?.let { Selection.removeSelection(it) }
            }
        }
}
