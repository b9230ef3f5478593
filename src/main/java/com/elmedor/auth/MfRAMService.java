package com.elmedor.auth;

import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.elmedor.casinog.App;
import com.elmedor.casinog.analytics.CasinoAnalytics;
import com.elmedor.casinog.analytics.GaiAnalytics;
import com.elmedor.casinog.analytics.reporting.AnalyticsEvent;
import com.elmedor.casinog.analytics.reporting.MfAppHealthClient;
import com.elmedor.casinog.fragments.AsyncDialogHandler;
import com.elmedor.casinog.models.City;
import com.elmedor.casinog.models.Country;
import com.elmedor.casinog.models.LoginCredentials;
import com.elmedor.casinog.models.PhoneCodeInfo;
import com.elmedor.casinog.models.Province;
import com.elmedor.casinog.network.CasinoGameLauncher;
import com.elmedor.casinog.utils.AddressUtils;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DialogUtils;
import com.elmedor.casinog.utils.MessageBoxHelper;
import com.elmedor.casinog.utils.NpsUtils;
import com.elmedor.casinog.utils.PlayStoreUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.utils.TimeFormatUtils;
import com.elmedor.mf.appstate.MfAppStateContext;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mf.license.DeLicense;
import com.elmedor.mf.license.EuLicense;
import com.elmedor.mf.license.GlobalLicense;
import com.elmedor.mf.license.OnCaLicense;
import com.elmedor.mf.license.RussiaLicense;
import com.elmedor.mf.license.UnitedKingdomLicense;
import com.elmedor.mf.license.UsNjLicense;
import com.elmedor.mf.panic.PanicManager;
import com.elmedor.core.poker.GameTypeResolver;
import com.elmedor.core.poker.MfPokerSettingsDelegate;
import com.elmedor.core.poker.PokerLobbyManager;
import com.elmedor.core.poker.PokerSettings;
import com.elmedor.mf.regulator.AutoLogoutTracker;
import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mppoker.PKRFeatureVisibilityType;
import com.elmedor.mpsrv.ActionRequest;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Authorization;
import com.elmedor.mpsrv.BalanceInfo;
import com.elmedor.mpsrv.Bdua;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.LastLoginInfo;
import com.elmedor.mpsrv.LicenseMismatchInfo;
import com.elmedor.mpsrv.PYRAppFeatures;
import com.elmedor.mpsrv.PYRBrand;
import com.elmedor.mpsrv.PYRClientType;
import com.elmedor.mpsrv.PYREnvironment;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRLicenseConfigFeature;
import com.elmedor.mpsrv.PYRLimitedLoginMode;
import com.elmedor.mpsrv.PYRLocale;
import com.elmedor.mpsrv.PYRLoginAction;
import com.elmedor.mpsrv.PYRNetDepositLimitGroup;
import com.elmedor.mpsrv.PYROddsFormat;
import com.elmedor.mpsrv.PYRPanicSelfExcludeStatus;
import com.elmedor.mpsrv.PYRProductId;
import com.elmedor.mpsrv.PYRRewardType;
import com.elmedor.mpsrv.PYRStarsRewardStatus;
import com.elmedor.mpsrv.PYRTimeZone;
import com.elmedor.mpsrv.PYRUserFlags;
import com.elmedor.mpsrv.PYRUserPrivileges;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.Regulator;
import com.elmedor.mpsrv.RevalidationOptions;
import com.elmedor.mpsrv.Settings;
import com.elmedor.mpsrv.SignUpInfo;
import com.elmedor.mpsrv.StarsRewardInfo;
import com.elmedor.mpsrv.Subscription;
import com.elmedor.mpsrv.UserInfo;
import com.elmedor.mpsrv.VectorString;
import com.elmedor.mpsrv.api.AppFeatures;
import com.urbanairship.UAirship;
import com.urbanairship.channel.TagGroupsEditor;
import com.urbanairship.contacts.Contact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The ListenerRegistry base supplies register, unregister and notifyListeners. Each notification
 * is a Delivery whose register method calls one LobbyListener callback on each registered
 * listener. The constructor hands this instance to RefreshScheduler as the ResultCallback whose
 * onDone runs the auto-logout and inactivity checks.
 */
public final class MfRAMService extends ListenerRegistry<LobbyListener> implements ResultCallback {
    /**
     * Created lazily by getInstance and never reset in this class. isInstantiated lets callers
     * test for it without running the constructor, which starts the platform.
     */
    private static @Nullable MfRAMService instance;

    /**
     * Set by setCfgUrl and set back to null by refreshUrls and by the logout cleanup. getCfgUrl
     * hands it out only while a user is logged in.
     */
    private @Nullable Uri overrideUri;

    /**
     * Cached result of getSelectedCountry. onLogin clears it through setSelectedCountry(null), so
     * the next read derives the country again from the new user's data.
     */
    private @Nullable Country selectedCountry;
    private @Nullable Province selectedProprovince;
    private @Nullable City selectedCity;
    private @Nullable PhoneCodeInfo phoneCodeInfo;
    private @Nullable MfUniClientIdentity uniClientIdentity;
    /**
     * Plain flag with its own getter and setter. onLogout resets it to false together with
     * loginCheckPending and accountChangeFlag.
     */
    private boolean pendingTokenChecks;
    private @Nullable Country cachedCountry;
    /**
     * onLogout reads this into a local before clearSessionState sets it to null, then shows it in
     * a dialog once the session data is gone, but only when it is non-empty.
     */
    private @Nullable String logoutMessage;
    /**
     * Last UserInfo the platform pushed through onUserInfoUpdated, replaced only when
     * hasUserInfoChanged or one of the state checks reports a difference. It is null before the
     * first push, after logout and after stopPlatform. Getters that read it fall back to a caller
     * default, a preference or an empty value when it is null.
     */
    private @Nullable UserInfo userInfo;
    /**
     * Login name from onLogin, cleared in onLogout. getLoggedInUserId and getUserIdOrLogin fall
     * back to it while no UserInfo has arrived yet.
     */
    private @Nullable String loginName;
    /**
     * Limited login mode at the previous last-login change and at the current one.
     * onLastLoginInfoUpdated shifts them on each change, and onLogout resets both to null, so the
     * first change after a new login counts as coming from logged out.
     */
    private @Nullable PYRLimitedLoginMode previousLimitedMode;
    private @Nullable PYRLimitedLoginMode limitedLoginMode;
    private @Nullable LastLoginInfo lastLoginInfo;
    /**
     * Reward snapshot written as a group by onStarsRewardInfoUpdated. The getters report Unknown
     * or 0 while logged out, whatever is stored here.
     */
    private @Nullable PYRStarsRewardStatus starsRewardStatus;
    private long starsRewardCount;
    private long starsBarProgress;
    private long starsBarTarget;
    /**
     * Request id of the last onLogin. completeLoginWithId clears it and fires onDestroyTimer, so a
     * second call for the same login does nothing.
     */
    private @Nullable Long loginId;
    /**
     * Reacts to preference keys by name; any key not listed is ignored.
     */
    private final MfPreferencesDelegate preferencesDelegate = new MfPreferencesDelegate() {
        @Override
        public void onPreferenceChanged(@NonNull String key) {
            switch (key) {
                case "mfprefs_details_visible":
                    // A change to the details flag first sends listeners the value read back from
                    // Preferences. It then falls into the participate case, so it also resets the
                    // lobby config cache and fires onSessionStarted.
                    MfRAMService.this.notifyListeners(new Delivery() {
                        @Override
                        public void register(@NonNull LobbyListener l) {
                            l.onFlagChanged(Preferences.getInstance().isEnabled(key));
                        }
                    });
                    // falls through to the participate handling
                case "mfprefs_participate_on":
                    MfLobbyService.getInstance().resetConfigCache();
                    MfRAMService.this.notifyListeners(new Delivery() {
                        @Override
                        public void register(@NonNull LobbyListener l) {
                            l.onSessionStarted();
                        }
                    });
                    break;
                // Branding is re-checked here only while logged out. isVegasBrandingActive reads
                // this preference only when no UserInfo is cached, and onUserInfoUpdated writes
                // the preference itself and then calls refreshVegasBranding.
                case "mfprefs_is_german_player":
                    if (!MfRAMService.this.isLoggedIn()) {
                        MfRAMService.this.refreshVegasBranding();
                    }
                    break;
                // A change to the casino-shown flag makes the app state run its pending commands.
                case "mfprefs_casino_shown":
                    MfAppStateContext.acquire().flushPendingCommands();
                    break;
                case "mfprefs_odds_visible":
                    MfLobbyService.getInstance().resetConfigCache();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Stays false until the lobby-ready callback in onRequestFinished sets it.
     * updateGermanPlayerPref does nothing before then, and isInitialized and isConfigLoaded both
     * report this value.
     */
    private boolean initialized;
    private boolean extraFlag;
    /**
     * One-shot latch for onDone. It is set when the idle time first reaches the auto-dismiss
     * threshold, so postRefreshJob runs once per idle period. It is cleared when the idle time
     * drops back under that threshold.
     */
    private boolean inactivityWarned;
    /**
     * Error string of the most recent failed login, stored by onLoginError.
     * showLicenseMismatchError displays it as the message body.
     */
    @Nullable
    private String lastLoginError;
    /**
     * Countdown for the start-up step. onConfigSaved sets it to 1 and onRequestFinished decrements
     * it, acting only when it reaches exactly 0.
     */
    private int pendingRequests;
    /**
     * Number of endpoint URL resolutions that fetchWebToken started and that have not answered
     * yet. onWebTokenFetched decrements it and fires onClose when it reaches 0. resetConfigState
     * and resetTokenRequests zero it with lazySet.
     */
    private AtomicInteger pendingTokenRequests;
    /**
     * Game variant list taken from the last account-token update. It is replaced as a whole
     * through setPendingUrls and emptied on logout; getPendingUrls returns this same list object.
     */
    private ArrayList<String> pendingUrls;
    /**
     * Waiting web-token callbacks, keyed by PYRWebTokenType ordinal. A non-empty list means a
     * platform request for that type is in flight, and notifyCookieListeners answers every
     * callback in it.
     */
    private HashMap<Integer, List<ResponseCallback>> callbackMap;
    /**
     * Last cookie string per PYRWebTokenType ordinal, or null after an error reply.
     * requestWebToken serves from it unless the request is forced. It is emptied by
     * clearCachedTokens, by onConfigLoaded, by the new logout flow and, in the old flow, by the
     * logout cleanup.
     */
    @NonNull
    private HashMap<Integer, String> cookieMap;
    private AnnouncementBlockMode announcementBlockMode;
    private boolean pendingActions;
    /**
     * Changed only by incrementCounter. getNextCounter and getLoginRequestId report the value the
     * next increment will produce, without changing it.
     */
    private int counter;
    private boolean loginCheckPending;
    private boolean vegasActive;
    /**
     * Id of the login started by performLoginAfterSwitch; it starts at 0. onLoginError compares
     * each error's request id with it: failures of that login go to App.handleLoginError, all
     * others go to listeners.
     */
    private long requestId;
    /**
     * Mirror of the odds format from the latest UserInfo, starting as Decimal. setOddsFormat does
     * not write it. It changes only when the server sends the new format back through
     * onUserInfoUpdated.
     */
    private PYROddsFormat oddsFormat;
    /**
     * Mirror of the UserInfo auto-accept flag, updated the same way as oddsFormat.
     */
    private boolean autoAcceptPrice;
    private String savedValue;
    private Boolean accountChangeFlag;
    /**
     * Last values seen by the AML getters, each of which overwrites its own field on every call.
     * hasUserStateChanged compares these cached values with fresh reads.
     */
    private boolean aMlVerifyVisible;
    private boolean aMlVerifyCtaVisible;
    private boolean userAmlSuspended;
    private String amlNudgeStatus;
    /**
     * Set when onDone reports an inactivity timeout to the server, so the report goes out only
     * once; cleared at the end of onLogout. isElevatedRiskLevel and the other risk checks do not
     * read it.
     */
    private boolean elevatedRiskFlag;
    /**
     * When the play-money toggle changes, this delegate resets the lobby config cache and clears
     * the poker lobby items. It is created in the constructor.
     */
    @Nullable
    private MfPokerSettingsDelegate pokerSettingsDelegate;
    @NonNull
    private Settings settings;
    @NonNull
    private MfConfigServiceDelegate configDelegate;
    @NonNull
    private MfAuthorizationServiceDelegate authorizationDelegate;
    @NonNull
    private final Authentication.Listener authListener;
    @NonNull
    private final Regulator.Listener regulatorListener;
    @NonNull
    private final AsyncDialogHandler dialogHandler;
    /**
     * Snapshot of isEmailVerifiedOrGuest. hasEmailVerificationChanged compares it with a fresh
     * read, and onUserInfoUpdated takes it again after storing new info.
     */
    private boolean emailVerifiedOrGuest;

    /**
     * Runs once, from the first getInstance call. Settings are built from the license stored in
     * Preferences, and the platform start call comes before the authorization delegate, the auth
     * and regulator listeners, the dialog handler and the email snapshot are created.
     */
    private MfRAMService() {
        initialized = false;
        extraFlag = false;
        inactivityWarned = false;
        lastLoginError = null;
        pendingRequests = 0;
        pendingTokenRequests = new AtomicInteger(0);
        pendingUrls = new ArrayList<>();
        callbackMap = new HashMap<>();
        cookieMap = new HashMap<>();
        announcementBlockMode = AnnouncementBlockMode.SHOW_ALL;
        pendingActions = false;
        counter = 0;
        loginCheckPending = false;
        // Baseline for refreshVegasBranding, which acts only when a later evaluation differs from
        // this value.
        vegasActive = isVegasBrandingActive();
        requestId = 0L;
        oddsFormat = PYROddsFormat.PYRODF_Decimal;
        autoAcceptPrice = false;
        savedValue = "";
        accountChangeFlag = Boolean.FALSE;
        aMlVerifyVisible = false;
        aMlVerifyCtaVisible = false;
        userAmlSuspended = false;
        amlNudgeStatus = "";
        elevatedRiskFlag = false;
        pokerSettingsDelegate = new MfPokerSettingsDelegate() {
            @Override
            public void onToggleChanged(boolean showPlayMoney) {
                MfLobbyService.getInstance().resetConfigCache();
                PokerLobbyManager.INSTANCE.clearItems();
            }
        };
        // Shows the warning toast unless the named environment maps to production and the app
        // config does not mark the build as non-production.
        if (PYREnvironment.PYRE_PR != MfAppConfig.environmentFromName(AppConfig.getEnvironmentName())
                || MfAppConfig.isNonProduction()) {
            App.showToast("WARNING - DO NOT DISTRIBUTE\nNOT A PRODUCTION BUILD", Toast.LENGTH_LONG);
        }
        settings = buildSettings(Preferences.getInstance().getLicense());
        // Created before the platform starts, so that its registration is in place when the
        // engine reports the connection and onConfigSaved fetches the endpoint URLs.
        configDelegate = createConfigDelegate();
        PlatformApplication.getInstance().startPlatform(settings);
        // Only writes the start-up values to the log; it changes no state.
        registerStartupTasks(settings);
        authorizationDelegate = createAuthorizationDelegate();
        authListener = createAuthListener();
        regulatorListener = createRegulatorListener();
        dialogHandler = new AsyncDialogHandler();
        emailVerifiedOrGuest = isEmailVerifiedOrGuest();
        // From here on, the scheduler can call onDone on this instance.
        RefreshScheduler.INSTANCE.register(this);
    }

    /**
     * Null is stored as an empty list, so getPendingUrls never returns null. The selected games
     * are re-synced against the new list before listeners get onRefresh.
     */
    private void setPendingUrls(@Nullable ArrayList<String> urls) {
        pendingUrls = (urls != null) ? urls : new ArrayList<>();
        GameTypeRegistry.syncSelectedGames();
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener l) {
                l.onRefresh();
            }
        });
    }

    /**
     * Drops the report when health counters are off, so callers need not check that themselves.
     */
    private void reportAppHealth(AnalyticsEvent event, boolean success) {
        MfAppHealthClient client = MfAppHealthClient.getInstance();
        if (client.isHealthCountersEnabled()) {
            client.reportResult(event, success);
        }
    }

    /**
     * Read-modify-write of the stored login count; onLogin bumps it once per login.
     */
    private void incrementLoginCounter() {
        Preferences preferences = Preferences.getInstance();
        preferences.setLong("mfprefs_app_login_counter", preferences.getLong("mfprefs_app_login_counter") + 1L);
    }

    /**
     * Brand, client type and product are fixed; the site domain, resource domain and poker switch
     * come from the given license. The reference domain is "googlestore" on Play Store builds and
     * the app domain otherwise. The emulator app feature is added only outside production, and
     * only when its debug preference is on.
     */
    @NonNull
    private Settings buildSettings(@NonNull BrandLicense brand) {
        Settings settings = new Settings();

        PYREnvironment environment = MfAppConfig.environment;
        settings.setEnvironment(environment);
        settings.setLicense(brand.getLicense());
        settings.setBrand(PYRBrand.PYRB_StarsCasino);
        settings.setClientType(PYRClientType.PYRC_Casino);
        settings.setProductId(PYRProductId.PYRP_Casino);

        settings.setStarsDomainName(brand.getSiteDomain());
        settings.setAppDomainName(brand.getResourceHost());
        settings.setReferenceDomainName(PlayStoreUtils.isPlayStoreBuild() ? "googlestore" : settings.getAppDomainName());
        settings.setTranslationFileName("translations");
        settings.setWithPoker(brand.isPokerEnabled());

        List<PYRAppFeatures> appFeatures = new ArrayList<>(Arrays.asList(
            PYRAppFeatures.PYRAF_Deal2,
            PYRAppFeatures.PYRAF_Hermes,
            PYRAppFeatures.PYRAF_BrowserStackProxy,
            PYRAppFeatures.PYRAF_EvdeDex
        ));
        if (environment != PYREnvironment.PYRE_PR
                && Preferences.getInstance().getBoolean("mfprefs_geo_comply_emulator", false)) {
            appFeatures.add(PYRAppFeatures.PYRAF_GeoComplyEmulator);
        }
        AppFeatures.applyAppFeatures(settings, appFeatures);

        VectorString vector = new VectorString();
        vector.add("pokerstarscasinouspa");
        settings.setUrlSchemeNames(vector);

        PYRLocale pyrLocale;
        // If the platform cannot map the current locale code, the exception goes to the crash log
        // and English is used, so the settings always carry a locale.
        try {
            pyrLocale = Configuration.getLocaleFromSystemLocale(App.getCurrentLocaleCode());
        } catch (Exception e) {
            CrashReporter.logException(e);
            pyrLocale = PYRLocale.PYRI_EN;
        }

        settings.setLocale(pyrLocale);
        settings.setTimeZone(PYRTimeZone.PYRTZ_Default);
        settings.setDownloadSource(AppConfig.getDownloadSource());
        settings.setInternalBuild(false);

        return settings;
    }

