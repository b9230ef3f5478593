/*
 * Singleton for the "ruso" license with USD and ET. It reports itself unregulated, disallows play
 * money, shows responsible gaming and uses "RU" as its upper name. It also overrides the account
 * domain and the site domain, where the site domain is the base value read during class
 * initialization.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class RussiaLicense extends com.elmedor.mf.license.BrandLicense {
    @NotNull
    public static final RussiaLicense instance = new RussiaLicense();

    private static final boolean allowsPlayMoney = false;

    private static final boolean isRegulated = false;

    private static final boolean showsResponsibleGaming = true;

    // Captured once from the base implementation when the singleton is created
    @NotNull
    private static final String siteDomain = instance.superSiteDomain();

    private RussiaLicense() {
        super("ruso", PYRLicense.PYRL_RUSO, Currency.USD, PYRTimeZone.PYRTZ_ET, 2);
    }

    @Override
    public boolean isRegulated() {
        return isRegulated;
    }

    @NotNull
    @Override
    public String getUpperName() {
        return "RU";
    }

    @NotNull
    @Override
    public String getSiteDomain() {
        return siteDomain;
    }

    @NotNull
    @Override
    public String accountDomain() {
        return "portal.example";
    }

    @Override
    public boolean allowsPlayMoney() {
        return allowsPlayMoney;
    }

    @Override
    public boolean showsResponsibleGaming() {
        return showsResponsibleGaming;
    }

    /**
     * Lets the static initializer reach the BrandLicense getSiteDomain despite the override. This
     * needs instance to be non-null, which holds only because siteDomain is declared after
     * instance.
     */
    private String superSiteDomain() {
        return super.getSiteDomain();
    }
}
