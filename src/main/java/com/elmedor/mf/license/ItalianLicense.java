/*
 * Singleton for the "it" license, built with PYRL_IT, EUR and CET. It turns on the
 * restricted-market, limit-reminder, national-rules and shared-liquidity checks by returning
 * constant true. Every other behaviour comes from BrandLicense.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class ItalianLicense extends com.elmedor.mf.license.BrandLicense {
    @NotNull
    public static final ItalianLicense instance = new ItalianLicense();

    /**
     * Compile-time constants, so each override below returns the same value on every call.
     */
    private static final boolean isRestrictedMarket = true;

    private static final boolean hasLimitReminders = true;

    private static final boolean usesNationalRules = true;

    private static final boolean isSharedLiquidity = true;

    private ItalianLicense() {
        super("it", PYRLicense.PYRL_IT, Currency.EUR, PYRTimeZone.PYRTZ_CET, 9);
    }

    @Override
    public boolean isRestrictedMarket() {
        return isRestrictedMarket;
    }

    @Override
    public boolean hasLimitReminders() {
        return hasLimitReminders;
    }

    @Override
    public boolean usesNationalRules() {
        return usesNationalRules;
    }

    @Override
    public boolean isSharedLiquidity() {
        return isSharedLiquidity;
    }
}
