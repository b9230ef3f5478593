/*
 * Styles Button views from a ButtonUIProperty and colour strings. applyStyle and applyTextStyle
 * both set the font, then the text size, then the text colour, and finish with
 * UiHelper.setButtonBackground; applyStyle also sets the label and takes the border colour from
 * the property. The colour helpers skip null or empty strings, but Color.parseColor throws
 * IllegalArgumentException on any other string it cannot parse.
 */
package com.lansano.otpublishers.headless.UI.extensions

import android.graphics.Color
import android.graphics.Typeface
import android.widget.Button
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextStyleProperty

/**
 * Applies [ButtonUIProperty] styling to a [Button] view.
 */
fun applyStyle(
    button: Button,
    buttonProperty: ButtonUIProperty,
    backgroundColor: String?,
    defaultTextColor: String?,
    otConfig: OTConfiguration?,
) {
    val textProperty = buttonProperty.getTextProperty()

    applyFont(button, textProperty, otConfig)

    button.text = buttonProperty.getText()
    applyTextSize(button, textProperty.getFontSize())

    // Use type-specific styling when available; fall back to the shared default.
    val textColor = buttonProperty.getTextColor()?.ifEmpty { null } ?: defaultTextColor

    // The property colour wins unless it is null or empty: "" falls back to defaultTextColor, and
    // if that is also empty the current colour stays.
    applyTextColor(button, textColor)

    UiHelper.setButtonBackground(
        button.context,
        button,
        buttonProperty,
        backgroundColor,
        buttonProperty.getBorderColor(),
    )
}

/**
 * Unlike applyStyle, leaves the button text unchanged and uses the caller's text and border
 * colours.
 */
fun applyTextStyle(
    button: Button,
    btnProperty: ButtonUIProperty,
    backGroundColor: String?,
    textColor: String?,
    borderColor: String?,
    otConfig: OTConfiguration?,
) {
    val textProperty = btnProperty.getTextProperty()

    applyFont(button, textProperty, otConfig)

    val fontSize = textProperty.getFontSize()
    if (!fontSize.isNullOrEmpty()) {
        // toFloat throws NumberFormatException on a value such as "14sp"; the number is read as
        // sp.
        button.setTextSize(fontSize.toFloat())
    }

    applyTextColor(button, textColor)

    UiHelper.setButtonBackground(
        button.context,
        button,
        btnProperty,
        backGroundColor,
        borderColor,
    )
}

fun applyBackgroundColor(button: Button, color: String?) {
    if (!color.isNullOrEmpty()) {
        button.setBackgroundColor(Color.parseColor(color))
    }
}

fun applyFont(button: Button, textProperty: TextStyleProperty, otConfig: OTConfiguration?) {
    val fontFamily = textProperty.getFontName()

    // A typeface registered in the configuration takes precedence.
    if (!fontFamily.isNullOrEmpty() && otConfig != null) {
        val typeFaceMap = otConfig.getOtTypeFaceMap(fontFamily)
        if (typeFaceMap != null) {
            button.typeface = typeFaceMap
            return
        }
    }
    // Reached when there is no font name, no otConfig or no registered typeface; the style goes
    // onto the named family or, without one, onto the button's current typeface.
    val textStyle = TextStyleProperty.getTypefaceStyle(button, textProperty.getFontStyle())
    val typeface = textProperty.getFontFamily()
    button.typeface = if (!typeface.isNullOrEmpty()) {
        Typeface.create(typeface, textStyle)
    } else {
        Typeface.create(button.typeface, textStyle)
    }
}

fun applyTextColor(button: Button, color: String?) {
    if (!color.isNullOrEmpty()) {
        button.setTextColor(Color.parseColor(color))
    }
}
