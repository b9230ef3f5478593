/*
 * Singleton for the "pt" license with EUR and the WET zone; it differs from BrandLicense only by
 * returning true for shared liquidity and for showing responsible gaming.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class PortugalLicense extends com.elmedor.mf.license.BrandLicense {
    @NotNull
    public static final PortugalLicense instance = new PortugalLicense();

    private static final boolean isSharedLiquidity = true;

    private static final boolean showsResponsibleGaming = true;

    private PortugalLicense() {
        super("pt", PYRLicense.PYRL_PT, Currency.EUR, PYRTimeZone.PYRTZ_WET, 12);
    }

    @Override
    public boolean isSharedLiquidity() {
        return isSharedLiquidity;
    }

    @Override
    public boolean showsResponsibleGaming() {
        return showsResponsibleGaming;
    }
}
