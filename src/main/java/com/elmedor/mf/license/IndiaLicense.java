/*
 * Defines the single India license, with code "in", INR, IST and a final constructor argument of
 * 0. Its overrides report that age verification is not required and that online gaming is not
 * blocked.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class IndiaLicense extends BrandLicense {
    private static final boolean onlineGamingBlocked = false;
    private static final boolean ageVerificationRequired = false;
    @NotNull
    public static final IndiaLicense INSTANCE = new IndiaLicense();

    private IndiaLicense() {
        super("in", PYRLicense.PYRL_IN, Currency.INR, PYRTimeZone.PYRTZ_IST, 0);
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresAgeVerification() {
        return ageVerificationRequired;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean isOnlineGamingBlocked() {
        return onlineGamingBlocked;
    }
}
