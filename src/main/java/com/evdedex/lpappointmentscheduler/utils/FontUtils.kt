package com.evdedex.lpappointmentscheduler.utils

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

/*
    Apply custom font from xml attributes to inflated TextView
 */
internal object FontUtils {
    // Applies the font named by the given styleable attribute to the text view
    fun applyCustomFont(textView: TextView, context: Context, attrs: AttributeSet?, customViewResId: IntArray,customViewFontAttributeResId:Int) {
        // Recycled in finally, so the TypedArray is released even if reading the attribute throws.
        val customAttrs = context.theme.obtainStyledAttributes(attrs, customViewResId, 0, 0)
        var font:String ? = null
        try {
            font = customAttrs.getString(customViewFontAttributeResId)
        } finally {
            customAttrs.recycle()
        }
        // Skipped in the layout editor preview and when the attribute is missing or empty.
        if ((!textView.isInEditMode && !TextUtils.isEmpty(font))) {
            // Any failure, such as a missing asset, leaves the view's current typeface unchanged.
            try {
                val typeface: Typeface

                // Check if asset is a font file or a system font
                if (font!!.lowercase(DateUtils2.getLocale(context)).contains(".")) {
                    // A name with a dot is treated as an asset file path; anything else is a
                    // family name.
                    typeface = Typeface.createFromAsset(context.assets, font)
                } else {
                    typeface = Typeface.create(font, textView.typeface.style)
                }


                // Apply the typeface with the current style
                textView.setTypeface(typeface, textView.typeface.style)
            } catch (e: Exception) {
                // Typeface asset was not found
            }

        }
    }
}
