/*
 * Defines the single Czech license, with code "cz", CZK, CET and a final constructor argument of
 * 17. Its flag overrides return constants: true for declaration, ID check, advertising tag, tax
 * report and EU region, and false for age verification. getHelpText returns a fixed key, and
 * formatSessionTime prefixes the base session text with a translated label.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.auth.TextResources;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class CzechLicense extends BrandLicense {
    private static final boolean ageVerificationRequired = false;
    @NotNull
    public static final CzechLicense INSTANCE = new CzechLicense();
    @NotNull
    private static final String helpText = "TXTCLI_Gambling_can_be_harmfulX";
    private static final boolean declarationRequired = true;
    private static final boolean idCheckRequired = true;
    private static final boolean reserved = true;
    private static final boolean advertisingTagRequired = true;
    private static final boolean taxReportRequired = true;
    private static final boolean euRegion = true;

    private CzechLicense() {
        super("cz", PYRLicense.PYRL_CZ, Currency.CZK, PYRTimeZone.PYRTZ_CET, 17);
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresAgeVerification() {
        return ageVerificationRequired;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresAdvertisingTag() {
        return advertisingTagRequired;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresDeclaration() {
        return declarationRequired;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresIdCheck() {
        return idCheckRequired;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    @NotNull
    public String getHelpText() {
        return helpText;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean requiresTaxReport() {
        return taxReportRequired;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    public boolean isEuRegion() {
        return euRegion;
    }

    @Override // com.elmedor.mf.license.BrandLicense
    @NotNull
    public String formatSessionTime() {
        String sessionString = super.formatSessionTime();
        // The separator is a colon followed by a hair space (U+200A): if the label translates to L
        // and the base text is T, the result is L, colon, hair space, T.
        return TextResources.translate("TXTCLI_Session") + ":\u200a" + sessionString;
    }
}
