/*
 * Checks updater URLs for validity, detects whether this build's version code differs from the one
 * last stored in preferences, and chooses which list of updater URLs to use.
 */
package com.elmedor.casinog.utils

import android.content.Context
import android.webkit.URLUtil
import com.elmedor.auth.AppConfig
import com.elmedor.auth.MfLogger
import com.elmedor.auth.Preferences
import uspa.elmedor.casino.R

object UpdateUrlHelper {

    private const val PREF_VERSION_CODE = "mfprefs_app_version_code"

    @JvmStatic
    fun areAllUrlsValid(urls: List<String>): Boolean {
        // An empty list counts as valid, and the first invalid entry returns false.
        for (url in urls) {
            if (!URLUtil.isValidUrl(url)) {
                return false
            }
        }

        return true
    }

    @JvmStatic
    fun hasVersionChanged(): Boolean {
        val pref = Preferences.getInstance()
        // Version code of this build
        val builtVer = 65723
        val lastVer = pref.getInt(PREF_VERSION_CODE)
        // A stored 0 is treated as no earlier version, so that case returns false. The built code
        // is always written back, so a second call in the same build returns false.
        val result = lastVer != 0 && builtVer != lastVer
        pref.setInt(PREF_VERSION_CODE, builtVer)

        return result
    }

    /** The updater's addresses; the system property updater.url points them elsewhere. */
    @JvmStatic
    fun getUpdateUrls(context: Context): ArrayList<String> {
        // When the property is set, its single URL is returned and both the staging check and the
        // resources are skipped.
        System.getProperty("updater.url")?.let { return arrayListOf(it) }
        val resources = context.resources
        var addresses: Array<String>

        // Staging builds use the test list instead of the release list.
        if (AppConfig.isStagingEnabled()) {
            addresses = resources.getStringArray(R.array.test_version_update_urls)
            MfLogger.logInfo(UpdateUrlHelper) { "Test Version Urls: " + addresses.contentToString() }
        } else {
            addresses = resources.getStringArray(R.array.update_urls)
        }

        return ArrayList(listOf(*addresses))
    }

    @JvmStatic
    fun init(context: Context) {
    }
}
