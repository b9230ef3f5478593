/*
 * Defines the single Denmark license, with code "dk", DKK, CET and a final constructor argument of
 * 11. Its overrides return constants: session reminder, reality check, loss limit, time limit and
 * regulation are true, while bet limit is false.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class DenmarkLicense extends BrandLicense {
    private static final boolean betLimitRequired = false;
    @NotNull
    public static final DenmarkLicense INSTANCE = new DenmarkLicense();
    private static final boolean sessionReminderRequired = true;
    private static final boolean realityCheckRequired = true;
    private static final boolean reserved = true;
    private static final boolean lossLimitRequired = true;
    private static final boolean regulated = true;
    private static final boolean timeLimitRequired = true;

    /**
     * The constructor is private, so INSTANCE is the only object this class creates.
     */
    private DenmarkLicense() {
        super("dk", PYRLicense.PYRL_DK, Currency.DKK, PYRTimeZone.PYRTZ_CET, 11);
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresSessionReminder() {
        return sessionReminderRequired;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresRealityCheck() {
        return realityCheckRequired;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresLossLimit() {
        return lossLimitRequired;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresTimeLimit() {
        return timeLimitRequired;
    }

    /**
     * Returns false even though the loss and time limit checks return true.
     */
    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresBetLimit() {
        return betLimitRequired;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean isRegulated() {
        return regulated;
    }
}
