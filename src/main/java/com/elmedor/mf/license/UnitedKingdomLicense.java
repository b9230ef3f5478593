/*
 * Singleton for the "uk" license with GBP and WET, reporting "GB" as its upper name. It disables
 * promotions and enables limit reminders, age checks and responsible gaming. Whether the new age
 * flow is used is asked of MfRAMService on each call.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.auth.MfRAMService;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class UnitedKingdomLicense extends com.elmedor.mf.license.BrandLicense {
    @NotNull
    public static final UnitedKingdomLicense instance = new UnitedKingdomLicense();

    private static final boolean allowsPromotions = false;

    private static final boolean hasLimitReminders = true;

    private static final boolean requiresAgeCheck = true;

    private static final boolean showsResponsibleGaming = true;

    private UnitedKingdomLicense() {
        super("uk", PYRLicense.PYRL_UK, Currency.GBP, PYRTimeZone.PYRTZ_WET, 10);
    }

    @Override
    public boolean allowsPromotions() {
        return allowsPromotions;
    }

    @NotNull
    @Override
    public String getUpperName() {
        return "GB";
    }

    @Override
    public boolean hasLimitReminders() {
        return hasLimitReminders;
    }

    @Override
    public boolean requiresAgeCheck() {
        return requiresAgeCheck;
    }

    @Override
    public boolean showsResponsibleGaming() {
        return showsResponsibleGaming;
    }

    @Override
    public boolean usesNewAgeFlow() {
        // Not cached like the constant flags: true unless MfRAMService reports the new UK age flow
        // as disabled at the time of the call.
        return !MfRAMService.isNewUkAgeFlowDisabled();
    }
}
