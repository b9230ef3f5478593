/*
 * Turns the device's location into a country code and admin-area code, caching them in memory and
 * in SharedPreferences; it also offers permission checks, settings launchers and alert-dialog
 * builders. requestLastLocation reads the fused provider's last location and passes it to
 * requestLocation, which hands resolveCountryCode to SrvApplication2.executeAsync.
 * resolveCountryCode answers from lastCountryCode when the location equals lastLocation. Otherwise
 * it tries the platform Geocoder and, if that yields no code and a remote flag is on,
 * alternativeGeocode. Each geocode result passes through saveAndUpdateLocation, which refreshes
 * the cache that later calls read, and resolveCountryCode posts every outcome to App.mainHandler.
 */
package com.elmedor.mf.utils

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.elmedor.casinog.App
import com.elmedor.casinog.activities.CheckLocationSettingsActivity
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.GeoCountryLookup
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ResponseCallback
import com.elmedor.mpbba.impl.utils.ExceptionLogger
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.impl.SrvApplication2
import uspa.elmedor.casino.R
import java.util.Locale

object LocationUtils {

    private const val KEY_ADMIN_AREA = "KEY_ADMIN_AREA"
    private const val KEY_COUNTRY_CODE = "KEY_COUNTRY_CODE"

    /**
     * Written only by saveAndUpdateLocation and read by resolveCountryCode; both start null, so a
     * null location before any geocode takes the cached branch and reports a null code with no
     * error.
     */
    private var lastLocation: Location? = null
    private var lastCountryCode: String? = null

    @JvmStatic
    fun hasAnyPermissionList(context: Context, permissions: ArrayList<String>): Boolean {
        // Because isPermissionGranted is true for a missing permission, this is true when at least
        // one listed permission is not granted, and false for an empty list.
        return permissions.any { isPermissionGranted(context, it) }
    }

    @JvmStatic
    fun hasAnyPermissionArray(context: Context, permissions: Array<String>): Boolean {
        return permissions.any { isPermissionGranted(context, it) }
    }

    @JvmStatic
    fun getLocationPermissions(): Array<String> {
        return arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
    }

    // True when the runtime permission is still missing
    private fun isPermissionGranted(context: Context, permission: String): Boolean {
        // Below API 23 this is always false, so every permission counts as held.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun launchLocationSettings(fragment: Fragment, launcher: ActivityResultLauncher<Intent>) {
        // The settings check runs in CheckLocationSettingsActivity; its outcome arrives through
        // the launcher's registered callback.
        launcher.launch(createSettingsIntent(fragment.requireActivity()))
    }

