package com.lansano.otpublishers.headless.UI.extensions

import android.graphics.Color
import android.graphics.drawable.Drawable

/**
 * Applies a color tint to a [Drawable] from a hex color string.
 */
fun applyTint(drawable: Drawable, color: String?) {
    // Callers must pass a parseable color, because null and empty values are not filtered here.
    drawable.setTint(Color.parseColor(color))
}
