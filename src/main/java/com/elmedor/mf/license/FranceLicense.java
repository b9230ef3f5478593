/*
 * Defines the single France license, with code "fr", EUR, CET and a final constructor argument of
 * 6; online gaming is reported as not blocked.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.auth.Flavor;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class FranceLicense extends BrandLicense {
    private static final boolean onlineGamingBlocked = false;
    @NotNull
    public static final FranceLicense INSTANCE = new FranceLicense();
    private static final boolean reserved = true;
    /**
     * Computed once from Flavor when the class initializes, so regulated is true only for beta or
     * sports builds and stays fixed afterwards.
     */
    private static final boolean regulated = Flavor.isBetaBuild() || Flavor.isSportsBuild();

    private FranceLicense() {
        super("fr", PYRLicense.PYRL_FR, Currency.EUR, PYRTimeZone.PYRTZ_CET, 6);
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
