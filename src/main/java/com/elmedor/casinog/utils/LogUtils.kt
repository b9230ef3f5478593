package com.elmedor.casinog.utils

import android.util.Log

/**
 * Error lines written straight to the Android log (GameTile's image lookups).
 */
object LogUtils {
    @JvmStatic
    fun logE(message: String, tag: String?, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
