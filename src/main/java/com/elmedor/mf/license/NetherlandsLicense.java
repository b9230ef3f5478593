/*
 * Singleton for the "nl" license with EUR and CET. It turns on the panic button, login limits,
 * responsible gaming and session summary, and turns quick deposit off. It also prefixes the
 * session time with a translated label.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.auth.TextResources;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class NetherlandsLicense extends com.elmedor.mf.license.BrandLicense {
    @NotNull
    public static final NetherlandsLicense instance = new NetherlandsLicense();

    private static final boolean allowsQuickDeposit = false;

    private static final boolean hasPanicButton = true;

    private static final boolean hasLoginLimits = true;

    private static final boolean showsResponsibleGaming = true;

    private static final boolean showsSessionSummary = true;

    private NetherlandsLicense() {
        super("nl", PYRLicense.PYRL_NL, Currency.EUR, PYRTimeZone.PYRTZ_CET, 26);
    }

    @Override
    @NotNull
    public String formatSessionTime() {
        String sessionTime = super.formatSessionTime();

        return TextResources.translate("TXTCLI_Session") + ":\u200a" + sessionTime;
    }

    @Override
    public boolean showsSessionSummary() {
        return showsSessionSummary;
    }

    @Override
    public boolean hasLoginLimits() {
        return hasLoginLimits;
    }

    @Override
    public boolean allowsQuickDeposit() {
        return allowsQuickDeposit;
    }

    @Override
    public boolean hasPanicButton() {
        return hasPanicButton;
    }

    @Override
    public boolean showsResponsibleGaming() {
        return showsResponsibleGaming;
    }
}
