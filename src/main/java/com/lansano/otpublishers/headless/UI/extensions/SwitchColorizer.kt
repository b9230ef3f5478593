package com.lansano.otpublishers.headless.UI.extensions

import android.graphics.Color
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.lansano.otpublishers.headless.R

/**
 * Applies thumb and track tint colors to a [SwitchCompat] from hex color strings.
 * Falls back to default color resources when colors are null or empty.
 */
fun applyColors(switchCompat: SwitchCompat, trackColor: String?, thumbColor: String?) {
    // Both branches set a tint, so a null or empty color resets the track to its default instead
    // of keeping an earlier tint; unparseable strings throw.
    if (!trackColor.isNullOrEmpty()) {
        switchCompat.trackDrawable.setTint(Color.parseColor(trackColor))
    } else {
        switchCompat.trackDrawable.setTint(
            ContextCompat.getColor(
                switchCompat.context,
                R.color.ot_switch_track_default
            )
        )
    }
    // The thumb follows the same rule as the track, independently of it.
    if (!thumbColor.isNullOrEmpty()) {
        switchCompat.thumbDrawable.setTint(Color.parseColor(thumbColor))
    } else {
        switchCompat.thumbDrawable.setTint(
            ContextCompat.getColor(
                switchCompat.context,
                R.color.ot_switch_thumb_default
            )
        )
    }
}
