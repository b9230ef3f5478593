/*
 * Singleton for the "se" license with SEK and CET. It sets a bonus limit of 0, disables promotions
 * and requires self-assessment. It supplies its own text keys for the responsible-gaming menu and
 * exclusion change, and labels the session time. Reward opt-in is widened to include excluded
 * status.
 */
package com.elmedor.mf.license;

import com.elmedor.auth.Currency;
import com.elmedor.auth.TextResources;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRStarsRewardStatus;
import com.elmedor.mpsrv.PYRTimeZone;

import org.jetbrains.annotations.NotNull;

public final class SwedenLicense extends com.elmedor.mf.license.BrandLicense {
    @NotNull
    public static final SwedenLicense instance = new SwedenLicense();

    private static final int bonusLimit = 0;

    private static final boolean allowsPromotions = false;

    private static final boolean requiresSelfAssessment = true;

    @NotNull
    private static final String responsibleGamingMenuKey = "sn.menu-responsible-gaming";

    @NotNull
    private static final String exclusionChangeTextKey = "sn.change.exclusion_se24h";

    private static final boolean showsResponsibleGaming = true;

    private SwedenLicense() {
        super("se", PYRLicense.PYRL_SE, Currency.SEK, PYRTimeZone.PYRTZ_CET, 20);
    }

    @Override
    public int bonusLimit() {
        return bonusLimit;
    }

    @Override
    public boolean allowsPromotions() {
        return allowsPromotions;
    }

    @Override
    @NotNull
    public Currency defaultCurrency() {
        // Returns SEK directly, matching the currency given to the constructor.
        return Currency.SEK;
    }

    @Override
    public boolean requiresSelfAssessment() {
        return requiresSelfAssessment;
    }

    @NotNull
    @Override
    public String exclusionChangeTextKey() {
        return exclusionChangeTextKey;
    }

    @Override
    public boolean showsResponsibleGaming() {
        return showsResponsibleGaming;
    }

    @Override
    @NotNull
    public String formatSessionTime() {
        String sessionTime = super.formatSessionTime();

        // Same label format as the Netherlands license: translated TXTCLI_Session, a colon, a hair
        // space, then the base time.
        return TextResources.translate("TXTCLI_Session") + ":\u200a" + sessionTime;
    }

    @NotNull
    @Override
    public String responsibleGamingMenuKey() {
        return responsibleGamingMenuKey;
    }

    @Override
    public boolean isRewardOptedIn(PYRStarsRewardStatus aRewardStatus) {
        // The base opt-in result is checked first; when it is false, a PYRRS_Excluded status still
        // returns true.
        return super.isRewardOptedIn(aRewardStatus) || aRewardStatus == PYRStarsRewardStatus.PYRRS_Excluded;
    }
}
