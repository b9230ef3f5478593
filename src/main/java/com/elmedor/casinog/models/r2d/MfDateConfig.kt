/*
 * Holds date entry settings for a date pattern, hint, padding and age range.
 */
package com.elmedor.casinog.models.r2d

import java.text.SimpleDateFormat
import java.util.Locale

data class MfDateConfig(val pattern: String, val hint: String,
                   val padding: String,
                   val minAge: Int,
                   val maxAge: Int) {
    /**
     * Built once per instance in the device locale. Non-lenient parsing rejects impossible dates
     * instead of rolling them over.
     */
    val format = SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }
}
