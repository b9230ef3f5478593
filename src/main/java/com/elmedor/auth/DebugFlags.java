/*
 * Answers feature-toggle questions through static methods: each named getter asks isFeatureEnabled
 * about one fixed key with false as the default. isFeatureEnabled combines the platform
 * application's started state with Authorization's visibility answer, and reports every lookup to
 * MigrationPromptManager. The single INSTANCE is created in the static initialiser, but every
 * method here is static, so callers never need it.
 */
package com.elmedor.auth;

import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpsrv.Authorization;

import org.jetbrains.annotations.NotNull;

public final class DebugFlags {

    @NotNull
    public static final DebugFlags INSTANCE;

    private DebugFlags() {
    }

    /**
     * Short-circuits: until the platform application has started, the result is false without
     * asking Authorization, even when defValue is true. Whatever the outcome, it is passed with
     * the feature name to MigrationPromptManager on every call, so each getter below has that side
     * effect too.
     */
    public static final boolean isFeatureEnabled(@NotNull String featureName, boolean defValue) {
        boolean isActive = PlatformApplication.getInstance().isStarted() && Authorization.isFeatureVisible(featureName, defValue);
        MigrationPromptManager.onMigrationEvent(isActive, featureName);
        return isActive;
    }

    // Uses false as defValue when bit 2 of defaultMask is set.
    public static boolean isFeatureEnabledWithDefaults(String featureName, boolean defValue, int defaultMask, Object marker) {
        // For example, defaultMask 3 passes false, while defaultMask 1 passes defValue unchanged.
        return isFeatureEnabled(featureName, (defaultMask & 2) != 0 ? false : defValue);
    }

    public static final boolean isCasinoGamesDebug() {
        return isFeatureEnabled("ng-debug-casino-games", false);
    }

    /**
     * Inverted: the key names a disable switch, so this returns true whenever that switch is off
     * or the application has not started yet.
     */
    public static final boolean isCasinoAutoRefreshEnabled() {
        return !isFeatureEnabled("ng-casino-auto-refresh-disabled", false);
    }

    public static final boolean isIspEnabled() {
        return isFeatureEnabled("ng_isp_enabled", false);
    }

    public static final boolean isBonusCashVisible() {
        return isFeatureEnabled("Visibility_MyStars_BonusCash", false);
    }

    public static final boolean isExchangeEnabled() {
        return isFeatureEnabled("EnableExchange", false);
    }

    public static final boolean isNativeCloseBoxSotdEnabled() {
        return isFeatureEnabled("ng-native-close-box-sotd-enabled", false);
    }

    public static final boolean isWebHelpEnabled() {
        return isFeatureEnabled("StarsWebHelp", false);
    }

    public static final boolean isDocVerifyEnabled() {
        return isFeatureEnabled("verify-doc", false);
    }

    public static final boolean isBlockVulnerablePlayers() {
        return isFeatureEnabled("ng-block-vulnerable-players", false);
    }

    public static final boolean isPowerPathEnabled() {
        return isFeatureEnabled("ng_power_path", false);
    }

    public static final boolean isCityLookupEnabled() {
        return isFeatureEnabled("ng-city-lookup", false);
    }

    public static final boolean isPostcodeSearchEnabled() {
        return isFeatureEnabled("ng-postcode-search", false);
    }

    public static final boolean isRegionEnabled() {
        return isFeatureEnabled("ng-region", false);
    }

    public static final boolean isExchangeLimitsEnabled() {
        return isFeatureEnabled("EnableExchangeLimits", false);
    }

    public static final boolean isRefreshRulesEnabled() {
        return isFeatureEnabled("ng-casino-refresh-rules", false);
    }

    public static final boolean isRiskLevelCheckEnabled() {
        return isFeatureEnabled("ng-risk-level-check", false);
    }

    static {
        INSTANCE = new DebugFlags();
    }
}
