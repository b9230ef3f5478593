package com.elmedor.mpbba.api.utils

import android.net.Uri
import com.elmedor.mpbba.api.PlatformApplication

/** override url utils */
object UrlOverrideUtils {

    /**
     * A null or empty value leaves the builder unchanged.
     */
    fun setIfNotEmpty(value: String?, function: (String) -> Uri.Builder) {
        if (!value.isNullOrEmpty()) {
            function(value)
        }
    }

    /**
     * Overrides the base URL
     * @param baseUrl initial URL
     * @return either a new built URL or an empty string if building it fails
     */
    @JvmStatic
    fun overrideUrl(baseUrl: String, urlOverride: String): String = try {
        val parsedUrl = Uri.parse(urlOverride)
        val baseUri = Uri.parse(baseUrl)
        val builder = baseUri.buildUpon()
        setIfNotEmpty(parsedUrl.scheme) { builder.scheme(it) }
        setIfNotEmpty(parsedUrl.authority) { builder.authority(it) }
        setIfNotEmpty(parsedUrl.path) { builder.path(it) }
        // Override query parameters are appended to the base ones, not replacing them. Only the
        // first value of each name is copied.
        parsedUrl.queryParameterNames.forEach { builder.appendQueryParameter(it, parsedUrl.getQueryParameter(it)) }
        builder.build().toString()
    } catch (throwable: Throwable) {
        // Any failure is reported and yields an empty string.
        PlatformApplication.getInstance().onReportError("overrideUrl failed", throwable)
        ""
    }
}
