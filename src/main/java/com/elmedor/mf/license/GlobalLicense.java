/*
 * Defines the single license with code "com", USD, WET and a final constructor argument of 2. It
 * supplies the site domain and account host, an empty upper name and a regulated flag of true. It
 * also remaps the country code "nl" and restricts adults from one country.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class GlobalLicense extends BrandLicense {
    @NotNull
    public static final GlobalLicense INSTANCE = new GlobalLicense();
    @NotNull
    private static final String accountHost = "accounts.example";
    /**
     * IspDeepLinkHandler uses this domain as the URI scheme whenever this license is the active
     * one.
     */
    @NotNull
    private static final String siteDomain = "gamingsite" + ".example";
    private static final boolean regulated = true;
    @NotNull
    private static final String upperName = "";

    private GlobalLicense() {
        super("com", PYRLicense.PYRL_COM, Currency.USD, PYRTimeZone.PYRTZ_WET, 2);
    }

    @Override // com.elmedor.mf.license.BrandLicense
    @NotNull
    public String getUpperName() {
        return upperName;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    @NotNull
    public String localizeCountryCode(@NotNull String countryCode) {
        // Returns "NO" when the code equals "nl", ignoring case; every other code goes to the base
        // mapping.
        return StringsKt.equals(countryCode, "nl", true) ? "NO" : super.localizeCountryCode(countryCode);
    }

    @Override // com.elmedor.mf.license.BrandLicense
    @NotNull
    public String getSiteDomain() {
        return siteDomain;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    @NotNull
    public String getAccountHost() {
        return accountHost;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean isCountryRestricted(String countryCode, boolean isAdult) {
        // True only when isAdult is true and the code equals "RU" ignoring case; a null code gives
        // false.
        return isAdult && StringsKt.equals("RU", countryCode, true);
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean isRegulated() {
        return regulated;
    }
}
