/*
 * Draws a short text label centred on a pill-shaped background with an optional outline. All
 * geometry is worked out once in the constructor from the measured text and a density-scaled
 * padding, so later colour changes repaint the badge but never resize it.
 */
package com.elmedor.casinog.utils.badger

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.TypedValue

class BadgeDrawable(context: Context,
                    text: String,
                    allCaps: Boolean,
                    textSize: Int,
                    typeface: Typeface,
                    extendLeft: Boolean = false
)
	: Drawable()
{
		/**
		 * The text is uppercased before it is measured, so the size matches what is drawn.
		 */
		private val text = if (allCaps) text.uppercase() else text

		private val textPaint = TextPaint()
		private val backgroundPaint: Paint
		private var strokePaint: Paint? = null
		private val backgroundRect: RectF
		private val width: Float
		private val height: Float
		private val padding: RectF
		private val cornerRadius: Float
		private val textX: Float
		private val textY: Float

		init {
				textPaint.isAntiAlias = true
				textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat(), context.resources.displayMetrics)
				setTextColor(Color.BLACK)
				textPaint.typeface = typeface
				textPaint.textAlign = Paint.Align.CENTER

				val textBound = Rect()
				textPaint.getTextBounds(this.text, 0, this.text.length, textBound)
				val textWidth = textPaint.measureText(this.text)
				val textHeight = textBound.height()

				// This must be assigned before setBackgroundColor, which writes into it.
				backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
				setBackgroundColor(Color.WHITE)

				val paddingOffset = 1.5f
				// The offset is 1.5dp in pixels. Padding is 4 offsets on each side and 2.5 offsets
				// at top and bottom. At density 2 the offset is 3px, so a text 40px wide gives a
				// width of 40 + 12 + 12 = 64.
				padding = createPaddingRect(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingOffset, context.resources.displayMetrics))
				width = (textWidth + padding.left + padding.right)
				// Subtracting the bounds' bottom drops the part of the text below the baseline, so
				// the baseline rests on the bottom padding, which is where textY places it.
				height = (textHeight + padding.top + padding.bottom - textBound.bottom)
				// With extendLeft the rectangle runs from -width to width, painting left of the
				// origin, while the intrinsic width stays width.
				backgroundRect = RectF(if (extendLeft) -width else 0f, 0f, width, height)
				// A radius of half the height makes both ends fully round.
				cornerRadius = height / 2
				textX = width / 2
				textY = height - padding.bottom
		}

		private fun createPaddingRect(offset: Float) = RectF(4 * offset, 2.5f * offset, 4 * offset, 2.5f * offset)

		fun setBackgroundColor(color: Int) {
				backgroundPaint.color = color
		}

		fun setStrokeColor(color: Int) {
				strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
				strokePaint?.style = Paint.Style.STROKE
				strokePaint?.color = color
				// The outline is 1.5 raw pixels wide, not density-scaled. Each call replaces the
				// previous stroke paint.
				strokePaint?.strokeWidth = 1.5f
		}

		fun setTextColor(color: Int) {
				textPaint.color = color
		}

		override fun draw(canvas: Canvas) {
				canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)
				strokePaint?.let { canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, it) }
				canvas.drawText(text, textX, textY, textPaint)
		}

		override fun setAlpha(alpha: Int) {
				backgroundPaint.alpha = alpha
				textPaint.alpha = alpha
		}

		override fun setColorFilter(colorFilter: ColorFilter?) {
				backgroundPaint.colorFilter = colorFilter
				textPaint.colorFilter = colorFilter
		}

		@Suppress("DEPRECATION")
		override fun getOpacity() = PixelFormat.TRANSLUCENT

		override fun getIntrinsicWidth(): Int {
				return width.toInt()
		}

		override fun getIntrinsicHeight(): Int {
				return height.toInt()
		}
}
