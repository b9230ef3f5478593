package com.lansano.otpublishers.headless.UI.extensions

import android.graphics.Color
import android.view.View

/**
 * Sets the background color of this [View] from a hex color string.
 * No-op if [color] is null or empty.
 */
fun View.applyBackgroundColor(color: String?) {
    // Only null and empty values are skipped; any other unparseable string makes parseColor throw.
    if (!color.isNullOrEmpty()) {
        setBackgroundColor(Color.parseColor(color))
    }
}
