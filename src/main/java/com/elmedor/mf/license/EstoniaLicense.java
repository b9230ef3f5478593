/*
 * Defines the single Estonia license, with code "ee", EUR, EET and a final constructor argument of
 * 16; it requires a declaration and reports online gaming as not blocked.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class EstoniaLicense extends BrandLicense {
    private static final boolean onlineGamingBlocked = false;
    @NotNull
    public static final EstoniaLicense INSTANCE = new EstoniaLicense();
    private static final boolean declarationRequired = true;

    private EstoniaLicense() {
        super("ee", PYRLicense.PYRL_EE, Currency.EUR, PYRTimeZone.PYRTZ_EET, 16);
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresDeclaration() {
        return declarationRequired;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean isOnlineGamingBlocked() {
        return onlineGamingBlocked;
    }
}
