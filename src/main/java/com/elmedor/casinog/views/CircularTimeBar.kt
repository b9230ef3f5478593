/*
 * Draws a square countdown ring made of three parts: a faint full circle, an arc for the remaining
 * share of a total time, and the remaining time as centred text, with an optional title above it.
 * setTime turns a time into progressAngle, which is the part of the circle already removed, in
 * degrees. onDraw uses that one field both to size the arc and to convert back to the displayed
 * time, so during an animation the arc and the text move together. Stroke and text sizes are
 * percentages of the view's side, and the side is read again on every draw.
 */
package com.elmedor.casinog.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.elmedor.casinog.utils.TimeFormatUtils

class CircularTimeBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var titleText: String? = null
    var timeTextTypeface: Typeface? = null
    var titleTextTypeface: Typeface? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var size: Int = 0
    /**
     * Degrees already removed from the ring: 0 draws the full circle, 360 draws no arc.
     */
    private var progressAngle: Float = 0.toFloat()

    /**
     * Set by setTime; a zero or negative total shows the infinity text and a fully removed arc.
     */
    private var totalTime = 100L

    private var roundCap = true

    var maxHeight = 0

    private var colorFilter: ColorFilter? = null

    // Style options
    var progressWidth = 5f
    var progressBgColor = 0x30000000 // 0xAARRGGBB, with AA being the alpha
    var progressColor = Color.WHITE
    var timeTextColor = Color.DKGRAY
    var titleTextColor = Color.GRAY
    /**
     * Text sizes, like progressWidth, are percentages of the view's side, not sp or px.
     */
    var titleTextSize = 14f
    var timeTextSize = 16f

    fun setTime(time: Long, total: Long, animated: Boolean) {
        var time = time
        if (time < 0) {
            time = 0
        }

        totalTime = total

        // total in 1..(time - 1) means total is positive and smaller than time, so time is capped
        // at total; e.g. time 150 with total 100 becomes 100. A non-positive total leaves time
        // unchanged.
        if (total in 1..(time - 1)) {
            time = total
        }

        if (animated) {
            // Starts from the angle currently shown and eases out over 500 ms; each frame goes
            // through updateAngle, which redraws.
            val progress = ValueAnimator.ofFloat(progressAngle, timeToAngle(time))
            progress.interpolator = DecelerateInterpolator()
            progress.duration = 500
            progress.addUpdateListener { animation -> updateAngle(this@CircularTimeBar, animation) }
            progress.start()
        } else {
            progressAngle = timeToAngle(time)
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        updateSize()
        drawProgress(canvas)
        drawText(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Forces a square: the side is the smaller measured dimension, lowered further to
        // maxHeight or minimumHeight when either is positive and smaller.
        var min = Math.min(measuredWidth, measuredHeight)

        if (maxHeight > 0) {
            min = Math.min(min, maxHeight)
        }
        if (minimumHeight > 0) {
            min = Math.min(min, minimumHeight)
        }

        setMeasuredDimension(min, min)
    }

    private fun angleToTime(angle: Float): Int {
        // Inverse of timeToAngle: with totalTime 100, angle 270 gives 100 - 75 = 25; the result is
        // truncated to Int.
        return (totalTime - angle * totalTime / 360f).toInt()
    }

    private fun timeToAngle(time: Long): Float {
        // Maps time to the removed angle: totalTime 100 and time 25 give 360 - 3.6 * 25 = 270; a
        // non-positive total yields 360.
        return if (totalTime > 0) 360f - 360f / totalTime * time else 360f
    }

    private fun updateSize() {
        size = Math.min(width, height)
    }

    private fun drawProgress(canvas: Canvas) {
        // progressWidth is a percentage of the side: a side of 200 and width 5 give a 10 px
        // stroke, and insetting the bounds by half of it (5 px) keeps the stroke inside the view.
        val strokeWidth = size * progressWidth / 100f
        val padding = strokeWidth / 2f
        val bounds = RectF(padding, padding, size - padding, size - padding)

        // The tint applies to both the background ring and the arc, and it is cleared at the end
        // so the text drawn next is not tinted.
        if (colorFilter != null) {
            paint.colorFilter = colorFilter
        }

        paint.color = progressBgColor
        paint.strokeWidth = strokeWidth
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        canvas.drawArc(bounds, 0f, 360f, false, paint)

        paint.color = progressColor
        paint.strokeCap = if (roundCap) Paint.Cap.ROUND else Paint.Cap.BUTT

        // Starts at 12 o'clock (-90) plus the removed angle and sweeps clockwise back to 12
        // o'clock; with progressAngle 270 it covers the 90 degrees from 9 to 12 o'clock.
        canvas.drawArc(bounds, -90f + progressAngle, 360f - progressAngle, false, paint)

        paint.colorFilter = null
    }

    private fun drawText(canvas: Canvas) {
        val x = size / 2
        paint.textAlign = Paint.Align.CENTER

        paint.style = Paint.Style.FILL

        if (titleText != null && titleText!!.isNotEmpty()) {
            paint.textSize = size * titleTextSize / 100f
            paint.color = titleTextColor
            if (titleTextTypeface != null) paint.typeface = titleTextTypeface
            // The baseline sits one descent above the centre, so the title ends at the vertical
            // middle.
            val y = (size / 2 - paint.descent()).toInt()
            canvas.drawText(titleText!!, x.toFloat(), y.toFloat(), paint)
        }

        paint.textSize = size * timeTextSize / 100f
        paint.color = timeTextColor
        if (timeTextTypeface != null) paint.typeface = timeTextTypeface
        // With a title, subtracting the negative ascent puts the top of the time text at the
        // middle, below the title; without one, subtracting the midpoint of ascent and descent
        // centres the text vertically.
        val offsetY = size / 2 - if (titleText != null && titleText!!.isNotEmpty())
            paint.ascent()
        else
            (paint.ascent() + paint.descent()) / 2
        val y = offsetY.toInt()

        // The time is read back from progressAngle rather than stored, so the text follows the
        // animated arc.
        val time = if (totalTime > 0) {
            TimeFormatUtils.formatLongDuration(angleToTime(progressAngle).toLong())
        } else {
            "∞"
        }

        canvas.drawText(time, x.toFloat(), y.toFloat(), paint)
    }

    fun setProgressTint(color: Int) {
        // With SRC_IN the colour comes from the tint and the coverage from the paint's alpha, so
        // both ring layers take the tint; nothing here invalidates, so the tint shows from the
        // next draw.
        this.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    companion object {

        /**
         * Helper for the animator listener: stores the frame's value and requests a redraw.
         */
        private fun updateAngle(progressBar: CircularTimeBar, animation: ValueAnimator) {
            progressBar.progressAngle = animation.animatedValue as Float
            progressBar.invalidate()
        }
    }
}
