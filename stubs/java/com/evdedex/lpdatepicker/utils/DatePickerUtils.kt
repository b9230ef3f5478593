package com.evdedex.lpdatepicker.utils

import android.content.Context
import java.util.Locale

/**
 * Stand-in for the date picker module's helpers (the SDK can't be had here): the context's first
 * locale.
 */
object DatePickerUtils {
    fun getLocale(context: Context): Locale = context.resources.configuration.locales.get(0)
}
