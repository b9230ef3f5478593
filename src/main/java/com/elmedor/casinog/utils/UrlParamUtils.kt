package com.elmedor.casinog.utils

import android.net.Uri

/** Query-parameter edits on URL strings. */
object UrlParamUtils {

    /**
     * Gives url with the query parameter name set to value: it keeps the place of its first
     * occurrence (repeats collapse into that one), other parameters keep their order and values,
     * and a missing parameter is appended. A url that does not parse is
     * returned unchanged. For example, ("https://h/p?a=1&cVer=1.0", "cVer", "3.67") gives
     * "https://h/p?a=1&cVer=3.67".
     */
    @JvmStatic
    fun replaceQueryParam(url: String, name: String, value: String): String {
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            return url
        }
        if (uri.isOpaque) return url
        val builder = uri.buildUpon().clearQuery()
        var found = false
        for (key in uri.queryParameterNames) {
            if (key == name) {
                builder.appendQueryParameter(key, value)
                found = true
            } else {
                for (v in uri.getQueryParameters(key)) builder.appendQueryParameter(key, v)
            }
        }
        if (!found) builder.appendQueryParameter(name, value)
        return builder.build().toString()
    }
}
