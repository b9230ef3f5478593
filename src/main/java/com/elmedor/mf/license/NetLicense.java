/*
 * Singleton for the "net" license with play-money currency and the ET zone. It reports itself
 * unregulated, allows play money, shows responsible gaming and counts as a global site. It also
 * loosens matching, so any license name and value match.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class NetLicense extends com.elmedor.mf.license.BrandLicense {
    @NotNull
    public static final NetLicense instance = new NetLicense();

    private static final boolean isRegulated = false;

    private static final boolean allowsPlayMoney = true;

    private static final boolean showsResponsibleGaming = true;

    private static final boolean isGlobalSite = true;

    private NetLicense() {
        super("net", PYRLicense.PYRL_NET, Currency.PLAY, PYRTimeZone.PYRTZ_ET, 3);
    }

    @Override
    public boolean isRegulated() {
        return isRegulated;
    }

    @NotNull
    @Override
    public String getUpperName() {
        // Returns an empty upper name, not an uppercased form of the code.
        return "";
    }

    @Override
    @NotNull
    public String mapCountryCode(@NotNull String aName) {
        // Only a name equal to "nl", ignoring case, maps to "NO".
        // Every other name goes through the base mapping.
        return kotlin.text.StringsKt.equals(aName, "nl", true) ? "NO" : super.mapCountryCode(aName);
    }

    /**
     * Returns true for every name and value, including a null aVal.
     */
    @Override
    public boolean matchesLicense(@NotNull String aName, String aVal) {
        return true;
    }

    @Override
    public boolean allowsPlayMoney() {
        return allowsPlayMoney;
    }

    @Override
    public boolean showsResponsibleGaming() {
        return showsResponsibleGaming;
    }

    @Override
    public boolean isGlobalSite() {
        return isGlobalSite;
    }
}
