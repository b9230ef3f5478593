/*
 * Presets the nudge view with a 12 dp nudge centred 80% across and 15% down, leaving top-right
 * alignment off.
 */
package com.elmedor.casinog.views

import android.content.Context
import android.util.AttributeSet

open class ImageViewWithTopRightNudge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ImageViewWithNudge(context, attrs, defStyleAttr) {
    init {
        size = 12 // dp diameter
        xPercent = 0.8f
        yPercent = 0.15f
    }
}
