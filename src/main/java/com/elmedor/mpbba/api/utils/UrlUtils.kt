/*
 * Parses URL strings into Uri. Null, empty or blank input is first reported as an error naming the
 * caller, then replaced with about:blank. isNotAboutBlank lets callers detect that fallback by
 * comparing the Uri's string form.
 */
package com.elmedor.mpbba.api.utils

import android.net.Uri
import com.elmedor.mpbba.api.PlatformApplication

object UrlUtils {
    @JvmStatic
    fun safeParseUri(caller: String, urlString: String?): Uri =
        if (urlString.isNullOrBlank()) {
            val errorMessage = "UrlUtils: $caller is trying to parse an invalid URL with value: $urlString"
            PlatformApplication.getInstance().onReportError(errorMessage, Throwable(errorMessage))
            Uri.parse("about:blank")
        } else {
            Uri.parse(urlString)
        }

    @JvmStatic
    fun isNotAboutBlank(uri: Uri) = uri.toString() != "about:blank"
}
