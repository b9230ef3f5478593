package com.lansano.otpublishers.headless.UI.extensions

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Returns true when the host application declares right-to-left layout support.
 */
fun supportsRtl(context: Context): Boolean =
    (context.applicationInfo.flags and ApplicationInfo.FLAG_SUPPORTS_RTL) != 0
