/*
 * Holds fixed build settings in a companion object that Java reads statically through the
 * @JvmField and @JvmStatic members. Most values are constants or getters with fixed results.
 * environment is the only value that could come from stored preferences, and only when isTestBuild
 * is true, which it is not here. isPrEnvironment and isPlayStoreRelease are derived from
 * environment and tagArray, and the is…Enabled functions return the flag properties.
 */
package com.elmedor.auth

import com.elmedor.casinog.StringArrays
import com.elmedor.mpsrv.PYRDownloadSource

open class AppConfig {
    companion object {
        val storeName: String = "playStore"
        @JvmField
        val brand: String = if ("uspa".lowercase() == "eu") "com" else "uspa".lowercase()
        @JvmField
        val noneLabel: String = "NONE".lowercase()
        @JvmField
        val regionCode: String = "USPA".lowercase()
        val isDebugBuild: Boolean = false
        val isTestBuild: Boolean = false
        val suffix: String = ""

        @JvmStatic
        val downloadSource: PYRDownloadSource
            get() {
                return PYRDownloadSource.PYRD_GooglePlay
            }

        val isEnabled: Boolean
            get() {
                return true
            }

        val isBeta: Boolean
            get() {
                return false
            }

        val isExperimental: Boolean
            get() {
                return false
            }

        val environment: String
            get() {
                // Defaults to "PR", and an empty stored preference keeps that default, so
                // environment is never empty.
                var value = "PR"
                if (isTestBuild) {
                    val stringValue = Preferences.getInstance().getStringValue(
                        "mfprefs_environment"
                    )
                    if (!stringValue.isEmpty()) {
                        value = stringValue
                    }
                }
                return value
            }

        val isPlayStoreRelease: Boolean
            get() {
                // isBeta and isExperimental are both false, so this is false whatever environment
                // or tagArray hold.
                return isPrEnvironment && (this.isBeta || this.isExperimental) && tagArray.isEmpty()
            }

        val isPrEnvironment: Boolean
            get() {
                // True when environment equals "PR" in any letter case, or when tagArray has
                // entries. With the default environment it is true.
                return ("PR".equals(environment, ignoreCase = true)) || tagArray.isNotEmpty()
            }

        val isStaging: Boolean
            get() {
                return false
            }

        private val tagArray: Array<String>
            get() {
                // Falls back to an empty array when StringArrays.EMPTY_STRINGS is null, so callers
                // can use isEmpty and isNotEmpty without a null check.
                return StringArrays.EMPTY_STRINGS ?: emptyArray()
            }

        fun hasTags(): Boolean {
            return tagArray.isNotEmpty()
        }

        @JvmStatic
        fun getEnvironmentName(): String {
            return environment
        }

        /** Store builds update through the store page. */
        val isStoreUpdateEnabled: Boolean
            get() {
                // downloadSource always returns PYRD_GooglePlay, so this is true.
                return downloadSource == PYRDownloadSource.PYRD_GooglePlay
            }

        /** Extra HTTP headers for the sports container, as a JSON object; none in this build. */
        @JvmStatic
        fun getHeadersJson(): String {
            return ""
        }

        /** The host of the app's own links. */
        @JvmStatic
        fun getAppHost(): String {
            return Flavor.getDomain()
        }

        /** Whether the app checks the update payload (at start and when the lobby refreshes). */
        @JvmStatic
        fun isUpdateCheckEnabled(): Boolean {
            return isEnabled
        }

        @JvmStatic
        fun isDebugEnabled(): Boolean {
            return isDebugBuild
        }

        @JvmStatic
        fun isStagingEnabled(): Boolean {
            // Returns isEnabled, so true in this build.
            return isEnabled
        }

        @JvmStatic
        fun isTestEnabled(): Boolean {
            // Returns isBeta, so false in this build.
            return isBeta
        }

        @JvmStatic
        fun isExperimentalEnabled(): Boolean {
            // Returns isStaging, so false in this build.
            return isStaging
        }
    }
}
