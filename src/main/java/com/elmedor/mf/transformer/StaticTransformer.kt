/*
 * Resolves "static" placeholders. The brand:, license: and country: keys take a |-separated list
 * and yield "true" when the flavor code, active license name or selected country ISO code is in
 * it. Exact keys map to license flags, build and environment values, or the locale. Each result is
 * converted to String, and unknown keys are echoed.
 */
package com.elmedor.mf.transformer

import com.elmedor.auth.Flavor
import com.elmedor.auth.MfAppConfig
import com.elmedor.auth.MfRAMService
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mpbba.impl.PlatformApplicationImpl
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.PYREnvironment
import java.util.Locale

class StaticTransformer : LobbyTransformer {

    override fun getKey(): String = "static"

    override fun transform(placeholder: String): String {
        return when {
            // The list is upper-cased before an exact match, so "brand:ab|cd" tests "AB" and "CD"
            // against Flavor.getCode().
            placeholder.startsWith("brand:") -> {
                stripPrefix(placeholder)
                        .uppercase(Locale.ROOT)
                        .split("|")
                        .contains(Flavor.getCode())
            }

            placeholder.startsWith("license:") -> {
                // The replace runs on the whole key and is case-sensitive. "license:USA" becomes
                // three entries, usnj, uspa and usmi, while "license:usa" stays the single entry
                // "usa".
                stripPrefix(placeholder.replace(SUB_LICENSE_USA, "USNJ|USPA|USMI"))
                        .lowercase(Locale.ROOT)
                        .split("|")
                        .contains(BrandLicense.getActiveLicense().name)
            }

            placeholder.startsWith("country:") -> {
                stripPrefix(placeholder)
                        .uppercase(Locale.ROOT)
                        .split("|")
                        .contains(MfRAMService.getInstance().selectedCountry.isoCode)
            }

            placeholder == "withPoker" -> {
                MfRAMService.getInstance().isPokerLicense
            }

            placeholder == "withCasino" -> {
                MfRAMService.getInstance().isCasinoLicense
            }

            placeholder == "withSports" -> {
                MfRAMService.getInstance().isSportsLicense
            }

            placeholder == "isPROD" -> {
                MfRAMService.getInstance().isProduction()
            }

            placeholder == "avatar_service" -> {
                environmentFileName()
            }

            placeholder == "locale" -> {
                Configuration.getLocaleCode()
            }

            placeholder == "isInternalBuild" -> {
                PlatformApplicationImpl.isInternalBuild()
            }

            placeholder == "cdn_env" -> {
                MfRAMService.getInstance().environmentName
            }

            else -> placeholder
        }.toString()
    }

    override fun staticTransformer() = true

    private fun environmentFileName(): String {
        val environment = MfAppConfig.environment
        if (environment == PYREnvironment.PYRE_PR) {
            return BrandLicense.getActiveLicense().getResourceHost()
        }

        // Every environment except PYRE_PR builds the host from its enum name with the first five
        // characters removed. A name shorter than five characters would throw.
        val envName = environment.name.substring(5)

        return "res.$envName.pyr"
    }

    private fun stripPrefix(str: String): String {
        val indexOfColon = str.indexOf(":")
        return str.substring(indexOfColon + 1)
    }

    companion object {
        private const val SUB_LICENSE_USA = "USA"
    }
}
