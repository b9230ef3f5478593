/*
 * Decides whether to show an NPS survey and builds the survey URLs and parameters. Thresholds and
 * ids come from the lobby config's "nps-widget" object, and a built-in default covers each missing
 * key. shouldShowSurvey combines timestamps kept in Preferences, the last login from MfRAMService
 * and a base time held in memory. Both builders make keys of the form surveyId X questionId X
 * paramId. They add a test flag outside production.
 */
package com.elmedor.casinog.utils;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.casinog.App;
import com.elmedor.auth.Flavor;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.Preferences;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpsrv.UserInfo;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;
import org.joda.time.Seconds;

public final class NpsUtils {

  public static final NpsUtils instance = new NpsUtils();

  public static final int getAutoDismissSeconds() {
    return inactivitySeconds;
  }

  private static final int inactivitySeconds;

  private NpsUtils() {

  }

  /**
   * Restarts the clock that hasMinLoginTime measures against, so the minimum session time counts
   * again from this call.
   */
  public final void resetBaseDateTime() {
    baseDateTime = new DateTime();
  }
  private static final @NotNull MfRAMService ramService = MfRAMService.getInstance();

  private static final @NotNull
  JsonElement npsConfig = MfLobbyService.getInstance().getCfg().get("nps-widget");

  /**
   * Set when the class loads and replaced only by resetBaseDateTime.
   */
  private static @NotNull DateTime baseDateTime = new DateTime();

  private static final @NotNull String baseUrl;
  private static final int autoDismissSeconds;
  private static final int minLoginSeconds;
  private static final int loginCountThreshold;
  private static final int hasLoggedDays;
  private static final int hasScoredDays;
  private static final int hasDismissedDays;

  private static final int unhappyRangeValue;
  private static final int happyRangeValue;

  public final @NotNull String getBaseUrl() {
    return baseUrl;
  }

  public final int getUnhappyRangeValue() {
    return unhappyRangeValue;
  }

  public final int getHappyRangeValue() {
    return happyRangeValue;
  }

  /**
   * Days are compared at start of day: with 3 days, a dismissal two days ago is after the cutoff
   * (true), but one exactly three days ago equals it (false).
   */
  private final boolean wasDismissedRecently() {
    long ts = Preferences.getInstance().getLong("mfprefs_nps_timestamp_on_dismiss");

    // A missing or non-positive timestamp means no dismissal was recorded.
    if (ts > 0) {
      return new DateTime(ts).withTimeAtStartOfDay().toInstant()
              .isAfter(new DateTime().minusDays(hasDismissedDays).withTimeAtStartOfDay().toInstant());
    }

    return false;
  }

  private final boolean hasLoggedInRecently() {
    Number lastLoginEpoch = ramService.getLastLoginEpoch();
    // A null epoch is replaced by -1, and isValidTime then decides whether the result is used.
    if (lastLoginEpoch == null) {
      lastLoginEpoch = -1L;
    }
    long lastLogin = lastLoginEpoch.longValue();
    if (TimeFormatUtils.INSTANCE.isValidTime(lastLogin)) {
      DateTime localLastLogin = new DateTime(TimeFormatUtils.toDateTimeDefault$default(lastLogin, false, 2, null));
      // The login must fall between the start of the day hasLoggedDays ago and now; a timestamp in
      // the future fails.
      return localLastLogin.isAfter(new DateTime().minusDays(hasLoggedDays).withTimeAtStartOfDay().toInstant()) && localLastLogin.isBefore(new DateTime().toInstant());
    }

    return false;
  }

  /**
   * Same start-of-day rule as wasDismissedRecently, applied to the score timestamp with
   * hasScoredDays.
   */
  private final boolean wasScoredRecently() {
    long ts = Preferences.getInstance().getLong("mfprefs_nps_timestamp_on_score");

    if (ts > 0) {
      return new DateTime(ts).withTimeAtStartOfDay().toInstant()
              .isAfter(new DateTime().minusDays(hasScoredDays).withTimeAtStartOfDay().toInstant());
    }

    return false;
  }

  /**
   * With the default of 180, the check passes once three minutes have gone by since baseDateTime.
   */
  private final boolean hasMinLoginTime() {
    return Seconds.secondsBetween(new DateTime(baseDateTime).toInstant(), new DateTime().toInstant()).getSeconds() >= minLoginSeconds;
  }

  /**
   * The comparison is strict, so with the default of 15 the counter must reach 16.
   */
  private final boolean hasEnoughLogins() {
    return Preferences.getInstance().getLong("mfprefs_app_login_counter") > loginCountThreshold;
  }

