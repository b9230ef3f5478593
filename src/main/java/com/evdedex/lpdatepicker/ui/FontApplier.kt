/*
 * Reads a font name from a view's XML attributes and applies it as the view's typeface. The name
 * comes from the styleable and attribute ids the caller passes in. A name containing a dot is
 * loaded from the app assets, and any other name as a system font family. Failures leave the
 * existing typeface in place.
 */
package com.evdedex.lpdatepicker.ui

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.evdedex.lpdatepicker.utils.DatePickerUtils

object FontApplier {
    fun applyFont(
        textView: TextView,
        context: Context,
        attrs: AttributeSet?,
        customViewResId: IntArray,
        customViewFontAttributeResId: Int
    ) {
        val themedContext = context.theme
        // Default style attribute and style resource are both 0, so only the inflated attributes
        // and the theme supply the value.
        val ta = themedContext.obtainStyledAttributes(attrs, customViewResId, 0, 0)
        val fontName = try {
            ta.getString(customViewFontAttributeResId)
        } finally {
            ta.recycle()
        }
        // Skipped in the layout editor preview, and when the attribute is missing or empty.
        if (!textView.isInEditMode && !TextUtils.isEmpty(fontName)) {
            try {
                // A name containing a dot is loaded as an asset file, otherwise as a font family
                val isTypeFacePath =
                    fontName!!.lowercase(DatePickerUtils.getLocale(context)).contains(".")
                val typeFace = if (isTypeFacePath) {
                    Typeface.createFromAsset(context.assets, fontName)
                } else {
                    // Keeps the view's current style, such as bold, when creating the family
                    // typeface.
                    Typeface.create(
                        fontName, textView.typeface.style
                    )
                }
                textView.setTypeface(typeFace, textView.typeface.style)
            } catch (ignored: Exception) {
                // Ignore, just don't apply the font
            }
        }
    }
}
