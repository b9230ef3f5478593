/*
 * Defines the single Spain license, with code "es", EUR, CET and a final constructor argument of
 * 8. Its flag overrides return true for session reminder, reality check, player protection,
 * account lock, self-exclusion and regulation, and false for optional verification. joinWithNbsp
 * places the message before the principle.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class SpainLicense extends BrandLicense {
    private static final boolean verificationOptional = false;
    @NotNull
    public static final SpainLicense INSTANCE = new SpainLicense();
    private static final boolean sessionReminderRequired = true;
    private static final boolean realityCheckRequired = true;
    private static final boolean accountLockRequired = true;
    private static final boolean selfExclusionRequired = true;
    private static final boolean regulated = true;
    private static final boolean playerProtectionRequired = true;

    private SpainLicense() {
        super("es", PYRLicense.PYRL_ES, Currency.EUR, PYRTimeZone.PYRTZ_CET, 8);
    }

    @Override // com.elmedor.mf.license.BrandLicense
    @NotNull
    public String joinWithNbsp(@NotNull String principle, @NotNull String message) {
        return principle.length() == 0 || message.length() == 0 ? message + principle : message + "\u00a0" + principle;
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
    public boolean requiresPlayerProtection() {
        return playerProtectionRequired;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresAccountLock() {
        return accountLockRequired;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresSelfExclusion() {
        return selfExclusionRequired;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean isVerificationOptional() {
        return verificationOptional;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean isRegulated() {
        return regulated;
    }
}
