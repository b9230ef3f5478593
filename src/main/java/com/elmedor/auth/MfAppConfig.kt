/*
 * Resolves the build's environment name into a PYREnvironment once, when the object initializes,
 * and answers environment and analytics questions from it. An unknown name falls back to PYRE_PR
 * after a developer warning.
 */
package com.elmedor.auth

import com.elmedor.mf.license.BrandLicense
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.mpsrv.PYREnvironment
import java.util.Locale

object MfAppConfig : AppConfig() {

    @JvmField
    val environment: PYREnvironment = environmentFromName(AppConfig.getEnvironmentName())

    @JvmStatic
    fun environmentFromName(environmentName: String): PYREnvironment {
        // The name is upper-cased and prefixed, so "qa_116" matches PYRE_QA_116.
        return PYREnvironment.values().find {
            it.name == "PYRE_${environmentName.uppercase(Locale.ROOT)}"
        } ?: PYREnvironment.PYRE_PR.also {
                DialogUtils.showDeveloperWarning(
                    "Invalid environment",
                    "MfAppConfig",
                    environmentName + " is not valid environment"
                )
        }
    }

    @JvmStatic
    fun getEnvironmentName(): String {
        // This reverses the mapping, so PYRE_QA_116 gives "qa_116". After a fallback it returns
        // "pr" rather than the name that was requested.
        return environment.name.removePrefix("PYRE_").lowercase()
    }

    @JvmStatic
    fun isNonProduction(): Boolean {
        return isStagingEnabled() || isExperimentalEnabled()
    }

    @JvmStatic
    fun isQaEnvironment(): Boolean {
        return when (environment) {
            PYREnvironment.PYRE_QA_116,
            PYREnvironment.PYRE_QA_116_EXT,
            PYREnvironment.PYRE_QA_RELEASE,
            PYREnvironment.PYRE_QA_RELEASE_EXT -> true

            else -> false
        }
    }

    @JvmStatic
    fun isAnalyticsEnabled(): Boolean {
        // Analytics are off in experimental builds whatever the license allows.
        return !isExperimentalEnabled() && BrandLicense.getActiveLicense().isAnalyticsAllowed()
    }
}
