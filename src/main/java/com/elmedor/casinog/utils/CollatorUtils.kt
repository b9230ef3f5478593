/*
 * Orders country codes by their localized country names and builds the preferred-country list from
 * the lobby service's tier-1 data for the current flavor and license region.
 */
package com.elmedor.casinog.utils

import com.elmedor.casinog.App
import com.elmedor.auth.AppConfig
import com.elmedor.auth.Flavor
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.JsonUtils.asStringOr
import com.elmedor.auth.JsonUtils.getArray
import com.elmedor.auth.JsonUtils.getObject
import com.elmedor.mf.license.BrandLicense
import java.text.Collator
import java.util.Locale

object CollatorUtils {
    fun compare(code1: String, code2: String): Int {
        // A new collator is built on each call, so a change of app locale applies from the next
        // comparison onward.
        val collator = Collator.getInstance(Locale(App.getCurrentLocaleCode()))

        // Adjust collation strength
        collator.strength = Collator.PRIMARY

        // The comparison runs on the names from AddressUtils.countryNameOf, so the order follows
        // the names and not the codes.
        val name1 = AddressUtils.countryNameOf(code1)
        val name2 = AddressUtils.countryNameOf(code2)

        // With PRIMARY strength, names that differ only in accents or letter case compare as 0.
        return collator.compare(name1, name2)
    }

    // Non-empty tier-1 entries for the current flavor and license region
    fun getPreferredLocales(): List<String> =
        getArray(getObject(MfLobbyService.getInstance().tier1Countries, Flavor.getCode().lowercase(Locale.getDefault())), if ("de" != AppConfig.regionCode) BrandLicense.getActiveLicense().name else "de")
        .map { asStringOr(it, "") }
        .filter(StringUtils::isNonEmptyString)
}