  /**
   * The && chain stops at the first failing check, so the later checks, including those that read
   * MfRAMService, only run when the earlier ones pass.
   */
  public final boolean shouldShowSurvey() {
    return MfLobbyService.getInstance().isNpsWidget() && !wasScoredRecently() && !wasDismissedRecently() &&
            hasMinLoginTime() && hasLoggedInRecently() && hasEnoughLogins();
  }

  /**
   * Falls back to the built-in URL when the config has no dismiss.baseUrl.
   */
  public final @NotNull String getDismissSurveyUrl() {
    String dismissSurveyUrl = null;
    JsonObject dismissObj = JsonUtils.getObject(npsConfig, "dismiss");
    final String baseUrlKey = "baseUrl";
    dismissSurveyUrl = JsonUtils.getString(dismissObj, baseUrlKey);
    String surveyUrl;
    if (dismissSurveyUrl == null) {
      surveyUrl = "https://surveys.nps-host.example/index.php/988931";
    } else {
      surveyUrl = dismissSurveyUrl;
    }
    return surveyUrl;
  }

  /**
   * The last path segment of url becomes the survey id in the parameter keys. For a url ending in
   * /123 with questionId 7, keys start with "123X7". Without a segment the method returns null.
   */
  public final @Nullable String buildFullSurveyUrl(@NotNull String url, int npsValue) {

    String baseSurveyUrl = null;
    String lastPath = UrlUtils.safeParseUri("NpsUtils - 1", url).getLastPathSegment();
    if (lastPath != null) {
      baseSurveyUrl = lastPath;
    } else {
      return null;
    }
    JsonObject fullSurveyObj = JsonUtils.getObject(npsConfig, "full_survey");
    final String questionIdKey = "questionId";
    final int questionIdDefault = 1258;
    final String paramScoreKey = "paramScore";
    final int paramScoreDefault = 9936;
    final String paramWebIdKey = "paramWebId";
    final int paramWebIdDefault = 9937;
    final String paramTestKey = "paramTest";
    final int paramTestDefault = 9938;
    final String paramLanguageKey = "paramLanguage";
    final String paramLanguageDefault = "lang";

    String questionId = String.valueOf(JsonUtils.getInt(fullSurveyObj, questionIdKey, questionIdDefault));
    String paramScore = String.valueOf(JsonUtils.getInt(fullSurveyObj, paramScoreKey, paramScoreDefault));
    String paramWebId = String.valueOf(JsonUtils.getInt(fullSurveyObj, paramWebIdKey, paramWebIdDefault));
    String paramTest = String.valueOf(JsonUtils.getInt(fullSurveyObj, paramTestKey, paramTestDefault));

    String paramLanguage = null;
    String paramLanguage2test = JsonUtils.getString(fullSurveyObj, paramLanguageKey);
    if (paramLanguage2test != null) {
      paramLanguage = paramLanguage2test;
    } else {
      paramLanguage = paramLanguageDefault;
    }
    String baseSurveyUrlParser = baseSurveyUrl + 'X' + questionId;
    MfRAMService service = MfRAMService.getInstance();

    // The language value is at most the first two characters of the current locale code.
    Uri.Builder builder = UrlUtils.safeParseUri("NpsUtils - 1", url).buildUpon()
            .appendQueryParameter(paramLanguage, kotlin.text.StringsKt.take(App.getCurrentLocaleCode(), 2));

    UserInfo loggedInUser = service.getLoggedInUser();
    String webId = null;
    if (loggedInUser != null) {
      webId = loggedInUser.getWebId();
    }
    // Without a logged-in user or a web id, the parameter is still sent with an empty value.
    if (webId == null) {
      webId = "";
    }

    builder = builder
            .appendQueryParameter(baseSurveyUrlParser + 'X' + paramWebId, webId)
            .appendQueryParameter(baseSurveyUrlParser + 'X' + paramScore, String.valueOf(npsValue));

    if (!MfRAMService.getInstance().isProduction()) {
      builder.appendQueryParameter(baseSurveyUrlParser + 'X' + paramTest, "true");
    }

    return builder.build().toString() ;
  }

