/*
 * Singleton for the "ro" license, constructed with USD and the EET zone. It returns true for
 * restricted market, limit reminders, tax notice, tax-id requirement and responsible gaming. It
 * also replaces the exclusion-change key with a fixed value.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class RomaniaLicense extends com.elmedor.mf.license.BrandLicense {
    @NotNull
    public static final RomaniaLicense instance = new RomaniaLicense();

    private static final boolean isRestrictedMarket = true;

    private static final boolean hasLimitReminders = true;

    private static final boolean showsTaxNotice = true;

    private static final boolean requiresTaxId = true;

    private static final boolean showsResponsibleGaming = true;

    private RomaniaLicense() {
        super("ro", PYRLicense.PYRL_RO, Currency.USD, PYRTimeZone.PYRTZ_EET, 13);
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
    public boolean showsTaxNotice() {
        return showsTaxNotice;
    }

    @Override
    public boolean requiresTaxId() {
        return requiresTaxId;
    }

    @NotNull
    @Override
    public String changeExclusionKey() {
        // A fixed "_ro" string replaces whatever key BrandLicense produces, for every caller.
        return "_ro";
    }

    @Override
    public boolean showsResponsibleGaming() {
        return showsResponsibleGaming;
    }
}
