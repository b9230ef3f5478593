/*
 * Reads the registration and deposit screen settings from the "native_pam_screens.r2d" section of
 * the lobby config, with a default for every value. The private get*Config helpers put that prefix
 * before each key and query the lobby service on every call, so no values are cached. Boolean
 * features go through isScreenFlagEnabled(), which requires the master "native_pam_screens.r2d"
 * flag first; a few, deposit limits and fiscal code among them, also check the license
 * configuration. The other getters turn JSON objects and arrays into validation configs, date
 * rules and limit lists.
 */
package com.elmedor.auth;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.elmedor.casinog.models.DepositVariant;
import com.elmedor.casinog.models.r2d.MfDateConfig;
import com.elmedor.casinog.models.r2d.MfFieldValidationConfig;
import com.elmedor.casinog.models.r2d.MfNumberValidationConfig;
import com.elmedor.casinog.models.r2d.MfPostcodeValidationConfig;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mf.depositflow.UserDataField;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRLicenseConfigFeature;
import com.elmedor.mpsrv.UserInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class R2dScreenConfig {
    public static final @NotNull R2dScreenConfig INSTANCE = new R2dScreenConfig();

    /**
     * Captured once when the class loads; each getter then reads getCfg() anew, so config changes
     * show up in later calls.
     */
    private static final @NotNull MfLobbyService lobbyService = MfLobbyService.getInstance();

    private R2dScreenConfig() {
    }

    private static @NotNull JsonArray getArrayConfig(@NotNull String cfgName) {
        JsonArray arrayJson = JsonUtils.getArray(
                lobbyService.getCfg(),
                "native_pam_screens.r2d." + cfgName
        );

        return arrayJson;
    }

    private static boolean getBooleanConfig(@NotNull String cfgName, boolean defaultValue) {
        boolean cfgValue = JsonUtils.getBoolean(
                lobbyService.getCfg(),
                "native_pam_screens.r2d." + cfgName,
                defaultValue
        );

        return cfgValue;
    }

    private static long getLongConfig(@NotNull String cfgName, long defaultValue) {
        long cfgValue = JsonUtils.getLong(
                lobbyService.getCfg(),
                "native_pam_screens.r2d." + cfgName,
                defaultValue
        );

        return cfgValue;
    }

    /**
     * The master flag gates every screen flag: with it off, the result is false without reading
     * the sub-flag; with it on, "withAddressLookup" true gives true.
     */
    private static boolean isScreenFlagEnabled(String cfgName) {
        boolean r2dConfigurationEnabled = isNativeScreensEnabled();
        Boolean r2dFlagValue = false;

        if (r2dConfigurationEnabled) {
            r2dFlagValue = lobbyService.isFlagEnabled(
                    "native_pam_screens.r2d." + cfgName,
                    false
            );
        }

        return r2dConfigurationEnabled && r2dFlagValue;
    }

    private static JsonObject getObjectConfig(@NotNull String cfgName) {
        JsonObject objectJson = JsonUtils.getObject(
                lobbyService.getCfg(),
                "native_pam_screens.r2d." + cfgName
        );

        return objectJson;
    }

    private static @Nullable String getStringConfig(@NotNull String cfgName) {
        String cfgValue = JsonUtils.getString(
                lobbyService.getCfg(),
                "native_pam_screens.r2d." + cfgName
        );

        return cfgValue;
    }

    private static String getStringConfigOrDefault(@NotNull String cfgName, @NotNull String defaultValue) {
        String cfgValue = JsonUtils.getString(
                lobbyService.getCfg(),
                "native_pam_screens.r2d." + cfgName
        );

        // Only a missing value gets the default; an empty string is returned as it is.
        if (cfgValue == null) cfgValue = defaultValue;

        return cfgValue;
    }

    public static boolean isActionButtonNextBehaviour() {
        return isScreenFlagEnabled("withActionButtonNextBehaviour");
    }

    public static boolean isAddressLookupEnabled() {
        return isScreenFlagEnabled("withAddressLookup");
    }

    public static boolean isAddressLookupResultsNormalize() {
        return isScreenFlagEnabled("withAddressLookupResultsNormalize");
    }

    public static boolean isAddressPickerEnabled() {
        return isScreenFlagEnabled("withAddressPicker");
    }

    public static boolean isAddressPickerPropertyNumber() {
        return isScreenFlagEnabled("withAddressPickerPropertyNumber");
    }

    public static boolean isAddressTownPickerEnabled() {
        return isScreenFlagEnabled("withAddressTownPicker");
    }

    public static boolean isAlternativeDepositLimits() {
        return isScreenFlagEnabled("withAlternativeDepositLimits");
    }

    public static boolean isCashierBeforeRmf() {
        return isScreenFlagEnabled("withCashierBeforeRMF");
    }

    public static boolean isChallengeQuestionsEnabled() {
        return isScreenFlagEnabled("withChallengeQuestions");
    }

    public static boolean isChallengeQuestionsLocking() {
        return isScreenFlagEnabled("withChallengeQuestionsLocking");
    }

    public static boolean isDateOfBirthUpdateEnabled() {
        return isScreenFlagEnabled("withDateOfBirthUpdate");
    }

    /**
     * Also needs either the RMF deposit limit license feature or an EU-region active license, on
     * top of the screen flag.
     */
    public static boolean isDepositLimitsEnabled() {
        boolean defaultConfig = isScreenFlagEnabled("withDepositLimits");

        return defaultConfig && (
                Configuration.hasLicenseConfigFeature(PYRLicenseConfigFeature.PYRLCF_RMFDepositLimit) ||
                        BrandLicense.getActiveLicense().isEuRegion()
        );
    }

    public static boolean isDepositLimitsLocalCurrency() {
        return isScreenFlagEnabled("withDepositLimitsLocalCurrency");
    }

    public static boolean isFiscalCodeEnabled() {
        // Needs the fiscal code license feature as well as the screen flag.
        return isScreenFlagEnabled("withFiscalCode") &&
                Configuration.hasLicenseConfigFeature(PYRLicenseConfigFeature.PYRLCF_FiscalCode);
    }

    public static boolean isForbiddenCharsToastEnabled() {
        // The same "forbiddenCharsToastRules" key also holds the timing values read by the two
        // forbidden-chars getters below.
        return isScreenFlagEnabled("forbiddenCharsToastRules");
    }

    public static boolean isGamingLimitsEnabled() {
        return isScreenFlagEnabled("withGamingLimits");
    }

    /**
     * The master switch, read directly and not through isScreenFlagEnabled(), so it has no gate of
     * its own.
     */
    public static boolean isNativeScreensEnabled() {
        return lobbyService.isFlagEnabled(
                "native_pam_screens.r2d",
                false
        );
    }

    public static boolean isRmfEnabled() {
        return isScreenFlagEnabled("rmf");
    }

    public static boolean isSignUpEnabled() {
        return isScreenFlagEnabled("signUp");
    }

    public static boolean isPlaceOfBirthPickerEnabled() {
        return isScreenFlagEnabled("withPlaceOfBirthPicker");
    }

    public static boolean isProofOfIdEnabled() {
        return isScreenFlagEnabled("withProofOfID");
    }

    public static boolean isSaveDataEnabled() {
        return isScreenFlagEnabled("withSaveData");
    }

    public static boolean isSingletonFlowsEnabled() {
        return isScreenFlagEnabled("withSingletonFlows");
    }

    /**
     * Should be true when received bonus codes should be used as uppercase strings.
     */
    public static boolean isUpperCaseBonusCodeInput() {
        return isScreenFlagEnabled("withUpperCaseBonusCodeInput");
    }

    public static boolean isVerifyAccountOnAddressChanged() {
        return isScreenFlagEnabled("withVerifyAccountOnAddressChanged");
    }

    public static boolean isVerifyMyAccountEnabled() {
        return isScreenFlagEnabled("withVerifyMyAccount");
    }

    public static boolean isWelcomeBonusValidationEnabled() {
        return isScreenFlagEnabled("withWelcomeBonusValidation");
    }

    public static boolean isWidgetHapticOnSuccess() {
        return isScreenFlagEnabled("withWidgetHapticOnSuccess");
    }

    public static boolean isNoDepositLimitsSelected() {
        return isScreenFlagEnabled("isNoDepositLimitsSelected");
    }

    public static boolean isWelcomeBonusSelected() {
        return isScreenFlagEnabled("isWelcomeBonusSelected");
    }

    public static @NotNull Map<String, String> getAddressLookupIncorrectCityMap() {
        JsonObject objectJson = getObjectConfig("addressLookupIncorrectCityMap");

        return JsonUtils.toMap(objectJson);
    }

    public static @NotNull Map<String, String> getAddressLookupIncorrectProvincesMap() {
        JsonObject objectJson = getObjectConfig("addressLookupIncorrectProvincesMap");

        return JsonUtils.toMap(objectJson);
    }

    /**
     * In milliseconds.
     */
    public static long getAddressPickerDebounceTimeoutMillis() {
        return getLongConfig("addressPickerDebounceTimeoutMillis", 1000L);
    }

    public static @NotNull List<MfLimit> getAutomaticWithdrawalLimits() {
        return parseLimits("automatic-withdrawal-limits");
    }

    public static @NotNull JsonObject getR2dBonuses() {
        return getObjectConfig("r2dBonuses");
    }

    public static @NotNull JsonObject getDepositLimitsRules() {
        return getObjectConfig("deposit-limits-rules");
    }

    public static @NotNull DepositVariant getDepositVariant() {
        String value = getStringConfigOrDefault("depositVariant", "none");
        // Any value for which fromValue() yields null, including the "none" default, ends up as
        // DepositVariant.None.
        DepositVariant depositVariant = DepositVariant.Companion.fromValue(value);

        if (depositVariant == null) depositVariant = DepositVariant.None;

        return depositVariant;
    }

    public static @NotNull String getFiscalCodeFormat() {
        String defaultConfig = "*** ******** *****";
        String cfgValue = getStringConfig("fiscal-code-format");

        // Only a missing value gets the format default; an empty configured string is kept.
        if (cfgValue == null) cfgValue = defaultConfig;

        return cfgValue;
    }

    public static long getForbiddenCharsToastDuration() {
        return getLongConfig("forbiddenCharsToastDuration", 2000L);
    }

    public static boolean isCountyLabelEnabled() {
        return isScreenFlagEnabled("hasCountyLabel");
    }

    /**
     * In milliseconds.
     */
    public static long getForbiddenCharsMillisecondsBetweenChars() {
        return getLongConfig(
                "forbiddenCharsToastRules.millisecondsBetweenChars",
                3000L
        );
    }

    public static long getForbiddenCharsMinConsecutiveChars() {
        return getLongConfig("forbiddenCharsToastRules.minConsecutiveChars", 3L);
    }

    public static @NotNull MfDateConfig getDateConfig() {
        JsonObject configJson = getObjectConfig("dateConfig");
        String pattern = JsonUtils.getString(configJson, "pattern");
        String hint = JsonUtils.getString(configJson, "hint");
        String padding = JsonUtils.getString(configJson, "padding");

        // Each missing string falls back on its own, so a config with only "pattern" keeps the
        // default hint and padding; ages default to 18 and 100.
        return new MfDateConfig(
                pattern == null ? "dd/MM/yyyy" : pattern,
                hint == null ? "DD/MM/YYYY" : hint,
                padding == null ? "01/01/2000" : padding,
                JsonUtils.getInt(configJson, "minAge", 18),
                JsonUtils.getInt(configJson, "maxAge", 100)
        );
    }

    public static @NotNull MfFieldValidationConfig getFieldValidation(@NotNull UserDataField field) {
        String name = field.name();
        String cfgName = "fields-rules." + name;
        JsonObject jsonObject = getObjectConfig(cfgName);

        // Checks that the rule object for the field, looked up by enum name under "fields-rules",
        // is present and not empty.
        AssertUtils.assertJsonNotEmpty(
                jsonObject,
                "Validation rule " + field + " is not defined in \"fields-rules\" json config."
        );

        int min = JsonUtils.getInt(jsonObject, "min", 1);
        // Without a "max", the limit is the maximum character count for the field's user-data
        // update type, cast to int.
        int max = JsonUtils.getInt(jsonObject, "max", (int) Authentication.maxNumCharsForUpdateType(field.getUserDataUpdateType()));
        JsonArray charsetsJson = JsonUtils.getArray(jsonObject, "charsets");
        ArrayList<String> chars = JsonUtils.toStringList(charsetsJson);
        String forbiddenChars = JsonUtils.getString(jsonObject, "forbidden");
        if (forbiddenChars == null) forbiddenChars = "";
        String regexExCnfg = JsonUtils.getString(jsonObject, "regex");
        // An empty "regex" string counts as absent, so no pattern is applied.
        Regex regex = regexExCnfg != null && regexExCnfg.length() > 0
                ? new Regex(regexExCnfg)
                : null;

        return new MfFieldValidationConfig(min, max, null, chars, forbiddenChars, regex);
    }

    /**
     * Whether the real-money form has to be shown before a deposit.
     */
    public static final boolean shouldShowRmf(@NotNull JsonObject args) {
        // The static checks are called through the instance; this has the same effect as calling
        // them on the class.
        R2dScreenConfig config = INSTANCE;
        boolean rmfEnabled = config.isRmfEnabled();
        UserInfo userInfo = MfRAMService.getInstance().getLoggedInUser();
        boolean firstDeposit = userInfo != null && userInfo.getFirstDeposit();
        boolean fromR2d = JsonUtils.asBoolean(args.get("IS_FROM_R2D"), false);
        boolean rmfRequired = config.isRealMoneyBlocked()
                || config.getDepositVariant() == DepositVariant.StarsWebCashier
                || config.isAlternativeDepositLimits();

        // For example, RMF on, a user whose first-deposit flag is false, no IS_FROM_R2D and
        // blocked real money gives true; a true first-deposit flag alone makes it false.
        return rmfEnabled && !firstDeposit && !fromR2d && rmfRequired;
    }

    /**
     * True only when there is no user or the user's real-money flag is false, and the
     * cashier-before-RMF flag is off as well.
     */
    public static boolean isRealMoneyBlocked() {
        UserInfo userInfo = MfRAMService.getInstance().getLoggedInUser();
        boolean userInfoIsRealMoneyOk = (userInfo != null && userInfo.getIsRealMoneyOk());
        boolean r2dConfigIsRealMoneyOk = isCashierBeforeRmf();

        return (!userInfoIsRealMoneyOk && !r2dConfigIsRealMoneyOk);
    }

    public static @NotNull MfPostcodeValidationConfig getPostcodeConfig() {
        JsonObject configJson = getObjectConfig("postcode_limits");
        String allowedCharacters = JsonUtils.getString(configJson, "allowed_characters");

        // With no config this gives exactly 7 characters, no prefix, no space or hyphen separators
        // and alpha-numeric characters.
        return new MfPostcodeValidationConfig(
                JsonUtils.getInt(configJson, "min", 7),
                JsonUtils.getInt(configJson, "max", 7),
                JsonUtils.getString(configJson, "prefix"),
                JsonUtils.getBoolean(configJson, "whitespace_separator_allowed", false),
                JsonUtils.getBoolean(configJson, "hyphen_separator_allowed", false),
                allowedCharacters == null ? "alpha_numeric" : allowedCharacters
        );
    }

    public static @NotNull MfNumberValidationConfig getNumberFieldValidation(@NotNull String field) {
        JsonObject jsonObject = getObjectConfig("number-fields-rules." + field);
        // The int extremes act as no bound when "min" or "max" are missing.
        int min = JsonUtils.getInt(jsonObject, "min", Integer.MIN_VALUE);
        int max = JsonUtils.getInt(jsonObject, "max", Integer.MAX_VALUE);
        String cfgMinValue = JsonUtils.getString(jsonObject, "minValue");
        // For example, "12.5" parses to 12.5, while text that is not a number gives null and so no
        // bound.
        BigDecimal minValue = cfgMinValue != null ? StringsKt.toBigDecimalOrNull(cfgMinValue) : null;
        String cfgMaxValue = JsonUtils.getString(jsonObject, "maxValue");
        BigDecimal maxValue = cfgMaxValue != null ? StringsKt.toBigDecimalOrNull(cfgMaxValue) : null;
        String prefix = JsonUtils.getString(jsonObject, "prefix");

        return new MfNumberValidationConfig(
            min,
            max,
            prefix,
            minValue,
            maxValue
        );
    }

    public static @NotNull List<MfLimit> getPokerTimeLimits() {
        return parseLimits("poker-time-limits");
    }

    public static long getSmsResendCountdown() {
        return getLongConfig("smsResendCountdown", 30000L);
    }

    public static boolean isVerifyMyAccountDefaultDepositCta() {
        // Read as a plain boolean without the master-flag gate, unlike the screen flags above.
        return getBooleanConfig("withVerifyMyAccount.defaultDepositCTA", false);
    }

    public static boolean isVerifyMyAccountHideExploreCta() {
        return getBooleanConfig("withVerifyMyAccount.hideExploreCTA", false);
    }

    /**
     * Builds one MfLimit per array element, in array order. A missing "value" becomes an empty
     * string, while a missing prefix or suffix stays null. An empty array yields an empty list.
     */
    private static @NotNull List<MfLimit> parseLimits(@NotNull String key) {
        JsonArray arrayJson = getArrayConfig(key);
        // A half-open range 0 until size, so an empty array gives no indices.
        Iterable<Integer> indices = RangesKt.until(0, arrayJson.size());
        // Capacity is the range size, or 10 if the range does not report one.
        ArrayList<MfLimit> limits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator<Integer> indexIterator = indices.iterator();

        while (indexIterator.hasNext()) {
            // The cast relies on the Kotlin range iterator being an IntIterator, which lets
            // nextInt() read the index without boxing.
            int index = ((IntIterator) indexIterator).nextInt();
            JsonObject objectJson = JsonUtils.asObject(arrayJson.get(index));
            String value = JsonUtils.getString(objectJson, "value");
            if (value == null) {
                value = "";
            }

            String prefix = JsonUtils.getString(objectJson, "prefix");
            String suffix = JsonUtils.getString(objectJson, "suffix");
            limits.add(new MfLimit(value, prefix, suffix));
        }

        return limits;
    }
}
