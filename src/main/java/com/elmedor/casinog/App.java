/*
 * Serves as the process-wide application object. onCreate stores the instance that getApp and
 * getAppContext read, then starts attribution, Google Analytics, Picasso, sounds and emoji fonts.
 * setupDelegates, which an authorization reset runs again, builds the listeners for lobby, config,
 * provider, poker and table events, and rebuilds the action components that resolveAction
 * consults. Config events move an int connectionState (0 connected, 1 paused, 2 lost, 3
 * maintenance), and that state decides when the reconnecting screen and network observation run.
 * Deep links go through handleOrQueueUri, which routes them at once or holds one until
 * processPendingDeepLink; Snowplow events share one lazily built tracker.
 */
package com.elmedor.casinog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.provider.FontRequest;
import androidx.emoji.text.EmojiCompat;
import androidx.emoji.text.FontRequestEmojiCompatConfig;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLinkResult;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.JsonObject;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import com.plaid.internal.LinkRedirectActivity;
import com.plaid.internal.link.LinkActivity;
import com.elmedor.casinog.activities.ActivityExternalHolder;
import com.elmedor.casinog.activities.GameRootActivity;
import com.elmedor.casinog.activities.MainActivity;
import com.elmedor.casinog.activities.MainActivityBase;
import com.elmedor.casinog.analytics.AnalyticsEvent;
import com.elmedor.casinog.analytics.CasinoAnalytics;
import com.elmedor.casinog.analytics.GaiAnalytics;
import com.elmedor.casinog.analytics.reporting.MfAppHealthClient;
import com.elmedor.casinog.appcomponent.AppComponent;
import com.elmedor.casinog.appcomponent.casino.CasinoAppComponent;
import com.elmedor.casinog.appcomponent.poker.PokerActionParser;
import com.elmedor.casinog.appcomponent.sports.SportsActionFactory;
import com.elmedor.casinog.containers.BalanceWebContainer;
import com.elmedor.casinog.containers.DialogWebContainer;
import com.elmedor.casinog.containers.ExchangeContainer;
import com.elmedor.casinog.containers.IspSportsContainer;
import com.elmedor.casinog.fragments.AbstractCollapsingToolbarFragment;
import com.elmedor.casinog.fragments.GameRootFragment;
import com.elmedor.casinog.fragments.LobbyMainFragment;
import com.elmedor.casinog.fragments.MessageBoxAlertFragment;
import com.elmedor.casinog.fragments.ReconnectingFragment;
import com.elmedor.casinog.fragments.RevalidationFragment;
import com.elmedor.casinog.fragments.dialogs.BuyInDialog;
import com.elmedor.casinog.fragments.login.LoginFragment;
import com.elmedor.casinog.fragments.wizard.WizardResultsFragment;
import com.elmedor.casinog.helpers.ExternalActivityManager;
import com.elmedor.casinog.models.LoginCredentials;
import com.elmedor.casinog.models.OTEventListener;
import com.elmedor.casinog.models.OTSDKEventListener;
import com.elmedor.casinog.network.CasinoGameLauncher;
import com.elmedor.casinog.providers.ContentNotifier;
import com.elmedor.casinog.providers.GamesContract;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DialogUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.LobbyStatusPoller;
import com.elmedor.casinog.utils.MemoryUtils;
import com.elmedor.casinog.utils.MessageBoxHelper;
import com.elmedor.casinog.utils.NetworkStateLiveData;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.utils.UpdateUrlHelper;
import com.elmedor.casinog.utils.UuidUtils;
import com.elmedor.casinog.utils.WebUtils;
import com.elmedor.auth.AppConfig;
import com.elmedor.auth.BiometricLoginManager;
import com.elmedor.auth.BonusGameManager;
import com.elmedor.auth.GameTypeRegistry;
import com.elmedor.auth.CrashReporter;
import com.elmedor.auth.EventListener;
import com.elmedor.auth.Flavor;
import com.elmedor.auth.FoundationKeys;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LiveFeedSubscriber;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.MfAppConfig;
import com.elmedor.auth.MfAuthorizationServiceDelegate;
import com.elmedor.auth.MfCashierManager;
import com.elmedor.auth.CashierAdapter;
import com.elmedor.auth.MfConfigServiceDelegate;
import com.elmedor.auth.GameType;
import com.elmedor.auth.MfGamesService;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfLobbyServiceExt;
import com.elmedor.auth.MfLogger;
import com.elmedor.auth.MfPokerDelegate;
import com.elmedor.auth.MfPreferencesDelegate;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MfSrvDelegate;
import com.elmedor.auth.MfStarsCRM;
import com.elmedor.auth.MfStarsCRMModelDelegate;
import com.elmedor.auth.MfTableServiceDelegate;
import com.elmedor.auth.ModuleTag;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.PokerEventListener;
import com.elmedor.auth.Preferences;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.SoundPlayer;
import com.elmedor.auth.TraceLogger;
import com.elmedor.auth.TextResources;
import com.elmedor.auth.WebViewErrorCategory;
import com.elmedor.core.action.Action;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.mf.appstate.MfAppState;
import com.elmedor.mf.appstate.MfAppStateAuthenticateBiometric;
import com.elmedor.mf.appstate.MfAppStateContext;
import com.elmedor.mf.appstate.MfAppStatePrivacyPopup;
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider;
import com.elmedor.core.deeplinks.DeepLinkHandler2;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.core.poker.BrandNotices;
import com.elmedor.core.poker.GameLabels;
import com.elmedor.core.poker.MfPokerSettingsDelegate;
import com.elmedor.core.poker.PokerGameSession;
import com.elmedor.core.poker.PokerLobbyManager;
import com.elmedor.core.poker.TableManager;
import com.elmedor.core.poker.TournamentDisplayModel;
import com.elmedor.core.poker.TournamentSnapshot;
import com.elmedor.mf.utils.MfEvdeDex;
import com.elmedor.mf.utils.ScreenIdMapper;
import com.elmedor.mf.utils.WebviewErrorCodes;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.ScreenType;
import com.elmedor.mpbba.api.components.MessageBoxFragment;
import com.elmedor.mpbba.api.components.starsweb.BalanceModule;
import com.elmedor.mpbba.api.utils.CashierServiceAdapter;
import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpbba.impl.utils.ExceptionLogger;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mppoker.Lobby;
import com.elmedor.mppoker.PKRGameItemType;
import com.elmedor.mppoker.Settings;
import com.elmedor.mpsrv.ActionRequest;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.IError;
import com.elmedor.mpsrv.PYREnvironment;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRLimitedLoginMode;
import com.elmedor.mpsrv.PYRLoginAction;
import com.elmedor.mpsrv.RevalidationOptions;
import com.elmedor.mpsrv.SrvAppDelegate;
import com.elmedor.mpsrv.SrvDelegate;
import com.elmedor.mpsrv.Translation;
import com.elmedor.mpsrv.UserInfo;
import com.elmedor.mpsrv.VectorString;
import com.elmedor.mpsrv.impl.AndroidAppDelegate;
import com.elmedor.mpsrv.impl.SrvApplication2;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

/**
 * Global app instance for use in other classes as {@link #getApp()}.
 **/
public class App extends ExternalActivityApplication {

    static {
        // Runs once when the class is initialised and loads three native libraries in order. A
        // missing library, as when the class runs on a plain JVM without them, raises
        // UnsatisfiedLinkError. That error is caught, so class initialisation still succeeds, but
        // the libraries after the failing one are not loaded and only a debug note is logged.
        try {
            System.loadLibrary("agora-core");
            System.loadLibrary("agora-rtc-sdk");
            System.loadLibrary("platform");
        } catch (UnsatisfiedLinkError e) {
            MfLogger.INSTANCE.logInfoDebug(App.class, App::unitTestWarningMessage);
        }
    }

    /**
     * Set at the very start of onCreate, before super.onCreate, so code reached during the base
     * start-up can already call getApp. getApp returns it unchecked and getAppContext dereferences
     * it, so both must only be used after onCreate has begun.
     */
    protected static App instance;


    /**
     * Bound to the main looper. Every task posted through it here (the delayed what's-new screen,
     * conversion handling, the reconnect, listener cleanup, mapping-warning expiry) therefore runs
     * on the UI thread, whatever thread posts it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Read from the monotonic clock when the application object is built. isRecentlyResumed
     * measures its 90-second window from this moment, so the window counts from process start
     * rather than from the latest resume, and wall-clock changes do not affect it.
     */
    private final long startElapsedTime = SystemClock.elapsedRealtime();
    private final List<OTEventListener> eventListeners = new ArrayList<>();

    /**
     * Holds the error text of the last config update error and is returned by getLastError.
     * Nothing here clears it, so after a reconnect it still holds the last maintenance text.
     */
    @Nullable
    private String lastError;

    /**
     * Obtained in onCreate. checkNetworkConnection queries it only when it is non-null and the
     * state is connected.
     */
    private ConnectivityManager connectivityManager;
    private MfStarsCRMModelDelegate starsCrmDelegate;
    private LobbyListener loginDelegate;
    /**
     * Reacts to two preference keys by name. For the biometric switch, turning it off drops the
     * saved password; turning it on, when biometric login is available, opens activation on
     * devices with fingerprint hardware or runs the enrolment action on devices without it. For
     * the what's-new key, the screen is scheduled unless the action was already handled or the
     * device has too little memory.
     */
    private final MfPreferencesDelegate preferencesDelegate = new MfPreferencesDelegate() {
        @Override
        public void onPreferenceChanged(@NonNull String prefKey) {
            if ("mfprefs_touchid_on".equals(prefKey)) {

                // The new value is read back from the preferences store rather than passed in, so
                // the listener acts on the stored state after the change.
                boolean isTouchIDEnabled = Preferences.getInstance().isEnabled(prefKey);
                if (!isTouchIDEnabled) {
                    BiometricLoginManager.getInstance().clearSavedPassword();
                } else if (BiometricLoginManager.isLoginAvailable(App.this)) {
                    // Availability is checked first, so a device where biometric login cannot be
                    // used gets neither the activation prompt nor the enrolment screen. After
                    // that, only hardware presence decides between the two.
                    if (BiometricLoginManager.hasFingerprintHardware(App.this)) {
                        MfAppStateContext.getInstance().showActivateBiometric();
                    } else {
                        // The enrolment action runs against whatever fragment is current when the
                        // preference flips.
                        ActionHandler.getInstance().runAction(NavigatorFacade.getCurrentFragment(),
                                "sn.fingerprint.enrollment");
                    }
                }
            }
            // All three conditions must hold: the what's-new key changed, the lobby service
            // reports a what's-new flag, and the action is not yet marked handled. A screen
            // already shown or skipped is therefore not scheduled again.
            if ("POKERSTARSCASINONGWHATSNEW".equals(prefKey)
                    && MfLobbyService.getInstance().isWhatsNew()
                    && !ActionHandler.getInstance().isHandled("sn.whatsnew")) {
                // Example: a device with 1536 MB total memory is below the 2048 MB limit, so the
                // action is only marked handled and the screen never appears. A device with 4096
                // MB goes on to the delayed path.
                if (MemoryUtils.getTotalMemoryMb() < 2048L) {
                    // ignore for low-memory devices
                    ActionHandler.getInstance().markHandled("sn.whatsnew");
                } else {
                    // show What's New screen with delay
                    long delay = Preferences.getInstance()
                            .getLong("mfprefs_app_launch_counter") > 1L ?
                            2250L : 4500L;
                    // The delay comes from the launch counter that onCreate increments: with a
                    // counter of 1 the wait is 4500 ms, and from a counter of 2 onward it is 2250
                    // ms. The screen is opened through the app-state context on the main thread.
                    mainHandler.postDelayed(() -> showScreen("sn.whatsnew"), delay);
                }
            }
        }

        private static void showScreen(String screenId) {
            MfAppStateContext.getInstance().showWhatsNew(screenId);
        }
    };

    /**
     * Built on the first startRevalidation call and reused after that. Its callbacks compare
     * incoming request ids with revalidationRequestId.
     */
    private Authentication.Listener revalidationListener;

    /**
     * Built the first time a strong-auth login action arrives and kept afterwards. Its question
     * callback acts only on the id stored in strongAuthRequestId.
     */
    private Authentication.Listener strongAuthListener;

    /**
     * Each new request overwrites its id. A reply carrying an older id is then ignored (strong
     * auth) or only logged (revalidation options).
     */
    private long revalidationRequestId;
    private long strongAuthRequestId;

    // Screens already reported as missing a mapping
    private HashSet<String> missingMappingScreens = new HashSet<>();

    /**
     * Lets onWebViewCreated record the user agent string only for the first web view of the
     * process.
     */
    private boolean userAgentLogged = false;

    /**
     * Error codes that handleLoginError compares while the biometric state is current. The fail
     * code closes the biometric prompt on the login screen; the cancel code keeps biometric login
     * switched on and shows the error text.
     */
    private short biometricCancelCode = 3901;
    private short biometricFailCode = 3905;

    @Nullable
    private MfConfigServiceDelegate configServiceDelegate;
    /**
     * Last deep-link string accepted by handleDeepLink. A repeat of it, compared without case, is
     * dropped, so a link reported by both the deep-link subscription and the app-open attribution
     * callback is routed only once.
     */
    private String lastDeepLink;

    // 0 - connected, 1 - paused, 2 - connection lost, 3 - maintenance
    private int connectionState = 1;


    /**
     * Only one link is held. A second link queued before processPendingDeepLink runs replaces the
     * first, which is then lost.
     */
    private Uri pendingDeepLink = null;
    /**
     * Weak, so a queued link does not keep a dismissed fragment alive. processPendingDeepLink
     * passes it on only if it is still the fragment in focus; otherwise routing gets null.
     */
    @NonNull private WeakReference<Fragment> pendingFragment = new WeakReference<>(null);


    /**
     * Conversion data waiting to be reported, as string values. The conversion callback sets it,
     * and it is cleared once reported: either at once, when the platform is started and the
     * attribution id is known, or later from reportPendingConversionData.
     */
    @Nullable private Map<String, String> attributionData = null;

    /**
     * Set on every move into the connected state and never reset here. Because connectionState
     * starts at 1 (paused), the first move to connected at start-up already sets it, and from then
     * on onConfigSaved reports a resume counter on each save.
     */
    private boolean connectionLost = false;

