/*
 * Produces the app's displayed build version from a fixed code version, the region or license
 * code, and the environment name.
 */
package com.elmedor.casinog.utils

import androidx.annotation.VisibleForTesting

import com.elmedor.auth.AppConfig
import com.elmedor.mf.license.BrandLicense

/**
 * Builds the version string.
 *
 * Format:
 * v <version>-<license>:<mode>
 */
object VersionInfo {
    private const val CODE_VERSION = "3.67.20"

    @JvmStatic
    fun getVersionString(): String {
        val versionName = CODE_VERSION
        // Region "de" overrides the license code; formatVersion("3.67.20", "XY", "Prod") gives "v
        // 3.67.20-xy:prod".
        val mode = if (AppConfig.regionCode == "de") "de"
        else BrandLicense.getActiveLicense().licenseCode()
        val modeName = AppConfig.getEnvironmentName()

        return formatVersion(versionName, mode, modeName).lowercase()
    }

    @VisibleForTesting
    fun formatVersion(versionName: String, mode: String, modeName: String) =
        String.format("v %s-%s:%s", versionName, mode, modeName).lowercase()
}
