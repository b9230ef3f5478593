/*
 * Resolves phone numbers to country entries using libphonenumber. Building codeList lazily from
 * the ISO country list also initializes phoneUtil. The public methods parse raw digits, pick a
 * country for a parsed number and build short lists of suggested codes.
 */
package com.elmedor.mf.depositflow

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.elmedor.casinog.models.PhoneCodeInfo
import com.elmedor.casinog.utils.CollatorUtils
import com.elmedor.casinog.utils.StringUtils
import java.util.Locale

object PhoneCodes {

    private val phoneUtil: PhoneNumberUtil by lazy(PhoneUtilLoader)

    private val codeList: List<PhoneCodeInfo> by lazy(IsoPhoneCodesLoader)

    fun findPhoneCode(number: Phonenumber.PhoneNumber): PhoneCodeInfo? {
        // Filter by phone code first
        val phoneCode = codeList.filter { it.phoneCode == "+${number.countryCode}" }
        // Then find the specific country
        val validateFor = phoneCode.firstOrNull {
            phoneUtil.isValidNumberForRegion(number, it.countryCode)
        }
        return validateFor
    }

    fun parseNumber(s: String): Phonenumber.PhoneNumber? {
        return try {
            // The added "+" with an empty region means the digits must start with the country
            // code, so "39..." parses with country code 39; a parse failure returns null.
            val phoneNumber = PhoneNumberUtil.getInstance().parse("+$s", "")
            phoneNumber
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Merges preferred locales with the current user phone code
     */
    fun getPhoneCodeList(current: PhoneCodeInfo?): List<PhoneCodeInfo> {
        return CollatorUtils.getPreferredLocales()
            .mapNotNull { locale ->
                findByRegion(locale)
            }.toMutableList().apply {
                // The current code is appended last, and only if no preferred locale already
                // produced it.
                if (current != null && !contains(current)) {
                    add(current)
                }
            }.toList()
    }

    fun extractDigits(s: String?): String? {
        val regex = "\\d+".toRegex()
        // Returns only the first run of digits, so "+39 333" gives "39"; null input or input with
        // no digits gives null.
        return regex.find(StringUtils.nullToEmpty(s))?.groupValues?.first()
    }

    fun findByRegion(s: String): PhoneCodeInfo? {
        return codeList.find { it.countryCode == s }
    }

    private object PhoneUtilLoader: () -> PhoneNumberUtil {
        override fun invoke(): PhoneNumberUtil = PhoneNumberUtil.getInstance()
    }

    private object IsoPhoneCodesLoader: () -> List<PhoneCodeInfo> {
        override fun invoke(): List<PhoneCodeInfo> {
            val codeList = Locale.getISOCountries()
                .map { code -> PhoneCodeInfo(code, "+${phoneUtil.getCountryCodeForRegion(code)}") }
            // libphonenumber returns 0 for regions it does not support, so those entries are
            // dropped.
            return codeList.filter { it.phoneCode != "+0" }
        }
    }

    fun getAllPhoneCodes() = codeList.toList()
}
