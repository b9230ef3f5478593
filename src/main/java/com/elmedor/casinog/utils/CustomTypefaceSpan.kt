/*
 * Applies the given Typeface both when text is measured and when it is drawn, so layout and
 * rendering agree, and fakes any bold or italic the paint's previous typeface had but the new one
 * lacks.
 */
package com.elmedor.casinog.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

// Custom TypefaceSpan that preserves the original font style
class CustomTypefaceSpan(family: String?, private val typeface: Typeface?) : TypefaceSpan(family) {
    override fun updateDrawState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }

    companion object {
        private fun applyTypeface(paint: Paint, typeface: Typeface?) {
            if (typeface != null) {
                val oldStyle: Int
                val old = paint.typeface
                oldStyle = old?.style ?: 0
                // Style bits set on the old typeface but missing from the new one; e.g. old
                // BOLD_ITALIC (3) with new ITALIC (2) gives 1, so only fake bold is switched on.
                val fake = oldStyle and typeface.style.inv()
                if (fake and Typeface.BOLD != 0) {
                    paint.isFakeBoldText = true
                }
                if (fake and Typeface.ITALIC != 0) {
                    paint.textSkewX = -0.25f
                }
                paint.typeface = typeface
            }
        }
    }
}
