/*
 * Defines the single Greece license, with code "gr", USD, EET and a final constructor argument of
 * 24; its one override reports the license as regulated.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class GreeceLicense extends BrandLicense {
    @NotNull
    public static final GreeceLicense INSTANCE = new GreeceLicense();
    private static final boolean regulated = true;

    private GreeceLicense() {
        super("gr", PYRLicense.PYRL_GR, Currency.USD, PYRTimeZone.PYRTZ_EET, 24);
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean isRegulated() {
        return regulated;
    }
}
