/*
 * Builds a reverse-geocoding request by filling the caller's format string with latitude then
 * longitude, reads the HTTPS response, and pulls out a country code and region suffix. Any failure
 * while connecting or parsing is logged and returns null, but format or URL errors are thrown to
 * the caller.
 */
package com.elmedor.auth

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import javax.net.ssl.HttpsURLConnection

class GeoCountryLookup {

    @Throws(MalformedURLException::class)
    fun lookupCountryCode(
        latitude: Double,
        longitude: Double,
        alternativeGeocoderApi: String
    ): AlternativeGeocoderData? {
        val url = String.format(Locale.US, alternativeGeocoderApi, latitude, longitude)
        val requestUrl = URL(url)

        var urlConnection: HttpsURLConnection? = null
        return try {
            urlConnection = FirebasePerfUrlConnection.instrument(requestUrl.openConnection()) as? HttpsURLConnection
            // A null connection or stream leaves the response null, and toString() then turns it
            // into the text "null" before parsing.
            val geocoderResponse = urlConnection?.inputStream?.bufferedReader().use { it?.readText() }

            val json = geocoderResponse.toString().parseObject()

            AlternativeGeocoderData(
                json.get("country_a2").asStringOrNull(),
                json.get("region_code").asStringOrNull()?.let {
                    // Keeps the part after the last dash, so "XX-YY" gives "YY"; a value with no
                    // dash, or a missing one, gives an empty string.
                    if (it.contains("-")) it.split("-").lastOrNull().orEmpty() else ""
                }.orEmpty()

            )
        } catch (e: Exception) {
            CrashReporter.logExceptionWithMessage(e, "getCountryCode() - Alternative provider threw exception")
            null
        } finally {
            // Runs on success and failure, so the connection is always released.
            urlConnection?.disconnect()
        }
    }

    data class AlternativeGeocoderData(
        val countryCode: String?,
        val adminArea: String?
    )

    companion object
}
