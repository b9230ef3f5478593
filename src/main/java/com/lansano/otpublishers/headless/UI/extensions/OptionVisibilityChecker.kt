package com.lansano.otpublishers.headless.UI.extensions

import com.lansano.otpublishers.headless.UI.UIProperty.ComponentProperty

/**
 * Returns true when the property is marked visible AND has a non-empty option text.
 */
fun ComponentProperty.isVisibleWithText(): Boolean =
    isVisible() && getOptionText().isNullOrEmpty().not()
