/*
 * Holds a region's code, name and country code as read-only values. It can be built directly or
 * from a RegionDescription, whose regionCode, name and countryCode are copied. Any of the three
 * may be null, and equality and hashing cover all three. countryCode is private, so it affects
 * equality but cannot be read.
 */
package com.elmedor.casinog.models

import com.elmedor.mpsrv.RegionDescription

class Region(code: String?, name: String?, countryCode: String?) {
    constructor(description: RegionDescription) : this(description.regionCode, description.name, description.countryCode)

    val code = code
    val name = name
    private val countryCode = countryCode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Region) return false

        if (code != other.code) return false
        if (name != other.name) return false
        if (countryCode != other.countryCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Region(code=$code, name=$name, countryCode=$countryCode)"
    }
}
