/*
 * Text view that, when inflated with attributes, reads the CustomFontView fontName attribute and
 * passes it to FontApplier to set its typeface.
 */
package com.evdedex.lpdatepicker.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.evdedex.lpdatepicker.Styleable

class CustomTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        FontApplier.applyFont(this, context, attrs, Styleable.CustomFontView, Styleable.CustomFontView_fontName)
    }
}
