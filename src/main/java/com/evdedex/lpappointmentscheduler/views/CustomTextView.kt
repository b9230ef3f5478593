/*
 * Text view version of the custom button: its init block passes the same styleable set and font
 * attribute to FontUtils, so both widgets read one XML font attribute.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.evdedex.lpappointmentscheduler.StyleableRes
import com.evdedex.lpappointmentscheduler.utils.FontUtils

class CustomTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        initFont(context, attrs)
    }

    private fun initFont(context: Context, attrs: AttributeSet?) {
        FontUtils.applyCustomFont(this, context, attrs, StyleableRes.CustomView, StyleableRes.CustomViewFontAttribute)
    }
}
