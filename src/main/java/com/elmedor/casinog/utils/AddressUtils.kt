/*
 * Builds display text for countries and addresses and maps free-text city and province names to
 * app models. provincesFor builds Province entries from Translation regions with the license's
 * code prefix, optionally narrowed by cluster, and hasProvince, resolveStateName and the
 * findProvince methods all read from it. The find methods pass names through config correction
 * maps and normalizeCityName, and report misses to CrashReporter rather than throwing.
 */
package com.elmedor.casinog.utils

import android.text.Spannable
import android.text.SpannableStringBuilder

import com.elmedor.casinog.App
import com.elmedor.casinog.models.City
import com.elmedor.casinog.models.Province
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.depositflow.LocationManager
import com.elmedor.mpsrv.Translation
import com.elmedor.mpsrv.UserInfo

import java.util.Locale

object AddressUtils {

    /**
     * Set after the first failure to apply the emoji typeface and never cleared, so later flags
     * from flagWithName use the default font.
     */
    private var emojiUnsupported = false

    /**
     * A null province gives false, since the list holds only built Province objects.
     */
    @JvmStatic
    fun hasProvince(countryCode: String, province: Province?): Boolean {
        return provincesFor(countryCode).contains(province)
    }

    /**
     * For a code that is not two characters the flag is empty, so only the country name is
     * returned, with no leading space.
     */
    @JvmStatic
    fun flagWithName(countryCode: String): Spannable {
        var result = SpannableStringBuilder(StringUtils.countryCodeToFlagEmoji(countryCode))

        // Render the flag with the emoji typeface; stop trying after the first failure
        try {
            if (!emojiUnsupported && result.isNotEmpty()) {
                val emoji = CustomTypefaceSpan("", StringUtils.getEmojiTypeface())
                result.setSpan(emoji, 0, result.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (exc: Exception) {
            emojiUnsupported = true
        }

        if (result.isNotEmpty()) {
            result = result.append(" ")
        }
        result = result.append(countryNameOf(countryCode))
        return result
    }

    /**
     * Each code is the license prefix plus the lowercased region code, e.g. P + "on" for region
     * "ON"; the cluster filters match against these full codes.
     */
    @JvmStatic
    fun provincesFor(
            countryCode: String = MfRAMService.getInstance().getCountryCodeOrDefault(),
            regionFilter: RegionFilter = RegionFilter.ALL
    ): List<Province> {
        val countryPrefix = BrandLicense.getActiveLicense().provinceCodePrefix()
        val provinces = Translation.regions(countryCode).map {
            Province(countryPrefix + it.regionCode.lowercase(), it.name)
        }

        return when (regionFilter) {
            RegionFilter.ALL -> provinces
            RegionFilter.CURRENT_CLUSTER -> provinces.filter {
                BrandLicense.getActiveLicense().clusterProvinceCodes().contains(it.code)
            }

            RegionFilter.ALL_CLUSTERS -> provinces.filter {
                BrandLicense.lookup.allClusters().flatten().toSet().contains(it.code)
            }
        }
    }

    /**
     * For street "1 Main", city "Springfield", state S and zip "12345" this gives "1 Main",
     * "Springfield, S, 12345" and the flag with country name on three lines. trim drops the
     * leading break left by an empty street, and %s keeps only the text of the flag Spannable.
     */
    @JvmStatic
    fun formatAddress(userInfo: UserInfo): String = String.format(
            "%s%n%s",
            StringUtils.joinNonEmpty(
                    StringUtils.nullToEmpty(userInfo.getStreet()) +
                            (if (StringUtils.nullToEmpty(userInfo.getCity()).isNotBlank())
                                String.format("%n%s", StringUtils.nullToEmpty(userInfo.getCity()))
                            else ""),
                    StringUtils.joinNonEmpty(resolveStateName(userInfo), StringUtils.nullToEmpty(userInfo.getZipCode()))),
            flagWithName(userInfo.getCountryCode())
    ).trim()

    /**
     * Compares the state code, ignoring case, with each province code minus the license prefix;
     * with no match the raw state code is returned.
     */
    private fun resolveStateName(userInfo: UserInfo): String {
        return provincesFor(userInfo.getCountryCode()).firstOrNull { province ->
            userInfo.getStateCode().equals(province.code.removePrefix(BrandLicense.getActiveLicense().provinceCodePrefix()), true)
        }?.name ?: userInfo.getStateCode()
    }

    fun flagSpan(text: String): Spannable {
        var result = SpannableStringBuilder(text)
        try {
            // Starts at 0x1F1E6, the code point that 'A' maps to in countryCodeToFlagEmoji, and
            // covers 26 values, A to Z.
            val flagMask = 127462..127487
            val emoji = CustomTypefaceSpan("", StringUtils.getEmojiTypeface())
            for (i in text.toCharArray().indices) {
                if (Character.codePointAt(text, i) in flagMask) {
                    val flagMaskCharCount = 4
                    // Four UTF-16 chars are the two surrogate pairs of one flag; only the first
                    // flag found is spanned.
                    result.setSpan(emoji, i, i + flagMaskCharCount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    break
                }
            }
        } catch (e: Exception) {
            // ignore
        }
        return result
    }

    @JvmStatic
    fun countryNameOf(countryCode: String): String {
        // The name is shown in the app's language, e.g. French names when the locale code starts
        // with "fr".
        val locale = Locale(App.getCurrentLocaleCode().take(2), countryCode)
        return locale.getDisplayCountry(locale)
    }

    fun findCity(aiCityName: String): City? {
        // A correction map entry, matched on the exact raw name, replaces it before normalizing.
        val cityName = normalizeCityName(R2dScreenConfig.getAddressLookupIncorrectCityMap()[aiCityName] ?: aiCityName)
        val countryCode = MfRAMService.getInstance().getCountryCodeOrDefault()
        val provinceCode = MfRAMService.getInstance().getSelectedProvince()?.code

        val city = LocationManager.getCities(
            countryCode,
            provinceCode).firstOrNull {
                cityName.equals(normalizeCityName(StringUtils.nullToEmpty(it.name)), true)
            }

        // A miss is reported without throwing, and the caller gets null.
        if (city == null) {
            val exception = Throwable("R2D - MAW city name: '$aiCityName' not matched against our cities list for province code: '$provinceCode'")
            CrashReporter.logException(exception)
        }

        return city
    }
    
    fun normalizeCityName(cityName: String): String {
        // With the flag on, "Saint-Jérôme" becomes "SaintJerome"; province names go through the
        // same rule.
        return if (R2dScreenConfig.isAddressLookupResultsNormalize()) {
            StringUtils.removeNonAlphanumeric(StringUtils.removeAccents(cityName))
        } else {
            cityName
        }
    }

    fun findProvinceByName(aiProvinceName: String): Province? {
        val provinceName = normalizeCityName(R2dScreenConfig.getAddressLookupIncorrectProvincesMap()[aiProvinceName] ?: aiProvinceName)

        val province = provincesFor().firstOrNull {
            provinceName.equals(it.name.let { normalizeCityName(it) }, true)
        }

        if (province == null) {
            val exception = Throwable("R2D - MAW province code for: '$aiProvinceName' not matched against our provinces list")
            CrashReporter.logException(exception)
        }

        return province
    }

    fun findProvinceByCode(code: String): Province? {
        // Exact, case-sensitive match on the full prefixed code, so "ON" does not match P + "on".
        return provincesFor().firstOrNull {
            it.code == code
        }
    }

    enum class RegionFilter {
        ALL,
        CURRENT_CLUSTER,
        ALL_CLUSTERS
    }
}
