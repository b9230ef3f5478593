/*
 * Draws a short text label over a rounded rectangle and exposes it as a Drawable. The constructor
 * measures the text once with its paint and keeps the width and height. Those values are the
 * intrinsic size and also shape the background. draw paints the background first, then the text,
 * so the text stays on top. Alpha applies to both paints, while a color filter reaches only the
 * text.
 */
package com.elmedor.casinog.views

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.TypedValue

class BadgeDrawable(
    resources: Resources, private val text: CharSequence,
    fontSize: Float = 7.5f,
    textColor: Int = Color.BLACK,
    backgroundColor: Int = Color.WHITE,
    private val cornerRadius: Float = 10f
) : Drawable() {
    private val textPaint: Paint
    private val backgroundPaint: Paint
    private val textWidth: Int
    private val height: Int

    init {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = textColor
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize, resources.displayMetrics)

        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.color = backgroundColor

        // Adding 0.5 before truncating rounds to the nearest pixel, so a measured 23.6 becomes 24
        // and 23.4 becomes 23.
        textWidth = (textPaint.measureText(text, 0, text.length) + 0.5).toInt()
        // getFontMetricsInt(null) returns the font's recommended line spacing in pixels, and 10 px
        // of padding is added on top.
        height = textPaint.getFontMetricsInt(null) + 10
    }

    private fun drawBackground(canvas: Canvas) {
        val rect = RectF()
        // The rectangle is anchored at the top-left corner of bounds. It spans 10 px
        // past each side of the text, so it is wider than the intrinsic width.
        rect.set(
            bounds.left - 10f,
            bounds.top.toFloat(),
            bounds.left + textWidth + 10f,
            bounds.top + height.toFloat()
        )
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)
    }

    private fun drawText(canvas: Canvas) {
        canvas.drawText(
            text,
            0,
            text.length,
            bounds.centerX().toFloat(),
            ((bounds.centerY() - bounds.top) * 1.5 + bounds.top).toFloat(),
            textPaint
        )
    }

    override fun draw(canvas: Canvas) {
        drawBackground(canvas)
        drawText(canvas)
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        backgroundPaint.alpha = alpha
    }

    /**
     * The background paint gets no filter, so a tint changes only the text color.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.setColorFilter(colorFilter)
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int {
        return textWidth
    }

    override fun getIntrinsicHeight(): Int {
        return height
    }
}
