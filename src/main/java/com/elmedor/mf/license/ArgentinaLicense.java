/*
 * Defines the single Argentina license on BrandLicense, with code "arba", USD, the ART time zone
 * and a final constructor argument of 23. It overrides only two values: the upper name, "AR", and
 * hasCustomPolicy, which returns false.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class ArgentinaLicense extends BrandLicense {
    private static final boolean customPolicyRequired = false;
    @NotNull
    public static final ArgentinaLicense INSTANCE = new ArgentinaLicense();
    @NotNull
    private static final String upperName = "AR";

    private ArgentinaLicense() {
        super("arba", PYRLicense.PYRL_ARBA, Currency.USD, PYRTimeZone.PYRTZ_ART, 23);
    }

    @Override // com.elmedor.mf.license.BrandLicense
    @NotNull
    public String getUpperName() {
        return upperName;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean hasCustomPolicy() {
        return customPolicyRequired;
    }
}
