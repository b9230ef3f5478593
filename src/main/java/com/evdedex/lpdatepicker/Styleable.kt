package com.evdedex.lpdatepicker

import uspa.elmedor.casino.R

/**
 * The date picker's styleable attributes: the font name of its text views and buttons.
 */
object Styleable {
    val CustomFontView: IntArray = R.styleable.CustomFontView
    val CustomFontView_fontName = R.styleable.CustomFontView_fontName
}
