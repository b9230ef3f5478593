/*
 * Lets link taps through only when the touch lands on the drawn text of a line. In selection mode,
 * or for touches outside a line's text, it clears any selection and passes the event to
 * Touch.onTouchEvent instead of LinkMovementMethod, so no span is clicked.
 */
package com.evdedex.infra.messaging_ui.view.adapter

import android.graphics.RectF
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.Touch
import android.view.MotionEvent
import android.widget.TextView
import com.evdedex.infra.messaging_ui.view.adapter.copybehavior.SelectionBehavior

/**
 * Custom implementation of LinkMovementMethod to be compatible with contextual action behavior and area outside of a link text can be processed by CoordinatorLayout.
 */
class CopyAwareLinkMovementMethod(private val contextualActionBehavior: SelectionBehavior?) : LinkMovementMethod() {

    /**
     * Bounds of the line's text only, from its left edge across its width, not the full view
     * width.
     */
    private fun getLineRect(layout: Layout, line: Int): RectF {
        return RectF(layout.getLineLeft(line), layout.getLineTop(line).toFloat(), layout.getLineLeft(line) + layout.getLineWidth(line), layout.getLineBottom(line).toFloat())
    }

    /**
     * Converts view coordinates to layout coordinates by removing padding and adding scroll, then
     * tests against the nearest line's text bounds; a tap to the right of a short line's end
     * counts as off the text.
     */
    private fun isTouchOnText(textView: TextView, event: MotionEvent): Boolean {
        var x = event.x
        var y = event.y
        x -= textView.totalPaddingLeft.toFloat()
        y -= textView.totalPaddingTop.toFloat()
        x += textView.scrollX.toFloat()
        y += textView.scrollY.toFloat()
        val layout = textView.layout
        val line = layout.getLineForVertical(y.toInt())
        val textLineRect = getLineRect(textView.layout, line)
        return textLineRect.contains(x, y)
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return if (contextualActionBehavior?.isSelectionMode() == true) {
            (widget.text as? Spannable)?.run { Selection.removeSelection(this) }
            Touch.onTouchEvent(widget, buffer, event)
        } else {
            if (isTouchOnText(widget, event)) {
                super.onTouchEvent(widget, buffer, event)
            } else {
                (widget.text as? Spannable)?.run { Selection.removeSelection(this) }
                Touch.onTouchEvent(widget, buffer, event)
            }
        }
    }
}