  /**
   * The LinkedHashMap keeps this insertion order: web id, platform, vertical, brand, license,
   * screen, then the test flag.
   */
  public final @NotNull Map<String, String> buildDismissSurveyParams(int dismissReason) {
    JsonObject dismissObj = JsonUtils.getObject(npsConfig, "dismiss");
    final String surveyIdKey = "surveyId";
    final int surveyIdDefault = 988931;
    final String questionIdKey = "questionId";
    final int questionIdDefault = 1256;
    final String paramWebIdKey = "paramWebId";
    final int paramWebIdDefault = 9921;
    final String paramPlaftormKey = "paramPlatform";
    final int paramPlatformDefault = 9922;
    final String paramVerticalKey = "paramVertical";
    final int paramVerticalDefault = 9923;
    final String paramBrandKey = "paramBrand";
    final int paramBrandDefault = 9924;
    final String paramLicenseKey = "paramLicense";
    final int paramLicenseDefault = 9929;
    final String paramTestKey = "paramTest";
    final int paramTestDefault = 9931;
    final String paramScreeKey = "paramScreen";
    final int paramScreenDefault = 9925;

    String surveyId = String.valueOf(JsonUtils.getInt(dismissObj, surveyIdKey, surveyIdDefault));
    String questionId = String.valueOf(JsonUtils.getInt(dismissObj, questionIdKey, questionIdDefault));
    String paramWebId = String.valueOf(JsonUtils.getInt(dismissObj, paramWebIdKey, paramWebIdDefault));
    String paramPlatform = String.valueOf(JsonUtils.getInt(dismissObj, paramPlaftormKey, paramPlatformDefault));
    String paramVertical = String.valueOf(JsonUtils.getInt(dismissObj, paramVerticalKey, paramVerticalDefault));
    String paramBrand = String.valueOf(JsonUtils.getInt(dismissObj, paramBrandKey, paramBrandDefault));
    String paramLicense = String.valueOf(JsonUtils.getInt(dismissObj, paramLicenseKey, paramLicenseDefault));
    String paramTest = String.valueOf(JsonUtils.getInt(dismissObj, paramTestKey, paramTestDefault));
    String paramScreen = String.valueOf(JsonUtils.getInt(dismissObj, paramScreeKey, paramScreenDefault));

    // For example, surveyId 100 with questionId 2 and paramWebId 3 gives the key "100X2X3".
    String surveyPrefix = surveyId + 'X' + questionId;
    MfRAMService ramService = MfRAMService.getInstance();
    Map params= new LinkedHashMap();
    String paramKey = surveyPrefix + 'X' + paramWebId;
    UserInfo loggedInUser = ramService.getLoggedInUser();
    String webId = null;
    if (loggedInUser != null) {
      webId = loggedInUser.getWebId();
    }

    params.put(paramKey, webId == null ? "" : webId);
    paramKey = surveyPrefix + 'X' + paramPlatform;
    params.put(paramKey, "mobile");
    paramKey = surveyPrefix + 'X' + paramVertical;
    // Locale.ROOT keeps the lowercasing the same on every device locale.
    params.put(paramKey, Flavor.getDisplayName().toLowerCase(Locale.ROOT));

    paramKey = surveyPrefix + 'X' + paramBrand;
    params.put(paramKey, Flavor.getPackageName());
    paramKey = surveyPrefix + 'X' + paramLicense;
    params.put(paramKey, BrandLicense.getActiveLicense().getName());
    paramKey = surveyPrefix + 'X' + paramScreen;
    params.put(paramKey, String.valueOf(dismissReason));

    // Non-production builds add a "true" test flag so their answers can be told apart.
    if (!MfRAMService.getInstance().isProduction()) {
      params.put(surveyPrefix + 'X' + paramTest, "true");
    }

    return (Map)params;
  }

  static {
    // Static initialisers run in source order, and this block sits after npsConfig, so the config
    // has been read by the time it runs. Moving the block above that field would make it read
    // null.
    String configuredBaseUrl = JsonUtils.getString(npsConfig, "base_url");
    if (configuredBaseUrl == null) {
      configuredBaseUrl = "https://surveys.nps-host.example/index.php/437288/newtest/Y";
    }

    baseUrl = configuredBaseUrl;
    autoDismissSeconds = JsonUtils.getInt(npsConfig, "auto_dismiss_seconds", 5);
    inactivitySeconds = JsonUtils.getInt(npsConfig, "inactivity_time_seconds", 3);
    minLoginSeconds = JsonUtils.getInt(npsConfig, "min_login_time_seconds", 180);
    loginCountThreshold = JsonUtils.getInt(npsConfig, "login_counter_grater_than", 15);
    hasLoggedDays = JsonUtils.getInt(npsConfig, "has_logged_last_x_days", 7);
    hasScoredDays = JsonUtils.getInt(npsConfig, "has_scored_last_x_days", 90);
    hasDismissedDays = JsonUtils.getInt(npsConfig, "has_dismissed_last_x_days", 3);
    unhappyRangeValue = JsonUtils.getInt(npsConfig, "unhappy_range_value", 6);
    happyRangeValue = JsonUtils.getInt(npsConfig, "happy_range_value", 8);
  }
}
