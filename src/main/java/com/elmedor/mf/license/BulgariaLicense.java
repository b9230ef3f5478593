/*
 * Defines the single Bulgaria license, with code "bg", EUR, EET and a final constructor argument
 * of 14; its one override makes requiresDepositLimit return true.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class BulgariaLicense extends BrandLicense {
    @NotNull
    public static final BulgariaLicense INSTANCE = new BulgariaLicense();
    private static final boolean depositLimitRequired = true;

    private BulgariaLicense() {
        super("bg", PYRLicense.PYRL_BG, Currency.EUR, PYRTimeZone.PYRTZ_EET, 14);
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresDepositLimit() {
        return depositLimitRequired;
    }
}
