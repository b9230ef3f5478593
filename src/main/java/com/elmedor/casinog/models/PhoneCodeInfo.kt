/*
 * Pairs a country code with a phone code. Sorting goes through CollatorUtils on countryCode alone
 * and never looks at phoneCode, while equals and hashCode use both fields.
 */
package com.elmedor.casinog.models

import com.elmedor.casinog.utils.CollatorUtils

class PhoneCodeInfo(val countryCode: String, val phoneCode: String) : Comparable<PhoneCodeInfo> {
    override fun compareTo(other: PhoneCodeInfo): Int {
        return CollatorUtils.compare(this.countryCode, other.countryCode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneCodeInfo) return false

        if (countryCode != other.countryCode) return false
        if (phoneCode != other.phoneCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = countryCode.hashCode()
        result = 31 * result + phoneCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneCodeInfo(countryCode=$countryCode, phoneCode=$phoneCode)"
    }
}