    /**
     * Wall-clock time in milliseconds of the last buy-in dialog raised from onGameError, starting
     * at 0.
     */
    private long lastBuyInTime = 0L;

    /**
     * Set through setResumePending; isRecentlyResumed returns true only while this is set.
     */
    private boolean resumePending = false;
    /**
     * Replaced as a whole by buildAppComponents and never changed in place. Its order is the order
     * in which resolveAction asks components and in which the id lists are concatenated.
     */
    @NonNull
    private List<AppComponent> appComponents = new ArrayList<>();

    /**
     * Set in onLobbyChanged and cleared by onGamesChanged or onFinish. If it is still set when
     * onFinish runs, the real-money-only notice is shown once for that login.
     */
    private boolean loginPending = false;

    @Nullable
    private MfAuthorizationServiceDelegate authorizationDelegate;
    @Nullable
    private EventListener providerDelegate;
    @Nullable
    private MfPokerDelegate pokerDelegate;
    /**
     * Credentials of the login in progress, set by setLoginCredentials or the first
     * startRevalidation and cleared in onLobbyChanged. The login-error paths read it to prefill
     * follow-up screens and pass null parts when it is absent.
     */
    @Nullable
    private LoginCredentials loginCredentials;
    /**
     * Created once in setupDelegates under any licence. It opens the game root when a table is
     * added and the root is not visible.
     */
    @Nullable
    private MfTableServiceDelegate tableServiceDelegate = null;
    /**
     * Assigned in onCreate. The Snowplow tracking methods and updateConsentStatus read its opt-out
     * flag without a null check, so they must not run before onCreate.
     */
    private GoogleAnalytics analytics;
    /**
     * Built lazily by getTracker while holding the object's lock.
     */
    private Tracker tracker;
    /**
     * Non-null only while the app watches network state after a lost connection or maintenance.
     * handleConnectionState creates it; markConnectionResumed removes the observer and clears it.
     */
    private NetworkStateLiveData connectivityLiveData = null;
    /**
     * Kept in a field so the same observer instance that was added can later be removed.
     */
    private Observer<Boolean> connectivityObserver = this::onConnectivityChanged;
    /**
     * Created by initOneTrust only when the lobby service enables the consent SDK;
     * updateConsentStatus does nothing while it is null.
     */
    @Nullable
    public OTPublishersHeadlessSDK oneTrustSdk = null;
    /**
     * Created on demand by getFeatureHelper.
     */
    @Nullable
    private MfEvdeDex featureHelper = null;
    /**
     * Built once by getSnowplowController and then cached. It stays null until tracking is enabled
     * and the first call happens.
     */
    private com.snowplowanalytics.snowplow.controller.TrackerController snowplowController;
    /**
     * Static, so the cookie wipe in setupLobbyServices happens at most once per process even
     * though that method can run again.
     */
    private static boolean cookiesCleared = false;

    /**
     * Non-null after the first initAppsFlyer call, which makes later calls skip the whole init and
     * start sequence.
     */
    private AppsFlyerConversionListener appsFlyerListener;
    private final MfSrvDelegate srvDelegate = new MfSrvDelegate();
    /**
     * Listeners told when the consent SDK fails to start; added and removed through
     * addSdkEventListener and removeSdkEventListener.
     */
    private final List<OTSDKEventListener> sdkEventListeners = new ArrayList<>();
    /**
     * Static and created on the first getSessionId call, so the id lasts for the lifetime of the
     * process.
     */
    private static UUID sessionId;
    /**
     * When true, handleConnectionState still updates the state but shows no network message.
     */
    private boolean networkWarningDisabled;
    /**
     * App delegate returned by createAppDelegate. It keeps the base event handling and also logs
     * each event key and value.
     */
    private static class LoggingAppDelegate extends AndroidAppDelegate{

        public LoggingAppDelegate(@NonNull SrvApplication2 srvApplication) {
            super(srvApplication);
        }

        @Override
        public void logEvent(@NonNull String key, @NonNull String value) {
            super.logEvent(key, value);
            MfLogger.INSTANCE.logInfo(this, () -> logEventMessage(key, value));
        }

        private static String logEventMessage(String key, String value){
            return key + " " + value;
        }
    }

    @Nullable
    private MfPokerSettingsDelegate pokerSettingsDelegate;

