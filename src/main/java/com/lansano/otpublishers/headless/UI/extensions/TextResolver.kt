package com.lansano.otpublishers.headless.UI.extensions

import com.lansano.otpublishers.headless.UI.UIProperty.ComponentProperty
import com.lansano.otpublishers.headless.UI.UIProperty.FallbackTextProperty

/**
 * Resolves a display text from a chain of optional sources:
 * a primary [ComponentProperty] text, a [FallbackTextProperty], and a final default string.
 */
fun resolveText(
    fallbackTextProperty: FallbackTextProperty?,
    componentProperty: ComponentProperty,
    defaultText: String
): String =
    componentProperty.getText()?.ifEmpty { null }
        ?: fallbackTextProperty?.getText()?.ifEmpty { null }
        ?: defaultText
