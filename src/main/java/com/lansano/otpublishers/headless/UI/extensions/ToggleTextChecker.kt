package com.lansano.otpublishers.headless.UI.extensions

import com.lansano.otpublishers.headless.UI.UIProperty.SwitchProperty

/**
 * Returns true when [switchProperty] has been explicitly enabled and its
 * associated text is not empty.
 */
fun isEnabledWithText(switchProperty: SwitchProperty): Boolean {
    // Only the text "true", in any letter case, counts as enabled; every other value means
    // disabled.
    val isEnabled = switchProperty.getEnabled().toBoolean()
    return isEnabled && switchProperty.getTextProperty().getText().isNullOrEmpty().not()
}
