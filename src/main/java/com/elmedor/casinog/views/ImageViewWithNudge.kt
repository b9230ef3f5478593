/*
 * An image view that paints an extra drawable, the nudge, over its image after the normal draw.
 * Every property setter resets the nudge's bounds to a size-by-size square at the origin and then
 * invalidates. draw then moves the canvas to where that square should sit: centred on a percentage
 * point of the view, or against the top-right corner, plus fixed offsets.
 */
package com.elmedor.casinog.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.elmedor.casinog.utils.DisplayUtils

open class ImageViewWithNudge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    var nudgeVisible: Boolean = false
        set(nudgeVisible) {
            field = nudgeVisible
            updateNudgeBounds()
        }
    var nudgeDrawable: Drawable? = null
        set(d) {
            field = d
            updateNudgeBounds()
        }
    /**
     * size and both offsets are given in dp, but their setters store them in px, so reading them
     * back returns pixels.
     */
    var size: Int = 0
        set(size) {
            field = DisplayUtils.dpToPx(context, size.toFloat())
            updateNudgeBounds()
        }
    var xPercent: Float = 0.toFloat()
        set(xPercent) {
            field = xPercent
            updateNudgeBounds()
        }
    var yPercent: Float = 0.toFloat()
        set(yPercent) {
            field = yPercent
            updateNudgeBounds()
        }
    var rightOffsetDp: Int = 0
        set(rightOffsetDp) {
            field = DisplayUtils.dpToPx(context, rightOffsetDp.toFloat())
            updateNudgeBounds()
        }
    var topOffsetDp: Int = 0
        set(topOffsetDp) {
            field = DisplayUtils.dpToPx(context, topOffsetDp.toFloat())
            updateNudgeBounds()
        }
    var alignNudgeTopRight: Boolean = false
        set(alignNudgeTopRight) {
            field = alignNudgeTopRight
            updateNudgeBounds()
        }

    private fun updateNudgeBounds() {
        nudgeDrawable?.bounds?.set(0, 0, size, size)
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (nudgeVisible && canvas != null) {
            // Centred mode puts the middle of the square at the percentage point: width 100 px,
            // xPercent 0.8 and size 12 px give x = 80 - 6 = 74. Top-right mode uses x = width -
            // size and y = 0. The offsets are added in either mode.
            canvas.translate(
                    (if (alignNudgeTopRight) (width - size).toFloat() else (width * xPercent) - size / 2f) + rightOffsetDp,
                    (if (alignNudgeTopRight) 0f else (height * yPercent) - size / 2f) + topOffsetDp)
            nudgeDrawable?.draw(canvas)
        }
    }
}