    /**
     * Returns the endpoint that onWebTokenFetched stored under prefsKey. When the stored value is
     * empty or not a valid URL, it returns the resolver's fallback for key instead. With normalize
     * set, StringUtils.normalizeBaseUrl is applied first: getCmtUri and getDacmsUri ask for this,
     * while the CRM, CRM wrapper and messenger getters do not.
     */
    @NonNull
    private Uri readEndpointUri(@NonNull String key, @NonNull String prefsKey, boolean normalize) {
        String stored = Preferences.getInstance().getStringValue(prefsKey);
        // fall back to the resolver when nothing valid has been stored
        String url = StringUtils.nullToEmpty(!StringUtils.isNonEmptyString(stored) || !UrlResolverService.isValidUrl(null, stored)
            ? UrlResolverService.getInstance().getFallbackUrl(key) : stored);
        // The string reaching this line is never null, because nullToEmpty wraps the choice
        // between the stored and the fallback value.
        return UrlUtils.safeParseUri("MfRAMService.readEndPoint()", normalize ? StringUtils.normalizeBaseUrl(url) : url);
    }

    /**
     * Lazily creates the instance on first use; that first call runs the constructor, which builds
     * the settings and starts the platform.
     */
    public static MfRAMService getInstance() {
        if (instance == null) {
            instance = new MfRAMService();
        }
        return instance;
    }

