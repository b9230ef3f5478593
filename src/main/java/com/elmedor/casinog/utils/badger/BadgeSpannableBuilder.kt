/*
 * Builds a chainable styled string that mixes inline drawables, such as BadgeDrawable, with text
 * runs carrying optional colour, bold and size spans. Every drawable is followed by a transparent
 * dot.
 */
package com.elmedor.casinog.utils.badger

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

class BadgeSpannableBuilder(private val context: Context) : SpannableStringBuilder() {

		fun appendDrawable(drawable: Drawable): BadgeSpannableBuilder {
				val displayMetrics = context.resources.displayMetrics
				// A BadgeDrawable is already sized in scaled pixels, so it keeps its size. Other
				// drawables are scaled by scaledDensity over density to follow the font scale.
				// With density 2 and scaledDensity 2.6 the scale is 1.3, so a drawable 24px tall
				// becomes 31px after truncation.
				val scale = if (drawable is BadgeDrawable) 1f else displayMetrics.scaledDensity / displayMetrics.density
				drawable.setBounds(
						0, 0,
						(scale * drawable.intrinsicWidth).toInt(),
						(scale * drawable.intrinsicHeight).toInt()
				)
				val span = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
				// The image span stands in for this single space and is aligned on the text
				// baseline.
				val string = SpannableString(" ")
				string.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
				append(string)
				// The dot takes up space after the drawable but is drawn in a transparent colour.
				appendDot()
				return this
		}

		fun appendText(text: CharSequence,
		               color: Int?,
		               bold: Boolean = false,
		               scaled: Boolean = false,
		               withDot: Boolean = false,
		) : BadgeSpannableBuilder
		{
				val string = SpannableString(text)
				if (color != null) {
						string.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
				if (bold) {
						string.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
				if (scaled) {
						string.setSpan(RelativeSizeSpan(TEXT_SCALE), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
				append(string)
				// Adds a trailing space
				if (withDot) append(" ")
				return this
		}

		private fun appendDot(): BadgeSpannableBuilder {
				appendText(".", Color.TRANSPARENT)
				return this
		}

		companion object {
				private val TEXT_SCALE = 1.2857143f
		}
}
