/*
 * Defines the single Belgium license, with code "be", EUR, CET and a final constructor argument of
 * 15; its one override reports online gaming as not blocked.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class BelgiumLicense extends BrandLicense {
    private static final boolean onlineGamingBlocked = false;
    @NotNull
    public static final BelgiumLicense INSTANCE = new BelgiumLicense();

    private BelgiumLicense() {
        super("be", PYRLicense.PYRL_BE, Currency.EUR, PYRTimeZone.PYRTZ_CET, 15);
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean isOnlineGamingBlocked() {
        return onlineGamingBlocked;
    }
}
