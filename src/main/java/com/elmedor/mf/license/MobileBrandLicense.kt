package com.elmedor.mf.license

import com.elmedor.auth.Currency
import com.elmedor.mpsrv.PYRLicense
import com.elmedor.mpsrv.PYRTimeZone

/**
 * A US state license: dollars, and province codes "us" + state, one state per cluster.
 */
abstract class MobileBrandLicense(
    licenseId: String,
    license: PYRLicense,
    timeZone: PYRTimeZone,
    ageOfMajority: Int
) : BrandLicense(licenseId, license, Currency.USD, timeZone, ageOfMajority) {

    override val isUsStateLicense: Boolean
        get() = true

    /** The country of every state license: "US" (the name, "uspa", is the state's license). */
    override val upperName: String
        get() = "US"

    override fun provinceCodePrefix(): String = "us"

    override fun clusterProvinceCodes(): Set<String> = setOf(name)
}