    /**
     * Initialises attribution once per process. The attribution id is read before the listener is
     * built and captured by it. If that id is empty at this moment, app-open attributions are
     * ignored and conversion data waits until reportPendingConversionData finds an id. The
     * deep-link subscription is registered before init and start.
     */
    private void initAppsFlyer(){
        if(appsFlyerListener == null) {
            AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
            FoundationKeys keys = FoundationKeys.getInstance();
            String appsFlyerId = appsFlyer.getAppsFlyerUID(this);

            appsFlyerListener = new AppsFlyerConversionListener() {
                // Runs on the main thread. On a first launch, any af_dp value is routed as a
                // deferred deep link through handleOrQueueUri, bypassing the repeat check in
                // handleDeepLink. The data is reported at once only when the platform is started
                // and the captured id is non-empty; otherwise it stays in attributionData.
                private void handleConversion(Map<String, Object> conversionData, String appsFlyerId){
                    attributionData = StringUtils.toStringMap(conversionData);
                    // Values are strings after conversion, so the first-launch flag is compared
                    // with "true" ignoring case. A missing key gives null and counts as false.
                    if (Boolean.TRUE.toString().equalsIgnoreCase(attributionData.get("is_first_launch"))) {
                        String deepLinkValueString = attributionData.get("af_dp");
                        if (StringUtils.isNonEmptyString(deepLinkValueString)) {
                            App.this.handleOrQueueUri(UrlUtils.safeParseUri("App.setDeepLink()", deepLinkValueString), null);
                        }
                    }

                    // Clearing the data after reporting makes the later
                    // reportPendingConversionData call skip data that was already sent.
                    if (isStarted() && StringUtils.isNonEmptyString(appsFlyerId)) {
                        reportAppsFlyerConversionData(attributionData, appsFlyerId);
                        attributionData = null;
                    }
                }

                @Override
                public void onAppOpenAttribution(@Nullable Map<String, String> attributionData) {
                    MfLogger.INSTANCE.logInfoDebug(this, () -> appOpenAttributionMessage(attributionData, appsFlyerId));
                    if(StringUtils.isNonEmptyString(appsFlyerId)){
                        if (attributionData == null) {
                            return;
                        }
                        handleAppOpenAttribution(attributionData);
                    }
                }

                @Override
                public void onAttributionFailure(String error) {
                    MfLogger.INSTANCE.logWarnDebug(this, () -> attributionFailureMessage(error));
                }

                @Override
                public void onConversionDataSuccess(@Nullable Map<String, Object> conversionData) {
                    MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.APPS_FLYER, () -> conversionSuccessMessage());
                    // Posted to the main handler so conversion handling, including the deep-link
                    // routing and the attributionData update, runs on the UI thread.
                    mainHandler.post(() -> {
                        handleConversion(conversionData, appsFlyerId);
                    });
                }

                @Override
                public void onConversionDataFail(String error) {
                    MfLogger.INSTANCE.logWarnDebug(this, () -> conversionFailMessage(error));
                }

                private static String appOpenAttributionMessage(Map<String, String> attributionData, String appsFlyerId){
                    return "onAppOpenAttribution: deep link conversionData - "  + attributionData + " appsFlyerId: " + appsFlyerId;
                }

                private static String attributionFailureMessage(String error){
                    return "Error onAttributionFailure: " + error;
                }

                private static String conversionFailMessage(String error){
                    return "Error onConversionDataFail: " + error;
                }

                private static String conversionSuccessMessage(){
                    return "onConversionDataSuccess";
                }
            };

            // Direct deep-link results arrive through handleDeepLinkResult, while attribution
            // callbacks go through the listener passed to init.
            appsFlyer.subscribeForDeepLink(this::handleDeepLinkResult);
            appsFlyer.init(keys.getAppsFlyerDevKey(), appsFlyerListener, getApplicationContext());
            appsFlyer.start(this);
        }
    }

    /**
     * For FOUND, the deep-link value is used, falling back to the af_dp field of the click event
     * when it is null. Any exception while reading those, such as a missing click event, is logged
     * and the link is dropped. NOT_FOUND is only logged; every other status logs the error object.
     */
    private void handleDeepLinkResult(DeepLinkResult deepLinkResult) {
        DeepLinkResult.Status status = deepLinkResult.getStatus();
        if (status == DeepLinkResult.Status.FOUND) {
            try {
                String deepLinkValueStr = deepLinkResult.getDeepLink().getDeepLinkValue();
                if (deepLinkValueStr == null) {
                    deepLinkValueStr = deepLinkResult.getDeepLink().getClickEvent().optString("af_dp");
                }
                String finalDeepLinkValueStr = deepLinkValueStr;
                MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.DEEP_LINKS, () -> deepLinkUdlMessage(finalDeepLinkValueStr));
                handleDeepLink(deepLinkValueStr);
            } catch (Exception e) {
                MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.DEEP_LINKS, App::deepLinkValueMissingMessage);
            }
        } else if (status == DeepLinkResult.Status.NOT_FOUND) {
            MfLogger.INSTANCE.logDebug(this, ModuleTag.DEEP_LINKS, App::deepLinkNotFoundMessage);
        } else {
            DeepLinkResult.Error deepLinkError = deepLinkResult.getError();
            MfLogger.INSTANCE.logFailDebug(this, ModuleTag.DEEP_LINKS, () -> deepLinkErrorMessage(deepLinkError));
        }
    }

    private static String unitTestWarningMessage() {
        return "You are probably running Unit-Tests," +
                " if not - TAKE CARE ABOUT THE ERROR!!!";
    }

    private static String errorMessage(String error) {
        return error;
    }

    private static String deepLinkUdlMessage(String deepLink){
        return "Mf - App: UDL DeepLink - " + deepLink;
    }

    private static String deepLinkValueMissingMessage(){
        return "Deep link value not found";
    }

    private static String deepLinkNotFoundMessage(){
        return "Deep link not found";
    }

    private static String deepLinkErrorMessage(DeepLinkResult.Error error){
        return "There was an error getting Deep Link data: " + error.toString();
    }

    /**
     * Outside production, swaps Picasso's downloader for an OkHttp client whose TLS context uses
     * the platform's default X509 trust manager. In production the builder keeps its default
     * downloader. Any failure while building the client is swallowed, which also leaves the
     * default downloader in place.
     */
    private void configurePicasso(Picasso.Builder picassoBuilder) {
        // Outside production, image downloads use a dedicated OkHttp client
        if (MfAppConfig.environment != PYREnvironment.PYRE_PR) {
            try {
                final X509TrustManager trustManager = defaultTrustManager();
                final TrustManager[] trustManagers = new TrustManager[]{trustManager};

                final SSLContext sslContext = SSLContext.getInstance("TLS");
                // No key managers are given, so no client certificate is offered; a fresh
                // SecureRandom seeds the context.
                sslContext.init(null, trustManagers, new SecureRandom());

                final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .sslSocketFactory(sslSocketFactory, trustManager)
                        .build();

                OkHttp3Downloader okHttpDownloader = new OkHttp3Downloader(okHttpClient);
                picassoBuilder.downloader(okHttpDownloader);

            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Asks each component in list order to parse the action and returns the first non-null result.
     * With casino, sports and poker all present, a JSON that both casino and poker accept goes to
     * casino. An empty list or no match gives null.
     */
    private Action resolveAction(JsonObject actionJson) {
        Action result = null;
        for (AppComponent component : appComponents) {
            result = component.parseAction(actionJson);
            if (result != null) {
                break;
            }
        }
        return result;
    }

    private void handleAppOpenAttribution(@NonNull Map<String, String> conversionData) {
        String deepLink = conversionData.get("link");

        if(StringUtils.isNonEmptyString(deepLink)) {
            Uri uri = UrlUtils.safeParseUri("App.block_onAppOpenAttribution - 1", deepLink);
            String deepLinkValue = uri.getQueryParameter("af_dp");
            MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.DEEP_LINKS, () -> attributionMessage(deepLinkValue));
            handleDeepLink(deepLinkValue);
        }
    }

    private String attributionMessage(String deepLink){
        return "Mf - App: onAppOpenAttributionImpl: DeepLink - " + deepLink + " old Deep Link: " + lastDeepLink;
    }

    /**
     * @return True if a deep link can be handled right away, false if it has to be queued.
     */
    public static boolean isLobbyReady() {
        // && binds tighter than ||, so this reads as (a sports build, with the navigator active
        // and the lobby main fragment among the screens) or (not a sports build, with the games
        // service fetching). A false result makes handleOrQueueUri hold the link.
        return NavigatorFacade.INSTANCE.isActive() && Flavor.isSportsBuild()
                && NavigatorFacade.isTagInScreens("MfLobbyMainFragment") ||
                !Flavor.isSportsBuild() && MfGamesService.isFetching();
    }

    /**
     * Passing a null KeyStore makes the factory use the system's default trusted certificates. The
     * first X509 manager found is returned. If none exists, the exception ends the setup in
     * configurePicasso, which swallows it.
     */
    private static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    private String restartMessage(){
        return "Mf - re-starting up sequence: will trigger SLI connection, started: " + isStarted();
    }

    private static String connectionLostMessage(int state){
        return "Mf - handle_onEventConnectionLost:2/MaintenanceMode:3 - " + state;
    }

    private static String reconnectMessage(){
        return "Mf - RECONNECT - inital handle_onEventConnectionPause...";
    }

    private static String reconnectingMessage(){
        return "Mf - showReconnectingScreen()";
    }

    private static String snowplowCreatedMessage(String collectorUrl){
        return "Mf - GAI SP Business Events created with endpoint: " + collectorUrl;
    }

    private static String snowplowEventMessage(com.snowplowanalytics.snowplow.payload.SelfDescribingJson event,
                                               ArrayList<com.snowplowanalytics.snowplow.payload.SelfDescribingJson> list){
        return "Mf - GAI Snowplow event report: 'Event Payload: '" + StringUtils.trimAndCollapse(event.toString())
                + "', Additional Contexts: '" + StringUtils.trimAndCollapse(list.toString());
    }

    private static String snowplowReportMessage(String screenName){
        return "Mf - GAI Snowplow event report: 'Event Screen name: " + screenName;
    }

    private static String applicationRestartMessage(){
        return "Mf - onApplicationRestart invoked...";
    }

    private static String httpErrorMessage(int statusCode, Uri uri){
        return "onHttpError statusCode=" + statusCode + " host=" + uri.getHost()
                + " path=" + uri.getPath();
    }

    private static String navigatorRestartMessage(){
        return "Mf - onNavigatorRestart invoked...";
    }

    private static String optOutMessage(boolean isOptOut){
        return "Mf - OneTrust : googleAnalytics optOut = " + isOptOut;
    }

    private String deepLinkMessage(){
        return "Mf - App: Process Deep Link " + pendingDeepLink;
    }

    private static String deepLinkProcessingMessage(Uri uri){
        return "Mf - DeepLink processing, url: " + uri;
    }


    /**
     * Runs 125 ms after delayedReconnect; logs whether the platform has started, then reconnects.
     */
    private void reconnectSession() {
        MfLogger.INSTANCE.logInfo(this, App.this::restartMessage);
        reconnectAll();
    }

    private static String loginActionMessage(PYRLoginAction loginAction){
        return "Mf - loginAction: " + loginAction;
    }

    private static String unsupportedLoginActionMessage(PYRLoginAction loginAction){
        return "Mf - Unsupported LoginAction " + loginAction;
    }

    /**
     * Button action of the connection message. checkNetworkConnection may first move a connected
     * state to paused. It returns false on every path, so reconnectIfNeeded always runs and shows
     * the reconnecting screen while the state is paused or lost. The reconnect itself follows 125
     * ms later on the main thread.
     */
    private void delayedReconnect() {
        if (!checkNetworkConnection()) {
            reconnectIfNeeded();
        }
        mainHandler.postDelayed(this::reconnectSession, 125L);

    }

    /**
     * Observer of the network live data started in handleConnectionState. Only a return of the
     * network while the navigator is inactive triggers a reconnect and a reset of the config
     * state; losses, and returns while the navigator is active, are ignored here.
     */
    private void onConnectivityChanged(Boolean isNetworkAvailable) {
        if (isNetworkAvailable && !NavigatorFacade.INSTANCE.isActive()) {
            reconnectAll();
            MfRAMService.getInstance().resetConfigState();
        }

    }

    @NonNull
    private String buildUserAgent(){
        String osVersion = "Android/" + Build.VERSION.RELEASE;
        return Flavor.getBrandName() + "/andr-4.1.2 " + osVersion;
    }

    /**
     * Returns the current locale code.
     */
    @NonNull
    public static String getCurrentLocaleCode() {
        // Once the platform has started, the configured locale code is used. Before that, the code
        // is derived from a locale string: es-419 when the useEs419 resource is true, otherwise
        // the system locale from the app delegate.
        if (PlatformApplication.getInstance().isStarted()) {
            return Configuration.getLocaleCode();
        }

        return Configuration.getLocaleCode(Configuration
                .getLocaleFromSystemLocale(getApp().getResources().getBoolean(R.bool.useEs419) ? "es-419"
                        : getApp().appDelegate.getSystemLocale()));
    }

    @NonNull
    public static String getLanguageCode() {
        // Keeps the part before the first hyphen: es-419 gives es, and a code without a hyphen is
        // returned whole.
        String locale = App.getCurrentLocaleCode().split("-")[0];
        return locale;
    }

    /**
     * Generates notifications at Android ContentProvider.
     */
    private void notifyProviderChanges() {

        Context context = getAppContext();
        ContentResolver contentResolver = context.getContentResolver();

        // Each URI is notified with no observer excluded, so every observer of categories, games
        // and variants is told to reload.
        contentResolver.notifyChange(GamesContract.CategoryColumns.categoriesUri, null);
        contentResolver.notifyChange(GamesContract.GameColumns.gamesUri, null);
        contentResolver.notifyChange(GamesContract.VariantColumns.variantsUri, null);
    }

    private String getCollectorUrl() {
        MfRAMService mfRAMService = MfRAMService.getInstance();
        mfRAMService.getSnowplowProductionUrl();
        mfRAMService.getSnowplowDevelopmentUrl();
        String collectorUrl = mfRAMService.getSnowplowCollectorUrl();
        Preferences.getInstance();
        return collectorUrl;
    }

    /**
     * Reports attribution data kept while the platform was not started, but only once the
     * attribution id is non-empty; the data is cleared after sending so it goes out once. Lobby
     * status polling starts in every case, so this call also starts polling when nothing is
     * pending.
     */
    private void reportPendingConversionData() {
        if (attributionData != null) {
            String appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(getAppContext());
            if (StringUtils.isNonEmptyString(appsFlyerId)) {
                reportAppsFlyerConversionData(attributionData, appsFlyerId);
                attributionData = null;
            }
        }
        LobbyStatusPoller.INSTANCE.startPolling();
    }

    @Nullable
    private com.snowplowanalytics.snowplow.controller.TrackerController getSnowplowController() {
        // Returns null while tracking is disabled. Otherwise the tracker is built on the first
        // call and cached, so the collector URL and session timeout are read only then. Automatic
        // screen, lifecycle and install tracking are switched off, and the app entity is attached
        // to each event as a global context.
        if (!CasinoAnalytics.isTrackingEnabled()) {
            return null;
        }
        if (snowplowController == null) {
            MfRAMService ramService = MfRAMService.getInstance();
            long sessionTimeout = ramService.getSnowplowSessionTimeout();
            String collectorUrl = getCollectorUrl();

            com.snowplowanalytics.snowplow.configuration.NetworkConfiguration networkConfig = new com.snowplowanalytics.snowplow.configuration.NetworkConfiguration(collectorUrl,
                    com.snowplowanalytics.snowplow.network.HttpMethod.POST);
            com.snowplowanalytics.snowplow.configuration.TrackerConfiguration trackerConfiguration = new com.snowplowanalytics.snowplow.configuration.TrackerConfiguration("ng-mobile")
                    .applicationContext(false)
                    .sessionContext(CasinoAnalytics.isTrackingEnabled())
                    .screenViewAutotracking(false)
                    .lifecycleAutotracking(false)
                    .installAutotracking(false);
            com.snowplowanalytics.snowplow.configuration.EmitterConfiguration emitterConfig = new com.snowplowanalytics.snowplow.configuration.EmitterConfiguration();

            com.snowplowanalytics.snowplow.configuration.SubjectConfiguration subjectConfig = new com.snowplowanalytics.snowplow.configuration.SubjectConfiguration();
            String userAgent = buildUserAgent();
            String userAgentToLower = userAgent.toLowerCase(Locale.ROOT);
            // The user agent is sent lower-cased, so "X/andr-4.1.2 Android/13" becomes
            // "x/andr-4.1.2 android/13".
            subjectConfig.useragent(userAgentToLower);

            com.snowplowanalytics.snowplow.configuration.GlobalContextsConfiguration globalContextConfiguration = new com.snowplowanalytics.snowplow.configuration.GlobalContextsConfiguration(null);
            // The app entity is built once here from values read at that moment.
            // pokerSettingsDelegate replaces it when the play-money mode toggles, so later events
            // carry the new mode.
            globalContextConfiguration.add("snow-plow-app-entity", new com.snowplowanalytics.snowplow.globalcontexts.GlobalContext(Collections.singletonList(buildAppPayload())));

            // The same timeout, in minutes, is used for foreground and background sessions. With a
            // value of 30, a session ends after 30 idle minutes in either state.
            com.snowplowanalytics.snowplow.configuration.SessionConfiguration sessionConfig = new com.snowplowanalytics.snowplow.configuration.SessionConfiguration(
                    new com.snowplowanalytics.snowplow.util.TimeMeasure(sessionTimeout, TimeUnit.MINUTES),
                    new com.snowplowanalytics.snowplow.util.TimeMeasure(sessionTimeout, TimeUnit.MINUTES)
            );
            com.snowplowanalytics.snowplow.configuration.GdprConfiguration privacyConfiguration =  new com.snowplowanalytics.snowplow.configuration.GdprConfiguration(com.snowplowanalytics.snowplow.util.Basis.CONSENT,
                    "C96E878A-C7A3-4336-9103-EA27612002BA", "", "");
            snowplowController = com.snowplowanalytics.snowplow.Snowplow.createTracker(getApplicationContext(),
                    "qa1",
                    networkConfig,
                    emitterConfig,
                    trackerConfiguration,
                    sessionConfig,
                    privacyConfiguration,
                    subjectConfig,
                    globalContextConfiguration
            );
            MfLogger.INSTANCE.logWarnDebug(this, ModuleTag.SNOWPLOW, () -> App.snowplowCreatedMessage(collectorUrl));
        }
        return snowplowController;
    }

    private void reconnectAll() {
        MfRAMService ramService = MfRAMService.getInstance();
        // Cached tokens are dropped before the reconnect, so the new session starts without them.
        ramService.clearCachedTokens();
        Configuration.reconnect();
    }

    /**
     * Shows the additional-authentication dialog with the options from the revalidation reply, at
     * elevated dialog priority.
     */
    private void showRevalidationDialog(@NonNull RevalidationOptions options) {
        String message = TextResources.translateText("TXTCLI_As_we_have_detected_some_unusu_ELL");
        RevalidationFragment fragment = RevalidationFragment.newInstance(
                TextResources.translateText("TXTCLI_Additional_Authentication_Need_ELL"),
                message, options);
        Navigator.PresentationRequest request = new Navigator.PresentationRequest(
                ScreenType.DIALOG, fragment, Navigator.AnimationType.DEFAULT, null, null, null);
        request.setPriority(Navigator.DialogPriority.ELEVATED);
        NavigatorFacade.present(request);
    }

    /**
     * Shared by the lost (2) and maintenance (3) states. Network observation starts only when none
     * exists and the navigator is inactive, after the external activity manager's own observing is
     * stopped. The state is then stored and a message without a fragment is shown, whose action
     * runs delayedReconnect, unless network warnings are disabled.
     */
    private void handleConnectionState(int csMaintenance, @Nullable String maintenanceMessage) {
        if (connectivityLiveData == null && !NavigatorFacade.INSTANCE.isActive()) {
            ExternalActivityManager manager = getExternalActivityManager();
            if (manager != null) {
                manager.stopObserving();
            }
            connectivityLiveData = new NetworkStateLiveData(this);
            connectivityLiveData.observeForever(connectivityObserver);
        }
        setConnectionState(csMaintenance);
        MfLogger.INSTANCE.logInfo(this, () -> connectionLostMessage(csMaintenance));
        // Null and empty text both fall back to the translated network-unavailable message, so a
        // maintenance error without text shows the same message as a lost connection.
        if (maintenanceMessage == null || !StringUtils.isNonEmptyString(maintenanceMessage)) {
            maintenanceMessage = TextResources.translateText("TXTMOB_Network_is_no_longer_available_ELL");
        }
        if (!networkWarningDisabled) {
            DialogUtils.showMessageNoFragment(
                    maintenanceMessage,
                    false,
                    this::delayedReconnect
            );
        }
    }

    /**
     * Acts only when entering the paused state: it clears CRM zone data and shows the reconnecting
     * screen if needed. Returns whether the state changed, so a second pause in a row does nothing
     * and returns false.
     */
    private boolean markConnectionPaused() {
        boolean shouldChange = 1 != connectionState;
        if (shouldChange) {
            setConnectionState(1);
            MfLogger.INSTANCE.logInfoDebug(this, App::reconnectMessage);
            MfStarsCRM.getInstance().clearZoneData();
            showReconnectingIfNeeded();
        }
        return shouldChange;
    }

    /**
     * On any move to connected, sets connectionLost and stops the network observer started by
     * handleConnectionState. The live data is cleared, so a later loss creates a new observer.
     */
    private void markConnectionResumed() {
        if (this.connectionState != 0) {
            setConnectionState(0);
            connectionLost = true;
            LiveData<Boolean> liveData = connectivityLiveData;
            if (liveData != null) {
                liveData.removeObserver(connectivityObserver);
                connectivityLiveData = null;
            }
        }
    }

    /**
     * Sends nothing for types that getInputTypeName does not name, and isAutoFilled is always
     * false. Text and range add the action text when it is non-empty, plus any error values.
     * Dropdown adds the action and suggestion labels. Switch sends a boolean, so "TRUE" gives true
     * and anything else false. Other named types send only name and type.
     */
    public void trackInputFilled(String fieldName, AnalyticsEvent.InputType fieldType, AnalyticsEvent event){
        String inputTypeName = getInputTypeName(fieldType);
        if(!inputTypeName.isEmpty()){
            Map<String, Object> data = new HashMap<>();
            data.put("fieldName", fieldName);
            data.put("fieldType", inputTypeName);
            data.put("isAutoFilled", Boolean.FALSE);

            switch (fieldType) {
                case kBEInputType_text:
                case kBEInputType_range:
                    if(!event.getAction().isEmpty()){
                        data.put("strInput", event.getAction());
                    }
                    if(event.getValues() != null && event.getValues().length != 0){
                        data.put("fieldErrors", event.getValues());
                    }
                    break;
                case kBEInputType_dropdown:
                    data.put("strInput", event.getAction());
                    if(event.getLabels() != null){
                        data.put("fieldSuggestions", event.getLabels());
                    }
                    break;
                case kBEInputType_switch:
                    data.put("boolInput", event.getAction().equalsIgnoreCase("true"));
                    break;
                default:
                    break;
            }

            com.snowplowanalytics.snowplow.payload.SelfDescribingJson payload =
                    new com.snowplowanalytics.snowplow.payload.SelfDescribingJson(
                    "iglu:com.starsgroup/input_fill/jsonschema/3-0-0", data);
            trackSnowplowEvent(payload, null);
        }
    }

    /**
     * Unlike trackInputFilled, this sends for every type, with an empty fieldType when the type
     * has no name.
     */
    public void trackInputFocus(String fieldName, AnalyticsEvent.InputType fieldType){
        String inputTypeName = getInputTypeName(fieldType);
        Map<String, Object> data = new HashMap<>();
        data.put("fieldName", fieldName);
        data.put("fieldType", inputTypeName);
        com.snowplowanalytics.snowplow.payload.SelfDescribingJson payload =
                new com.snowplowanalytics.snowplow.payload.SelfDescribingJson(
                "iglu:com.starsgroup/input_focus/jsonschema/1-0-0", data);
        trackSnowplowEvent(payload, null);
    }

    /**
     * Maps each listed input type to its schema name. A type without a case yields an empty
     * string, which trackInputFilled takes as not trackable.
     */
    public String getInputTypeName(AnalyticsEvent.InputType fieldType){
        String fieldTypeName = "";
        switch(fieldType){
            case kBEInputType_switch:
                fieldTypeName = "switch";
                break;
            case kBEInputType_text:
                fieldTypeName = "text";
                break;
            case kBEInputType_password:
                fieldTypeName = "password";
                break;
            case kBEInputType_date:
                fieldTypeName = "date";
                break;
            case kBEInputType_dropdown:
                fieldTypeName = "dropdown";
                break;
            case kBEInputType_tel:
                fieldTypeName = "tel";
                break;
            case kBEInputType_checkbox:
                fieldTypeName = "checkbox";
                break;
            case kBEInputType_number:
                fieldTypeName = "number";
                break;
            case kBEInputType_radio:
                fieldTypeName = "radio";
                break;
            case kBEInputType_range:
                fieldTypeName = "range";
                break;
            case kBEInputType_textarea:
                fieldTypeName = "textarea";
                break;
            default:
                break;
        }
        return fieldTypeName;
    }

    /**
     * Checks only while connected, the one state below 1. If there is no active network, or it is
     * not connected, the state moves to paused. The result is false on every path.
     */
    private boolean checkNetworkConnection() {
        ConnectivityManager manager = this.connectivityManager;
        if (AssertUtils.assertAllNotNull(manager) && connectionState < 1) {
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnected()) {
                markConnectionPaused();
            }
        }
        return false;
    }

    private void handleDeepLink(String appDataString) {
        if (StringUtils.isNonEmptyString(appDataString) && appDataString != null && !appDataString.equalsIgnoreCase(lastDeepLink)) {
            lastDeepLink = appDataString;
            Uri uri = Uri.parse(appDataString);
            handleOrQueueUri(uri, null);
        }
    }

    /**
     * Updates the consent status for all consent groups based on the values provided thru the One Trust SDK.
     */
    public void updateConsentStatus() {
        // Runs only when the consent SDK object exists and the feature is enabled. A consent
        // status of 0 for group C0002 sets the analytics opt-out; any other value clears it. When
        // Snowplow is enabled and a tracker exists, the tracker is resumed or paused to match the
        // opt-out just set.
        if (oneTrustSdk != null && MfLobbyService.getInstance().isOneTrust()) {
            boolean isOptOut = oneTrustSdk.getConsentStatusForGroupId("C0002", "active") == 0;
            MfLogger.INSTANCE.logInfoDebug(this, () -> optOutMessage(isOptOut));
            analytics.setAppOptOut(isOptOut);
            if (MfLobbyService.getInstance().isSnowplowEnabled() && getSnowplowController() != null) {
                boolean snowplowEnabled = !analytics.getAppOptOut();
                if (snowplowEnabled) {
                    getSnowplowController().resume();
                } else {
                    getSnowplowController().pause();
                }
            }
        }
    }

    /**
     * The label is sent as the destination URL field.
     */
    public void trackLinkClick(String label){
        Map<String, Object> data = new HashMap<>();
        data.put("destinationUrl", label);
        com.snowplowanalytics.snowplow.payload.SelfDescribingJson payload = new com.snowplowanalytics.snowplow.payload.SelfDescribingJson(
                "iglu:com.starsgroup/link_click/jsonschema/2-0-0", data);
        trackSnowplowEvent(payload, null);
    }

    /**
     * Does nothing while the analytics opt-out is set. The name comes from the lobby service
     * lookup of the id without "sn."; ".menu" then becomes "-home", and a bare casino or sports
     * gets "-home" appended. Example: a lookup returning poker.menu turns into poker-home, and
     * casino turns into casino-home.
     */
    public void trackScreenEvent(String screenId, com.snowplowanalytics.snowplow.payload.SelfDescribingJson payload) {
        if (analytics.getAppOptOut()) {
            return;
        }
        String cmsName = MfLobbyService.getInstance().getAnalyticsScreenName(screenId.replace("sn.",""));
        if (cmsName.endsWith(".menu")) {
            cmsName = cmsName.replace(".menu", "-home");
        }

        if (cmsName.equals("casino") || cmsName.equals("sports")) {
            cmsName = cmsName + "-home";
        }
        String finalCmsName = cmsName;
        com.snowplowanalytics.snowplow.event.AbstractEvent screenViewEvent =
                new com.snowplowanalytics.snowplow.event.ScreenView(cmsName, UuidUtils.nameUuid(screenId));
        if(payload != null){
            screenViewEvent.entities.add(payload);
        }
        if (getSnowplowController() != null) {
            MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.SNOWPLOW,
                    () -> App.snowplowReportMessage(finalCmsName));
            getSnowplowController().track(screenViewEvent);
        }
    }

    public void trackTabClick(String navItemId) {
        // Any poker tab id collapses to sn.poker, so sn.poker.cash reports poker. Other ids only
        // lose the sn. prefix, so sn.casino reports casino.
        if (navItemId.startsWith("sn.poker")) {
            navItemId = "sn.poker";
        }
        String tabName = navItemId.replace("sn.", "");
        Map<String, Object> data = new HashMap<>();
        data.put("tabName", tabName);
        com.snowplowanalytics.snowplow.payload.SelfDescribingJson payload = new com.snowplowanalytics.snowplow.payload.SelfDescribingJson(
                "iglu:com.starsgroup/tab_click/jsonschema/1-0-0", data);
        trackSnowplowEvent(payload, null);
    }

    /**
     * The version check runs once per call. A staging build also reports a Google Analytics event,
     * and any version change records an app-updated result in the health client.
     */
    public void reportAppUpdate() {
        boolean versionChanged = UpdateUrlHelper.hasVersionChanged();
        if (AppConfig.isStagingEnabled() && versionChanged) {
            GaiAnalytics.reportEventWithoutValue("PYR_179327_app_update",
                    "required_app_update_completed",
                    Configuration.getCurrentNetworkConnectionType());
        }
        if (versionChanged) {
            MfAppHealthClient.withInstance(client -> reportAppUpdated(client));
        }
    }

    public void dismissCurrentFragment(){
        Fragment fragment = NavigatorFacade.getFragmentInFocus();
        if (fragment != null) {
            NavigatorFacade.dismiss(fragment);
        }
    }

    /**
     * Drops null payloads, and drops every event while the analytics opt-out is set. The user
     * entity, present only when logged in, is added first, then any extra contexts. The event is
     * built and logged even when no tracker exists, and in that case it is not sent.
     */
    public void trackSnowplowEvent(com.snowplowanalytics.snowplow.payload.SelfDescribingJson eventPayload,
                                   List<com.snowplowanalytics.snowplow.payload.SelfDescribingJson> additionalContexts) {
        if (eventPayload == null || analytics.getAppOptOut()) {
            return;
        }
        com.snowplowanalytics.snowplow.event.AbstractEvent event =
                new com.snowplowanalytics.snowplow.event.SelfDescribing(eventPayload);
        com.snowplowanalytics.snowplow.payload.SelfDescribingJson userPayload = buildUserPayload();
        ArrayList<com.snowplowanalytics.snowplow.payload.SelfDescribingJson> list = new ArrayList<>();
        if(userPayload != null) {
            list.add(userPayload);
        }
        if (additionalContexts != null) {
            list.addAll(additionalContexts);
        }
        event.entities(list);
        MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.SNOWPLOW,
                () -> App.snowplowEventMessage(eventPayload, list));
        if (getSnowplowController() != null) {
            getSnowplowController().track(event);
        }
    }

    public void setupLobbyServices() {
        // Cookies are wiped at most once per process, unless the lobby service asks to keep them;
        // the wipe does not wait for its callback.
        if (!MfLobbyService.getInstance().isKeepCookies() && !cookiesCleared) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookies(null);
            cookiesCleared = true;
        }
        // Dialog builders get the accented theme, and every user interaction the navigator reports
        // is recorded in the RAM service.
        NavigatorFacade.setAlertDialogBuilderFactory(App::createAlertBuilder);
        NavigatorFacade.setUserInteractionListener(App::resetRamService);
        if (MfLobbyService.getInstance().isFlagEnabled( "with-disable-pause-navigator-on-lock-screen", false)) {
            NavigatorFacade.disablePauseOnLockScreen();
        }
        MfLobbyServiceExt.syncExternalActivityPref();
    }

    public void initOneTrust() {
        // Creates the SDK object only once, and only when the feature is enabled. If the endpoint
        // or app id is missing, the object stays unstarted, and later calls stop at the first
        // check because the field is already set.
        if (oneTrustSdk == null && MfLobbyService.getInstance().isOneTrust()) {
            oneTrustSdk = new OTPublishersHeadlessSDK(this);
            FoundationKeys foundationKeys = FoundationKeys.getInstance();
            String endpoint = foundationKeys.getOneTrustEndpoint();
            String appId = foundationKeys.getOneTrustAppId();
            if (endpoint != null && appId != null) {
                OTSdkParams.SdkParamsBuilder sdkParamsBuilder = OTSdkParams.SdkParamsBuilder.newInstance().
                        shouldCreateProfile("true");
                OTSdkParams sdkParams = sdkParamsBuilder.build();

                // Starts with the current language code. On success, consent is applied again to
                // analytics and Snowplow.
                oneTrustSdk.startSDK(endpoint, appId, getLanguageCode(), sdkParams, new OTCallback() {
                    @Override
                    public void onSuccess(@NonNull OTResponse otResponse) {
                        MfLogger.INSTANCE.logInfo(this, () -> startMessage());
                        updateConsentStatus();
                    }

                    @Override
                    public void onFailure(@NonNull @NotNull OTResponse otErrorResponse) {
                        int responseCode = otErrorResponse.getResponseCode();
                        // Response codes 3 and 6 are only logged; any other failure goes to crash
                        // reporting. Either way, the privacy popup state is finished if a context
                        // exists, and every failure listener is told.
                        if (responseCode != 3 && responseCode != 6) {
                            Throwable throwable = new Throwable("OneTrust SDK Initialization Failed: " + otErrorResponse.toString());
                            CrashReporter.logException(throwable);
                        } else {
                            MfLogger.INSTANCE.logInfo(this, () -> initFailedMessage(otErrorResponse));
                        }
                        if (MfAppStateContext.hasInstance()) {
                            MfAppStateContext.getInstance().finishState(MfAppStatePrivacyPopup.class);
                        }
                        for (OTSDKEventListener listener : sdkEventListeners) {
                            listener.onEvent();
                        }
                    }

                    private static String initFailedMessage(OTResponse otResponse){
                        return "OneTrust SDK Initialization Failed: " + otResponse;
                    }

                    private static String startMessage(){
                        return "OneTrust SDK Start";
                    }
                });
            }
        }
    }

    private static AlertDialog.Builder createAlertBuilder(Context context) {
        return new AlertDialog.Builder(context, R.style.AccentedAlertTheme);
    }

    private static void resetRamService() {
        MfRAMService.getInstance().recordUserInteraction();
    }

    @NonNull
    public List<Integer> getPrimaryComponentIds() {
        // Concatenates the ids in component order; duplicates across components are kept.
        List<Integer> result = new LinkedList<>();
        for (AppComponent component : appComponents) {
            result.addAll(component.getPrimaryIds());
        }
        return result;
    }

    @NonNull
    public List<Integer> getSecondaryComponentIds() {
        List<Integer> result = new LinkedList<>();
        for (AppComponent component : appComponents) {
            result.addAll(component.getSecondaryIds());
        }
        return result;
    }

    public com.snowplowanalytics.snowplow.payload.SelfDescribingJson buildAppPayload() {
        // An EU-region licence reports the EU site id in place of the configured one. playMode is
        // PM for play-money-only accounts and RM otherwise. All values are read at call time.
        PYRLicense siteId = BrandLicense.getActiveLicense().isEuRegion() ? PYRLicense.PYRL_EU : Configuration.getSiteId();
        Map<String, Object> data = new HashMap<>();
        data.put("brandId", Configuration.getBrand().swigValue());
        data.put("siteId", siteId.swigValue());
        data.put("languageCode", Configuration.getLocaleCode());
        data.put("playMode", MfRAMService.getInstance().isPlayMoneyOnly() ? "PM" : "RM");
        com.snowplowanalytics.snowplow.payload.SelfDescribingJson payload = new com.snowplowanalytics.snowplow.payload.SelfDescribingJson(
                "iglu:com.starsgroup/app/jsonschema/3-0-0", data);
        return payload;
    }

    /**
     * Returns a tracker for Google Analytics.
     */
    @Nullable
    public synchronized Tracker getTracker() {
        // Synchronized so that concurrent first calls build only one tracker. Automatic activity
        // and exception reporting are turned off. Requires analytics to have been set by onCreate.
        if (tracker == null) {
            tracker = analytics.newTracker(FoundationKeys.getInstance().getTrackerId());
            tracker.enableAutoActivityTracking(false);
            tracker.enableExceptionReporting(false);
        }
        return tracker;
    }

    @NonNull
    public String getIntroAnimationUri() {
        // Tablets in landscape get the landscape animation; phones get the portrait one in any
        // orientation.
        String resRawId = String.valueOf(PicassoImageUtils.resolveRawId(!DisplayUtils.isPhone() && DisplayUtils.isLandscape() ?
                        "&intro_animation_landscape" : "&intro_animation_portrait"));
        return "android.resource://uspa.elmedor.casino/" + resRawId;
    }

    /**
     * Gets the {@link MfEvdeDex} helper when it is enabled.
     *
     * @return The helper or {@code null}.
     */
    @Nullable
    public MfEvdeDex getFeatureHelper() {
        // Created on the first call when the feature is enabled. Once created, it is returned even
        // if the flag later turns off.
        if (featureHelper == null && MfLobbyService.getInstance().isEvdeDex()) {
            featureHelper = new MfEvdeDex();
        }
        return featureHelper;
    }

    public void openUri(@Nullable String uri) {
        // about:blank is skipped. NEW_TASK is required because the activity is started from the
        // application context rather than from an activity. When no app can handle the URI, a
        // generic error toast is shown and the exception is logged, so the call does not throw in
        // that case.
        Uri parsedUri = UrlUtils.safeParseUri("App.openUri()", uri);
        if (UrlUtils.isNotAboutBlank(parsedUri)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, parsedUri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                showToast(getString(R.string.error), Toast.LENGTH_SHORT);
                ExceptionLogger.logException(false, e);
            }
        }
    }

    public static void showToast(String text, int duration) {
        // Nothing is shown until the platform has started and the navigator is active. The toast
        // is scheduled on the navigator with its current activity, and the text is read as HTML,
        // so markup such as bold tags renders.
        if (PlatformApplication.getInstance().isStarted()) {
            if(NavigatorFacade.INSTANCE.isActive()) {
                NavigatorFacade.scheduleTask(new Navigator.TaskActivityRunnable() {
                    @Override
                    public void run() {
                        Activity activity = getActivity();
                        if (activity != null) {
                            Toast.makeText(activity, StringUtils.htmlToSpanned(text),
                                    duration).show();
                        }
                    }
                });

            }
        }
    }

    public void playRingtone(int ringtoneType){
        // 0 means no ringtone. Any other value is used as a RingtoneManager type whose default
        // sound is played, and any failure is swallowed.
        boolean playRingtone = ringtoneType != 0;
        try {
            if (AssertUtils.assertTrue(playRingtone)) {
                RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(ringtoneType)).play();
            }
        } catch (Exception ignored) {}
    }

    public String getUserCurrency() {
        MfCashierManager cashierManager = MfCashierManager.INSTANCE;
        String userCurrency = null;
        // Sources, in order: the cashier currency when logged in and synced, then the saved
        // preference, then the active licence currency. The result is written back every time, so
        // after logout the last cashier currency keeps being returned.
        if (MfRAMService.getInstance().isLoggedIn() && cashierManager.isSynced()) {
            userCurrency = cashierManager.getCurrency().getCode();
        }
        Preferences preferences = Preferences.getInstance();
        if (!StringUtils.isNonEmptyString(userCurrency)) {
            userCurrency = preferences.getStringValue("mfprefs_user_currency");
            if (!StringUtils.isNonEmptyString(userCurrency)) {
                userCurrency = BrandLicense.getActiveLicense().getCurrency().toString();
            }
        }
        // Saving here means the preference always holds the most recently resolved value.
        preferences.setString("mfprefs_user_currency", userCurrency);

        return userCurrency;
    }

    /**
     * True once setupDelegates has run, so the app reacts to resumes only after its start-up.
     */
    public boolean isInitialized() {
        return loginDelegate != null;
    }

    /**
     * 1 while a deep link waits in the queue, 0 otherwise; runPendingAction handles it.
     */
    public int getPendingAction() {
        return pendingDeepLink != null ? 1 : 0;
    }

    public void runPendingAction() {
        processPendingDeepLink();
    }

    /**
     * Number of game tables open in the game root.
     */
    public int getActiveGameCount() {
        return TableManager.getTables().size();
    }

    public boolean processPendingDeepLink() {
        MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.DEEP_LINKS, App.this::deepLinkMessage);
        // The fragment stored with the link is passed only if it is still in focus; otherwise null
        // is passed. The link and fragment are cleared after routing and true is returned; with
        // nothing pending, the result is false.
        if (pendingDeepLink != null) {
            final Uri uri = pendingDeepLink;
            MfLogger.INSTANCE.logInfoDebug(this,
                    () -> deepLinkProcessingMessage(uri));
            Fragment pf = pendingFragment.get();
            handleApplicationURL(uri, pf != NavigatorFacade.getFragmentInFocus() ? null : pf);
            pendingDeepLink = null;
            pendingFragment = new WeakReference<>(null);
            return true;
        }
        return false;
    }

    public void trackAppInstall(){
        // Install and open events carry a schema with no data fields.
        com.snowplowanalytics.snowplow.payload.SelfDescribingJson payload=new com.snowplowanalytics.snowplow.payload.SelfDescribingJson(
                "iglu:com.starsgroup/application_install/jsonschema/1-0-0");
        trackSnowplowEvent(payload, null);
    }

    public void trackAppOpen(){
        com.snowplowanalytics.snowplow.payload.SelfDescribingJson payload=new com.snowplowanalytics.snowplow.payload.SelfDescribingJson(
                        "iglu:com.starsgroup/application_open/jsonschema/1-0-0");
        trackSnowplowEvent(payload, null);
    }

    public void trackButtonClick(@NonNull String buttonId,
                                 @Nullable List<com.snowplowanalytics.snowplow.payload.SelfDescribingJson> contexts) {
        // Strips every "sn." from the id, so sn.deposit reports deposit. The given contexts are
        // copied into a fresh list, which is sent even when it is empty.
        String buttonName = buttonId.replace("sn.", "");
        Map<String, Object> data = new HashMap<>();
        List<com.snowplowanalytics.snowplow.payload.SelfDescribingJson> allContexts = new ArrayList<>();
        data.put("buttonName", buttonName);
        com.snowplowanalytics.snowplow.payload.SelfDescribingJson payload = new com.snowplowanalytics.snowplow.payload.SelfDescribingJson(
                "iglu:com.starsgroup/button_click/jsonschema/1-0-0", data);
        if (contexts != null) {
            allContexts.addAll(contexts);
        }
        trackSnowplowEvent(payload, allContexts);
    }

    public void trackResultsView(AnalyticsEvent event) {
        Map<String, Object> data = new HashMap<>();
        com.snowplowanalytics.snowplow.payload.SelfDescribingJson payload = new com.snowplowanalytics.snowplow.payload.SelfDescribingJson(
                "iglu:com.starsgroup/results_view/jsonschema/2-0-0", data);
        // userInput takes the event action and totalResults its value; the event's own payloads go
        // along as extra contexts.
        data.put("userInput", event.getAction());
        data.put("totalResults", event.getValue());
        trackSnowplowEvent(payload, event.getPayloads());
    }

    public void trackErrorView(String errorCode, String errorReason, String errorContext, String fieldName) {
        Map<String, Object> data = new HashMap<>();
        // Email addresses are redacted from the code, reason and context before sending. The field
        // name is sent as is, and optional parts are left out when null. The same map is also
        // recorded as an error counter in the health client.
        data.put("errorCode", StringUtils.redactEmails(errorCode));
        if (errorReason != null) {
            data.put("errorReason", StringUtils.redactEmails(errorReason));
        }
        if (errorContext != null) {
            data.put("errorContext", StringUtils.redactEmails(errorContext));
        }
        if (fieldName != null) {
            data.put("fieldName", fieldName);
        }
        trackSnowplowEvent(new com.snowplowanalytics.snowplow.payload.SelfDescribingJson(
                "iglu:com.starsgroup/error_view/jsonschema/3-0-1", data), null);
        MfAppHealthClient.withInstance(client -> reportError(data, client));
    }

    public com.snowplowanalytics.snowplow.payload.SelfDescribingJson buildUserPayload() {
        com.snowplowanalytics.snowplow.payload.SelfDescribingJson payload = null;
        // Only a logged-in user gets an entity, which carries the real-money balance. Otherwise
        // the result is null, and trackSnowplowEvent leaves it out.
        if (MfRAMService.getInstance().isLoggedIn()) {
            long rmMoneyBalance = MfCashierManager.INSTANCE.getBalanceExValue().getRealMoneyBalance();
            Map<String, Object> data = new HashMap<>();
            data.put("rmBalance", rmMoneyBalance);
            payload = new com.snowplowanalytics.snowplow.payload.SelfDescribingJson(
                    "iglu:com.starsgroup/user/jsonschema/1-0-0", data);
        }
        return payload;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void routeDeepLink(@NonNull Uri deepLink, @Nullable Fragment fragment) {
        // Routes straight to the deep-link handler, without the lobby-ready check that
        // handleOrQueueUri applies.
        if (AssertUtils.assertAllNotNull(deepLink)) {
            DeepLinkHandler2.INSTANCE.handleUri(deepLink, fragment);
        }
    }
    @Nullable
    public String getLastError() {
        return lastError;
    }

    @Override
    @NonNull
    public String getAppName(){
        // Example: the casino flavor appends Vegas when Vegas branding is active and its display
        // name otherwise; the sports flavor appends its display name; any other flavor returns the
        // base name alone.
        StringBuilder appNameBuilder = new StringBuilder(getAppContext().getString(com.geocomply.R.string.app_name));
        String flavorSuffix = null;
        if (Flavor.isFlavor("casino")) {
            flavorSuffix = MfRAMService.getInstance().isVegasBrandingActive() ?
                    "Vegas" : Flavor.getDisplayName();
        } else if (Flavor.isFlavor("sports")) {
            flavorSuffix = Flavor.getDisplayName();
        }
        if (flavorSuffix != null) {
            appNameBuilder.append(" ").append(flavorSuffix);
        }
        return appNameBuilder.toString();
    }

    @NonNull
    public String getResourceUri() {
        return "android.resource://uspa.elmedor.casino/2131886088";
    }

    /**
     * Returns suffix for style of this application.
     */
    @Override
    @NonNull
    public String getStyleSuffix(@NonNull Context context) {
        // With responsive tablet orientation, the orientation style suffix from resources is used;
        // otherwise the base suffix is used.
        if (MfLobbyService.getInstance().isResponsiveTabletOrientation()) {
            return context.getResources().getString(R.string.orientation_style_suffix);
        } else {
            return super.getStyleSuffix(context);
        }
    }

    public UUID getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID();
        }
        return sessionId;
    }
    public boolean hasMediaPermissions() {
        // True only when both the microphone and the camera permissions are granted.
        return ContextCompat.checkSelfPermission(App.getAppContext(),
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(App.getAppContext(),
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public SrvAppDelegate getSrvAppDelegate() {
        return  appDelegate;
    }

    @Override
    protected SrvAppDelegate createAppDelegate() {
        // Wraps this application in the logging delegate, which getSrvAppDelegate later returns
        // through the inherited field.
        return new LoggingAppDelegate(this);
    }

    @Override
    @NonNull
    public CashierServiceAdapter createCashierServiceAdapter(@NonNull BalanceModule.CashierServiceObservableForMf observable) {
        return new CashierAdapter(observable);
    }

    @Override
    @Nullable
    public SrvDelegate getSrvDelegate() {
        return srvDelegate;
    }

    @Nullable
    public LoginCredentials getLoginCredentials() {
        return loginCredentials;
    }

    public void addSdkEventListener(OTSDKEventListener listener) {
        this.sdkEventListeners.add(listener);
    }

    public void removeSdkEventListener(OTSDKEventListener listener) {
        this.sdkEventListeners.remove(listener);
    }

    @Override
    public void onApplicationRestart() {
        MfLogger.INSTANCE.logWarnDebug(this, App::applicationRestartMessage);
        // On Android 10 the restart starts the main activity with NEW_TASK only; on other versions
        // it also clears the task.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            startActivity(new Intent(this, MainActivity.class).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    @Override
    public void onCreate() {
        // Stored before super.onCreate, so base start-up code that calls getApp finds it.
        instance = this;

        super.onCreate();
        // Firebase is initialised before attribution and analytics start.
        FirebaseApp.initializeApp(this);

        initAppsFlyer();

        connectivityManager = (ConnectivityManager) (getAppContext().getSystemService(CONNECTIVITY_SERVICE));
        analytics = GoogleAnalytics.getInstance(this);
        // Google Analytics dispatches its local queue every 20 seconds.
        analytics.setLocalDispatchPeriod(20);
        Picasso.Builder picassoBuilder = new Picasso.Builder(this);
        configurePicasso(picassoBuilder);
        Picasso picasso = picassoBuilder.build();
        // The configured Picasso becomes the process-wide singleton. Picasso allows this only
        // once, before its default instance is first used.
        Picasso.setSingletonInstance(picasso);
        SoundPlayer.loadAsync();
        Preferences preferences = Preferences.getInstance();
        // Reset to false on every process start.
        preferences.setBoolean("mfprefs_app_started_processed", false);
        // Incremented once per process start; the what's-new delay reads it later.
        long appLaunchCounter = preferences.getLong("mfprefs_app_launch_counter") + 1L;
        preferences.setLong("mfprefs_app_launch_counter", appLaunchCounter);
        FontRequest fontRequest = new FontRequest(
                getString(R.string.emoji_font_provider_authority),
                getString(R.string.emoji_font_provider_package),
                getString(R.string.emoji_font_provider_query),
                com.plaid.link.R.array.com_google_android_gms_fonts_certs);

        // Emoji support loads a downloadable font through the provider named in resources.
        // Replace-all makes it render every emoji it finds, and a failure is only logged.
        EmojiCompat.init(new FontRequestEmojiCompatConfig(this, fontRequest)
                .setReplaceAll(true)
                .registerInitCallback(new EmojiCompat.InitCallback() {
                    @Override
                    public  void onFailed(@Nullable Throwable error) {
                        final String message;
                        if (error != null && error.getMessage() != null) {
                            message = error.getMessage();
                        } else {
                            message = "";
                        }
                        String finalMessage = "EmojiCompat initialization failed: " + message;
                        MfLogger.INSTANCE.logInfo(this,
                                () -> emojiMessage(finalMessage));
                    }

                    private static String emojiMessage(String message){
                        return message;
                    }

                }));
    }

    @Override
    public void onFocusChanged(@NonNull Fragment fragment, boolean hasFocus) {
        // Only gaining focus on a fragment with a screen name is reported. A mapped name that
        // still starts with PYR counts as unmapped and triggers a debug warning, but it is still
        // reported to analytics. The table manager hears about both gains and losses.
        if (hasFocus && fragment instanceof FragmentDelegate) {
            String screenTag = ((FragmentDelegate)fragment).getScreenName();
            if (StringUtils.isNonEmptyString(screenTag)) {
                String pyrScreenName = ScreenIdMapper.mapScreenId(screenTag);
                if (pyrScreenName.startsWith("PYR")) {
                    reportMissingScreenMapping(pyrScreenName);
                }
                GaiAnalytics.reportScreen(pyrScreenName);
                CasinoAnalytics.setUserContext(pyrScreenName, null);
            }
        }
        TableManager.notifyFocusChanged(fragment, hasFocus);
    }

    @Override
    public void onHttpError(@NonNull int statusCode, @NonNull Uri requestUri) {
        MfLogger.INSTANCE.logDebug(this, () -> httpErrorMessage(statusCode, requestUri));
        // Whitelisted status codes, compared as strings, are ignored. Any other code becomes a
        // trace with the host, the path, the path query parameter when present, and the status.
        if(WebviewErrorCodes.instance.getWhitelistedErrorCodes().contains(String.valueOf(statusCode))){
            // Do nothing
        }
        else{
            // A missing host or path is recorded as an empty string.
            String host = "";
            String path = "";
            if (requestUri.getHost() != null) {
                host = requestUri.getHost();
            }

            if (requestUri.getPath() != null) {
                path = requestUri.getPath();
            }

            String queryPath = requestUri.getQueryParameter("path");

            Trace weberrorTrace = TraceLogger.INSTANCE.startTrace(WebViewErrorCategory.WEB_VIEW_ERRORS);
            if (queryPath != null) {
                TraceLogger.INSTANCE.setTraceAttribute(weberrorTrace,"queryPath", queryPath);
            }
            TraceLogger.INSTANCE.setTraceAttribute(weberrorTrace,"urlHost", host);
            TraceLogger.INSTANCE.setTraceAttribute(weberrorTrace,"urlPath", path);
            TraceLogger.INSTANCE.setTraceAttribute(weberrorTrace, "statusCode", String.valueOf(statusCode));
            TraceLogger.INSTANCE.stopTrace(weberrorTrace);
        }
    }

    @Override
    public void onLogCustomKey(@NonNull String key, @NonNull String value) {
        super.onLogCustomKey(key, value);
        CrashReporter.setCustomKey(key, value);
    }

    @Override
    public void onNavigatorRestart() {
        MfLogger.INSTANCE.logWarnDebug(this, App::navigatorRestartMessage);
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onReportError(@NonNull String message, @Nullable Throwable exception) {
        super.onReportError(message, exception);
        MfLogger.INSTANCE.logInfo(this, () -> errorMessage(message));
        if (exception != null) {
            CrashReporter.logException(exception);
        }
    }

    @Override
    public void onWebViewCreated(@NonNull WebView webView) {
        super.onWebViewCreated(webView);
        // Only the first web view of the process sets the crash-report user agent key.
        if (!userAgentLogged) {
            userAgentLogged = true;

            CrashReporter.setCustomKey("userAgent", webView.getSettings().getUserAgentString());
        }
    }

    @Override
    public boolean openExternalUrl(@Nullable Uri uri, boolean externalBrowser) {
        // When the lobby flag is on, WebUtils adds its parameter before the base class opens the
        // URL; a null URI passes through untouched.
        if (uri != null && MfLobbyService.getInstance().isAddOoacParam()) {
            uri = WebUtils.addOoacParam(uri);
        }
        return super.openExternalUrl(uri, externalBrowser);
    }

    public void showReconnectingIfNeeded() {
        MfLogger.INSTANCE.logInfoDebug(this, App::reconnectingMessage);
        // Shown only while paused or lost, and once the top level is ready. With an external
        // activity in front, the reconnecting screen opens there instead of as a fragment.
        if ((connectionState == 1 || connectionState == 2)
                && MainActivityBase.isTopLevelReady()) {
            if (hasExternalActivity()) {
                openScreen(ActivityExternalHolder.ScreenName.RECONNECTING);
            } else {
                ReconnectingFragment.showReconnectingScreen();
            }
        }
    }

    @Override
    public boolean isPlaidActivity(@NonNull Activity activity) {
        return activity instanceof LinkActivity || activity instanceof LinkRedirectActivity;
    }

    @Override
    public void stopPlatform() {
        // The web containers are cleared before the base class stops the platform.
        BalanceWebContainer.clear();
        IspSportsContainer.clear();
        ExchangeContainer.clear();
        DialogWebContainer.clear();
        super.stopPlatform();
    }

    /**
     * Can run more than once. Delegates are created only on the first call, guarded by
     * loginDelegate (the poker delegate on the first call under a poker licence), while components
     * and the action resolver are rebuilt on every call.
     */
    public void setupDelegates() {
        MfRAMService ramService = MfRAMService.getInstance();
        // Report pending conversion data from AppsFlyer
        if (AssertUtils.assertTrue(isStarted())) {
            reportPendingConversionData();
        }

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // The joined string always contains " - ", so the custom key is set whenever the
            // telephony service exists, even when both parts are empty.
            String operator = telephonyManager.getNetworkOperator();
            operator += " - " + telephonyManager.getNetworkOperatorName();
            if (StringUtils.isNonEmptyString(operator)) {
                CrashReporter.setCustomKey("networkOperator", operator);
            }

        }

        // Message box links with an application scheme, compared lower-cased, are routed inside
        // the app through handleOrQueueUri with the owning fragment and count as handled. Any
        // other link returns false.
        MessageBoxFragment.setDefaultMessageBoxSpanFactory(new MessageBoxFragment.MessageBoxHtmlCompatCustomURLSpanFactory() {
            @Override
            public MessageBoxFragment.BaseUrlSpan createSpan(@Nullable Fragment fragment, String url) {
                return new MessageBoxFragment.BaseUrlSpan(url, fragment) {
                    @Override
                    protected boolean performClick() {
                        super.performClick();
                        Uri uri = UrlUtils.safeParseUri("App.PerformClick()", url);
                        String scheme = uri.getScheme();
                        if (scheme != null && Configuration.isApplicationScheme(scheme.toLowerCase(Locale.ROOT))) {
                            getApp().handleOrQueueUri(uri, parent.get());
                            return true;
                        }

                        return false;
                    }
                };
            }
        });

        // Guards the one-time creation of the lobby, CRM, config, authorization and provider
        // delegates.
        if (loginDelegate == null) {
            // The bonus games' delegates are there before a login, whose user data starts their snapshots.
            BonusGameManager.initDelegates();
            loginDelegate = new LobbyListener() {
                // True from onLobbyChanged until the next onFinish, which then starts the ACMS
                // refresh instead of posting one.
                private boolean loggedIn = false;

                @Override
                public void onLobbyChanged(@NonNull String lobby) {
                    MfLogger.INSTANCE.logInfo(this, () -> loggedInMessage());
                    // Credentials are dropped once the lobby changes, so later login-error paths
                    // see null.
                    loginCredentials = null;
                    notifyProviderChanges();
                    loginPending = true;
                    loggedIn = true;
                }

                @Override
                public void onGamesChanged() {
                    // Clears the login notice flag and the launching state, refreshes content, and
                    // blanks the Snowplow user id.
                    loginPending = false;
                    CasinoGameLauncher.clearLaunching();
                    MfLobbyService.getInstance().postAcmsRefresh(false);
                    notifyProviderChanges();
                    if (getSnowplowController() != null) {
                        getSnowplowController().getSubject().setUserId("");
                    }
                }

                @Override
                public void onFinish() {
                    if (loggedIn) {
                        MfLobbyService.getInstance().startAcmsRefresh();
                        loggedIn = false;
                    } else {
                        MfLobbyService.getInstance().postAcmsRefresh(false);
                    }

                    // The notice is shown only if onGamesChanged did not run between
                    // onLobbyChanged and onFinish.
                    if (loginPending) {
                        loginPending = false;
                        BrandNotices.showRealMoneyOnlyNotice();
                    }

                    UserInfo loggedInUser = MfRAMService.getInstance().getLoggedInUser();
                    String currentWebId =  loggedInUser != null ? loggedInUser.getWebId() : null;

                    String loggedIdSnowplow = getSnowplowController() != null
                            && getSnowplowController().getSubject().getUserId() != null
                            ? getSnowplowController().getSubject().getUserId() : "";

                    // The Snowplow user id is updated only when a web id exists and differs,
                    // ignoring case, so an unchanged id is not set again.
                    if (StringUtils.isNonEmptyString(currentWebId) && !loggedIdSnowplow.equalsIgnoreCase(currentWebId)
                            && getSnowplowController() != null) {
                        getSnowplowController().getSubject().setUserId(currentWebId);
                    }
                }

                private static String loggedInMessage() {
                    return "APP - User logged in isNormalLoginMode: " +
                            MfLogger.severityName(MfRAMService.getInstance().getLimitedLoginMode() == PYRLimitedLoginMode.PYRLLM_Normal);

                }

                @Override
                public void onClose() {
                    MfRAMService.getInstance().onRequestFinished();
                }

                @Override
                public void onLoginActionFailed(@NonNull com.elmedor.mpsrv.Error error, @NonNull PYRLoginAction loginAction,
                                                @NonNull String reason) {
                    // Only the date-of-birth action is handled here; it opens that screen with
                    // whatever parts of the credentials exist.
                    if (loginAction == PYRLoginAction.PYRLA_RequestDateOfBirth) {
                        String starsId = loginCredentials != null ? loginCredentials.getStarsId() : null;
                        String password = loginCredentials != null ? loginCredentials.getPassword() : null;
                        String pinCode = loginCredentials != null ? loginCredentials.getPinCode() : null;

                        MfAppStateContext.getInstance().showDateOfBirth(starsId, password, pinCode);
                    }
                }

                @Override
                public void onLoggedOut() {
                    // Each refresh depends on its own licence or feature check.
                    if (MfRAMService.getInstance().isCasinoLicense()) {
                        MfGamesService.INSTANCE.refreshGames();
                        GameTypeRegistry.scheduleRefresh();
                    }

                    if (MfRAMService.getInstance().isCasinoEligibleForBonus()) {
                        MfCasinoRacesProvider.init();
                    }

                    if (MfRAMService.getInstance().isLiveFeedEnabled()) {
                        LiveFeedSubscriber.registerCallbacks();
                    }
                }
            };

            starsCrmDelegate = new MfStarsCRMModelDelegate() {
                @Override
                public void onZoneChanged(@NonNull String zoneId) {
                    if (MfRAMService.getInstance().isCasinoLicense()) {
                        MfGamesService.INSTANCE.refreshGames();
                    }
                }
            };

            // Maps config callbacks to connection states: loaded gives lost (2), refreshed gives
            // paused, saved gives connected, and an update error gives maintenance (3). Each is
            // also counted in the health client.
            configServiceDelegate = new MfConfigServiceDelegate() {
                @Override
                public void onConfigLoaded() {
                    handleConnectionState(2, null);
                    MfAppHealthClient.withInstance(client -> reportConnectionLost(client));

                }

                @Override
                public void onConfigRefreshed() {
                    markConnectionPaused();
                    MfAppHealthClient.withInstance(client -> reportConnectionPaused(client));
                }

                @Override
                public void onConfigSaved() {
                    markConnectionResumed();
                    // Counted as a resume only after markConnectionResumed has set connectionLost.
                    if (connectionLost) {
                        MfAppHealthClient.withInstance(client -> reportConnectionResumed(client));
                    }
                }

                @Override
                public void onConfigUpdateError(@NonNull com.elmedor.mpsrv.Error error) {
                    String errStr = error.getErrStr();
                    // The error text is kept for getLastError and shown both as the connection
                    // message and as server maintenance.
                    lastError = errStr;
                    handleConnectionState(3, errStr);
                    MfRAMService.getInstance().showServerMaintenance(errStr);
                    MfAppHealthClient.withInstance(client -> reportSystemMaintenance(client));
                }

                private static Object reportConnectionLost(MfAppHealthClient client) {
                    client.recordSimpleCounter(com.elmedor.casinog.analytics.reporting.AnalyticsEvent.ConnectionLost);
                    return null;
                }

                private static Object reportConnectionPaused(MfAppHealthClient client) {
                    client.recordSimpleCounter(com.elmedor.casinog.analytics.reporting.AnalyticsEvent.ConnectionPaused);
                    return null;
                }

                private static Object reportConnectionResumed(MfAppHealthClient client) {
                    client.recordSimpleCounter(com.elmedor.casinog.analytics.reporting.AnalyticsEvent.ConnectionResumed);
                    return null;
                }

                private static Object reportSystemMaintenance(MfAppHealthClient client) {
                    client.recordSimpleCounter(com.elmedor.casinog.analytics.reporting.AnalyticsEvent.SystemMaintenance);
                    return null;
                }
            };

            // Licences can change after an authorization reset, so the delegates and the component
            // list are set up again to match them.
            authorizationDelegate = new MfAuthorizationServiceDelegate() {
                @Override
                public void onAuthorizationReset() {
                    setupDelegates();
                }
            };

            providerDelegate = new EventListener() {
                @Override
                public void onEvent(@NonNull GameType gameInfo) {
                    ContentNotifier.notifyUris(new Uri[]{GamesContract.GameColumns.casinoUri,
                            GamesContract.VariantColumns.variantsUri}, true);
                }
            };
        }

        // Poker delegates exist only under a poker licence, and the poker layer is started before
        // they are created. The licence may become one later (an account on another licence), so
        // this runs again on an authorization reset.
        if (pokerDelegate == null && MfRAMService.getInstance().isPokerLicense()) {
                // The poker layer is started with the active licence before the delegate exists;
                // later calls find it started and skip this step.
                if (!PokerLobbyManager.isStarted()) {
                    PokerLobbyManager.startPokerLayer(BrandLicense.getActiveLicense());
                }
                pokerDelegate = new MfPokerDelegate() {
                    // Table descriptor of the latest join. onGameError reads it for sit-and-go and
                    // clears it after a buy-in dialog.
                    private String pendingBuyInDesc;

                    // Errors are logged, sent to crash reporting and shown in a full error box.
                    @Override
                    public void onPlayerInfoError(@NonNull com.elmedor.mppoker.Error error) {
                        MfLogger.INSTANCE.logInfo(this, ModuleTag.POKER,
                                () -> wizardErrorMessage(error));
                        CrashReporter.logException(new Throwable("onWizardError - " +
                                error.getRequestId() +  ": " + error.getErrStr()));
                        MessageBoxHelper.showErrorFull(error.getErrStr());
                    }

                    @Override
                    public void onInterfaceError(@NonNull IError error) {
                        MessageBoxHelper.showErrorFull(error.getErrStr());
                    }

                    @Override
                    public void onChatMessage(long gameId, @Nullable String tableBuyInDescriptor, boolean isBuyInInGame) {
                        MfLogger.INSTANCE.logInfo(this, ModuleTag.POKER,
                                () -> gameTableBuyInMessage(gameId, tableBuyInDescriptor,
                                        isBuyInInGame));
                        // Only an in-game buy-in opens the buy-in dialog, with the ingame
                        // parameter.
                        if (isBuyInInGame) {
                            JsonObject actionJson = ScreenActionHandler
                                    .createActionWithParams("sn.buyin",
                                            "ingame", ScreenRegistry.PresentationMode.DIALOG);
                            ActionHandler.getInstance().executeAction(null, actionJson);
                        }
                    }

                    @Override
                    public void onBrandedLobbyData(long requestId, @NonNull Lobby.BrandedLobbyData brandedLobbyData) {
                        MfLogger.INSTANCE.logInfo(this, ModuleTag.POKER,
                                () -> brandedLobbyMessage(requestId, brandedLobbyData));
                        CrashReporter.logException(new Throwable("onOpenBrandedLobby - " + brandedLobbyData.getTitle()));
                    }

                    @Override
                    public void onTableNameChanged(long requestId, @NonNull String tableDesc) {
                        MfLogger.INSTANCE.logInfo(this, ModuleTag.POKER,
                                () -> openTableMessage(requestId, tableDesc));
                        // In a limited login mode, the table opens only when the lobby allows
                        // pending games; otherwise the skip is logged and reported.
                        if (Authentication.getLimitedLoginMode() != PYRLimitedLoginMode.PYRLLM_Normal
                                && !MfLobbyService.getInstance().isLmPendingGames()) {
                            final String message = "APP_PKR - LM onOpenTable() skipped: " + tableDesc;
                            MfLogger.INSTANCE.logInfo(this, ModuleTag.POKER,
                                    () -> lmMessage(message));
                            CrashReporter.logException(new Throwable(message));
                            return;
                        }
                        // The current microphone and camera permissions are handed to the poker
                        // settings before the table opens.
                        Settings.setMicrophonePermission(ContextCompat.checkSelfPermission(App.getAppContext(),
                                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
                        Settings.setCameraPermission(ContextCompat.checkSelfPermission(App.getAppContext(),
                                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                        // The game root is presented only when the table launched and the root is
                        // not already visible.
                        if (TableManager.launchPokerTable(tableDesc) && !GameRootFragment.isMfFragmentVisible()) {
                            NavigatorFacade.presentModalActivity(GameRootFragment.create(),
                                    GameRootActivity.class, Navigator.AnimationType.DEFAULT, null);
                        }
                    }

                    @Override
                    public void onTableJoined(long requestId, @NonNull String tableBuyInDesc) {
                        pendingBuyInDesc = tableBuyInDesc;
                        MfLogger.INSTANCE.logInfo(this, ModuleTag.POKER,
                                () -> openTableBuyInMessage(requestId, tableBuyInDesc));
                        // Inside the visible game root, the buy-in always shows. Otherwise the
                        // snapshot decides: a missing snapshot shows it, and a known item type
                        // shows it unless it is sit-and-go. Example: outside the root, a ring-game
                        // snapshot shows the dialog and a sit-and-go one does not. Nothing shows
                        // while the games control center is open.
                        boolean isGamesControlCenterVisible = NavigatorFacade.isTagInScreens("GamesControlCenter");
                        boolean showBuyIn = GameRootFragment.isMfFragmentVisible();
                        String gameTypeName = null;
                        if (!showBuyIn) {
                            TournamentSnapshot snapshot = PokerLobbyManager.getTableInfo(requestId);
                            if (snapshot != null) {
                                PKRGameItemType itemType = snapshot.getItemType();
                                gameTypeName = snapshot.getGameTypeName();
                                if (gameTypeName != null) {
                                    CasinoAnalytics.sendSingleContext(GameLabels.gameTypeName(snapshot.getGameType()),
                                            CasinoAnalytics.buildPokerCashGameContext(snapshot.getPrimaryId().intValue()));
                                }
                                showBuyIn =  itemType != null &&
                                        StringUtils.isNonEmptyString(itemType.name()) &&
                                        itemType != PKRGameItemType.PKRIT_SitAndGo;
                            } else {
                                showBuyIn = true;
                            }
                        }
                        if (showBuyIn && !isGamesControlCenterVisible) {
                            JsonObject actionJson = ScreenActionHandler
                                    .createAction("sn.buyin", ScreenRegistry.PresentationMode.DIALOG);
                            //Pass poker game type value to CI action
                            actionJson.addProperty("game_type_name", gameTypeName);
                            ActionHandler.getInstance().executeAction(null, actionJson);
                        }
                    }

                    @Override
                    public void onTableLeft(long requestId, @NonNull String tournamentDesc) {
                        MfLogger.INSTANCE.logInfo(this, ModuleTag.POKER,
                                () -> openTournamentDescMessage(requestId, tournamentDesc));
                        // Registers a one-shot listener for the tournament. It sits at the table
                        // when allowed; otherwise it opens the tournament detail and unregisters.
                        new PokerEventListener(tournamentDesc) {
                            // Guards against handling a second connect before the unregister
                            // posted by scheduleFinish runs.
                            boolean handled = false;

                            @Override
                            public void onConnected() {
                                if (handled) {
                                    return;
                                }
                                handled = true;
                                TournamentDisplayModel displayModel = TournamentDisplayModel.INSTANCE;
                                // After sitting, the listener stays registered until a seat change
                                // or a leave error schedules its finish.
                                if (displayModel.canSitAtTable(tournamentDesc)) {
                                    displayModel.sitAtTable(tournamentDesc);
                                    MfLogger.INSTANCE.logInfo(this, ModuleTag.POKER,
                                            () -> sitMessage(requestId));
                                } else {
                                    Fragment focused = NavigatorFacade.getFragmentInFocus();
                                    boolean isGamesControlCenterVisible = NavigatorFacade.isTagInScreens("GamesControlCenter");
                                    // The detail is not opened over a buy-in dialog or the games
                                    // control center.
                                    if (!(focused instanceof BuyInDialog) &&
                                            !isGamesControlCenterVisible) {
                                        Fragment pendingFragment = (focused instanceof AbstractCollapsingToolbarFragment) ? focused : null;
                                        boolean isPhone = DisplayUtils.isPhone();
                                        boolean isFragment = !(focused instanceof LobbyMainFragment) &&
                                                !(focused instanceof WizardResultsFragment);
                                        // Phones push the detail over ordinary fragments and open
                                        // it modally over the lobby main or wizard results; other
                                        // devices show it as a dialog.
                                        JsonObject actionJson = ScreenActionHandler
                                                .createAction("sn.tournament.detail", isPhone ?
                                                        (isFragment ?
                                                                ScreenRegistry.PresentationMode.PUSHED : ScreenRegistry.PresentationMode.MODAL) :
                                                        ScreenRegistry.PresentationMode.DIALOG);
                                        MfLogger.INSTANCE.logInfo(this, ModuleTag.POKER,
                                                () -> detailMessage(requestId));
                                        if (pendingFragment == null) {
                                            ActionHandler.getInstance().executeAction(focused, actionJson);
                                        } else {
                                            ActionHandler.getInstance().executeAction(pendingFragment, actionJson);
                                        }
                                    }
                                    scheduleFinish();
                                }
                            }

                            private void scheduleFinish() {
                                // Unregistering is posted to the main thread, so it happens after
                                // the current callback returns.
                                mainHandler.post(this::finish);
                            }

                            @Override
                            public void onSeatChanged(long tid) {
                                scheduleFinish();
                            }

                            @Override
                            public void onLeaveError(@NonNull com.elmedor.mppoker.Error error) {
                                scheduleFinish();
                            }

                            private void finish() {
                                unregister();
                            }

                            private static String sitMessage(long requestId){
                                return "APP_PKR - onOpenTournament - Sit, requestId: " + requestId;
                            }


                            private static String detailMessage(long requestId){
                                return "APP_PKR - onOpenTournament - Open Detail, requestId: " + requestId;
                            }
                        };
                    }

                    @Override
                    public void onTableError(@NonNull com.elmedor.mppoker.Error error) {
                        MfLogger.INSTANCE.logInfo(this, ModuleTag.POKER,
                                () -> openTournamentErrorMessage(error));
                        CrashReporter.logException(new Throwable("onOpenTournamentError - " +
                                error.getRequestId() + ": " + error.getErrStr()));
                        MessageBoxHelper.showErrorFull(error.getErrStr());
                    }


                    private static String gameTableBuyInMessage(long gameId, String tableBuyInDescriptor,
                                                                boolean isBuyInInGame){
                        return "APP_PKR - onGameTableBuyIn() gameId: " + gameId
                                + " tableBuyInDesc: " + tableBuyInDescriptor
                                + " show: " + MfLogger.severityName(isBuyInInGame);
                    }

                    private static String brandedLobbyMessage(long requestId,
                                                              Lobby.BrandedLobbyData brandedLobbyData){
                        return "APP_PKR - onGameTableBuyIn() requestId: " + requestId
                                + " brandedLobbyData: " + brandedLobbyData;
                    }

                    private static String openTableMessage(long requestId, String tableDesc){
                        return "APP_PKR - onOpenTable() requestId: " + requestId
                                + " tableDesc: " + tableDesc;
                    }

                    private static String lmMessage(String message){
                        return String.format("MfAppStateLobbyLoggedIn %s", message);
                    }

                    private static String openTableBuyInMessage(long requestId, String tableBuyInDesc){
                        return "APP_PKR - onOpenTableBuyIn()"
                                + " requestId: " + requestId
                                + " tableBuyInDesc: " + tableBuyInDesc;
                    }

                    private static String openTournamentDescMessage(long requestId, String tournamentDesc){
                        return "APP_PKR - onOpenTournament()"
                                + " requestId: " + requestId
                                + " tournamentDesc: " + tournamentDesc;
                    }

                    private static String openTournamentErrorMessage(com.elmedor.mppoker.Error error){
                        return "APP_PKR - onOpenTournamentError() error: " + error.getErrStr();
                    }

                    private static String wizardErrorMessage(com.elmedor.mppoker.Error error){
                        return "APP_PKR - onWizardError() errorMessage: " + error.getErrStr();
                    }

                    @Override
                    public void onGameError(com.elmedor.mppoker.Error error) {

                        // The default table snapshot, created if missing, decides the follow-up by
                        // its item type; with no snapshot, nothing is done beyond logging.
                        TournamentSnapshot snapshot = PokerLobbyManager.getOrCreateDefaultTable();
                        PKRGameItemType itemType = null;
                        if (snapshot != null) {
                            itemType = snapshot.getItemType();
                        }

                        String snapshotTournamentId = snapshot == null ? "null" : String.valueOf(snapshot.getTournamentId());
                        MfLogger.INSTANCE.logInfo(this, ModuleTag.POKER,
                                () -> infoUpdatedMessage(snapshotTournamentId));
                        if (itemType != null) {
                            switch (itemType) {
                                case PKRIT_Table:
                                case PKRIT_RingGame:
                                case PKRIT_SpinAndGo:
                                    long time = System.currentTimeMillis();
                                    if (lastBuyInTime > 1000L + time) {
                                        JsonObject actionJson = ScreenActionHandler
                                                .createAction("sn.buyin", ScreenRegistry.PresentationMode.DIALOG);
                                        if (snapshot != null) {
                                            actionJson.addProperty("game_type_name", snapshot.getGameTypeName());
                                        }
                                        ActionHandler.getInstance().executeAction(null, actionJson);
                                        pendingBuyInDesc = null;
                                        lastBuyInTime = time;
                                    }
                                    break;
                                case PKRIT_SitAndGo:
                                    // Sit-and-go errors are ignored inside the visible game root.
                                    // Outside it, an error object is shown as a dialog. Without
                                    // one, a pending join opens the tournament detail, pushed on
                                    // phones and shown as a dialog elsewhere.
                                    if (GameRootFragment.isMfFragmentVisible()) {
                                        break;
                                    }
                                    if (error != null) {
                                        MessageBoxHelper.showErrorDialog(error);
                                    } else if (pendingBuyInDesc != null) {
                                        JsonObject actionJson = ScreenActionHandler
                                                .createAction("sn.tournament.detail", DisplayUtils.isPhone() ?
                                                        ScreenRegistry.PresentationMode.PUSHED : ScreenRegistry.PresentationMode.DIALOG);
                                        ActionHandler.getInstance().executeAction(null, actionJson);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    private static String infoUpdatedMessage(String snapshotTournamentId){
                        return "APP_PKR - onInfoUpdated() gameId: " + snapshotTournamentId;
                    }
                };

                pokerSettingsDelegate = new MfPokerSettingsDelegate() {
                    @Override
                    public void onToggleChanged(boolean playMoneyEnabled) {
                        // Enabling play money shows the real-money-only notice. The app-entity
                        // global context is replaced so that later events report the new play
                        // mode, then the change is recorded and content is refreshed.
                        if (playMoneyEnabled) {
                            BrandNotices.showRealMoneyOnlyNotice();
                        }
                        if (getSnowplowController() != null) {
                            getSnowplowController().getGlobalContexts().remove("snow-plow-app-entity");
                            getSnowplowController().getGlobalContexts().add("snow-plow-app-entity",
                                    new com.snowplowanalytics.snowplow.globalcontexts.GlobalContext(Collections.singletonList(buildAppPayload())));
                        }
                        MfAppHealthClient.withInstance(client -> reportPlayMoneyMode(playMoneyEnabled, client));
                        MfLobbyService.getInstance().postAcmsRefresh(false);
                    }

                    private static Object reportPlayMoneyMode(boolean playMoneyEnabled, MfAppHealthClient client) {
                        client.reportResult(com.elmedor.casinog.analytics.reporting.AnalyticsEvent.PkrPlayMoneyModeEnabled, playMoneyEnabled);
                        return null;
                    }
                };

        }

        // Created once, under any licence.
        if (tableServiceDelegate == null) {
            tableServiceDelegate = new MfTableServiceDelegate() {
                @Override
                public void onTableAdded(@NonNull PokerGameSession gameSession, int oldState) {
                    if (!GameRootFragment.isMfFragmentVisible()) {
                        NavigatorFacade.presentModalActivity(GameRootFragment.create(),
                                GameRootActivity.class, Navigator.AnimationType.DEFAULT, null);
                    }
                }
            };
        }

        // Components and the action resolver are rebuilt on every call, so licence changes after
        // an authorization reset reach action parsing.
        buildAppComponents();
        registerActionListener();
    }

    private void registerActionListener() {
        // The resolver reads appComponents at call time, so a later rebuild takes effect without
        // registering again.
        ActionHandler.getInstance().setActionResolver(this::resolveAction);
    }

    private void buildAppComponents() {
        // The order is casino, sports, poker. Each is added only when its visibility or licence
        // check passes, so the list can be empty.
        List<AppComponent> generatedComponents = new LinkedList<>();
        MfRAMService ramService = MfRAMService.getInstance();

        if (ramService.isCasinoVisible()) {
            generatedComponents.add(new CasinoAppComponent());
        }

        if (ramService.isSportsVisible()) {
            generatedComponents.add(new SportsActionFactory());
        }
        if (ramService.isPokerLicense()) {
            generatedComponents.add(new PokerActionParser());
        }

        appComponents = generatedComponents;
    }

    private void reconnectIfNeeded() {
        // Only paused (1) and lost (2) lead to the reconnecting screen; maintenance (3) and
        // connected do not.
        int state = this.connectionState;
        if (state == 1 || state == 2) {
            showReconnectingIfNeeded();
        }
    }

    private void clearMissingMapping(String screenTag){
        missingMappingScreens.remove(screenTag);
    }

    private static String connectionStateMessage(int state){
        return "Mf - setConnectionState " + state;
    }

    private void reportMissingScreenMapping(String pyrScreenTag) {
        // Debug builds only. A tag warns once, is remembered for 60 seconds, and can warn again
        // after that.
        if (MfLogger.debugBuild && !missingMappingScreens.contains(pyrScreenTag)) {
            missingMappingScreens.add(pyrScreenTag);
            mainHandler.postDelayed(() -> clearMissingMapping(pyrScreenTag), 60000L);
            DialogUtils.showDeveloperWarning("Missing Mf Mapping for PYR screen! Please, add it  in `MfPyrScreenNames.kt`",
                    "App.onFocusChanged()", pyrScreenTag);
        }
    }

    private void setConnectionState(int csConfigLoaded) {
        // Only a real change is logged and published on the presentation bus, so setting the same
        // state twice has no effect.
        if (connectionState != csConfigLoaded) {
            MfLogger.INSTANCE.logInfoDebug(this,
                    () -> App.connectionStateMessage(csConfigLoaded));
            connectionState = csConfigLoaded;
            PresentationBus.publishEvent(PresentationBus.PresentationEvent.CONNECTION_STATE_CHANGE, null);
        }
    }

    public void setResumePending(boolean resumePending) {
        this.resumePending = resumePending;
    }

    public void setNetworkWarningDisabled(boolean disabled) {
        this.networkWarningDisabled = disabled;
    }

    public boolean isRecentlyResumed() {
        // Example: with the flag set, a check 60 s after process start gives true and one at 120 s
        // gives false, since the limit is 90000 ms from startElapsedTime.
        return  resumePending && SystemClock.elapsedRealtime() < (startElapsedTime + 90000L);
    }

    /**
     * @param loginCredentials Login credentials of the current login.
     */
    public void setLoginCredentials(@NonNull LoginCredentials loginCredentials) {
        this.loginCredentials = loginCredentials;
    }

    /**
     * @return True if the connection was resumed after having been interrupted.
     */
    public boolean isConnectionLost() {
        return this.connectionLost;
    }

    public void handleLoginError(@NonNull com.elmedor.mpsrv.Error error,
                                 @NonNull PYRLoginAction loginAction, @NonNull String reason) {
        // Credentials are read once at entry. The strong-auth listener captures these values when
        // it is first created.
        String StarsID = loginCredentials != null ? loginCredentials.getStarsId() : null;
        String password = loginCredentials != null ? loginCredentials.getPassword() : null;

        MfLogger.INSTANCE.logInfoDebug(this, () -> loginActionMessage(loginAction));
        switch (loginAction) {
            case PYRLA_RequestStrongAuth:
                // The listener is built once; later strong-auth actions only issue a new request,
                // whose id replaces the stored one.
                if (strongAuthListener == null) {
                    strongAuthListener = new Authentication.Listener() {
                        @Override
                        public void onStrongAuthSecurityQuestions(long requestId, VectorString secretQuestions) {
                            // Only the reply to the latest request opens the strong-auth popup,
                            // with the pin code read at reply time.
                            if (requestId == strongAuthRequestId) {
                                String pinCode = loginCredentials != null ? loginCredentials.getPinCode() : null;
                                MfAppStateContext.getInstance().showStrongAuthPopup(StarsID, password,
                                        pinCode, new ArrayList<>(secretQuestions));
                            }
                        }

                        @Override
                        public void onStrongAuthSecurityQuestionsError(@NonNull com.elmedor.mpsrv.Error error) {
                            MfLogger.INSTANCE.logWarnDebug(this,
                                    () -> strongAuthErrorMessage());
                        }

                        private static String strongAuthErrorMessage() {
                            return "Mf - onStrongAuthSecurityQuestionsError";
                        }
                    };
                }
                strongAuthRequestId = Authentication.getStrongAuthSecurityQuestions();
                break;
            case PYRLA_RequestRevalidation:
                startRevalidation(StarsID, password);
                break;
            case PYRLA_SessionTransferRequired:
                // The transfer and don't-transfer buttons request a session transfer or cancel the
                // login; the title and body keys come from the active licence.
                BrandLicense license = BrandLicense.getActiveLicense();
                String title = TextResources.translateText(license.getSessionTitleKey());
                String content = TextResources.translateText(license.getSessionBodyKey());
                String dontTransfer = TextResources.translateText("TXTCLI_DonXt_transfer");
                String transfer = TextResources.translateText("TXTCLI_Transfer");
                List buttons = new ArrayList<>();
                buttons.add(new MessageBoxFragment.AlertScreenButton(transfer, "transfer",
                        Authentication::requestSessionTransfer));
                buttons.add(new MessageBoxFragment.AlertScreenButton(dontTransfer, "dontTransfer",
                        Authentication::cancelLogin));
                NavigatorFacade.presentDialogOnTop(new MessageBoxAlertFragment()
                        .showAlertWithButtons(title, content, false, buttons, Boolean.TRUE), null,
                        Navigator.AnimationType.FADE_IN_OUT, null);
                break;
            case PYRLA_InvalidDateOfBirth:
            case PYRLA_ShowAlertErrorMessage:
                String retryTitle = error.getErrTitle();
                // An empty error title falls back to the app name.
                if (TextUtils.isEmpty(retryTitle)) {
                    retryTitle = getAppName();
                }
                MfAppState currentState = MfAppStateContext.getInstance().getCurrentState();
                Navigator.OnCompletedListener onCompletedListener = null;
                // A biometric failure while the biometric state is current ends that state. If the
                // focused screen is the login fragment, its biometric prompt is closed when the
                // message box completes.
                if (error.getCode() == biometricFailCode && currentState != null &&
                        currentState.getClass().equals(MfAppStateAuthenticateBiometric.class)) {
                    MfAppStateContext.getInstance().finishState(MfAppStateAuthenticateBiometric.class);
                    Fragment fragment = NavigatorFacade.getFragmentInFocus();
                    if (fragment instanceof LoginFragment) {
                        onCompletedListener = result -> ((LoginFragment)fragment).closeBiometric();
                    }
                }
                MessageBoxHelper.showErrorFull(error.getErrStr(), retryTitle,
                        null, "sn.error-message", false, onCompletedListener);
                break;
            case PYRLA_RequestDateOfBirth:
                String pinCode = loginCredentials != null ? loginCredentials.getPinCode() : null;

                MfAppStateContext.getInstance().showDateOfBirth(StarsID, password, pinCode);
                break;
            case PYRLA_BlockSelfExclusion:
                JsonObject jsonObject = ScreenActionHandler.createActionWithElement(
                        "sn.block-self-exclusion-login",
                        JsonUtils.toJsonElement(error.getInfo()),
                        ScreenRegistry.PresentationMode.OVERLAY
                );
                MfAppStateContext.getInstance().showRamPopup(jsonObject);
                break;
            case PYRLA_MitId:
                LoginFragment.openMitIdScreen();
                break;
            case PYRLA_RequestRSA:
                MfAppStateContext.getInstance().showRsa(StarsID, password);
                break;
            case PYRLA_RequestExternalAuth:
                // The reason string carries the QR code for external authentication.
                String qrCode = reason;
                MfAppStateContext.getInstance().showExternalAuth(qrCode);
                break;
            case PYRLA_RequestPinTemp:
                // PIN screens open only when both identifier and password are known; otherwise
                // requestPin does nothing.
                requestPin(StarsID, password, PYRLoginAction.PYRLA_RequestPinTemp);
                break;
            case PYRLA_RequestPinTempSMS:
                requestPin(StarsID, password, PYRLoginAction.PYRLA_RequestPinTempSMS);
                break;
            case PYRLA_RequestPin:
                requestPin(StarsID, password, PYRLoginAction.PYRLA_RequestPin);
                break;
            case PYRLA_None:
                MfAppState state = MfAppStateContext.getInstance().getCurrentState();
                // Acts only during biometric authentication. An error other than cancel turns
                // biometric login off. Either way the state ends and the default login listener
                // resumes, and a cancel with text shows that text.
                if (state != null && state.getClass().equals(MfAppStateAuthenticateBiometric.class)) {
                    boolean isCancelled = error.getErrCode() == biometricCancelCode;
                    String errorMessage = error.getErrStr();
                    if (!isCancelled) {
                        Preferences.getInstance().setBoolean("mfprefs_touchid_on", false);
                    }
                    MfAppStateContext.getInstance().finishState(MfAppStateAuthenticateBiometric.class);
                    MfAppStateContext.getInstance().loginDefaultListener();
                    if (StringUtils.isNonEmptyString(errorMessage) && isCancelled) {
                        DialogUtils.showMessage(errorMessage,
                                NavigatorFacade.getFragmentInFocus(), true);
                    }
                }
                break;
            // These two actions need no handling here.
            case PYRLA_ForceCashout:
            case PYRLA_LicenseMismatch:
                break;
            default:
                // Any other action is logged and raises an assertion failure naming it.
                MfLogger.INSTANCE.logWarnDebug(this,
                        () -> unsupportedLoginActionMessage(loginAction));
                AssertUtils.check(false, "Unsupported PYRLoginAction: " + loginAction);
                break;
        }
    }

    private void requestPin(String StarsID, String password, PYRLoginAction type) {
        if (StarsID != null && password != null) {
            MfAppStateContext.getInstance().showPin(StarsID, password, type);
        }
    }

    public void startRevalidation(@NonNull String identifier, @NonNull String password) {
        // The listener is built only on the first call, capturing that call's identifier and
        // password and storing them as login credentials. Later calls only request new options and
        // replace revalidationRequestId.
        if (revalidationListener == null) {
            setLoginCredentials(new LoginCredentials(identifier, password));
            revalidationListener = new Authentication.Listener() {
                @Override
                public void onActionRequested(@NonNull ActionRequest actionRequest) {
                    MfLogger.INSTANCE.logInfoDebug(this,
                            () -> ignoredRequestMessage());
                }

                @Override
                public void onRevalidation(long requestId) {
                    // A revalidation result logs in again with the captured credentials.
                    MfRAMService.getInstance().loginWithCredentials(identifier, password);
                }

                @Override
                public void onRevalidationError(@NonNull com.elmedor.mpsrv.Error error) {
                    String revalidationError = error.getErrStr();
                    // Empty error text is replaced with the translated internal-error message,
                    // filled with code -1 and the marker REVALIDATION?, and collapsed to single
                    // spaces.
                    if (!StringUtils.isNonEmptyString(revalidationError)) {
                        String code = String.valueOf(-1);
                        String internalError = "REVALIDATION?";
                        String INTERNAL_ERROR_KEY = "TXTCLI_Internal_Error_XN0_N1XX_Please_ELL";
                        revalidationError = StringUtils.trimAndCollapse(Translation.translate(INTERNAL_ERROR_KEY,
                                code, internalError));
                    }
                    showToast(revalidationError, Toast.LENGTH_LONG);
                }

                @Override
                public void onRevalidationOptions(long requestId, @NonNull RevalidationOptions options) {
                    // Options for an older request are only logged.
                    if (revalidationRequestId == requestId) {
                        showRevalidationDialog(options);
                    } else {
                        MfLogger.INSTANCE.logWarnDebug(this,
                                () -> mismatchMessage(requestId));
                    }
                }

                private static String ignoredRequestMessage() {
                    return "Mf - onActionRequested -> IGNORED";
                }

                private String mismatchMessage(long requestId) {
                    return "Mf - onRevalidationOptions: mismatch with requestId "
                            + revalidationRequestId + " v. " + requestId;
                }
            };
        }
        revalidationRequestId = Authentication.getRevalidationOptions();
    }

    /**
     * Handles the given {@code url} right away when the lobby is ready, stores it otherwise in
     * order to be handled later.
     */
    public void handleOrQueueUri(Uri url, Fragment fragment) {
        // Routes through handleApplicationURL when isLobbyReady is true. Otherwise the link and
        // fragment replace any queued ones until processPendingDeepLink runs.
        if (isLobbyReady()) {
            handleApplicationURL(url, fragment);
        } else {
            pendingDeepLink = url;
            pendingFragment = new WeakReference<>(fragment);
        }
    }

    private static Object reportAppUpdated(MfAppHealthClient client) {
        client.reportResult(com.elmedor.casinog.analytics.reporting.AnalyticsEvent.AppUpdated, true);
        return null;
    }

    private static Object reportError(Map<String, Object> data, MfAppHealthClient client) {
        client.recordCounter(com.elmedor.casinog.analytics.reporting.AnalyticsEvent.Error, 1, data, null);
        return null;
    }

    public static Context getAppContext() {
        // Fails with a NullPointerException if called before onCreate has set instance.
        return instance.getApplicationContext();
    }
    public static App getApp() {
        return instance;
    }
}