    @JvmStatic
    fun openAppSettings(activity: Activity) {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", activity.packageName, null)
        }.also { appSettingsIntent ->
            try {
                // A negative request code means no result is delivered back to the activity.
                activity.startActivityForResult(appSettingsIntent, -1)
            } catch (e: ActivityNotFoundException) {
                App.showToast(activity.getString(R.string.error), 0)
                ExceptionLogger.logException(false, e)
            }
        }
    }

    private fun createSettingsIntent(activity: Activity): Intent {
        return Intent(activity, CheckLocationSettingsActivity::class.java)
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun requestLastLocation(activity: Activity, callback: BooleanCallback) {
        val permsArray = getLocationPermissions()
        val hasPermissions = hasAnyPermissionArray(activity, permsArray)

        // False here means neither location permission is missing.
        if (!hasPermissions) {
            val invokeFunction: (Location?) -> Unit = {
                requestLocation(activity, it, callback)
            }

            // The last location may be null; requestLocation passes it on, and resolveCountryCode
            // then reports it as a geocoding failure unless it matches lastLocation.
            LocationServices.getFusedLocationProviderClient(activity).lastLocation
                .addOnSuccessListener { invokeFunction(it) }.addOnCanceledListener {
                    notifyLocationUnavailable(callback)
                }.addOnFailureListener {
                    notifyLocationFailed(callback, it)
                }
        } else {
            // With a permission missing, the callback gets false without any location query.
            callback.onResult(false)
        }
    }

    private fun requestLocation(
        activity: Activity,
        location: Location?,
        callback: BooleanCallback
    ) {
        // The lookup goes through SrvApplication2.executeAsync; below API 33 it includes a
        // blocking Geocoder call.
        SrvApplication2.executeAsync(Runnable {
            resolveCountryCode(activity, location, object : ResponseCallback {
                override fun onResult(tag: Any?, result: Any?, error: Error?) {
                    // Only a String code is checked against the allowed countries; a null code
                    // gives false, and the Error itself is not examined.
                    val locationEligible = if (result is String) MfLobbyService.getInstance()
                        .isCountryAllowed(result) else false
                    callback.onResult(locationEligible)
                }
            })
        }, null)
    }

    private fun notifyLocationUnavailable(callback: BooleanCallback) {
        callback.onResult(false)
    }

    private fun notifyLocationFailed(callback: BooleanCallback, exception: Exception) {
        callback.onResult(false)
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(activity: Activity) {
        val permsArray = getLocationPermissions()
        val hasPermissions = hasAnyPermissionArray(activity, permsArray)

        // Same check as in requestLastLocation: updates are requested only when no location
        // permission is missing.
        if (!hasPermissions) {
            val fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(activity)

            fusedLocationClient.requestLocationUpdates(
                createLocationRequest(),
                object : LocationCallback() {
                    override fun onLocationResult(result: LocationResult) {
                        // The callback removes itself on the first result, so updates stop after
                        // one delivery.
                        fusedLocationClient.removeLocationUpdates(this)
                    }
                },
                null
            )
        }
    }

    @JvmStatic
    fun getCountryCode(locations: List<Address>?): String? = if (locations != null && locations.isNotEmpty()) {
        // Only the first address counts; for example "CA" becomes "ca", and an address without a
        // country code gives null.
        locations[0].countryCode?.lowercase(Locale.ROOT)
    } else {
        null
    }

    @JvmStatic
    fun getAdminAreaCode(loc: List<Address>?): String {
        return if (loc != null && loc.isNotEmpty()) {
            // Returns a two-letter uppercase code, or an empty string when the area is null or not
            // listed in stateToCode.
            stateToCode(loc[0].adminArea)
        } else {
            ""
        }
    }

    @JvmStatic
    @Synchronized
    fun resolveCountryCode(
        context: Context,
        location: Location?,
        callback: ResponseCallback
    ) {
        // Compared with equals, so two nulls also match and return the cached code.
        if (location == lastLocation) {
            App.mainHandler.post { notifyCachedCountryCode(callback) }
            return
        }

        // Every outcome below is posted to App.mainHandler, so the callback always runs on the
        // main thread.
        if (location != null) {
            performGoogleGeocode(context, location, object : ResponseCallback {
                override fun onResult(tag: Any?, countryCodeObj: Any?, errorObj: Error?) {
                    // A geocode that succeeds but finds no country code arrives as null with no
                    // error, so it falls through to the alternative path.
                    if (errorObj == null && countryCodeObj is String) {
                        App.mainHandler.post {
                            callback.onResult(null, countryCodeObj, null)
                        }
                        return
                    }

                    try {
                        // The remote flag defaults to false when absent.
                        val remoteConfig =
                            MfLobbyService.getInstance()
                                .isFlagEnabled("withAlternativeGeocoder", false)

                        if (remoteConfig) {
                            // alternativeGeocode can return null, which is posted as a result with
                            // no error.
                            val countryCode = alternativeGeocode(context, location)

                            App.mainHandler.post {
                                callback.onResult(null, countryCode, null)
                            }
                        } else {
                            val exception = Throwable("Google's Geocoder failed")

                            // errorObj is null here when the Geocoder simply found no country, so
                            // the logged message then ends in null.
                            logError(
                                exception,
                                "initCountryCode geoCodingException: withAlternativeGeocoder is off. Error: ${errorObj?.message}"
                            )

                            App.mainHandler.post {
                                callback.onResult(
                                    null,
                                    null,
                                    Error(-1, "Google's geocoding failed and AlternativeGeocoder is off.")
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        // Catches anything thrown by the flag read or the alternative lookup and
                        // reports it as a -1 error on the main thread.
                        val exception = e

                        logError(
                            exception,
                            "initCountryCode Exception: AlternativeGeocoder failed"
                        )

                        App.mainHandler.post {
                            callback.onResult(
                                null,
                                null,
                                Error(-1, "Geocoding failed: ${exception.message}")
                            )
                        }
                    }
                }
            })
        } else {
            // A null location that differs from lastLocation is reported as a geocoding failure.
            App.mainHandler.post { notifyGeocodingFailed(callback) }
        }
    }

    private fun performGoogleGeocode(
        context: Context,
        location: Location,
        callback: ResponseCallback
    ) {
        // Without a Geocoder backend the caller gets an error and may fall back to the alternative
        // lookup.
        if (Geocoder.isPresent()) {
            // Locale.US yields English admin-area names, which is what stateToCode matches
            // against.
            val geoCoder = Geocoder(context, Locale.US)
            try {
                // API 33 added the listener form; older versions use the blocking call, which may
                // return null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geoCoder.getFromLocation(location.latitude, location.longitude, 1,
                        object : Geocoder.GeocodeListener {
                            override fun onGeocode(locations: MutableList<Address>) {
                                val countryCode =
                                    storeGeocodeResult(
                                        locations,
                                        context,
                                        location
                                    )

                                callback.onResult(null, countryCode, null)
                            }

                            override fun onError(message: String?) {
                                callback.onResult(
                                    null,
                                    null,
                                    Error(-1, message)
                                )
                            }
                        })
                } else {
                    val locations =
                        geoCoder.getFromLocation(location.latitude, location.longitude, 1)
                    val countryCode =
                        storeGeocodeResult(locations, context, location)
                    callback.onResult(null, countryCode, null)
                }
            } catch (geoCodingException: Throwable) {
                logError(geoCodingException, "Exception in performGoogleGeoCoding()")
                callback.onResult(null, null, Error(-1, geoCodingException.message))
            }
        } else {
            callback.onResult(null, null, Error(-1, "Geocoder is not present"))
        }
    }

    private fun storeGeocodeResult(
        locations: List<Address>?,
        context: Context,
        location: Location
    ): String? {
        // A null code is passed on too, so lastLocation and lastCountryCode are still updated and
        // a later call with the same location gets the cached null.
        val countryCode = getCountryCode(locations)

        saveAndUpdateLocation(
            "GeoCoder",
            context,
            location,
            countryCode,
            adminArea = getAdminAreaCode(locations)
        )

        return countryCode
    }

    private fun alternativeGeocode(context: Context, location: Location): String? {
        // A missing URL setting becomes an empty string passed to the lookup.
        val url =
            MfLobbyService.getInstance().getConfigString("withAlternativeGeocoder.url") ?: ""
        val geoData = GeoCountryLookup()
            .lookupCountryCode(location.latitude, location.longitude, url)

        if (geoData != null) {
            saveAndUpdateLocation(
                "AlternativeGeoCoder",
                context,
                location,
                geoData.countryCode,
                geoData.adminArea
            )

            return geoData.countryCode
        }

        return null
    }

    private fun saveAndUpdateLocation(
        source: String,
        context: Context,
        location: Location,
        countryCode: String?,
        adminArea: String?
    ) {
        // Null values are not written, so a stored country code survives a lookup that found none;
        // an empty admin-area string from getAdminAreaCode is written and replaces the old one.
        if (countryCode != null) {
            saveCountryCode(context, countryCode)
        }

        if (adminArea != null) {
            saveAdminArea(context, adminArea)
        }

        // The in-memory cache is updated even when countryCode is null, unlike the stored
        // preference.
        lastLocation = location
        lastCountryCode = countryCode

        MfLogger.logDebug(
            this,
            ModuleTag.GEO_LOC
        ) { "updateLocationData() $source - ${location.latitude} ${location.longitude} - $countryCode/$adminArea" }
    }

    private fun logError(e: Throwable, method: String) {
        CrashReporter.logExceptionWithMessage(e, "MfLocationUtils error: $method")
    }

    private fun notifyGeocodingFailed(callback: ResponseCallback) {
        callback.onResult(null, null, Error(-1, "Geocoding failed. location = null"))
    }

    private fun notifyCachedCountryCode(callback: ResponseCallback) {
        callback.onResult(null, lastCountryCode, null)
    }

    @JvmStatic
    fun createMessageDialog(context: Context, messageResId: Int): AlertDialog.Builder {
        val messageDialog = createAlertBuilder(context)

        // -1 means no message; the title is always the app name from createAlertBuilder.
        if (messageResId != -1) {
            messageDialog.setMessage(messageResId)
        }

        return messageDialog
    }

    private fun createAlertBuilder(context: Context): AlertDialog.Builder {
        // Dialogs built here cannot be dismissed with the back button or an outside tap.
        return AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            .setTitle(App.getApp().appName)
            .setCancelable(false)
    }

    @JvmStatic
    fun createTitledDialog(
        context: Context,
        titleValue: String?,
        messageValue: String?
    ): AlertDialog.Builder {
        val titledDialog = createAlertBuilder(context)

        // A null or empty title keeps the app name set by createAlertBuilder; a null or empty
        // message leaves the dialog without one.
        if (!titleValue.isNullOrEmpty()) {
            titledDialog.setTitle(titleValue)
        }

        if (!messageValue.isNullOrEmpty()) {
            titledDialog.setMessage(messageValue)
        }

        return titledDialog
    }

    @JvmStatic
    fun createLocationRequest(): com.google.android.gms.location.LocationRequest {
        // High-accuracy priority with a 100 ms update interval; requestLocationUpdates removes its
        // callback after the first result.
        return com.google.android.gms.location.LocationRequest.Builder(
            com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY,
            100
        )
            .build()
    }

    @JvmStatic
    fun getSavedCountryCode(context: Context): String? {
        return getPreferences(context).getString(KEY_COUNTRY_CODE, null)
    }

    private fun saveCountryCode(context: Context, countryCode: String?) {
        // Stored lowercase, so getSavedCountryCode returns values such as "us".
        getPreferences(context).edit().putString(
            KEY_COUNTRY_CODE,
            countryCode?.lowercase(Locale.ROOT)
        ).apply()
    }

    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("location_preferences", Context.MODE_PRIVATE)
    }

    private fun saveAdminArea(context: Context, state: String?) {
        // stateToCode returns uppercase, so "ON" is stored as "on" and getSavedAdminArea returns
        // the lowercase form.
        getPreferences(context).edit().putString(KEY_ADMIN_AREA, state?.lowercase(Locale.ROOT))
            .apply()
    }

    @JvmStatic
    fun getSavedAdminArea(context: Context): String? {
        return getPreferences(context).getString(KEY_ADMIN_AREA, null)
    }

    private fun stateToCode(state: String?): String {
        // Names are lowercased first, so "Ontario" gives ON. Quebec matches only with the accented
        // é, and anything not listed, including null, falls to the empty string.
        when (state?.lowercase(Locale.ROOT)) {
            "british columbia" -> return "BC"
            "alberta" -> return "AB"
            "saskatchewan" -> return "SK"
            "manitoba" -> return "MB"
            "ontario" -> return "ON"
            "qu\u00e9bec" -> return "QC"
            "new brunswick" -> return "NB"
            "nova scotia" -> return "NS"
            "prince edward island" -> return "PE"
            "newfoundland and labrador" -> return "NL"
            "yukon" -> return "YT"
            "northwest territories" -> return "NT"
            "nunavut" -> return "NU"
            "new jersey" -> return "NJ"
            "pennsylvania" -> return "PA"
            "michigan" -> return "MI"
            "colorado" -> return "CO"
        }

        return ""
    }
}