    /**
     * Second half of casinoLogin. The response is the casino web-service cookie string, which is
     * parsed as JSON and turned into login parameters for the casino web API. On a network failure
     * the callback gets an Error with code -2 and the throwable's message. On any HTTP response it
     * gets the parsed token JSON as request and the response body as response, and that body is
     * null for a non-success status.
     */
    private void onCasinoLoginToken(ResponseCallback callback, Object request, Object response, com.elmedor.mpsrv.Error error) {
        JsonObject json = JsonUtils.parseObject((String) response);
        Map<String, String> baseParams = CasinoGameLauncher.launchParams(json, 0L, null);
        CasinoGameLauncher.getApi().login(baseParams).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                MfLogger.INSTANCE.logFail(this, ModuleTag.UGC,
                    () -> "Mf - UGC - casinoLogin: " + (t != null ? t.getMessage() : ""));
                if (callback != null) {
                    callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -2, t.getMessage()));
                }
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> result) {
                JsonObject body = result.body();
                MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.UGC, () -> "Mf - UGC - casinoLogin: " + body);
                if (callback != null) {
                    callback.onResult(json, body, null);
                }
            }
        });
    }

    /**
     * A poker feature counts as visible only when all of these hold: the license has poker, the
     * platform and the poker lobby are both started, and the poker settings mark the type as
     * visible. A non-null logReason also reports the result to MigrationPromptManager under that
     * name; checkFeatureVisibleQuiet passes null to skip the report.
     */
    private boolean checkFeatureVisible(@NonNull PKRFeatureVisibilityType type, @Nullable String logReason) {
        boolean visible = isPokerLicense()
            && PlatformApplication.getInstance().isStarted()
            && PokerLobbyManager.isStarted()
            && com.elmedor.mppoker.Settings.isVisible(type);
        if (logReason != null) {
            MigrationPromptManager.onMigrationEvent(visible, logReason);
        }
        return visible;
    }

    /**
     * Returns true unless three things hold: the license's risk check is on, a user is logged in,
     * and the cached UserInfo is either missing or carries the elevated-risk flag. Examples: risk
     * check off gives true; risk check on and a logged-in user without the flag gives true; the
     * same user with the flag gives false. isSessionTimer requires true.
     */
    private boolean isRiskRestricted() {
        boolean riskCheckActive = BrandLicense.getActiveLicense().isRiskCheckActive();
        boolean result = true;
        if (riskCheckActive && Authentication.isLoggedIn()) {
            UserInfo info = userInfo;
            if (info == null || info.hasUserFlag(PYRUserFlags.PYRFLG_EverHadElevatedRiskLevel)) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Only EU and global licenses track the German-player preference, and only after the service
     * is initialized. A null country counts as German, so the stored value becomes true; otherwise
     * a country counts as German when its ISO code equals DE, ignoring case. The preference is
     * written only when it differs, so repeated calls with the same country leave it untouched.
     */
    private void updateGermanPlayerPref(@Nullable Country country) {
        BrandLicense brand = BrandLicense.getActiveLicense();
        if (initialized && (brand instanceof EuLicense || brand instanceof GlobalLicense)) {
            Preferences preferences = Preferences.getInstance();
            boolean prevFlag = preferences.getBoolean("mfprefs_is_german_player", true);
            boolean isGermanPlayer = country != null ? country.getIsoCode().equalsIgnoreCase("DE") : true;
            if (prevFlag != isGermanPlayer) {
                preferences.setBoolean("mfprefs_is_german_player", isGermanPlayer);
            }
        }
    }

    /**
     * The counter goes up before the resolution starts, so onClose waits for every URL started in
     * the same refreshUrls pass. For example, five calls raise it to 5, and only the fifth answer
     * brings it back to 0. The resolved URL is stored under prefsKey, where readEndpointUri finds
     * it.
     */
    private void fetchWebToken(@NonNull String endpoint, @NonNull String prefsKey) {
        pendingTokenRequests.incrementAndGet();
        UrlResolverService.getInstance().resolve(endpoint, PYRWebTokenType.PYRT_None,
            (request, response, error) -> onWebTokenFetched(prefsKey, request, response, error));
    }

    /**
     * Acts only when the computed branding state changes. The new value is stored, then the lobby
     * content refresh is posted and the branding change is announced. It is called on a
     * German-player preference change, on an authorization reset and after new UserInfo.
     */
    private void refreshVegasBranding() {
        boolean curValue = isVegasBrandingActive();
        if (vegasActive != curValue) {
            vegasActive = curValue;
            MfLogger.INSTANCE.logInfoDebug(this, () -> "Mf - Vegas status changed to: " + vegasActive);
            MfLobbyService.getInstance().postAcmsRefresh(true);
            MfLobbyService.getInstance().onBrandingChanged();
        }
    }

    /**
     * The cached AML values are copied first because each getter called below overwrites its own
     * field. The comparison is therefore old against fresh, and the call also refreshes the cache.
     * Because || stops at the first difference, the getters after that point are not re-read in
     * that call.
     */
    private boolean hasUserStateChanged() {
        boolean ctaVisible = aMlVerifyCtaVisible;
        boolean verifyVisible = aMlVerifyVisible;
        boolean suspended = userAmlSuspended;
        String nudgeStatus = amlNudgeStatus;
        return isAmlVerifyAccountCtaVisible() != ctaVisible
            || isAmlVerifyAccountVisible() != verifyVisible
            || isUserAmlSuspended() != suspended
            || !nudgeStatus.equals(getAmlNudgeStatus());
    }

    /**
     * One side null and the other not counts as a change; both null counts as no change. Otherwise
     * the listed primitive and enum fields are compared with ==, and strings with isSameString, so
     * two nulls are equal but null and an empty string are not. A change confined to a field not
     * compared here, such as the VIP flags or the last name, does not by itself make
     * onUserInfoUpdated store the new info.
     */
    private static boolean hasUserInfoChanged(UserInfo userInfoA, UserInfo userInfoB) {
        if ((userInfoA == null) != (userInfoB == null)) {
            return true;
        }

        if (userInfoA != null) {
            return !(userInfoA.getImageId() == userInfoB.getImageId()
                && userInfoA.getIsRealMoneyOk() == userInfoB.getIsRealMoneyOk()
                && userInfoA.getParticipateInUpcomingLeaderBoards() == userInfoB.getParticipateInUpcomingLeaderBoards()
                && userInfoA.getIsSelfExcluded() == userInfoB.getIsSelfExcluded()
                && userInfoA.getIsAgeVerified() == userInfoB.getIsAgeVerified()
                && userInfoA.getIsBannedByRegulator() == userInfoB.getIsBannedByRegulator()
                && userInfoA.getOddsFormat() == userInfoB.getOddsFormat()
                && userInfoA.getAutoAcceptPrice() == userInfoB.getAutoAcceptPrice()
                && isSameString(userInfoA.getUserId(), userInfoB.getUserId())
                && isSameString(userInfoA.getWebId(), userInfoB.getWebId())
                && isSameString(userInfoA.getEmail(), userInfoB.getEmail())
                && isSameString(userInfoA.getFirstName(), userInfoB.getFirstName())
                && isSameString(userInfoA.getStreet(), userInfoB.getStreet())
                && isSameString(userInfoA.getCity(), userInfoB.getCity())
                && isSameString(userInfoA.getPhone(), userInfoB.getPhone())
                && isSameString(userInfoA.getStateCode(), userInfoB.getStateCode())
                && isSameString(userInfoA.getZipCode(), userInfoB.getZipCode())
                && isSameString(userInfoA.getCountryCode(), userInfoB.getCountryCode())
                && userInfoA.getFirstDeposit() == userInfoB.getFirstDeposit()
                && userInfoA.getDateOfBirth() == userInfoB.getDateOfBirth()
                && isSameString(userInfoA.getCitizenship(), userInfoB.getCitizenship())
                && isSameString(userInfoA.getMobilePhone(), userInfoB.getMobilePhone())
                && isSameString(userInfoA.getUserFlagsJson(), userInfoB.getUserFlagsJson())
                && isSameString(userInfoA.getBirthName(), userInfoB.getBirthName())
                && isSameString(userInfoA.getCityOfBirth(), userInfoB.getCityOfBirth())
                && isSameString(userInfoA.getStreetName(), userInfoB.getStreetName())
                && isSameString(userInfoA.getHouseNumber(), userInfoB.getHouseNumber())
                && isSameString(userInfoA.getCountryOfBirth(), userInfoB.getCountryOfBirth())
                && isSameString(userInfoA.getStateOfBirth(), userInfoB.getStateOfBirth())
                && isSameString(userInfoA.getCityOfBirth(), userInfoB.getCityOfBirth())
                && isSameString(userInfoA.getGender(), userInfoB.getGender())
                && userInfoA.getDocumentType() == userInfoB.getDocumentType()
                && isSameString(userInfoA.getDocumentNumber(), userInfoB.getDocumentNumber())
                && userInfoA.getDocumentIssueDate() == userInfoB.getDocumentIssueDate()
                && userInfoA.getDocumentExpiryDate() == userInfoB.getDocumentExpiryDate()
                && isSameString(userInfoA.getDocumentPlaceOfIssue(), userInfoB.getDocumentPlaceOfIssue())
                && userInfoA.getDocumentIssuingAuthority() == userInfoB.getDocumentIssuingAuthority()
                && userInfoA.getChallengeQuestionId1() == userInfoB.getChallengeQuestionId1()
                && userInfoA.getChallengeQuestionId2() == userInfoB.getChallengeQuestionId2()
                && isSameString(userInfoA.getNationalDocument(), userInfoB.getNationalDocument()));
        } else {
            return false;
        }
    }

    /**
     * Finishes a login, either directly from onLogin or once casinoLogin has answered, whatever
     * its result. On a sports-build license it only clears the pending login id. Otherwise it
     * refreshes the cashier data, asks for last-login info, asks for Bdua data when that is
     * enabled on a sports build, refreshes the refill info, and tells listeners the lobby changed
     * for this user. Success is reported to analytics and app health on both paths.
     */
    private void onLoginSuccess(long reqId, @NonNull String loginUser) {
        MfLobbyService.getInstance().resetConfigCache();
        if (BrandLicense.getActiveLicense().isSportsBuildFlag()) {
            completeLoginWithId(loginUser);
        } else {
            refreshCashierData();
            Authentication.requestLastLoginInfo();
            if (Flavor.isSportsBuild() && MfLobbyService.getInstance().isBduaEnabled()) {
                Authentication.requestBdua(true);
            }
            MfCashierManager.refreshRefillPlayMoneyInfo();
            notifyListeners(new Delivery() {
                @Override
                public void register(@NonNull LobbyListener l) {
                    l.onLobbyChanged(loginUser);
                }
            });
        }
        GaiAnalytics.reportEventWithoutValue("user", "login", "success");
        reportAppHealth(AnalyticsEvent.Login, true);
    }

    /**
     * Listeners get onDestroyTimer with the user name only when a login id is pending, which
     * onLogin sets.
     */
    private void completeLoginWithId(@NonNull String loginUser) {
        if (loginId != null) {
            loginId = null;
            notifyListeners(new Delivery() {
                @Override
                public void register(@NonNull LobbyListener l) {
                    l.onDestroyTimer(loginUser);
                }
            });
        }
    }

    /**
     * Must run on the main thread; requestWebTokenLater ensures this. Callbacks for one token type
     * share a list keyed by its ordinal, and only the caller that makes the list size 1 starts any
     * work. That caller asks the platform for new web auth parameters when the request is forced
     * or no cookie is cached; otherwise it empties the list and answers at once from cookieMap.
     * Later callers only wait, and notifyCookieListeners answers them all with one cookie. While
     * logged out, the callback gets an Error with code -2 and nothing is queued.
     */
    private void requestWebToken(@NonNull PYRWebTokenType type, boolean forceRequest,
                                 @NonNull ResponseCallback callback) {
        if (AssertUtils.assertAllNotNull(callback)) {
            if (isLoggedIn()) {
                int index = type.ordinal();
                List<ResponseCallback> list = callbackMap.get(index);
                // Wrapping again on each call puts a new synchronized view over the same backing
                // list, so callbacks already queued stay in it.
                List<ResponseCallback> synchronizedList = Collections.synchronizedList(list == null ? new ArrayList<>() : list);
                synchronizedList.add(callback);
                callbackMap.put(index, synchronizedList);
                if (synchronizedList.size() == 1) {
                    // Example: two calls for one type arrive before the platform answers. The
                    // first finds no cookie and sends one request; the second only adds itself to
                    // the list. Both are answered by the same onWebAuthParamsUpdated.
                    final boolean requesting = forceRequest || !StringUtils.isNonEmptyString(cookieMap.get(index));
                    MfLogger.INSTANCE.logDebug(this,
                        () -> "Mf - getCookies " + (requesting ? "requesting" : "from cache") + "... : " + type);
                    if (requesting) {
                        Authentication.requestWebAuthParams(type, true);
                    } else {
                        callbackMap.put(index, new ArrayList<>());
                        callback.onResult(null, cookieMap.get(index), null);
                    }
                }
            } else {
                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -2, "Not Logged In"));
            }
        }
    }

    /**
     * Handles the account-token answer that refreshCashierData requests. On success, the game
     * variants collected from the JSON replace pendingUrls. On error, only the message is logged
     * and the current list is kept. A response that is not a JsonObject is passed on as null.
     */
    private void onFsbUpdated(Object request, Object response, com.elmedor.mpsrv.Error error) {
        JsonObject json = response instanceof JsonObject ? (JsonObject) response : null;
        String message = error == null ? "" : error.getMessage();
        if (error == null) {
            setPendingUrls(CasinoGameLauncher.collectGameVariants(json));
        } else {
            MfLogger.INSTANCE.logInfo(this, () -> "RAMS - FSB.update error: " + message);
        }
    }

    /**
     * Maps a brand license name to its region code. br and ruso become com; usmi, usnj and uspa
     * drop their us prefix; eu becomes eu_gr when the country code is GR in any case; any other
     * name is returned unchanged. Examples: eu with cc "Gr" gives "eu_gr", and eu with "DE" gives
     * "eu".
     */
    @NonNull
    private String getLicenseRegion(@NonNull BrandLicense brand, @NonNull String cc) {
        String name = brand.getName();
        switch (name) {
            case "br":
            case "ruso":
                name = "com";
                break;
            case "eu":
                if (cc.equalsIgnoreCase("gr")) {
                    name += "_gr";
                }
                break;
            case "usmi":
                name = "mi";
                break;
            case "usnj":
                name = "nj";
                break;
            case "uspa":
                name = "pa";
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * Stores the resolved URL only when the resolver's answer is valid, so a failed resolution
     * leaves the last good value for readEndpointUri. The count goes down in every case, success
     * or not, so a failure does not hold back the onClose that fires when the last outstanding
     * resolution returns.
     */
    private void onWebTokenFetched(String prefsKey, Object request, Object response, com.elmedor.mpsrv.Error error) {
        if (response != null && UrlResolverService.isValidUrl(error, response)) {
            Preferences.getInstance().setString(prefsKey, (String) response);
        }
        if (pendingTokenRequests.decrementAndGet() == 0) {
            notifyListeners(new Delivery() {
                @Override
                public void register(@NonNull LobbyListener l) {
                    l.onClose();
                }
            });
        }
        AssertUtils.assertTrue(pendingTokenRequests.get() >= 0);
    }

    /**
     * Same name mapping as getLicenseRegion; resolveWebLicenseCode and
     * getLicenseRegionForWebCountry go through this copy.
     */
    @NonNull
    private String getLicenseRegionForWeb(@NonNull BrandLicense brand, @NonNull String cc) {
        String name = brand.getName();
        switch (name) {
            case "br":
            case "ruso":
                name = "com";
                break;
            case "eu":
                if (cc.equalsIgnoreCase("gr")) {
                    name += "_gr";
                }
                break;
            case "usmi":
                name = "mi";
                break;
            case "usnj":
                name = "nj";
                break;
            case "uspa":
                name = "pa";
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * Works like onCasinoLoginToken, but checks the session again once the token arrives. A token
     * error is passed straight through together with the platform's response. A session that ended
     * in the meantime gives code -2, and a network failure of the casino login gives code -3 with
     * the throwable's message. On success the callback gets the parsed token JSON and the response
     * body.
     */
    private void onCasinoLoginIfLoggedInToken(ResponseCallback callback, Object request, Object response,
                                              com.elmedor.mpsrv.Error error) {
        if (error == null) {
            JsonObject json = JsonUtils.parseObject((String) response);
            if (isLoggedIn()) {
                Map<String, String> baseParams = CasinoGameLauncher.launchParams(json, 0L, null);
                CasinoGameLauncher.getApi().login(baseParams).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        if (callback != null) {
                            callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -3, t.getMessage()));
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> result) {
                        JsonObject body = result.body();
                        if (callback != null) {
                            callback.onResult(json, body, null);
                        }
                    }
                });
            } else if (callback != null) {
                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -2, "Unexpected error (not logged in)"));
            }
        } else if (callback != null) {
            callback.onResult(null, response, error);
        }
    }

    /**
     * Writes the start-up diagnostics to the log: which products the license enables, each
     * Settings value under its name, the package name, the deep-link prefix, each configured
     * update URL and the Play Services status. App keys and tracker ids are logged only in debug
     * builds, while the consent endpoint is logged always.
     */
    private void registerStartupTasks(Settings settings) {
        MfLogger logger = MfLogger.INSTANCE;
        logger.logInfo(this, () -> String.format("Poker %s | Casino %s | Sport %s",
            MfLogger.formatFlag(isPokerLicense()), MfLogger.formatFlag(isCasinoLicense()), MfLogger.formatFlag(isSportsLicense())));
        ModuleTag moduleTag = ModuleTag.STARTUP;
        logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("productId", 20, settings.getProductId()));
        logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("license", 20, settings.getLicense()));
        logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("environment", 20, settings.getEnvironment()));
        logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("brandId", 20, settings.getBrand()));
        logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("clientType", 20, settings.getClientType()));
        logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("appDomainName", 20, settings.getAppDomainName()));
        logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("referenceDomainName", 20, settings.getReferenceDomainName()));
        logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("starsDomainName", 20, settings.getStarsDomainName()));
        logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("package name", 20, App.getAppContext().getPackageName()));
        logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("appUrlSchema", 20, settings.getUrlSchemeNames()));
        logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("locale", 20, settings.getLocale()));
        logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("timeZone", 20, settings.getTimeZone()));
        logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("downloadSource", 20, settings.getDownloadSource().name()));
        logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("internalBuild", 20, MfLogger.formatFlag(settings.getInternalBuild())));

        if (MfLogger.debugBuild) {
            logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("ua_appKey", 20, FoundationKeys.getInstance().getAppKey()));
            // secret values are never written to the log
            logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("ua_appSecret", 20, "***"));
            logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("af_devKey", 20, "***"));
            logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("ga_trackerId", 20, FoundationKeys.getInstance().getTrackerId()));
            logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("oneTrustAppId", 20, FoundationKeys.getInstance().getOneTrustAppId()));
        }

        logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("oneTrustEndpoint", 20, FoundationKeys.getInstance().getOneTrustEndpoint()));
        logger.logInfo(this, moduleTag, () -> StringUtils.formatWithSuffixAt("onelink", 20,
            App.getAppContext().getString(uspa.elmedor.casino.R.string.one_link_prefix)));
        for (String updateUrl : App.getAppContext().getResources().getStringArray(uspa.elmedor.casino.R.array.update_urls)) {
            MfLogger.INSTANCE.logInfo(this, ModuleTag.STARTUP, () -> StringUtils.formatWithSuffixAt("Update URL", 20, updateUrl));
        }
        MfLogger gpsLogger = MfLogger.INSTANCE;
        ModuleTag gpsTag = ModuleTag.STARTUP;
        gpsLogger.logInfo(this, gpsTag, () -> StringUtils.formatWithSuffixAt("GPS availability", 20, MfSessionUtils.getPlayServicesErrorString()));
        gpsLogger.logInfo(this, gpsTag, () -> StringUtils.formatWithSuffixAt("GPS version", 20, MfSessionUtils.getPlayServicesApkVersion()));
    }

    /**
     * The messenger tag comes from the "withEvdeDex.urlTag" config, defaulting to
     * "ps-messenger"; the URL is not normalized.
     */
    @NonNull
    public Uri getEvdeDexUri() {
        return readEndpointUri(JsonUtils.asStringOr(JsonUtils.getObject(MfLobbyService.getInstance().getConfig(),
                "withEvdeDex.urlTag").get("messenger"), "ps-messenger"),
            "B5949CF2ED844A64932D1C10F619D374_livePerson", false);
    }

    /**
     * The auto-logout period is converted from milliseconds to minutes before AutoLogoutTracker
     * decides whether this logout was automatic; for example, 1,800,000 ms becomes 30. Only an
     * automatic logout is also reported to app health.
     */
    public void reportLogout() {
        boolean autoLogout = AutoLogoutTracker.isAutoLogout(MfLobbyService.getInstance().getAutoLogoutMillis() / 1000L / 60L);
        GaiAnalytics.reportEventWithoutValue("user", "logout", autoLogout ? "auto-logout" : "regular");
        if (autoLogout) {
            reportAppHealth(AnalyticsEvent.AutoLogout, true);
        }
    }

    @NonNull
    public String getUserCountryCode() {
        return StringUtils.nullToEmpty(PlatformApplication.getInstance().isStarted() && getLoggedInUser() != null
            ? getLoggedInUser().getCountryCode() : null);
    }

    /**
     * Pattern shared by the visibility getters that follow: the result is false while the platform
     * is not started, otherwise it is the native answer. Either way, the result is reported to
     * MigrationPromptManager under the name given.
     */
    public boolean isVerifyAccountCtaVisible() {
        boolean result = PlatformApplication.getInstance().isStarted()
            && Regulator.isVerifyAccountCTAVisible();
        MigrationPromptManager.onMigrationEvent(result, "verifyAccountCTAVisible");
        return result;
    }

    /**
     * 0 while no UserInfo is cached.
     */
    @NonNull
    public long getUserIntId() {
        UserInfo info = userInfo;
        if (info != null) {
            return info.getUserIntId();
        }
        return 0L;
    }

    public boolean isNetDepositLimitVisible() {
        boolean result = PlatformApplication.getInstance().isStarted()
            && isLoggedIn()
            && Regulator.isNetDepositLimitVisible();
        MigrationPromptManager.onMigrationEvent(result, "isNetDepositLimitVisible");
        return result;
    }

    /**
     * Without UserInfo, the answer comes from the preference that onUserInfoUpdated stored for the
     * last user, so the previous session's value holds until new info arrives. The poker and
     * sports variants below work the same way.
     */
    public boolean isVipCasinoPlayer() {
        UserInfo info = userInfo;
        return info == null ? Preferences.getInstance().isEnabled("mfprefs_is_vip_casino_player") : info.getIsCasinoVIP();
    }

    /**
     * Differs from getLicenseRegion only for eu with a GR selected country, where it returns plain
     * "gr" instead of "eu_gr". The country comes from getSelectedCountry, which may compute it and
     * cache it.
     */
    @NonNull
    public String resolveLicenseCode(@NonNull BrandLicense brand) {
        String isoCode = getSelectedCountry().getIsoCode();
        if (brand.getName().equalsIgnoreCase("eu") && isoCode.equalsIgnoreCase("gr")) {
            return "gr";
        }
        return getLicenseRegion(brand, isoCode);
    }

    public boolean isVipPokerPlayer() {
        UserInfo info = userInfo;
        return info == null ? Preferences.getInstance().isEnabled("mfprefs_is_vip_poker_player") : info.getIsVIP();
    }

    /**
     * Same GR shortcut for eu, then the web mapping.
     */
    @NonNull
    public String resolveWebLicenseCode(@NonNull BrandLicense brand) {
        String isoCode = getSelectedCountry().getIsoCode();
        if (brand.getName().equalsIgnoreCase("eu") && isoCode.equalsIgnoreCase("gr")) {
            return "gr";
        }
        return getLicenseRegionForWeb(brand, isoCode);
    }

    public boolean isVipSportsPlayer() {
        UserInfo info = userInfo;
        return info == null ? Preferences.getInstance().isEnabled("mfprefs_is_vip_sports_player") : info.getIsSportsVIP();
    }

    /**
     * American odds are kept only while the lobby's poker limit flag is on. Otherwise American
     * becomes Decimal, and every other format passes through unchanged. Example: with the flag
     * off, American gives Decimal and Fractional stays Fractional.
     */
    public PYROddsFormat resolveOddsFormat(PYROddsFormat format) {
        return !MfLobbyService.getInstance().isPokerLimitFlag() && format == PYROddsFormat.PYRODF_American
            ? PYROddsFormat.PYRODF_Decimal : format;
    }

    /**
     * Periodic check that runs only while logged in. Auto-logout is due once the last recorded
     * interaction plus the lobby's auto-logout period lies in the past: with a last interaction at
     * 10:00 and a 30-minute period, it is due from 10:30. When reporting is enabled, the timeout
     * is reported once, guarded by elevatedRiskFlag, and the server's answer or error then logs
     * out. Otherwise the session is logged out directly.
     */
    @Override
    public void onDone() {
        MfLobbyService lobbyService = MfLobbyService.getInstance();
        if (isLoggedIn()) {
            long lastInteraction = Preferences.getInstance().getLong("mfprefs_last_user_interaction");
            long logoutTime = lobbyService.getAutoLogoutMillis() + lastInteraction;
            long curMillis = System.currentTimeMillis();
            if (logoutTime < curMillis && !elevatedRiskFlag) {
                if (MfLobbyServiceExt.isAutoLogoutReportingEnabled()) {
                    elevatedRiskFlag = true;
                    Authentication.reportPlayerInactivityTimeout();
                } else {
                    MfSessionUtils.logoutIfAuthenticated();
                }
            }
            // The inactivity timer posts one refresh job when the idle time reaches the
            // auto-dismiss seconds. It re-arms once activity brings the idle time back under that
            // threshold.
            if (lobbyService.isInactivityTimerEnabled()) {
                // Example: a last interaction 95,000 ms ago gives 95 idle seconds.
                long inactiveSeconds = (curMillis - lastInteraction) / 1000L;
                if (inactiveSeconds >= NpsUtils.getAutoDismissSeconds() && !inactivityWarned) {
                    inactivityWarned = true;
                    lobbyService.postRefreshJob();
                } else if (inactiveSeconds < NpsUtils.getAutoDismissSeconds()) {
                    inactivityWarned = false;
                }
            }
        }
    }

    /**
     * Compares after resolveOddsFormat, so while American is not allowed, a user stored as
     * American counts as Decimal. False while no UserInfo is cached.
     */
    public boolean isOddsFormatSet(@NonNull PYROddsFormat format) {
        UserInfo info = userInfo;
        if (info == null) {
            return false;
        }
        return Objects.equals(resolveOddsFormat(info.getOddsFormat()), format);
    }

    /**
     * True only when the debug risk check is enabled, the platform is started, a user is logged in
     * and the cached UserInfo carries the elevated-risk flag.
     */
    public boolean isElevatedRiskLevel() {
        if (DebugFlags.isRiskLevelCheckEnabled()
            && PlatformApplication.getInstance().isStarted()
            && isLoggedIn()) {
            UserInfo info = userInfo;
            if (info != null && info.hasUserFlag(PYRUserFlags.PYRFLG_EverHadElevatedRiskLevel)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Poker is always reported visible, while sports and casino use their raw checks. Any other
     * client type trips an assertion and is reported visible.
     */
    public boolean isClientTypeVisible(PYRClientType type) {
        boolean result = true;
        switch (type) {
            case PYRC_Sportsbook:
                result = isSportsVisibleRaw();
                break;
            case PYRC_Casino:
                result = isCasinoVisibleRaw();
                break;
            case PYRC_Poker:
                break;
            default:
                AssertUtils.assertTrue(false);
                break;
        }
        return result;
    }

    /**
     * Tries the platform's configured country first, then the IP country, then the device locale's
     * country. The result can still be empty when all three are empty.
     */
    @NonNull
    public String getCountryCodeOrDefault() {
        String countryCode;
        if (PlatformApplication.getInstance().isStarted()) {
            countryCode = Configuration.getCountryCode();
        } else {
            countryCode = null;
        }
        if (!StringUtils.isNonEmptyString(countryCode)) {
            countryCode = getIpCountryCode();
        }
        return StringUtils.nullToEmpty(!StringUtils.isNonEmptyString(countryCode) ? Locale.getDefault().getCountry() : countryCode);
    }

    /**
     * Resets the lobby config cache, then sends the current badge count and onStart; requestFlushD
     * runs this on a device configuration change.
     */
    public void refreshScreens() {
        MfLobbyService.getInstance().resetConfigCache();
        notifyBadgeCount();
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener listener) {
                listener.onStart();
            }
        });
    }

    public boolean isPeriodicSessionReminderVisible() {
        boolean result = PlatformApplication.getInstance().isStarted() && BrandLicense.getActiveLicense().requiresSessionReminder();
        MigrationPromptManager.onMigrationEvent(result, "isPeriodicSessionReminderVisible");
        return result;
    }

    /**
     * An image id of 0 means no avatar and yields the default. Otherwise the id is appended to the
     * avatar service URL as text, so id 42 gives that base URL followed by "42".
     */
    @NonNull
    public String getImageUrlOrDefault(@NonNull String defaultValue) {
        UserInfo info = userInfo;
        return info != null && info.getImageId() != 0L
            ? MfLobbyService.getInstance().getAvatarServiceUrl() + info.getImageId() : defaultValue;
    }

    /**
     * Stores the answer in aMlVerifyCtaVisible before returning it, and hasUserStateChanged relies
     * on that cache. isAmlVerifyAccountVisible, isUserAmlSuspended and getAmlNudgeStatus do the
     * same for their own fields.
     */
    public boolean isAmlVerifyAccountCtaVisible() {
        boolean result = PlatformApplication.getInstance().isStarted()
            && Regulator.isAMLVerifyAccountCTAVisible();
        aMlVerifyCtaVisible = result;
        MigrationPromptManager.onMigrationEvent(result, "aMLVerifyAccountCTAVisible");
        return aMlVerifyCtaVisible;
    }

    /**
     * Skipped while logged out, on a sports-build license and while any game is running. Otherwise
     * the balance is refreshed. On a casino license the account token is also requested, so that
     * onFsbUpdated can replace the game variant list.
     */
    public void refreshCashierData() {
        if (getInstance().isLoggedIn() && !BrandLicense.getActiveLicense().isSportsBuildFlag()
                && App.getApp().getActiveGameCount() == 0) {
            MfCashierManager.INSTANCE.refreshBalanceEx();
            if (isCasinoLicense()) {
                CasinoGameLauncher.requestAccountToken((request, response, error) -> onFsbUpdated(request, response, error));
            }
        }
    }

    public boolean isAmlVerifyAccountVisible() {
        boolean result = PlatformApplication.getInstance().isStarted()
            && Regulator.isAMLVerifyAccountVisible();
        aMlVerifyVisible = result;
        MigrationPromptManager.onMigrationEvent(result, "aMLVerifyAccountVisible");
        return aMlVerifyVisible;
    }

    /**
     * Asks only when the platform is started; the answer arrives through onCanCreateNewAccount or
     * its error callback.
     */
    public void requestCanCreateNewAccount() {
        if (PlatformApplication.getInstance().isStarted()) {
            Authentication.canCreateNewAccount();
        }
    }

    /**
     * Hidden when the license requires the strong change-password flow or web login, even if the
     * lobby enables the feature.
     */
    public boolean isChangePasswordVisible() {
        return PlatformApplication.getInstance().isStarted() && MfLobbyService.getInstance().isChangePasswordEnabled()
            && !Configuration.hasLicenseConfigFeature(PYRLicenseConfigFeature.PYRLCF_StrongChangePassword)
            && !Configuration.hasLicenseConfigFeature(PYRLicenseConfigFeature.PYRLCF_WebLogin);
    }

    public boolean isAccountCreationRmfVisible() {
        boolean result = PlatformApplication.getInstance().isStarted() && Authorization.isAccountCreationRMFVisible();
        MigrationPromptManager.onMigrationEvent(result, "isAccountCreationRMFVisible");
        return result;
    }

    /**
     * Only on the UK license with UserInfo cached: a player outside the existing-user net deposit
     * limit group counts as young.
     */
    public boolean isYoungUser() {
        UserInfo info;
        boolean result = BrandLicense.getActiveLicense() instanceof UnitedKingdomLicense && (info = userInfo) != null
            && info.getNetDepositLimitGroup() != PYRNetDepositLimitGroup.PYRNDLG_ExistingUser;
        MigrationPromptManager.onMigrationEvent(result, "isYoungUser");
        return result;
    }

    /**
     * The credentials are kept on the App so that performLoginAfterSwitch can log in again after a
     * license switch. Returns the platform's request id; the outcome arrives through onLogin or
     * onLoginError.
     */
    public long loginWithCredentials(@NonNull String loginName, @NonNull String pin) {
        App.getApp().setLoginCredentials(new LoginCredentials(loginName, pin));
        return Authentication.login(loginName, pin);
    }

    /**
     * When the count set by onConfigSaved reaches zero the lobby document is fetched from the
     * endpoints just resolved; once it is in (the start-up steps after this one read it), the service
     * becomes initialized, the German-player preference is applied (updateGermanPlayerPref does
     * nothing before this), and listeners get onPause posted to the main thread. Further calls take
     * the count below zero and do not repeat these steps.
     */
    public void onRequestFinished() {
        if (--pendingRequests == 0) {
            MfLobbyService.getInstance().runWhenReady(() -> {
                initialized = true;
                updateGermanPlayerPref(selectedCountry);
                App.mainHandler.post(() -> notifyPauseCallback());
            });
            MfLobbyService.getInstance().postAcmsRefresh(false);
        }
    }

    /**
     * Same as loginWithCredentials but with a PIN type, which the stored credentials also include.
     */
    public long loginWithPin(@NonNull String loginName, @NonNull String pin, @NonNull String pinType) {
        App.getApp().setLoginCredentials(new LoginCredentials(loginName, pin, pinType));
        return Authentication.loginPin(loginName, pin, pinType);
    }

    /**
     * Vegas branding as isVegasBrandingActive computes it, but never under the German license.
     */
    public boolean isPureVegasBrandingActive() {
        boolean result = !(BrandLicense.getActiveLicense() instanceof DeLicense) && isVegasBrandingActive();
        MigrationPromptManager.onMigrationEvent(result, "MfEnvironment.withPureVegasBrandingActive");
        return result;
    }

    /**
     * Epoch of the stored last-login info, or null when none is stored. onLastLoginInfoUpdated
     * keeps only the first positive value after a logout.
     */
    @Nullable
    public Long getLastLoginEpoch() {
        LastLoginInfo info = lastLoginInfo;
        return info != null ? Long.valueOf(info.getEpochTime()) : null;
    }

    public boolean isPokerLimitVisible() {
        boolean result = PlatformApplication.getInstance().isStarted() && isLoggedIn()
            && Regulator.isPokerLimitVisible();
        MigrationPromptManager.onMigrationEvent(result, "isPokerLimitVisible");
        return result;
    }

    public void requestLogoutIfLoggedIn() {
        if (isLoggedIn()) {
            Authentication.requestLogout(false);
        }
    }

    /**
     * A logged-out session always reports 0, so the badges clear.
     */
    void notifyBadgeCount() {
        int count = isLoggedIn() ? getTotalCount() : 0;
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener listener) {
                listener.onCountChanged(count);
            }
        });
    }

    /**
     * Reports logged out while the platform is not started.
     */
    @NonNull
    public PYRLimitedLoginMode getLimitedLoginMode() {
        return PlatformApplication.getInstance().isStarted() ? Authentication.getLimitedLoginMode()
            : PYRLimitedLoginMode.PYRLLM_LoggedOut;
    }

    /**
     * Timestamp from which onDone measures both the auto-logout and the idle time.
     */
    public void recordUserInteraction() {
        long curTime = System.currentTimeMillis();
        Preferences.getInstance().setLong("mfprefs_last_user_interaction", curTime);
    }

    /**
     * Vegas branding needs a casino license that allows it; while logged in it also needs a German
     * session, meaning the German license or the Germany white-listing. With UserInfo cached, the
     * user's country must be de; without it, the German-player preference decides. Examples:
     * logged out, license allows Vegas, no UserInfo and preference true gives true. Logged in on
     * another license without white-listing gives false, whatever the country.
     */
    public boolean isVegasBrandingActive() {
        final boolean isDeSession = BrandLicense.getActiveLicense() instanceof DeLicense
            || Authorization.isGermanyWhiteListingEnabled();
        final boolean isActiveLicense = isVegasLicenseActive()
            && (!PlatformApplication.getInstance().isStarted() || !isLoggedIn() || isDeSession);

        UserInfo info = userInfo;
        boolean result = info != null
            ? isActiveLicense && "de".equalsIgnoreCase(info.getCountryCode())
            : isActiveLicense && Preferences.getInstance().isEnabled("mfprefs_is_german_player");
        MigrationPromptManager.onMigrationEvent(result, "MfEnvironment.isVegasBrandingActive");
        return result;
    }

    /**
     * Logs out of the casino web API and passes the response body to the callback, or an Error
     * with code -1 and an empty message on failure. With the new logout flow, the cached casino
     * web-service token is read first and then the whole cookie cache is cleared; reversing these
     * two steps would leave no token for the logout parameters. The old flow calls the logout
     * without parameters.
     */
    public void fetchRationalWebTokens(@Nullable ResponseCallback callback) {
        Callback<JsonObject> responseCallback = new Callback<JsonObject>() {
            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                if (callback != null) {
                    callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
                }
            }

            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                JsonObject result = response.body();
                if (callback != null) {
                    callback.onResult(null, result, null);
                }
            }
        };
        if (useNewLogoutFlow()) {
            JsonObject json = getInstance().getCachedTokenJson(PYRWebTokenType.PYRT_RationalWebServices);
            cookieMap.clear();
            Map<String, String> baseParams = CasinoGameLauncher.launchParams(json, 0L, null);
            CasinoGameLauncher.getApi().logoutWithParams(baseParams).enqueue(responseCallback);
        } else {
            CasinoGameLauncher.getApi().logout().enqueue(responseCallback);
        }
    }

    /**
     * Waiting callbacks are dropped without an answer and every cached cookie is forgotten, so the
     * next requestWebToken for any type asks the platform again.
     */
    public void clearCachedTokens() {
        callbackMap.clear();
        cookieMap.clear();
    }

    public boolean isCasinoLimitsVisible() {
        boolean result = PlatformApplication.getInstance().isStarted() && Authorization.isCasinoLimitsVisible();
        MigrationPromptManager.onMigrationEvent(result, "isCasinoLimitsVisible");
        return result;
    }

    public boolean isCasinoLiveGamesVisible() {
        boolean result = PlatformApplication.getInstance().isStarted() && Authorization.isCasinoLiveGamesVisible();
        MigrationPromptManager.onMigrationEvent(result, "isCasinoLiveGamesVisible");
        return result;
    }

    /**
     * Clears the override URL and starts five endpoint resolutions. Each stores its URL under its
     * own preference key, and the last one to return fires onClose.
     */
    public void refreshUrls() {
        setCfgUrl(null);
        fetchWebToken("ngc_cmt", "B5949CF2ED844A64932D1C10F619D374_cws");
        fetchWebToken("ngc_dacms_2", "B5949CF2ED844A64932D1C10F619D374_dacms2");
        fetchWebToken("ngc_starscrm", "B5949CF2ED844A64932D1C10F619D374_starsCrm");
        fetchWebToken("ngc_starscrm_wrapper", "B5949CF2ED844A64932D1C10F619D374_starsCrmWrapper");
        fetchWebToken("ps-messenger", "B5949CF2ED844A64932D1C10F619D374_livePerson");
    }

    /**
     * Reads the mirrored oddsFormat rather than the UserInfo itself, and returns an empty string
     * while no UserInfo is cached. The translated label is upper-cased with the root locale, so
     * the result does not depend on the device language.
     */
    @NonNull
    public String getPokerOddsText() {
        if (userInfo == null) {
            return "";
        }

        PYROddsFormat format = resolveOddsFormat(oddsFormat);
        String result;
        switch (format) {
            case PYRODF_Fractional:
                result = "TXTMOB_Fractional";
                break;
            case PYRODF_American:
                result = "TXTMOB_American";
                break;
            default:
                result = "TXTMOB_Decimal";
                break;
        }
        return TextResources.translateText(result).toUpperCase(Locale.ROOT);
    }

    /**
     * Zeroes the resolution count first, so the pass that onConfigSaved starts counts up from 0.
     * onConfigSaved then sets the start-up countdown to 1 and resolves the URLs again.
     */
    public void resetConfigState() {
        pendingTokenRequests.lazySet(0);
        configDelegate.onConfigSaved();
    }

    /**
     * A cached user without a phone gives an empty string, not the default; hasPhone relies on
     * this.
     */
    @NonNull
    public String getPhoneOrDefault(@NonNull String defaultValue) {
        UserInfo info = userInfo;
        return info != null ? StringUtils.nullToEmpty(info.getPhone()) : defaultValue;
    }

    public boolean isRestrictLossVisible() {
        boolean result = PlatformApplication.getInstance().isStarted()
            && Regulator.isRestrictLossLimitVisible();
        MigrationPromptManager.onMigrationEvent(result, "isRestrictLossLimitVisible");
        return result;
    }

    /**
     * Bit set: 1 when logged in or 2 when not, 32 when no migration is active, and 8 when the
     * logged-in user may play for real money. Examples: logged in, no migration and real money
     * allowed gives 1|32|8 = 41; logged out without migration gives 2|32 = 34.
     */
    int getUserStateFlags() {
        return (isLoggedIn() ? 1 : 2) | (isMigrationActive() ? 0 : 32)
            | (getLoggedInUser() != null && getLoggedInUser().getIsRealMoneyOk() ? 8 : 0);
    }

    public boolean isCasinoSessionReminderVisible() {
        boolean result = PlatformApplication.getInstance().isStarted() && Authorization.isCasinoSessionReminderVisible();
        MigrationPromptManager.onMigrationEvent(result, "isCasinoSessionReminderVisible");
        return result;
    }

    public boolean isRestrictLoginsVisible() {
        boolean result = PlatformApplication.getInstance().isStarted()
            && isLoggedIn()
            && Regulator.isRestrictNumberOfLoginsVisible();
        MigrationPromptManager.onMigrationEvent(result, "isRestrictNumberOfLoginsVisible");
        return result;
    }

    /**
     * A casino flavor build counts as casino-visible even when the platform does not report it.
     */
    public boolean isCasinoVisible() {
        boolean result = isCasinoVisibleRaw() || Flavor.isFlavor("casino");
        MigrationPromptManager.onMigrationEvent(result, "isCasinoVisible");
        return result;
    }

    public boolean isRestrictPlayingTimeVisible() {
        boolean result = PlatformApplication.getInstance().isStarted()
            && Regulator.isRestrictPlayingTimeExtendedVisible();
        MigrationPromptManager.onMigrationEvent(result, "isRestrictPlayingTimeExtendedVisible");
        return result;
    }

    public boolean isCasinoVisibleRaw() {
        boolean result = isCasinoLicense() && PlatformApplication.getInstance().isStarted()
            && Authorization.isCasinoVisible();
        MigrationPromptManager.onMigrationEvent(result, "isCasinoVisibleRaw");
        return result;
    }

    /**
     * Only a real change resets the config cache and sends onEmpty.
     */
    public void setAnnouncementBlockMode(@NonNull AnnouncementBlockMode blockMode) {
        if (announcementBlockMode != blockMode) {
            announcementBlockMode = blockMode;
            MfLobbyService.getInstance().resetConfigCache();
            notifyListeners(new Delivery() {
                @Override
                public void register(@NonNull LobbyListener l) {
                    l.onEmpty();
                }
            });
        }
    }

    public boolean isChestPageEnabled() {
        return PlatformApplication.getInstance().isStarted() && Authorization.isChestPageEnabled()
            && MfLobbyService.getInstance().isMpc()
            && BrandLicense.getActiveLicense().isChestPageAllowed(getStarsRewardStatus());
    }

    public boolean isRestrictVolumeOfBetVisible() {
        boolean result = PlatformApplication.getInstance().isStarted()
            && isLoggedIn()
            && Regulator.isRestrictVolumeOfBetVisible();
        MigrationPromptManager.onMigrationEvent(result, "isRestrictVolumeOfBetVisible");
        return result;
    }

    public boolean isConnectedAccountsVisible() {
        boolean result = PlatformApplication.getInstance().isStarted() && Authorization.isConnectedAccountsVisible();
        MigrationPromptManager.onMigrationEvent(result, "isConnectedAccountsVisible");
        return result;
    }

    /**
     * The code is upper-cased and kept when it is one of the listed currencies; any other code is
     * replaced by the balance's default currency. With no balance info or no code, the result is
     * USD, and an empty default currency also ends up as USD. Examples: "eur" gives "EUR", and an
     * unlisted code gives the default currency upper-cased.
     */
    @NonNull
    public String resolveCurrency(@Nullable String currencyCode) {
        BalanceInfo info = MfCashierManager.INSTANCE.getBalanceExValue();
        String result;
        if (info != null && StringUtils.isNonEmptyString(currencyCode)) {
            result = currencyCode.toUpperCase(Locale.ROOT);
            // only supported currencies are kept, anything else falls back to the balance default
            if (!result.equals(Currency.USD.getCode())
                && !result.equals(Currency.SECONDARY.getCode())
                && !result.equals(Currency.GBP.getCode())
                && !result.equals(Currency.EUR.getCode())
                && !result.equals(Currency.DKK.getCode())
                && !result.equals(Currency.RON.getCode())) {
                result = info.getDefaultCurrency();
            }
        } else {
            result = null;
        }
        return (!StringUtils.isNonEmptyString(result) ? Currency.USD.getCode() : result).toUpperCase(Locale.ROOT);
    }

    /**
     * Ignored while logged out.
     */
    public void setMarketingOptIn(boolean optIn) {
        if (isLoggedIn()) {
            Authentication.marketingOptIn(optIn);
        }
    }

    /**
     * Listeners get onReady only when no user is logged in; otherwise the assertion reports the
     * call. The same onReady is also sent when the odds format changes.
     */
    public void cancelLoginFlow() {
        if (AssertUtils.check(!isLoggedIn(), "Cancelling login flow while already logged in.")) {
            notifyListeners(new Delivery() {
                @Override
                public void register(@NonNull LobbyListener l) {
                    l.onReady();
                }
            });
        }
    }

    /**
     * Applies when the license's risk check is on and a user is logged in; then either the
     * elevated-risk flag or an active promo-ban cool-off counts.
     */
    public boolean isElevatedRiskOrCoolOff() {
        if (BrandLicense.getActiveLicense().isRiskCheckActive() && isLoggedIn()) {
            UserInfo info = userInfo;
            if (info != null && (info.hasUserFlag(PYRUserFlags.PYRFLG_EverHadElevatedRiskLevel)
                    || userInfo.hasUserFlag(PYRUserFlags.PYRFLG_PromoBanCoolOffPeriodActive))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends Decimal, Fractional or American to the server when it differs from the mirrored value,
     * and logs a failure for Unknown. The mirrored oddsFormat is not changed here; it follows once
     * the server returns the updated UserInfo.
     */
    public void setOddsFormat(PYROddsFormat format) {
        if (format != oddsFormat) {
            switch (format) {
                case PYRODF_Unknown:
                    MfLogger.INSTANCE.logFail(this, () -> "Mf - Requested to set the OddsFormat to unknown value");
                    break;
                case PYRODF_Decimal:
                case PYRODF_Fractional:
                case PYRODF_American:
                    Authentication.setOddsFormat(format);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A null or empty message is replaced with the translated default maintenance text.
     */
    public void showServerMaintenance(@Nullable String maintMessage) {
        String notice = !StringUtils.isNonEmptyString(maintMessage)
            ? TextResources.translateText("TXTMOB_Our_Servers_are_currently_unde_ELL") : maintMessage;
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener l) {
                l.onServerMaintenance(notice);
            }
        });
    }

    /**
     * Licenses without poker, and any setting not listed, read "Always".
     */
    @NonNull
    public String getRunItTwiceText() {
        boolean pokerLicense = isPokerLicense();
        String result = "TXTCLI_Always";
        if (pokerLicense) {
            switch (PokerSettings.INSTANCE.getRunItTwice()) {
                case PKRRIT_Never:
                    result = "TXTCLI_Never";
                    break;
                case PKRRIT_ByTableOn:
                    result = "TXTCLI_By_Table_Xdefault_is_ONX";
                    break;
                case PKRRIT_ByTableOff:
                    result = "TXTCLI_By_Table_Xdefault_is_OFFX";
                    break;
                default:
                    break;
            }
        }
        return TextResources.translateText(result);
    }

    /**
     * Maps the regulator's nudge status to a short code: vs, vtr, or hidden for anything else. The
     * code is cached for hasUserStateChanged.
     */
    public String getAmlNudgeStatus() {
        switch (Regulator.getAMLNudgeStatus()) {
            case PYRA_VisibleSuspended:
                amlNudgeStatus = "vs";
                break;
            case PYRA_VisibleThresholdReached:
                amlNudgeStatus = "vtr";
                break;
            default:
                amlNudgeStatus = "hidden";
                break;
        }
        return amlNudgeStatus;
    }

    @NonNull
    public String getFormattedAddress(@NonNull String defaultValue) {
        UserInfo info = userInfo;
        return info != null ? AddressUtils.formatAddress(info) : defaultValue;
    }

    /**
     * Returns the cached country if there is one. Otherwise it takes the first non-empty code from
     * these sources, in order: the logged-in user's country, the IP country, the license's
     * upper-case name, the platform's configured country and the device locale. The license then
     * resolves that code into a Country. The result is cached only when it came from the user or
     * the IP and the platform has a configured country; any other result is computed again on
     * every call.
     */
    @NonNull
    public Country getSelectedCountry() {
        Country country = selectedCountry;
        if (country != null) {
            return country;
        }
        String cc = getUserCountryCode();
        if (!StringUtils.isNonEmptyString(cc)) {
            cc = getIpCountryCode();
        }
        // fromLicense is set as soon as the user and IP codes are both empty, so any code found
        // after that point, whether the license name or the configured country, also counts as a
        // fallback. The device locale keeps the initial true.
        boolean fromLicense = false;
        boolean isFallback = true;
        if (!StringUtils.isNonEmptyString(cc)) {
            cc = BrandLicense.getActiveLicense().getUpperName();
            fromLicense = true;
        }
        if (!StringUtils.isNonEmptyString(cc)) {
            cc = PlatformApplication.getInstance().isStarted() ? Configuration.getCountryCode() : "";
        }
        if (!StringUtils.isNonEmptyString(cc)) {
            cc = Locale.getDefault().getCountry();
        } else {
            isFallback = fromLicense;
        }
        String normalized = BrandLicense.getActiveLicense().resolveCountryCode(cc);
        Country resolved = new Country(normalized);
        MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.RAMS, () -> "RAMS - country: " + resolved);
        // Example: an IP country "DE", with the platform reporting a configured country, gets
        // cached. A code taken from the license name does not, so the next call repeats the
        // lookup.
        if (!isFallback && PlatformApplication.getInstance().isStarted()
                && StringUtils.isNonEmptyString(Configuration.getCountryCode())) {
            setSelectedCountry(resolved);
        }
        // The German-player preference follows every computed country, whether it was cached or
        // not.
        updateGermanPlayerPref(resolved);
        return resolved;
    }

    /**
     * && binds tighter than || here. Without UserInfo the privileges are not checked; with
     * UserInfo, both no-sports privileges must be absent.
     */
    public boolean isExchangeLossLimitsVisible() {
        UserInfo info = getInstance().getLoggedInUser();
        boolean result = isSportsVisible() && DebugFlags.isExchangeEnabled()
            && (info == null || !info.hasUserPrivileges(PYRUserPrivileges.PYRPRV_NoEwlSportsPlay)
            && !info.hasUserPrivileges(PYRUserPrivileges.PYRPRV_NoSportsPlay));
        MigrationPromptManager.onMigrationEvent(result, "isExchangeLossLimitsVisible");
        return result;
    }

    @NonNull
    public String getAnnouncementBlockText() {
        String result;
        switch (announcementBlockMode) {
            case BLOCK_POP_UP:
                result = "TXTCLI_Block_Pop_Up_Announcements";
                break;
            case BLOCK_POP_UP_AND_CHAT:
                result = "TXTCLI_Block_Pop_Up_and_Chat_Announce_ELL";
                break;
            default:
                result = "TXTCLI_Show_All";
                break;
        }
        return TextResources.translateText(result);
    }

    /**
     * Null clears the cache, so getSelectedCountry derives the country again. The German-player
     * preference is updated for the new value; for null it becomes true when the license tracks
     * it.
     */
    public void setSelectedCountry(@Nullable Country country) {
        selectedCountry = country;
        MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.RAMS, () -> "RAMS - set new selectedCountry: " + country);
        updateGermanPlayerPref(country);
    }

    /**
     * Unlike getLicenseRegion, it adds a language suffix for be, taken from the app language (de,
     * fr, nl, or en for any other), and it leaves br and ruso unchanged. Examples: be with French
     * gives "be_fr", and be with Italian gives "be_en".
     */
    @NonNull
    public String getLicenseRegionForLanguage(@NonNull BrandLicense brand) {
        String isoCode = getSelectedCountry().getIsoCode();
        String name = brand.getName();
        switch (name) {
            case "be":
                switch (App.getLanguageCode()) {
                    case "de":
                        return name + "_de";
                    case "fr":
                        return name + "_fr";
                    case "nl":
                        return name + "_nl";
                    default:
                        return name + "_en";
                }
            case "eu":
                if (isoCode.equalsIgnoreCase("gr")) {
                    name += "_gr";
                }
                break;
            case "usmi":
                name = "mi";
                break;
            case "usnj":
                name = "nj";
                break;
            case "uspa":
                name = "pa";
                break;
            default:
                break;
        }
        return name;
    }

    public boolean isSportsLimitsVisible() {
        boolean result = isSportsLicense() && PlatformApplication.getInstance().isStarted() && Authorization.isSportsLimitsVisible();
        MigrationPromptManager.onMigrationEvent(result, "isSportsLimitsVisible");
        return result;
    }

    public boolean isSportsOptionsVisible() {
        boolean result = isSportsLicense() && PlatformApplication.getInstance().isStarted() && Authorization.isSportsOptionsVisible();
        MigrationPromptManager.onMigrationEvent(result, "isSportsOptionsVisible");
        return result;
    }

    public boolean isSportsVisible() {
        boolean result = isSportsLicense() && (isSportsVisibleRaw() || Flavor.isSportsBuild());
        MigrationPromptManager.onMigrationEvent(result, "isSportsVisible");
        return result;
    }

    /**
     * Runs requestWebToken at once when already on the main looper, and posts it there from any
     * other thread, so this path touches the callback and cookie maps only from the main thread.
     */
    public void requestWebTokenLater(@NonNull PYRWebTokenType type, boolean forceRequest,
                                     @NonNull ResponseCallback callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            requestWebToken(type, forceRequest, callback);
        } else {
            App.mainHandler.post(() -> requestWebToken(type, forceRequest, callback));
        }
    }

    /**
     * Prefers the cached user's id, then the login name, then an empty string. It does not check
     * the session itself.
     */
    @NonNull
    public String getLoggedInUserId() {
        UserInfo info = userInfo;
        if (info != null) {
            return info.getUserId();
        }
        String name = loginName;
        return name == null ? "" : name;
    }

    public boolean isSportsVisibleRaw() {
        boolean result = PlatformApplication.getInstance().isStarted()
            && Authorization.isSportsVisible();
        MigrationPromptManager.onMigrationEvent(result, "isSportsVisibleRaw");
        return result;
    }

    /**
     * Parses the cached cookie string for the type as JSON; null when nothing is cached.
     */
    @Nullable
    public JsonObject getCachedTokenJson(PYRWebTokenType type) {
        String cookie = cookieMap.get(type.ordinal());
        return StringUtils.isNonEmptyString(cookie) ? JsonUtils.parseObject(cookie) : null;
    }

    /**
     * Uses the user's state code first, then the IP region, then the platform's configured region;
     * empty when all three are empty.
     */
    @NonNull
    public String getStateCodeOrDefault() {
        String stateCode;
        if (PlatformApplication.getInstance().isStarted() && getLoggedInUser() != null) {
            stateCode = getLoggedInUser().getStateCode();
        } else {
            stateCode = null;
        }
        if (!StringUtils.isNonEmptyString(stateCode)) {
            stateCode = getIpRegion();
        }
        return StringUtils.nullToEmpty(!StringUtils.isNonEmptyString(stateCode) ? getRegion() : stateCode);
    }

    /**
     * Reward features apply only to a logged-in user whose platform reward type is Stars.
     */
    public boolean isStarsRewardActive() {
        return PlatformApplication.getInstance().isStarted() && isLoggedIn()
            && PYRRewardType.PYRRT_Stars == Authorization.getRewardType();
    }

    @NonNull
    public String getLicenseRegionForCountry(@NonNull BrandLicense brand) {
        return getLicenseRegion(brand, getSelectedCountry().getIsoCode());
    }

    /**
     * Any limited login mode other than logged out and normal counts as pending, and that mode is
     * logged.
     */
    public boolean isMigrationSwitchPending() {
        PYRLimitedLoginMode loginMode;
        if (PlatformApplication.getInstance().isStarted()) {
            loginMode = Authentication.getLimitedLoginMode();
        } else {
            loginMode = PYRLimitedLoginMode.PYRLLM_LoggedOut;
        }
        switch (loginMode) {
            case PYRLLM_LoggedOut:
            case PYRLLM_Normal:
                return false;
            default:
                MfLogger.INSTANCE.logInfo(this, ModuleTag.RAMS, () -> "RAMS - Unknown loginMode value: " + loginMode);
                return true;
        }
    }

    @NonNull
    public String getLoginDisplayName(@NonNull String placeholder) {
        UserInfo info = userInfo;
        return info != null ? StringUtils.nullToEmpty(info.getEmail()) : placeholder;
    }

    @NonNull
    public String getLicenseRegionForWebCountry(@NonNull BrandLicense brand) {
        return getLicenseRegionForWeb(brand, getSelectedCountry().getIsoCode());
    }

    public boolean isWorldwideBonusVisible() {
        boolean result = PlatformApplication.getInstance().isStarted()
            && Subscription.isTheDealMiniGameVisible()
            && MfLobbyService.getInstance().isTheDealMiniGame();
        MigrationPromptManager.onMigrationEvent(result, "isTheDealMiniGameVisible");
        return result;
    }

    /**
     * Active when the platform names a migration target site. An IllegalArgumentException from
     * that call goes to the crash reporter and counts as no migration.
     */
    public boolean isMigrationActive() {
        final boolean started = PlatformApplication.getInstance().isStarted();
        boolean result = false;
        if (started) {
            try {
                if (Authentication.getMigrationTargetSiteId() != PYRLicense.PYRL_NONE) {
                    result = true;
                }
            } catch (IllegalArgumentException e) {
                CrashReporter.logException(e);
            }
        }
        MigrationPromptManager.onMigrationEvent(result, "isMigrationActive");
        return result;
    }

    /**
     * Starts the platform with the current settings field, so for a new license, stopPlatform must
     * have rebuilt that field first. The poker layer is started afterwards when the given license
     * has poker.
     */
    public void startPlatform(@NonNull BrandLicense brand) {
        PlatformApplication.getInstance().startPlatform(settings);
        if (brand.isPokerEnabled()) {
            PokerLobbyManager.startPokerLayer(brand);
        }
    }

    /**
     * Label for the time-bank option. Licenses without poker, and any option not listed, read the
     * money-invested text.
     */
    @NonNull
    public String getPokerBonusText() {
        String result;
        if (isPokerLicense()) {
            switch (PokerSettings.INSTANCE.getTimeBankTriggerOption()) {
                case PKRTBT_Never:
                    result = "TXTCLI_Never";
                    break;
                case PKRTBT_Always:
                    result = "TXTCLI_Always";
                    break;
                default:
                    result = "TXTCLI_When_you_have_money_invested_i_ELL";
                    break;
            }
        } else {
            result = "TXTCLI_When_you_have_money_invested_i_ELL";
        }
        return TextResources.translateText(result);
    }

    /**
     * Stops the poker layer only when the active license has poker, then stops the platform,
     * forgets the cached UserInfo and rebuilds the settings for the given license, which the next
     * startPlatform uses.
     */
    public void stopPlatform(@NonNull BrandLicense brand) {
        if (isPokerLicense()) {
            PokerLobbyManager.stopPokerLayer();
        }
        PlatformApplication.getInstance().stopPlatform();
        clearUserInfo();
        settings = buildSettings(brand);
    }

    /**
     * Sum of every badge source (poker tickets, ICE changes, free bets, bonus cash, prize games,
     * instant bonuses, rewards and free spins), narrowed to int. notifyBadgeCount sends it only
     * while logged in.
     */
    public int getTotalCount() {
        MfCashierManager cashier = MfCashierManager.INSTANCE;
        return (int) (getLicensedCount() + getIceNumChanges() + getIspFreeBetsCount()
            + cashier.getBonusCashCounter() + cashier.getPrizeGamesTotal() + cashier.getFreeBetsTotal()
            + cashier.getInstantBonusCounter() + getStarsRewardCount() + cashier.getFreeSpinsTotal());
    }

    public boolean isUserAmlSuspended() {
        boolean result = PlatformApplication.getInstance().isStarted()
            && Regulator.isUserAMLSuspended();
        userAmlSuspended = result;
        MigrationPromptManager.onMigrationEvent(result, "userAMLSuspended");
        return userAmlSuspended;
    }

    /**
     * Steps a license switch through numbered phases, and the callback receives the next phase
     * each time. Phase 0 goes on to 1 only when logged out and the settings' license differs from
     * the target; otherwise it jumps to 4, with the logged-in state as the error flag. Phase 1
     * stops the platform and rebuilds the settings, phase 2 starts the platform with them, phase 3
     * moves on to 4, and phase 4 reports a switch-failure assertion.
     */
    void handleLicenseSwitchPhase(@NonNull BrandLicense brand, int phase, UniClientService.ProgressCallback callback) {
        if (phase == 0) {
            boolean loggedIn = isLoggedIn();
            callback.onPhase(!loggedIn && settings.getLicense() != brand.getLicense() ? 1 : 4, loggedIn);
        } else if (phase == 1) {
            stopPlatform(brand);
            callback.onPhase(2, false);
        } else if (phase == 2) {
            startPlatform(brand);
            callback.onPhase(3, false);
        } else if (phase == 3) {
            callback.onPhase(4, false);
        } else if (phase == 4) {
            AssertUtils.reportAssertion("UniClient license switch failure.", null);
        }
    }

    /**
     * Builds the platform's authentication listener. Its callbacks update this service's state and
     * turn into LobbyListener deliveries.
     */
    private Authentication.Listener createAuthListener() {
        return new Authentication.Listener() {
            // Set by onLogin and consumed by the next onUserInfoUpdated, so the post-login steps
            // run once per login, after user data exists.
            private boolean pendingPostLogin;

            // Shows the last login error under the app name.
            private void showLicenseMismatchError() {
                String appName = App.getApp().getAppName();
                MessageBoxHelper.showErrorFull(lastLoginError, appName, null, "sn.license-mismatch");
            }

            // Identifies the push contact by the user's web id. The First_Login CRM tag is added
            // only the first time per user id on this device, remembered in a preference keyed by
            // the lower-cased id. The locale tag comes from the email locale, or else the app
            // language, upper-cased with '_' replaced by '-', so "en_gb" becomes "EN-GB". The
            // country tag reads, for example, "AccCountry_GB", and the final apply sends all the
            // tag edits together.
            private void updateUaTags(@NonNull UserInfo info) {
                Contact contact = UAirship.shared().getContact();
                contact.identify(info.getWebId());
                Preferences preferences = Preferences.getInstance();
                String userId = info.getUserId();
                Locale locale = Locale.ROOT;
                String firstLoginKey = "mfprefs_apn_first_login_set_" + userId.toLowerCase(locale);
                TagGroupsEditor editor = contact.editTagGroups();
                if (!"first_login_set".equals(preferences.getStringValue(firstLoginKey))) {
                    preferences.setString(firstLoginKey, "first_login_set");
                    editor.removeTag("CRM", "First_Login").addTag("CRM", "First_Login");
                }
                String localeTag = StringUtils.emptyToDefault(info.getEmailLocaleCode(), App.getLanguageCode()).toUpperCase(locale);
                String countryTag = "AccCountry_" + info.getCountryCode().toUpperCase(locale);
                editor.setTags("Locale", new HashSet<>(Collections.singletonList(localeTag.replace('_', '-'))))
                    .removeTag("CRM", countryTag).addTag("CRM", countryTag).apply();
            }

            // Caches the cookie, or null after an error so the next request asks again, then swaps
            // in an empty list before answering. A callback that requests the same type again
            // therefore starts a new platform request instead of joining the list being answered.
            private void notifyCookieListeners(PYRWebTokenType type, @Nullable String cookie,
                                               @Nullable com.elmedor.mpsrv.Error error) {
                int index = type.ordinal();
                List<ResponseCallback> list = callbackMap.get(index);
                cookieMap.put(index, cookie);
                if (list != null && list.size() > 0) {
                    callbackMap.put(index, new ArrayList<>());
                    for (ResponseCallback callback : list) {
                        if (AssertUtils.assertAllNotNull(callback)) {
                            callback.onResult(null, cookie, error);
                        }
                    }
                }
            }

            // Logout cleanup. Outside silo mode, all WebView cookies are removed; in silo mode,
            // only those of the CRM wrapper host. With the new logout flow the token cache is kept
            // here, because onLogout next calls fetchRationalWebTokens, which reads the cached
            // token for its logout parameters before clearing the cache.
            private void clearSessionState() {
                if (!MfLobbyService.getInstance().isSilo()) {
                    CookieManager.getInstance().removeAllCookies(null);
                } else {
                    MfStarsCRM.getInstance().clearCookies(MfRAMService.this.getStarsCrmWrapperUri().getHost());
                }
                if (!useNewLogoutFlow()) {
                    cookieMap.clear();
                }
                userInfo = null;
                logoutMessage = null;
                MfRAMService.this.setCfgUrl(null);
                MfCashierManager.INSTANCE.reset();
                pendingUrls = new ArrayList<>();
            }

            // ICE data changes also change the badge total, so the count is sent again after
            // onTimeUpdated.
            private void notifyIceDataUpdated(long reqId) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onTimeUpdated(reqId);
                    }
                });
                MfRAMService.this.notifyBadgeCount();
            }

            // Runs after a UniClient migration finishes and logs in again with the credentials
            // saved by the last credential login. The returned request id lets onLoginError route
            // this login's failures to the App's handler. It returns null as the Kotlin Unit that
            // the completion lambda expects.
            private Unit performLoginAfterSwitch() {
                MfLogger.INSTANCE.logInfoDebug(this, () -> "Perform Login after UniClient switch");
                LoginCredentials credentials = App.getApp().getLoginCredentials();
                if (credentials != null) {
                    String starsId = credentials.getStarsId();
                    String pin = credentials.getPassword();
                    MfRAMService service = MfRAMService.this;
                    service.requestId = service.loginWithCredentials(starsId, pin);
                }
                return null;
            }

            // Rewards feed into the badge total, so the count is sent again after the reward info.
            private void notifyStarsReward(StarsRewardInfo starsRewardInfo) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onRewardReceived(starsRewardInfo);
                    }
                });
                MfRAMService.this.notifyBadgeCount();
            }

            // Ignored unless the lobby enables Bdua. Otherwise the game types are updated from it,
            // and listeners get onCancel after the config cache reset.
            @Override
            public void onBduaUpdated(long reqId, @NonNull Bdua bdua) {
                if (MfLobbyService.getInstance().isBduaEnabled()) {
                    GameTypeResolver.updateFromBdua(bdua);
                    MfLobbyService.getInstance().resetConfigCache();
                    notifyListeners(new Delivery() {
                        @Override
                        public void register(@NonNull LobbyListener listener) {
                            listener.onCancel();
                        }
                    });
                }
            }

            // This callback, like the PIN, email and user-name callbacks further down, only
            // forwards the result or error to listeners, each mapped to its own LobbyListener
            // method.
            @Override
            public void onChangePassword(long reqId) {
                super.onChangePassword(reqId);
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onReset();
                    }
                });
            }

            @Override
            public void onChangePasswordError(@NonNull com.elmedor.mpsrv.Error error) {
                super.onChangePasswordError(error);
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onFailure(error);
                    }
                });
            }

            // Inside the Delivery, this is the Delivery object itself, and that object is what
            // listeners receive through onResult.
            @Override
            public void onCreateNewAccount(long reqId) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onResult(this);
                    }
                });
                CasinoAnalytics.sendContexts("sn.registration-success", null);
                GaiAnalytics.reportEventWithoutValue("user", "signup", "success");
            }

            @Override
            public void onCreateNewAccountError(@NonNull com.elmedor.mpsrv.Error error) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onHandleError(error);
                    }
                });
                GaiAnalytics.reportEventWithoutValue("user", "signup", "failure");
            }

            @Override
            public void onLastLoginInfoUpdated(long reqId, @NonNull LastLoginInfo llInfo) {
                // lastLoginInfo is stored only on the first change after a logout or while logged
                // out (previousLimitedMode null or logged out), and only with an epoch above 0. Later
                // changes still notify listeners but keep that first value.
                if (hasLastLoginChanged(lastLoginInfo, llInfo)) {
                    previousLimitedMode = limitedLoginMode;
                    limitedLoginMode = getLimitedLoginMode();
                    if ((previousLimitedMode == null || previousLimitedMode == PYRLimitedLoginMode.PYRLLM_LoggedOut)
                        && 0L < llInfo.getEpochTime()) {
                        lastLoginInfo = llInfo;
                    }
                    notifyListeners(new Delivery() {
                        @Override
                        public void register(@NonNull LobbyListener listener) {
                            listener.onLoggedOut();
                        }
                    });
                }
            }

            // Handles a login whose account belongs to another license. It either migrates the app
            // to that license through UniClientService and then logs in again, or tells the player
            // where the account is registered. In every case, analytics get the build license name
            // paired with the target brand name.
            @Override
            public void onLicenseMismatch(@NonNull LicenseMismatchInfo licenseMismatchInfo) {
                String appName = App.getApp().getAppName();
                PYRLicense mismatchLicense = licenseMismatchInfo.getLicenseId();
                PYRLicense activeLicense = BrandLicense.getActiveLicense().getLicense();
                BrandLicense brandLicense = BrandLicense.fromLicense(mismatchLicense);
                String regionStr = licenseMismatchInfo.getStateCode();
                String countryCode = licenseMismatchInfo.getCountryCode();
                BrandLicense buildLicense = BrandLicense.getActiveLicense();
                PYRLicense factoryBuildLicense = buildLicense.getLicense();
                // The special flow applies to a CAON build when the account is on COM or EU and
                // the server reports state "on" in country "ca", both compared ignoring case.
                boolean isCaonFlow = factoryBuildLicense == PYRLicense.PYRL_CAON
                    && (mismatchLicense == PYRLicense.PYRL_COM || mismatchLicense == PYRLicense.PYRL_EU)
                    && regionStr.equalsIgnoreCase("on") && countryCode.equalsIgnoreCase("ca");
                MfLogger.INSTANCE.logDebug(this, () -> String.format(
                    "onLicenseMismatch - factoryBuildLicense: %s, caonLicenseCriteria: %s, countryCode: %s, stateCode: %s",
                    factoryBuildLicense, Boolean.valueOf(isCaonFlow), countryCode, regionStr));
                // For the NJ license on the SC flavor, the fixed title string replaces the app
                // name.
                boolean isNjScFlavor = brandLicense.getName().equals(UsNjLicense.INSTANCE.getName()) && Flavor.getCode().equals("SC");
                String titleName = "ElmeDor";
                if (isNjScFlavor) {
                    appName = "ElmeDor";
                }
                String brandName = brandLicense.getName();
                // UniClient handling applies when UniClient is enabled, or on multi-license setups
                // unless the active license is CAON outside the special flow. The migration is
                // automatic only when this holds and the build also allows the target brand.
                boolean handleUniClient = MfLobbyService.getInstance().isUniClientEnabled()
                    || (MfLobbyService.getInstance().isMultiLicense() && !(activeLicense == PYRLicense.PYRL_CAON && !isCaonFlow));
                boolean promptPlayerForManualMigration = !(handleUniClient
                    && BrandLicense.getActiveLicense().getAllowedLicenses().contains(brandName));
                // For a COM or EU mismatch, the license inferred from the IP country and region
                // can take over. When the build allows it, it differs from the active license and
                // it is USMI or USPA, the app migrates there instead of prompting. Example: an EU
                // account, an IP that infers USPA and a build that allows pa lead to a migration
                // to pa.
                if (promptPlayerForManualMigration && handleUniClient) {
                    switch (mismatchLicense) {
                        case PYRL_COM:
                        case PYRL_EU: {
                            PYRLicense inferredLicense = MfLobbyService.getInstance()
                                .getPyrLicense(MfRAMService.this.getIpCountryCode(), MfRAMService.this.getIpRegion());
                            BrandLicense inferredBrandLicense = BrandLicense.fromLicense(inferredLicense);
                            String inferredName;
                            if (inferredBrandLicense != null) {
                                inferredName = inferredBrandLicense.getName();
                            } else {
                                inferredName = "";
                            }
                            PYRLicense currentLicense = BrandLicense.getActiveLicense().getLicense();
                            if (BrandLicense.getActiveLicense().getAllowedLicenses().contains(inferredName)
                                && inferredLicense != currentLicense
                                && (PYRLicense.PYRL_USMI == inferredLicense || PYRLicense.PYRL_USPA == inferredLicense)) {
                                brandName = inferredName;
                                promptPlayerForManualMigration = false;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                // The prompt needs the target's one-link URL. The message names the target
                // jurisdiction (or the upper-cased license name), the link and the current
                // jurisdiction. Without a URL, the stored login error is shown instead, unless
                // MigrationPromptManager takes over.
                if (promptPlayerForManualMigration) {
                    String url = MfLobbyService.getInstance().getOneLinkUrl(brandName);
                    if (url != null) {
                        String targetName = brandLicense.getJurisdictionName();
                        if (!StringUtils.isNonEmptyString(targetName)) {
                            targetName = brandLicense.getName().toUpperCase(Locale.ROOT);
                        }
                        String providerName = "external-" + url;
                        String currentName = BrandLicense.getActiveLicense().getJurisdictionName();
                        if (currentName == null) {
                            currentName = BrandLicense.getActiveLicense().getName();
                        }
                        // For a German target, the title stays the fixed string and the current
                        // name is upper-cased; for any other target, the app name becomes the
                        // title.
                        if (brandLicense instanceof DeLicense) {
                            currentName = currentName.toUpperCase(Locale.ROOT);
                        } else {
                            titleName = appName;
                        }
                        MessageBoxHelper.showErrorFull(
                            TextResources.translateWithArgs("TXTMOB_XpXThis_account_is_registered__ELL",
                                targetName, providerName, titleName, currentName),
                            titleName, null, "sn.license-mismatch", true);
                    } else if (!MigrationPromptManager.shouldPromptMigration(licenseMismatchInfo)) {
                        showLicenseMismatchError();
                    }
                } else {
                    // Progress phases are only logged; the final lambda logs in again with the
                    // saved credentials.
                    UniClientService.migrate(brandName, new UniClientService.ProgressCallback() {
                        @Override
                        public void onPhase(int phase, boolean hasError) {
                            MfLogger.INSTANCE.logInfoDebug(this, () -> "UniClient phase " + phase + " error: " + hasError);
                        }
                    }, () -> performLoginAfterSwitch());
                }
                GaiAnalytics.reportEventWithoutValue("uni", "license-mismatch",
                    String.format("%s.%s", buildLicense.getName(), brandName));
            }

            // Resets per-login state before anything reads it: the auto-logout mark, the
            // interaction time, the selected country and phone code, and the pending login id.
            // When casino bonus games, casino visibility and the casino aux all allow it, the
            // casino login runs first and onLoginSuccess follows its answer, whatever the result.
            // Otherwise onLoginSuccess runs at once.
            @Override
            public void onLogin(long reqId, @NonNull String loginUser) {
                MfLogger.INSTANCE.logInfo(this, () -> "MPSR - onLogin");
                loginName = loginUser;
                AutoLogoutTracker.setAutoLogout(false);
                pendingPostLogin = true;
                incrementLoginCounter();
                MfRAMService.this.recordUserInteraction();
                // Clearing the country lets getSelectedCountry derive it from this user's data.
                MfRAMService.this.setSelectedCountry(null);
                MfRAMService.this.setPhoneCodeInfo(null);
                loginId = reqId;

                MfLobbyService lobbyService = MfLobbyService.getInstance();
                lobbyService.onUserLoggedIn();
                if (lobbyService.isCasinoBonusGames() && MfRAMService.this.isCasinoVisible() && lobbyService.isCasinoAuxAvailable()) {
                    MfRAMService.this.casinoLogin((request, response, error) -> onLoginSuccess(reqId, loginUser));
                    if (lobbyService.isHubEnabled()) {
                        MfStarsCRM.getInstance().clearZoneData();
                    }
                } else {
                    onLoginSuccess(reqId, loginUser);
                }
                if (DebugFlags.isRefreshRulesEnabled()) {
                    MfLobbyServiceExt.resetRefreshRules();
                }
            }

            // The error string is kept for a possible license-mismatch message. Errors of the
            // login started by performLoginAfterSwitch go to the App's handler, and all others go
            // to listeners; both count as a failed login in analytics and app health.
            @Override
            public void onLoginError(@NonNull com.elmedor.mpsrv.Error error, @NonNull PYRLoginAction action,
                                     @NonNull String param) {
                lastLoginError = error.getErrStr();
                if (error.getRequestId() == requestId) {
                    App.getApp().handleLoginError(error, action, param);
                } else {
                    notifyListeners(new Delivery() {
                        @Override
                        public void register(@NonNull LobbyListener listener) {
                            listener.onLoginActionFailed(error, action, param);
                        }
                    });
                }
                GaiAnalytics.reportEventWithoutValue("user", "login", "failure");
                reportAppHealth(AnalyticsEvent.Login, false);
            }

            // Clears the session in a fixed order. First the identity and login-mode state, then
            // the WebView cookies, tokens and cached user through clearSessionState, then the
            // casino web logout. After that come the lobby reset, the config cache and the
            // listener notification, and last the saved message, the refresh rules and the risk
            // flag.
            @Override
            public void onLogout(long reqId) {
                MfLogger logger = MfLogger.INSTANCE;
                logger.logInfo(this, () -> "MPSR - onLogout");
                reportAppHealth(AnalyticsEvent.Logout, true);
                CrashReporter.resetUserId();
                loginName = null;
                previousLimitedMode = null;
                limitedLoginMode = null;
                lastLoginInfo = null;
                dialogHandler.reset();
                pendingTokenChecks = false;
                loginCheckPending = false;
                accountChangeFlag = Boolean.FALSE;
                // kept so it can be shown after the session data is cleared
                String pendingMessage = logoutMessage;

                clearSessionState();

                MfLobbyService lobbyService = MfLobbyService.getInstance();
                // The casino web logout runs when casino is visible and either the logout
                // aux-state feature is on, or casino bonus games are on, the Canada rule list is
                // empty and the casino aux is available.
                if (MfRAMService.getInstance().isCasinoVisible() && (lobbyService.isFeatureEnabled("casino-aux-state.logout")
                        || lobbyService.isCasinoBonusGames() && lobbyService.getCanadaFixRules().size() == 0
                        && lobbyService.isCasinoAuxAvailable())) {
                    MfRAMService.this.fetchRationalWebTokens((request, response, error) -> { });
                }
                if (MfLobbyService.getInstance().isResetOnLogout()) {
                    NavigatorFacade.resetToScreen("MfLobbyMainFragment", null);
                }
                lobbyService.resetConfigCache();
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onGamesChanged();
                    }
                });
                // Empties the game variant list and sends onRefresh.
                setPendingUrls(new ArrayList<>());
                if (StringUtils.isNonEmptyString(pendingMessage)) {
                    DialogUtils.showMessage(pendingMessage, NavigatorFacade.getFragmentInFocus(), true);
                }
                if (DebugFlags.isRefreshRulesEnabled()) {
                    MfLobbyServiceExt.resetRefreshRules();
                }
                PYRLicense buildLicense = BrandLicense.getActiveLicense().getLicense();
                if (buildLicense == PYRLicense.PYRL_CAON && BrandLicense.getActiveLicense().getLicense() != PYRLicense.PYRL_CAON) {
                    logger.logDebug(this, ModuleTag.UNICLIENT, () -> "Uniclient - Forcing back PYRL_CAON after logout received");
                    UniClientService.migrate(OnCaLicense.INSTANCE.getName(), new UniClientService.ProgressCallback() {
                        @Override
                        public void onPhase(int phase, boolean hasError) {
                        }
                    });
                }
                // Re-arms the one-time inactivity report in onDone for the next session.
                elevatedRiskFlag = false;
            }

            @Override
            public void onPlayerAvatarImageError(@NonNull com.elmedor.mpsrv.Error error) {
                super.onPlayerAvatarImageError(error);
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onStartError(error);
                    }
                });
            }

            @Override
            public void onPlayerAvatarImageUpdated(long reqId, long progress) {
                super.onPlayerAvatarImageUpdated(reqId, progress);
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onProgress(reqId, progress);
                    }
                });
            }

            @Override
            public void onRecoverPin(long reqId) {
                App.showToast(TextResources.translateText("TXTCLI_Your_ElmeDor_PIN_has_been_s_ELL"), Toast.LENGTH_LONG);
            }

            @Override
            public void onRecoverPinError(@NonNull com.elmedor.mpsrv.Error error) {
                App.showToast(error.getErrStr(), Toast.LENGTH_LONG);
            }

            // Stores the reward snapshot only when the bar progress differs, or when the status
            // together with the count differs; a new bar target alone does not count. Example:
            // stored progress 40 and incoming 60, with the same status and count: all four values
            // are replaced, and listeners are told once the lobby is ready.
            @Override
            public void onStarsRewardInfoUpdated(@NonNull StarsRewardInfo info) {
                PYRStarsRewardStatus statusInfo = info.getStarsRewardStatus();
                long countInfo = info.getStarsRewardCount();
                boolean barSame = (starsBarProgress == info.getBarProgress());
                boolean chestSame = (starsRewardStatus == statusInfo && starsRewardCount == countInfo);
                if (!barSame || !chestSame) {
                    starsRewardStatus = statusInfo;
                    starsRewardCount = countInfo;
                    starsBarTarget = info.getBarTarget();
                    starsBarProgress = info.getBarProgress();

                    MfLobbyService.getInstance().runWhenReady(() -> notifyStarsReward(info));
                }
            }

            // The push tags and the crash reporter's user id are updated on every call. New info
            // is stored only when hasUserInfoChanged, the AML state or the email verification
            // state reports a difference. In that case the VIP and German-player preferences used
            // while logged out are written, listeners get onFinish, the email snapshot is taken
            // again, Vegas branding is re-evaluated, and the consent SDK, when present, gets the
            // user's web id.
            @Override
            public void onUserInfoUpdated(long reqId, @NonNull UserInfo info) {
                updateUaTags(info);
                CrashReporter.setUserIdOnce(info);
                MfRAMService.this.isPlayMoneyLobbyVisible();

                // The || order matters: when the user info differs, the AML getters in
                // hasUserStateChanged are not called, so their cached values stay as they were.
                if (hasUserInfoChanged(MfRAMService.this.userInfo, info) || hasUserStateChanged() || hasEmailVerificationChanged()) {
                    // A flip in real-money eligibility is reported to app health only when a
                    // previous UserInfo exists to compare with.
                    if (MfRAMService.this.userInfo != null && MfRAMService.this.userInfo.getIsRealMoneyOk() != info.getIsRealMoneyOk()) {
                        reportAppHealth(AnalyticsEvent.Rmok, info.getIsRealMoneyOk());
                    }
                    MfRAMService.this.userInfo = info;
                    Preferences preferences = Preferences.getInstance();
                    preferences.setBoolean("mfprefs_is_vip_casino_player", info.getIsCasinoVIP());
                    preferences.setBoolean("mfprefs_is_vip_poker_player", info.getIsVIP());
                    preferences.setBoolean("mfprefs_is_vip_sports_player", info.getIsSportsVIP());
                    preferences.setBoolean("mfprefs_is_german_player", "de".equalsIgnoreCase(info.getCountryCode()));
                    MfLobbyService.getInstance().resetConfigCache();
                    notifyListeners(new Delivery() {
                        @Override
                        public void register(@NonNull LobbyListener listener) {
                            listener.onFinish();
                        }
                    });
                    emailVerifiedOrGuest = MfRAMService.this.isEmailVerifiedOrGuest();
                    refreshVegasBranding();

                    OTPublishersHeadlessSDK sdk = App.getApp().oneTrustSdk;
                    if (sdk != null) {
                        sdk.overrideDataSubjectIdentifier(info.getWebId());
                    }
                }

                // Runs once per login: it forces a fresh casino web-service token, saves the user
                // id, and shows the panic info when the panic config asks for it and no migration
                // is active.
                if (pendingPostLogin) {
                    pendingPostLogin = false;
                    MfRAMService.this.requestWebTokenLater(PYRWebTokenType.PYRT_RationalWebServices, true,
                        (request, response, error) -> { });
                    Preferences.getInstance().setString("mfprefs_starsid", MfRAMService.getInstance().getLoggedInUserId());
                    PanicManager panicManager = PanicManager.INSTANCE;
                    if (panicManager.getPanicConfig().getPrompt() && !MfRAMService.this.isMigrationActive()) {
                        panicManager.showPanicInfoDelayed();
                    }
                }

                // The odds format and auto-accept values are compared with their own mirrors,
                // independent of the change check above, and listeners hear of a difference once
                // the lobby is ready.
                if (oddsFormat != info.getOddsFormat()) {
                    oddsFormat = info.getOddsFormat();
                    MfLobbyService.getInstance().runWhenReady(() -> notifyOddsFormatChanged());
                }
                if (autoAcceptPrice != info.getAutoAcceptPrice()) {
                    autoAcceptPrice = info.getAutoAcceptPrice();
                    MfLobbyService.getInstance().runWhenReady(() -> notifyAutoAcceptChanged());
                }
            }

            // A failed web-token request answers every waiting callback with the error and a null
            // cookie. It then reports the failure to listeners as a login action error with no
            // action.
            @Override
            public void onWebAuthParamsError(@NonNull com.elmedor.mpsrv.Error error, @NonNull PYRWebTokenType type) {
                notifyCookieListeners(type, null, error);
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onLoginActionFailed(error, PYRLoginAction.PYRLA_None, "");
                    }
                });
            }

            private void notifyAutoAcceptChanged() {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onOnlineStateChanged(autoAcceptPrice);
                    }
                });
            }

            // Odds format changes are announced to listeners with onReady.
            private void notifyOddsFormatChanged() {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onReady();
                    }
                });
            }

            @Override
            public void onActionRequested(@NonNull ActionRequest actionRequest) {
            }

            @Override
            public void onBduaError(@NonNull com.elmedor.mpsrv.Error error) {
                MfLobbyService.getInstance().isBduaEnabled();
            }

            @Override
            public void onCanCreateNewAccount(long reqId) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onDone();
                    }
                });
            }

            @Override
            public void onCanCreateNewAccountError(@NonNull com.elmedor.mpsrv.Error error) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onAuthError(error);
                    }
                });
            }

            @Override
            public void onChangeCustomPin(long reqId) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onTick(reqId);
                    }
                });
            }

            @Override
            public void onChangeCustomPinError(@NonNull com.elmedor.mpsrv.Error error) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onRequestError(error);
                    }
                });
            }

            @Override
            public void onChangePinState(long reqId) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onIdChanged(reqId);
                    }
                });
            }

            @Override
            public void onChangePinStateError(@NonNull com.elmedor.mpsrv.Error error) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onWarning(error);
                    }
                });
            }

            @Override
            public void onCheckEmail(long reqId) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onSettingsChanged();
                    }
                });
            }

            @Override
            public void onCheckEmailError(@NonNull com.elmedor.mpsrv.Error error) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onConnectError(error);
                    }
                });
            }

            @Override
            public void onCheckUserName(long reqId) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onIdle();
                    }
                });
            }

            @Override
            public void onCheckUserNameError(@NonNull com.elmedor.mpsrv.Error error, VectorString vectorString) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onListError(error, vectorString);
                    }
                });
            }

            @Override
            public void onCreateCustomPin(long reqId) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onAmountChanged(reqId);
                    }
                });
            }

            @Override
            public void onCreateCustomPinError(@NonNull com.elmedor.mpsrv.Error error) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onFatalError(error);
                    }
                });
            }

            @Override
            public void onIceDataUpdated(long reqId) {
                MfLobbyService.getInstance().runWhenReady(() -> notifyIceDataUpdated(reqId));
            }

            @Override
            public void onLimitedModeChanged() {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onUpdate();
                    }
                });
            }

            @Override
            public void onMitIdUpdated(@NonNull String idUrl) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onNotice(idUrl);
                    }
                });
            }

            // Both the answer and the error of the inactivity report log the user out, so the
            // session ends whatever the server replies.
            @Override
            public void onReportPlayerInactivityTimeout(long reqId) {
                MfSessionUtils.logoutIfAuthenticated();
            }

            @Override
            public void onReportPlayerInactivityTimeoutError(@NonNull com.elmedor.mpsrv.Error error) {
                MfSessionUtils.logoutIfAuthenticated();
            }

            @Override
            public void onRevalidation(long reqId) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onRevalidationStarted();
                    }
                });
            }

            @Override
            public void onRevalidationOptions(long reqId, @NonNull RevalidationOptions options) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onRevalidation(options);
                    }
                });
            }

            @Override
            public void onRevalidationOptionsError(@NonNull com.elmedor.mpsrv.Error error) {
                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull LobbyListener listener) {
                        listener.onLoginError(error);
                    }
                });
            }

            @Override
            public void onShowInActiveLeaderBoardsError(@NonNull com.elmedor.mpsrv.Error error) {
            }

            // Caches the cookie and answers every callback waiting for this token type.
            @Override
            public void onWebAuthParamsUpdated(long reqId, @NonNull PYRWebTokenType type, @NonNull String cookie) {
                notifyCookieListeners(type, cookie, null);
            }

            @Override
            public void onWebTokenError(@NonNull com.elmedor.mpsrv.Error error, @NonNull PYRWebTokenType type) {
            }

            @Override
            public void onWebTokenUpdated(long reqId, @NonNull PYRWebTokenType type, @NonNull String preCookieUrl,
                                          @NonNull String postCookieUrl, @NonNull String srcCrmLink) {
            }
        };
    }

    /**
     * An authorization reset re-evaluates Vegas branding, which depends on the Germany
     * white-listing.
     */
    private MfAuthorizationServiceDelegate createAuthorizationDelegate() {
        return new MfAuthorizationServiceDelegate() {
            @Override
            public void onAuthorizationReset() {
                refreshVegasBranding();
            }
        };
    }

    /**
     * onConfigSaved sets the start-up countdown to 1 and resolves the endpoint URLs again.
     * onConfigLoaded drops all cached web tokens and any waiting callbacks.
     */
    private MfConfigServiceDelegate createConfigDelegate() {
        return new MfConfigServiceDelegate() {
            @Override
            public void onConfigSaved() {
                pendingRequests = 1;
                refreshUrls();
            }

            @Override
            public void onConfigLoaded() {
                clearCachedTokens();
            }
        };
    }

    private boolean hasEmailVerificationChanged() {
        return emailVerifiedOrGuest != isEmailVerifiedOrGuest();
    }

    /**
     * Panic self-exclusion errors are shown when their text is non-empty, and successes are
     * acknowledged to the panic manager. Reinstate results reach the dialog handler, with null
     * meaning success, only when the withReinstateAccountFlow flag is on.
     */
    private Regulator.Listener createRegulatorListener() {
        return new Regulator.Listener() {
            @Override
            public void onPanicSelfExcludeError(@NonNull com.elmedor.mpsrv.Error error) {
                MfLogger.INSTANCE.logInfo(this, () -> "MPSR - onPanicSelfExcludeError");
                String errorMsg = error.getErrStr();
                if (!TextUtils.isEmpty(errorMsg)) {
                    DialogUtils.showMessage(errorMsg, null, true);
                }
            }

            @Override
            public void onPanicSelfExcluded(long reqId, PYRPanicSelfExcludeStatus selfExcludeStatus) {
                MfLogger.INSTANCE.logInfo(this, () -> "MPSR - onPanicSelfExcluded");
                PanicManager.INSTANCE.sendPanicAcknowledgement(selfExcludeStatus);
            }

            @Override
            public void onRequestReinstateAccount(long reqId) {
                if (!MfLobbyService.getInstance().isFlagEnabled("withReinstateAccountFlow", false)) {
                    return;
                }
                if (dialogHandler != null) {
                    dialogHandler.onReinstateResult(null);
                }
            }

            @Override
            public void onRequestReinstateAccountError(@NonNull com.elmedor.mpsrv.Error error) {
                if (!MfLobbyService.getInstance().isFlagEnabled("withReinstateAccountFlow", false)) {
                    return;
                }
                if (dialogHandler != null) {
                    dialogHandler.onReinstateResult(error);
                }
            }
        };
    }

    public static boolean isInstantiated() {
        return instance != null;
    }

    public static boolean isNewUkAgeFlowDisabled() {
        return PlatformApplication.getInstance().isStarted() && Authorization.isNewUkAgeVerificationFlowDisabled();
    }

    /**
     * onPause goes to every listener before the RamPauseCallback delivery that marks the bootstrap
     * as done.
     */
    private void notifyPauseCallback() {
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener connection) {
                connection.onPause();
            }
        });
        // Bootstrap completed: the start-up waits for this once the config is loaded.
        notifyListeners(new RamPauseCallback(this));
    }

    private boolean checkFeatureVisibleQuiet(@NonNull PKRFeatureVisibilityType type) {
        return checkFeatureVisible(type, null);
    }

    private void clearUserInfo() {
        userInfo = null;
    }

    /**
     * Poker ticket count for the badge; 0 when the license has no poker.
     */
    private long getLicensedCount() {
        return BrandLicense.getActiveLicense().isPokerEnabled() ? PokerLobbyManager.getActiveTickets().size() : 0L;
    }

    /**
     * The new logout flow is on unless the lobby config turns this flag off.
     */
    private boolean useNewLogoutFlow() {
        return MfLobbyService.getInstance().isFlagEnabled("cdlumt-new-logout", true);
    }

    /**
     * Same null rule as hasUserInfoChanged; otherwise a different epoch or IP counts as a change.
     */
    private boolean hasLastLoginChanged(LastLoginInfo firstLlInfo, LastLoginInfo secondLlInfo) {
        if ((firstLlInfo == null) != (secondLlInfo == null)) {
            return true;
        }

        if (firstLlInfo != null) {
            return firstLlInfo.getEpochTime() != secondLlInfo.getEpochTime()
                || !isSameString(firstLlInfo.getIp(), secondLlInfo.getIp());
        } else {
            return false;
        }
    }

    /**
     * Null-aware equality: two nulls are equal, but null and any string, even an empty one, are
     * not.
     */
    private static boolean isSameString(String a, String b) {
        if (a == null && b == null) {
            return true;
        }
        if (a != null && b != null) {
            return a.equals(b);
        }
        return false;
    }

    public static boolean isCreateAccountCongratsVisible() {
        return PlatformApplication.getInstance().isStarted() && Authorization.isCreateAccountCongratsPromoVisible();
    }

    public static boolean isShowLastLoginInfoVisible() {
        return PlatformApplication.getInstance().isStarted() && Authorization.isShowLastLoginInfoVisible();
    }

    /**
     * Null while logged out, even if a UserInfo is still cached.
     */
    @Nullable
    public UserInfo getLoggedInUser() {
        return isLoggedIn() ? userInfo : null;
    }

    public boolean isMyStarsTMoneyVisible() {
        return isPokerLicense() && PlatformApplication.getInstance().isStarted() && Authorization.isMyStarsTMoneyVisible();
    }

    public boolean isLobbyPokerAvailable() {
        return false;
    }

    @NonNull
    public Uri getStarsCrmUri() {
        return readEndpointUri("ngc_starscrm", "B5949CF2ED844A64932D1C10F619D374_starsCrm", false);
    }

    public boolean isTournamentTicketsVisible() {
        return isPokerLicense() && PlatformApplication.getInstance().isStarted()
            && Authorization.isMyStarsTournamnentTicketsVisible();
    }

    public void notifyEndAll() {
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener l) {
                l.onDisconnected();
            }
        });
    }

    @NonNull
    Uri getStarsCrmWrapperUri() {
        return readEndpointUri("ngc_starscrm_wrapper", "B5949CF2ED844A64932D1C10F619D374_starsCrmWrapper", false);
    }

    public boolean isMyStarsVisible() {
        return PlatformApplication.getInstance().isStarted() && Authorization.isMyStarsVisible();
    }

    public boolean isVideoChatVisible() {
        return checkFeatureVisibleQuiet(PKRFeatureVisibilityType.PKRSVT_VideoChat);
    }

    public void setCfgUrl(@Nullable Uri uri) {
        overrideUri = uri;
    }

    @Nullable
    public Uri getCfgUrl() {
        return isLoggedIn() ? overrideUri : null;
    }

    public void notifyHideError() {
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener connection) {
                connection.onHideError();
            }
        });
    }

    /**
     * Forces a new casino web-service token, then logs into the casino web API only if the session
     * is still active when the token arrives.
     */
    public void casinoLoginIfLoggedIn(@Nullable ResponseCallback callback) {
        getInstance().requestWebTokenLater(PYRWebTokenType.PYRT_RationalWebServices, true,
            (request, response, error) -> onCasinoLoginIfLoggedInToken(callback, request, response, error));
    }

    public boolean hasPhone() {
        return StringUtils.isNonEmptyString(getPhoneOrDefault(""));
    }

    public boolean isOnCaLicense() {
        return BrandLicense.getActiveLicense() instanceof OnCaLicense;
    }

    public void notifyDismissExit() {
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener connection) {
                connection.onDismissExit();
            }
        });
    }

    /**
     * Returns the live list, not a copy; setPendingUrls replaces the list rather than changing it.
     */
    @NonNull
    ArrayList<String> getPendingUrls() {
        return pendingUrls;
    }

    public void notifyNegativeResult() {
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener connection) {
                connection.onNegativeResult();
            }
        });
    }

    public boolean isOddsVisible() {
        return Preferences.getInstance().isEnabled("mfprefs_odds_visible");
    }

    public boolean isWebTargetedNewsVisible() {
        return PlatformApplication.getInstance().isStarted() && Authorization.isWebTargetedNewsVisible();
    }

    public void notifyNeutralResult() {
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener connection) {
                connection.onNeutralResult();
            }
        });
    }

    public boolean isMessengerEnabled() {
        return PlatformApplication.getInstance().isStarted() && MfLobbyService.getInstance().isMessengerEnabled();
    }

    @NonNull
    public String getRegion() {
        return PlatformApplication.getInstance().isStarted() ? Configuration.getRegion() : "";
    }

    public void incrementCounter() {
        counter++;
    }

    /**
     * Checks the environment named in the app config, not the settings field.
     */
    @NonNull
    public Boolean isProduction() {
        return PYREnvironment.PYRE_PR == MfAppConfig.environmentFromName(AppConfig.getEnvironmentName());
    }

    public boolean isCasinoLicense() {
        return BrandLicense.getActiveLicense().isCasinoEnabled();
    }

    public boolean isCasinoGameInfoEnabled() {
        return MfLobbyService.getInstance().isFlagEnabled("casino-game-info", false);
    }

    public long getIceNumChanges() {
        return isLoggedIn() ? Authentication.getIceNumChanges() : 0L;
    }

    public boolean isPokerLicense() {
        return BrandLicense.getActiveLicense().isPokerEnabled();
    }

    public boolean isQuestsEnabled() {
        return PlatformApplication.getInstance().isStarted() && MfLobbyService.getInstance().isQuestsEnabled();
    }

    /**
     * For poker licenses, the play-money lobby shows when the account is play-money only or the
     * poker setting enables it.
     */
    public boolean isPlayMoneyLobbyVisible() {
        return isPokerLicense() && (isPlayMoneyOnly() || PokerSettings.INSTANCE.getBoolean("playmoneylobby"));
    }

    public boolean isWalletEnabled() {
        return isLoggedIn() && MfLobbyService.getInstance().isWalletEnabled();
    }

    public boolean isCasinoAvailable() {
        return isCasinoVisible() && MfLobbyService.getInstance().isLiveCasinoTileDesign();
    }

    public boolean allowEmailLogin() {
        return PlatformApplication.getInstance().isStarted() && Authorization.allowEmailLogin();
    }

    @NonNull
    public String getImageUrl(long imageId) {
        return MfLobbyService.getInstance().getAvatarServiceUrl() + imageId;
    }

    public boolean isPlayMoneyOnly() {
        return PlatformApplication.getInstance().isStarted() && Authorization.isPlayMoneyOnly();
    }

    public boolean isSportsLicense() {
        return BrandLicense.getActiveLicense().isSportsEnabled();
    }

    /**
     * Pure Vegas branding overrides the brand fixed in the settings.
     */
    public PYRBrand getBrand() {
        return isPureVegasBrandingActive() ? PYRBrand.PYRB_ElmeDorVegas : settings.getBrand();
    }

    public boolean isBannedByRegulator() {
        if (isLoggedIn()) {
            UserInfo info = userInfo;
            if (info != null && info.getIsBannedByRegulator()) {
                return true;
            }
        }
        return false;
    }

    public boolean isRewardsHubEnabled() {
        return PlatformApplication.getInstance().isStarted() && MfLobbyService.getInstance().isRewardsHubEnabled();
    }

    @NonNull
    public String getIpCountryCode() {
        return PlatformApplication.getInstance().isStarted() ? Configuration.getIpCountryCode() : "";
    }

    public boolean isAccountHistoryStatementVisible() {
        return PlatformApplication.getInstance().isStarted() && Authorization.isAccountHistoryStatementVisible();
    }

    public boolean isPendingTokenChecks() {
        return pendingTokenChecks;
    }

    public boolean isNotificationsCenterEnabled() {
        return PlatformApplication.getInstance().isStarted() && MfLobbyService.getInstance().isNotificationsCenterEnabled();
    }

    public boolean isPokerLobbyEnabled() {
        return isPokerLicense() && MfLobbyService.getInstance().isPokerLobbyEnabled();
    }

    @NonNull
    public String getIpRegion() {
        return PlatformApplication.getInstance().isStarted() ? Configuration.getIpRegion() : "";
    }

    public boolean isAllInCashOutVisible() {
        return checkFeatureVisibleQuiet(PKRFeatureVisibilityType.PKRSVT_AllInCashOut);
    }

    public boolean isLoginCheckPending() {
        return loginCheckPending;
    }

    /**
     * A missing extra text is sent as an empty string.
     */
    public long loginAuthExtra(@NonNull String loginName, @NonNull String pin, @Nullable String extra,
                               int first, int second, int third) {
        return Authentication.loginAuthExtra(loginName, pin, StringUtils.nullToEmpty(extra), first, second, third);
    }

    public boolean isHomeGamesVisible() {
        return checkFeatureVisible(PKRFeatureVisibilityType.PKRSVT_HomeGames, "PKRSettings.isVisible:PKRSVT_HomeGames");
    }

    @NonNull
    public String getLastLoginIp() {
        LastLoginInfo info = lastLoginInfo;
        return info != null ? info.getIp() : "";
    }

    public boolean isAnnouncementBlockMode(@NonNull AnnouncementBlockMode blockMode) {
        return Objects.equals(announcementBlockMode, blockMode);
    }

    public boolean isCancelNotUnlocked() {
        return true;
    }

    public long loginRsa(@NonNull String loginName, @NonNull String password, @NonNull String key, @NonNull String extra) {
        return Authentication.loginRSA(loginName, password, key, extra);
    }

    public boolean isVegasSkinEnabled() {
        return MfLobbyService.getInstance().isVegasSkinEnabled();
    }

    public boolean isPokerTournamentsEnabled() {
        return isPokerLicense() && PlatformApplication.getInstance().isStarted()
            && MfLobbyService.getInstance().isPokerTournamentsEnabled();
    }

    public boolean hasPendingActions() {
        return pendingActions;
    }

    public boolean isPromotionsHubEnabled() {
        return PlatformApplication.getInstance().isStarted() && MfLobbyService.getInstance().isPromotionsHubEnabled();
    }

    public boolean isBankIdSignupVisible() {
        return PlatformApplication.getInstance().isStarted() && Authorization.isBankIdSignupVisible();
    }

    public long reloginWithExtra(int first, int second, int third) {
        return Authentication.reloginWithExtra(first, second, third);
    }

    public boolean isVegasLicenseActive() {
        return isCasinoLicense() && BrandLicense.getActiveLicense().isVegasBrandingAllowed();
    }

    /**
     * Forces a fresh casino web-service token, then logs into the casino web API with it through
     * onCasinoLoginToken.
     */
    public void casinoLogin(@Nullable ResponseCallback callback) {
        requestWebTokenLater(PYRWebTokenType.PYRT_RationalWebServices, true,
            (request, response, error) -> onCasinoLoginToken(callback, request, response, error));
    }

    /**
     * Looks ahead at the value incrementCounter will produce; reading it twice without an
     * increment gives the same number.
     */
    public int getNextCounter() {
        return counter + 1;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public long getIspFreeBetsCount() {
        return MfCashierManager.INSTANCE.getIspFreeBetsCounter();
    }

    public boolean isCasinoVisibleNotLocked() {
        return PlatformApplication.getInstance().isStarted()
            && Authorization.isCasinoVisible()
            && !Flavor.isFlavor("casino");
    }

    public boolean isPokerLicenseCheck() {
        return isPokerLicense();
    }

    public int getInstantBonusCount() {
        return MfCashierManager.INSTANCE.getInstantBonusCounter();
    }

    public boolean isCashierEnabled() {
        return isLoggedIn() && MfLobbyService.getInstance().isCashierEnabled();
    }

    public boolean isPrestigeVisible() {
        return checkFeatureVisibleQuiet(PKRFeatureVisibilityType.PKRSVT_ShowPrestige);
    }

    public void resetTokenRequests() {
        pendingTokenRequests.lazySet(0);
    }

    public long checkEmail(@NonNull String email) {
        return Authentication.checkEmail(StringUtils.nullToEmpty(email));
    }

    public long getFreeSpinsCount() {
        return MfCashierManager.INSTANCE.getFreeSpinsTotal();
    }

    public boolean isCasinoSearchEnabled() {
        return MfLobbyService.getInstance().isCasinoSearchEnabled();
    }

    public boolean isProgressiveVisible() {
        return checkFeatureVisible(PKRFeatureVisibilityType.PKRSVT_ProgressivePlus, "isProgressiveVisible");
    }

    public boolean isRealMoneyOk() {
        return isLoggedIn() && getLoggedInUser() != null && getLoggedInUser().getIsRealMoneyOk();
    }

    public long checkUserName(@NonNull String userName) {
        return Authentication.checkUserName(StringUtils.nullToEmpty(userName));
    }

    public PYROddsFormat getOddsFormat() {
        return oddsFormat;
    }

    public boolean isRecommendationsEnabled() {
        return PlatformApplication.getInstance().isStarted() && MfLobbyService.getInstance().isRecommendationsEnabled();
    }

    public boolean isDailyLoginTimeVisible() {
        return PlatformApplication.getInstance().isStarted() && isLoggedIn() && Regulator.isRestrictDailyLoginTimeVisible();
    }

    /**
     * The casino session timer runs when casino is visible, the lobby enables the timer, the debug
     * elevated-risk check does not fire and isRiskRestricted holds.
     */
    public boolean isSessionTimer() {
        return isCasinoVisible() && MfLobbyService.getInstance().enableSessionCheckTimer()
            && !isElevatedRiskLevel() && isRiskRestricted();
    }

    @NonNull
    public String getDateOfBirthText() {
        UserInfo info = userInfo;
        return info != null ? TimeFormatUtils.formatLocalDate(info.getDateOfBirth()) : "";
    }

    public void notifyDismissDialog() {
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener l) {
                l.onDismissDialog();
            }
        });
    }

    @NonNull
    public String getEulaDateText() {
        UserInfo info = userInfo;
        return info != null ? TimeFormatUtils.formatLocalDate(info.getEulaSignedDate()) : "";
    }

    public void notifyStart() {
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener l) {
                l.onStart();
            }
        });
    }

    @NonNull
    public String getGender() {
        UserInfo info = userInfo;
        return info != null ? info.getGender() : "";
    }

    public boolean isRestrictTimeBetweenLoginsVisible() {
        return PlatformApplication.getInstance().isStarted() && isLoggedIn() && Regulator.isRestrictTimeBetweenLoginsVisible();
    }

    @NonNull
    public String getFullName() {
        return userInfo != null ? userInfo.getFirstName() + " " + userInfo.getLastName() : "";
    }

    public void setAutoAcceptPrice(boolean autoAcceptPrice) {
        Authentication.setAutoAcceptPriceChangesFlag(autoAcceptPrice);
    }

    /**
     * Returns 0 instead of a request id while logged in, and no account is created then.
     */
    public long createNewAccount(@NonNull SignUpInfo info, boolean flag) {
        return isLoggedIn() ? 0L : Authentication.createNewAccount(info, flag);
    }

    @NonNull
    public String getCityOfBirth() {
        UserInfo info = userInfo;
        return info != null ? info.getCityOfBirth() : "";
    }

    public boolean isStarsRewardOptedIn() {
        return isLoggedIn() && PYRStarsRewardStatus.PYRRS_OptedIn == getStarsRewardStatus();
    }

    public void setPendingActions(boolean pendingActions) {
        this.pendingActions = pendingActions;
    }

    @NonNull
    public String getRegistrationDateText() {
        UserInfo info = userInfo;
        return info != null ? TimeFormatUtils.formatLocalDate(info.getAccountRegistrationDate()) : "";
    }

    public boolean isSagFlashVisible() {
        return checkFeatureVisible(PKRFeatureVisibilityType.PKRSVT_SAGFlash, "isSAGFlashVisible");
    }

    public void setSavedValue(String savedValue) {
        this.savedValue = savedValue;
    }

    public void notifyDelete(String key) {
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener l) {
                l.onDataReceived(key);
            }
        });
    }

    public long getStarsRewardCount() {
        return isLoggedIn() ? starsRewardCount : 0L;
    }

    public boolean isDeepWaterVisible() {
        return checkFeatureVisible(PKRFeatureVisibilityType.PKRSVT_DeepWaterHoldem, "isDeepWaterHoldemVisible");
    }

    public void setExtraFlag(boolean extraFlag) {
        this.extraFlag = extraFlag;
    }

    public PYRStarsRewardStatus getStarsRewardStatus() {
        return isLoggedIn() ? starsRewardStatus : PYRStarsRewardStatus.PYRRS_Unknown;
    }

    public boolean isDetailsVisible() {
        return Preferences.getInstance().isEnabled("mfprefs_details_visible");
    }

    public boolean isStackInBbVisible() {
        return checkFeatureVisibleQuiet(PKRFeatureVisibilityType.PKRSVT_ShowStackInBB);
    }

    public Boolean getAccountChangeFlag() {
        return accountChangeFlag;
    }

    public boolean showStateListForRegistration(String countryCode) {
        return Regulator.showStateListForRegistration(countryCode);
    }

    public boolean isEarlyBirdVisible() {
        return checkFeatureVisible(PKRFeatureVisibilityType.PKRSVT_EarlyBird, "isEarlyBirdVisible");
    }

    public boolean isShowtimeHoldemVisible() {
        return checkFeatureVisible(PKRFeatureVisibilityType.PKRSVT_ShowtimeHoldem, "isShowtimeHoldemVisible");
    }

    public void setPendingTokenChecks(boolean pendingTokenChecks) {
        this.pendingTokenChecks = pendingTokenChecks;
    }

    @Nullable
    public City getSelectedCity() {
        return selectedCity;
    }

    /**
     * True whenever there is nothing to verify, that is, when the platform is not started or no
     * one is logged in; only a logged-in session asks the regulator.
     */
    public boolean isEmailVerifiedOrGuest() {
        return !PlatformApplication.getInstance().isStarted() || !isLoggedIn() || Regulator.isEmailVerified();
    }

    public boolean isShowtimeOmahaVisible() {
        return checkFeatureVisible(PKRFeatureVisibilityType.PKRSVT_ShowtimeOmaha, "isShowtimeOmahaVisible");
    }

    public void setLoginCheckPending(boolean loginCheckPending) {
        this.loginCheckPending = loginCheckPending;
    }

    public boolean isCasinoGameLocal() {
        return false;
    }

    public void setAccountChangeFlag(Boolean accountChangeFlag) {
        this.accountChangeFlag = accountChangeFlag;
    }

    @NonNull
    public String getSiteId() {
        return String.valueOf(BrandLicense.getActiveLicense().getSiteId());
    }

    @Nullable
    public Country getCachedCountry() {
        return cachedCountry;
    }

    public boolean isFreeSpinsVisible() {
        return PlatformApplication.getInstance().isStarted() && isCasinoVisible() && Authorization.isFreeSpinsBonusesVisible();
    }

    public boolean isSplitHoldemVisible() {
        return checkFeatureVisible(PKRFeatureVisibilityType.PKRSVT_SplitHoldem, "isSplitHoldemVisible");
    }

    public void setSelectedCity(@Nullable City city) {
        selectedCity = city;
    }

    @Nullable
    public MfUniClientIdentity getUniClientIdentity() {
        return uniClientIdentity;
    }

    public boolean isFreemiumVisible() {
        return PlatformApplication.getInstance().isStarted() && Authorization.isFreemiumVisible();
    }

    public boolean isSplitOmahaVisible() {
        return checkFeatureVisible(PKRFeatureVisibilityType.PKRSVT_SplitOmaha, "isSplitOmahaVisible");
    }

    public boolean getAutoAcceptPrice() {
        return autoAcceptPrice;
    }

    @Nullable
    public PhoneCodeInfo getPhoneCodeInfo() {
        return phoneCodeInfo;
    }

    public boolean isFusionVisible() {
        return checkFeatureVisible(PKRFeatureVisibilityType.PKRSVT_Fusion, "isFusionVisible");
    }

    public boolean isSportsVisibleNotLocked() {
        return PlatformApplication.getInstance().isStarted()
            && Authorization.isSportsVisible()
            && !Flavor.isSportsBuild();
    }

    public void setCachedCountry(@Nullable Country country) {
        cachedCountry = country;
    }

    @Nullable
    public Province getSelectedProvince() {
        return selectedProprovince;
    }

    public boolean isIceLeaderBoardVisible() {
        return PlatformApplication.getInstance().isStarted() && Authorization.isIceLeaderBoardVisible();
    }

    public void setUniClientIdentity(@Nullable MfUniClientIdentity identity) {
        uniClientIdentity = identity;
    }

    public String getBannerLanguage() {
        return MfLobbyService.getInstance().getBannerLanguage();
    }

    public String getServerTimeText() {
        return TimeFormatUtils.toDateTime(Configuration.getServerTime()).toString("yyyy-MM-dd HH:mm:ss zzz");
    }

    public boolean isIceVisible() {
        return PlatformApplication.getInstance().isStarted() && Authorization.isIceVisible();
    }

    public void setPhoneCodeInfo(@Nullable PhoneCodeInfo phoneCodeInfo) {
        this.phoneCodeInfo = phoneCodeInfo;
    }

    /**
     * Gives "public" only for the production environment with testing off; anything else gives
     * "staging".
     */
    @NonNull
    public String getEnvironmentName() {
        return !AppConfig.isTestEnabled() && PYREnvironment.PYRE_PR == MfAppConfig.environmentFromName(AppConfig.getEnvironmentName())
            ? "public" : "staging";
    }

    @NonNull
    public Settings getSettings() {
        return settings;
    }

    public boolean isInstantBonusesVisible() {
        return PlatformApplication.getInstance().isStarted() && Authorization.isInstantBonusesVisible();
    }

    public void setSelectedProvince(@Nullable Province province) {
        selectedProprovince = province;
    }

    public boolean isExchangeFeatureVisible() {
        return Flavor.isSportsBuild() && DebugFlags.isExchangeLimitsEnabled() && isSportsVisible();
    }

    public boolean isEmailVerificationShown() {
        return PlatformApplication.getInstance().isStarted() && Regulator.showEmailVerificationBeforeCashier();
    }

    public boolean isLevelUpWithLexVisible() {
        return checkFeatureVisible(PKRFeatureVisibilityType.PKRSVT_LevelUpWithLex, "isLevelUpWithLexVisible");
    }

    public String getDatabricksEndpoint() {
        return MfLobbyService.getInstance().getDatabricksEndpoint();
    }

    public boolean isSwapVisible() {
        return checkFeatureVisible(PKRFeatureVisibilityType.PKRSVT_Swap, "isSwapVisible");
    }

    public String getProdEndpoint() {
        return MfLobbyService.getInstance().getProdEndpoint();
    }

    public String getSavedValue() {
        return savedValue;
    }

    public boolean isExtraFlag() {
        return extraFlag;
    }

    public boolean isTempestVisible() {
        return checkFeatureVisible(PKRFeatureVisibilityType.PKRSVT_Tempest, "isTempestVisible");
    }

    public String getKibanaEndpoint() {
        return MfLobbyService.getInstance().getKibanaEndpoint();
    }

    public boolean isLoggedIn() {
        return PlatformApplication.getInstance().isStarted() && Authentication.isLoggedIn();
    }

    public long getSnowplowTimeout() {
        return MfLobbyService.getInstance().getSnowplowTimeout();
    }

    @NonNull
    public Uri getCmtUri() {
        return readEndpointUri("ngc_cmt", "B5949CF2ED844A64932D1C10F619D374_cws", true);
    }

    public boolean isHubVisibleFlag() {
        return checkFeatureVisibleQuiet(PKRFeatureVisibilityType.PKRSVT_Hub) && MfLobbyService.getInstance().isGdprV2();
    }

    @NonNull
    public Uri getDacmsUri() {
        return readEndpointUri("ngc_dacms_2", "B5949CF2ED844A64932D1C10F619D374_dacms2", true);
    }

    public boolean isMiniGameTicketsVisible() {
        return PlatformApplication.getInstance().isStarted() && Authorization.isMiniGameTicketsVisible()
            && MfLobbyService.getInstance().isSingleReel();
    }

    public boolean isThrowablesVisible() {
        return checkFeatureVisibleQuiet(PKRFeatureVisibilityType.PKRSVT_Throwables);
    }

    @NonNull
    public Uri getGeoComplyEmulatorUri() {
        return UrlUtils.safeParseUri("MfRAMService.getEndpoint_geoComplyEmulator()", "http://10.30.11.171:8080/");
    }

    public boolean isMyStarsRewardsStoreVisible() {
        return PlatformApplication.getInstance().isStarted() && Authorization.isMyStarsRewardsStoreVisible();
    }

    public enum AnnouncementBlockMode {
        SHOW_ALL,
        BLOCK_POP_UP,
        BLOCK_POP_UP_AND_CHAT
    }

    // ========== Members the app calls that had no body ==========
    // Account state comes from the cached UserInfo and the Authorization/Regulator natives,
    // server-side features from Authorization.isFeatureVisible, app switches from the lobby config.

    private boolean geoPromptShown;
    private boolean blacklistNotified;
    private boolean gamstopExclusion;
    private boolean raceTermsAccepted;
    @Nullable
    private String brandVersion;

    /**
     * Thin wrappers over the registry's register and unregister.
     */
    public void addListener(@NonNull LobbyListener listener) {
        register(listener);
    }

    public void removeListener(@NonNull LobbyListener listener) {
        unregister(listener);
    }

    /**
     * Route flags that MfScreenDesc routing options are checked against: 1 logged in, 2 casino,
     * 4 poker, 8 sports license.
     */
    public int getSessionFlags() {
        // Example: logged in on a license with casino and sports but no poker gives 1|2|8 = 11.
        return (isLoggedIn() ? 1 : 0) | (isCasinoLicense() ? 2 : 0) | (isPokerLicense() ? 4 : 0) | (isSportsLicense() ? 8 : 0);
    }

    /**
     * Server-side feature switch by name; false while the platform is not started, and false is
     * passed as the call's second argument.
     */
    private boolean isFeatureOn(@NonNull String feature) {
        return PlatformApplication.getInstance().isStarted() && Authorization.isFeatureVisible(feature, false);
    }

    private boolean hasUserFlag(@NonNull PYRUserFlags flag) {
        UserInfo info = userInfo;
        return info != null && info.hasUserFlag(flag);
    }

    public boolean getGeoPromptShown() {
        return geoPromptShown;
    }

    public void setGeoPromptShown(boolean shown) {
        geoPromptShown = shown;
    }

    public void setRFlag(boolean notified) {
        blacklistNotified = notified;
    }

    public void setTFlag(boolean excluded) {
        gamstopExclusion = excluded;
    }

    /**
     * 18 until the platform is started and can report the regulator's legal age.
     */
    public int getMinimumAge() {
        return PlatformApplication.getInstance().isStarted() ? Regulator.getLegalAge() : 18;
    }

    public boolean isEmailVerified() {
        return PlatformApplication.getInstance().isStarted() && isLoggedIn() && Regulator.isEmailVerified();
    }

    public boolean isFeatureVisible() {
        return isFeatureOn("PokerFeatures");
    }

    /**
     * Banned by the regulator or self-excluded; false without UserInfo. isBlocked and
     * hasAccountRestriction build on this.
     */
    public boolean isAccessBlocked() {
        UserInfo info = userInfo;
        return info != null && (info.getIsBannedByRegulator() || info.getIsSelfExcluded());
    }

    public boolean isBlocked() {
        return isAccessBlocked();
    }

    /**
     * No UserInfo counts as eligible; with UserInfo, only an age-verified user is eligible.
     */
    public boolean isAccountEligible() {
        UserInfo info = userInfo;
        return info == null || info.getIsAgeVerified();
    }

    public boolean isAccountVerified() {
        return isAccountEligible();
    }

    /**
     * Logged in with a limited mode other than normal; a logged-out session never counts as
     * locked.
     */
    public boolean isAccountLocked() {
        PYRLimitedLoginMode mode = getLimitedLoginMode();
        return isLoggedIn() && mode != null && mode != PYRLimitedLoginMode.PYRLLM_Normal && mode != PYRLimitedLoginMode.PYRLLM_LoggedOut;
    }

    public boolean isAccountLimited() {
        return isAccountLocked();
    }

    /**
     * The cached user is not allowed real money. False without UserInfo, whereas isAccountEligible
     * is true without it.
     */
    public boolean isAccountRestricted() {
        UserInfo info = userInfo;
        return info != null && !info.getIsRealMoneyOk();
    }

    public boolean isRealMoneyRestricted() {
        return isAccountRestricted();
    }

    public boolean hasAccountRestriction() {
        return isAccountRestricted() || isAccessBlocked();
    }

    public boolean isUnderReview() {
        return isUserAmlSuspended();
    }

    public boolean needsGamingCheck() {
        return isLoggedIn() && BrandLicense.getActiveLicense().isRiskCheckActive();
    }

    public boolean isLimitsEnabled() {
        return PlatformApplication.getInstance().isStarted() && Regulator.isDepositLimitsVisible();
    }

    public boolean isSpendLimitActive() {
        return PlatformApplication.getInstance().isStarted() && Authorization.isSpendLimitVisible();
    }

    public boolean isCasinoEligibleForBonus() {
        return isCasinoVisible() && isCasinoBonusGames();
    }

    public boolean isCasinoBonusGames() {
        return MfLobbyService.getInstance().isCasinoBonusGames();
    }

    public boolean isCasinoSessionReminderEnabled() {
        return isCasinoSessionReminderVisible();
    }

    public boolean isCasinoOrPlayerVisible() {
        return isCasinoVisible() || isLoggedIn();
    }

    public boolean isLiveCasinoAllowed() {
        return isCasinoLiveGamesVisible();
    }

    public boolean isLiveFeedEnabled() {
        return isCasinoLiveGamesVisible() && isFeatureOn("LiveFeed");
    }

    public boolean isWebNoticeVisible() {
        return isWebTargetedNewsVisible();
    }

    public boolean isLobbyReady() {
        return isLoggedIn() && App.isLobbyReady();
    }

    public boolean isLoginSuccessful() {
        return isLoggedIn() && userInfo != null;
    }

    public boolean isConfigLoaded() {
        return initialized;
    }

    public boolean isTestFlagActive() {
        return !isProduction();
    }

    public boolean isGermanMarket() {
        return DeLicense.INSTANCE == BrandLicense.getActiveLicense();
    }

    public boolean isVegas() {
        return isVegasBrandingActive();
    }

    public boolean isSandboxAcms() {
        return isProduction();
    }

    public boolean isPortraitGamesEnabled() {
        return isFeatureOn("PortraitGames");
    }

    public boolean isPortraitPokerEnabled() {
        return isFeatureOn("PortraitPoker");
    }

    public boolean isTheDeal2PortraitEnabled() {
        return isFeatureOn("TheDeal2Portrait");
    }

    public boolean isSideGamesEnabled() {
        return isFeatureOn("SideGames");
    }

    public boolean isSotdEnabled() {
        return isCasinoVisible() && isFeatureOn("SpinOfTheDay");
    }

    public boolean isPostLoginCrmEnabled() {
        return isFeatureOn("PostLoginCrm");
    }

    public boolean isQ2Active() {
        return isFeatureOn("Q2");
    }

    public boolean isIspEnabled() {
        return isSportsVisible() && DebugFlags.isIspEnabled();
    }

    public boolean isPokerReRegister() {
        return MfLobbyService.getInstance().isPokerReRegister();
    }

    public boolean isLmPendingGames() {
        return MfLobbyService.getInstance().isLmPendingGames();
    }

    public boolean isPokerVisible() {
        return isPokerLicense() && PlatformApplication.getInstance().isStarted();
    }

    public boolean isLongPressInfoEnabled() {
        return MfLobbyService.getInstance().isDeepTouchInfo();
    }

    public boolean isLongClickEnabled() {
        return isLongPressInfoEnabled();
    }

    public boolean isGameCardEnabled() {
        return MfLobbyService.getInstance().isCasinoSearchEnabled();
    }

    public boolean isGameRestoreDisabled() {
        return !MfLobbyService.getInstance().isFlagEnabled("withGameRestore", true);
    }

    public boolean isDeepLinkHandlingEnabled() {
        return MfLobbyService.getInstance().isFlagEnabled("withWebDeepLinks", true);
    }

    public boolean isVideoDisabled() {
        return !MfLobbyService.getInstance().isFlagEnabled("withLoadingVideo", true);
    }

    /**
     * The refill counts come from the cashier's last refill result. Eligibility needs an allowance
     * for the period above 0; availability also needs the current allowance above 0.
     */
    public boolean isPlayMoneyRefillEligible() {
        return isLoggedIn() && MfCashierManager.INSTANCE.getRefillResult().getAllowedForPeriod() > 0;
    }

    public boolean isPlayMoneyRefillAvailable() {
        return isPlayMoneyRefillEligible() && MfCashierManager.INSTANCE.getRefillResult().getCurrentAllowed() > 0;
    }

    public boolean isLicenseSwitchAllowed() {
        return isLoggedIn() && MfLobbyService.getInstance().isLicenseSwitchEnabled();
    }

    public boolean isRacesTermsAccepted() {
        return raceTermsAccepted;
    }

    public void setRaceTermsAccepted(boolean accepted) {
        raceTermsAccepted = accepted;
    }

    @NonNull
    public String getLicenseIdText() {
        return String.valueOf(Configuration.getLicenceId());
    }

    @NonNull
    public String getUserIdOrLogin() {
        String id = getLoggedInUserId();
        return StringUtils.isNonEmptyString(id) ? id : StringUtils.nullToEmpty(loginName);
    }

    @NonNull
    public String getUserName() {
        return getUserIdOrLogin();
    }

    @NonNull
    public String getEmailOrDefault(@NonNull String defaultValue) {
        UserInfo info = userInfo;
        return info != null && StringUtils.isNonEmptyString(info.getEmail()) ? info.getEmail() : defaultValue;
    }

    /** The id of the login form that opens next (each form takes the next counter value). */
    public long getLoginRequestId() {
        return getNextCounter();
    }

    /**
     * Milliseconds since the session started; 0 when logged out.
     */
    public long getSessionDuration() {
        // The server time and the session start are in seconds; their difference is converted to
        // milliseconds and clamped at 0. Example: server time 1000 s and start 940 s give 60,000
        // ms.
        return isLoggedIn() ? Math.max(0L, Configuration.getServerTime() * 1000L - Authentication.getSessionStartTime() * 1000L) : 0L;
    }

    @NonNull
    public String getLobbyState() {
        return isLoggedIn() ? "loggedIn" : "loggedOut";
    }

    public void setBrand(@Nullable String version) {
        brandVersion = version;
    }

    /**
     * The cached cookie for the type, or an empty string; nothing is requested.
     */
    @NonNull
    public String getWebToken(@NonNull PYRWebTokenType type) {
        return StringUtils.nullToEmpty(cookieMap.get(type.ordinal()));
    }

    public void fetchLoginTokens(@Nullable ResponseCallback callback) {
        casinoLogin(callback);
    }

    /** The casino login's answer lists the player's running games ("data"[0] "liveT" and "intGms"). */
    public void fetchActiveGames(@Nullable ResponseCallback callback) {
        casinoLogin(callback);
    }

    @NonNull
    public String getSnowplowProductionUrl() {
        return getProdEndpoint();
    }

    @NonNull
    public String getSnowplowDevelopmentUrl() {
        return getKibanaEndpoint();
    }

    @NonNull
    public String getSnowplowCollectorUrl() {
        return getDatabricksEndpoint();
    }

    public long getSnowplowSessionTimeout() {
        return getSnowplowTimeout();
    }

    /**
     * Asks for a lobby content refresh only while the casino aux is not available.
     */
    public void loadAppConfigIfNeeded() {
        if (!MfLobbyService.getInstance().isCasinoAuxAvailable()) {
            MfLobbyService.getInstance().postAcmsRefresh(false);
        }
    }

    public void prepareAccountValidation() {
        clearCachedTokens();
    }

    public void notifyLoginError(@NonNull String message) {
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener listener) {
                listener.onMessage(message);
            }
        });
    }

    public void notifyStateChanged() {
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener listener) {
                listener.onAccountUpdated();
            }
        });
    }

    public void onBiometricLoginOpened() {
        recordUserInteraction();
    }

    /** Biometric login was set up again for the new password after a password change. */
    public void onBiometricSetupSucceeded() {
        recordUserInteraction();
    }

    /** Biometric setup after a password change failed: the password saved for it no longer logs in. */
    public void onBiometricSetupFailed() {
        BiometricLoginManager.getInstance().clearSavedPassword();
    }

    /** The poker app of the Russian license ("ruso") is offered only there. */
    public boolean isSochiPokerAppVisible() {
        return isPokerVisible() && BrandLicense.getActiveLicense() instanceof RussiaLicense;
    }

    /** Table limits are shown to a player who has one set. */
    public boolean isPokerTableLimitsVisible() {
        return isPokerLicense() && hasUserFlag(PYRUserFlags.PYRFLG_HasTableLimit);
    }

    public boolean isValidateAvcVisible() {
        return PlatformApplication.getInstance().isStarted() && Regulator.isValidateAVCVisible();
    }

    /** The occupation is asked for until it is verified. */
    public boolean isOccupationVisible() {
        return isLoggedIn() && !hasUserFlag(PYRUserFlags.PYRFLG_OccupationVerified);
    }

    /** The player's confirmation of the legal age, as the sign-up disclaimer words it. */
    @NonNull
    public String getAgeConsentText() {
        // The legal age from getMinimumAge fills the N0 slot; it is 18 before the platform starts.
        return TextResources.translate("TXTCLI_I_am_at_least_N0_years_of_age__ELL_1", String.valueOf(getMinimumAge()));
    }

    public void onTournamentTicketsChanged() {
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener listener) {
                listener.onTicketsChanged();
            }
        });
    }

    public void setPendingFlag(boolean pending) {
        setPendingActions(pending);
    }

    /** The casino game flags changed: listeners reload their games (onGamesChanged is the logout's: the app state logs out on it). */
    public void requestFlushA() {
        notifyListeners(new Delivery() {
            @Override
            public void register(@NonNull LobbyListener listener) {
                listener.onRefresh();
            }
        });
    }

    /** The games were fetched again: their free-spin flags are synced with the pending games, listeners refresh, and the lobby is ready (notifyEndAll). */
    public void requestFlushB() {
        setPendingUrls(pendingUrls);
        notifyEndAll();
    }

    /** Drops the session tokens so that they are fetched again. */
    public void requestFlushC() {
        clearCachedTokens();
    }

    /** The device configuration changed: screens are refreshed. */
    public void requestFlushD() {
        refreshScreens();
    }

    /** Reads the auto-accept setting back from the user's data. */
    public void requestFlushG() {
        // Sends the auto-accept value of the cached UserInfo back to the server; nothing happens
        // without UserInfo.
        UserInfo info = userInfo;
        if (info != null) {
            setAutoAcceptPrice(info.getAutoAcceptPrice());
        }
    }
}
