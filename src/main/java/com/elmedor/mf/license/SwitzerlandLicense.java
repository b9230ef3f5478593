/*
 * Defines the single Switzerland license, with code "ch", USD, CET and a final constructor
 * argument of 24. Its overrides return true for consent and regulation, and false for age
 * verification, limited features and online gaming being blocked.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class SwitzerlandLicense extends BrandLicense {
    private static final boolean onlineGamingBlocked = false;
    private static final boolean ageVerificationRequired = false;
    private static final boolean limitedFeatures = false;
    @NotNull
    public static final SwitzerlandLicense INSTANCE = new SwitzerlandLicense();
    private static final boolean regulated = true;
    private static final boolean consentRequired = true;

    /**
     * The constructor is private, so INSTANCE is the only object this class creates.
     */
    private SwitzerlandLicense() {
        super("ch", PYRLicense.PYRL_CH, Currency.USD, PYRTimeZone.PYRTZ_CET, 24);
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresAgeVerification() {
        return ageVerificationRequired;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresConsent() {
        return consentRequired;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean hasLimitedFeatures() {
        return limitedFeatures;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean isOnlineGamingBlocked() {
        return onlineGamingBlocked;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean isRegulated() {
        return regulated;
    }
}
