/*
 * Runs app startup as a numbered step machine. runStartupStep switches on startupStep, and most
 * steps do their work, increment the counter and call themselves, so several steps can run in one
 * call. Some steps can return without advancing: network at 2, config at 3, WebView at 7,
 * lifecycle at 8, the splash at 10, games at 11 and lobby state at 12. A network observer, a lobby
 * listener, splash callbacks, delayed posts, onGamesUpdated or the next onResume then call
 * runStartupStep again for the same step. The static topLevelStatus tracks the splash screen
 * across instances. Step 18 finishes the activity once the lobby is presented, styles are loaded
 * and services are started.
 */
package com.elmedor.casinog.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.webkit.WebViewCompat;

import com.google.android.gms.analytics.Tracker;
import com.elmedor.casinog.App;
import com.elmedor.casinog.alarms.AlarmScheduler2;
import com.elmedor.casinog.analytics.reporting.AnalyticsEvent;
import com.elmedor.casinog.analytics.reporting.MfAppHealthClient;
import com.elmedor.casinog.fragments.LobbyMainFragment;
import com.elmedor.casinog.fragments.SplashFragment;
import com.elmedor.casinog.idlingresource.EspressoIdlingResource;
import com.elmedor.casinog.utils.ActionUtils;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.NetworkStateLiveData;
import com.elmedor.casinog.utils.PicassoImageUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.utils.VersionInfo;
import com.elmedor.auth.CrashReporter;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.MfGamesService;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfLogger;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.ModuleTag;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.Preferences;
import com.elmedor.auth.TextResources;
import com.elmedor.auth.UpdatePayloadStore;
import com.elmedor.mf.appstate.MfAppStateContext;
import com.elmedor.mf.extensions.ViewExtensionsKt;
import com.elmedor.mf.transformer.PlaceholderTransformer;
import com.elmedor.mf.transformer.PlayerTransformer;
import com.elmedor.mf.utils.LocationUtils;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.StyleManager;
import com.elmedor.mpbba.api.activities.BaseActivity;
import com.elmedor.mpbba.impl.DebugLog;
import com.elmedor.mpsrv.Analytics;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.impl.WebViewDiagnostics;
import com.urbanairship.UAirship;

import java.util.HashMap;

import kotlin.Unit;

import uspa.elmedor.casino.R;

public class MainActivityBase extends androidx.appcompat.app.AppCompatActivity implements MfGamesService.GamesUpdateListener {

    /**
     * Static, so it keeps its value across activity instances in one process. 0 means the splash
     * is not shown, 1 means it was presented, and 2 means it is done, which is what
     * isTopLevelReady checks. It is reset to 0 in the restart branch of onCreate.
     */
    private static int topLevelStatus;

    /**
     * Current step from 0 to 18. It is per instance, and a waiting step leaves it unchanged so a
     * later call retries that step.
     */
    private int startupStep = 0;

    private TextView reconnectingMessageView;

    private NetworkStateLiveData networkLiveData = null;
    /**
     * Kept in a field so the same observer can be removed from networkLiveData in step 3.
     */
    private final Observer<Boolean> networkObserver = this::onNetworkAvailable;
    private LobbyListener bootstrapListener;
    /**
     * -1 means no launch time is pending. onCreate sets it, and reportPendingLaunchTime clears it
     * after the first report, so the time is reported at most once.
     */
    private long launchStartTime = -1;
    private androidx.appcompat.app.AlertDialog networkDialog = null;

    public static boolean isTopLevelReady() {
        return topLevelStatus == 2;
    }

    /**
     * Builds a stylesheet asset name. A tablet with variant "common" gives
     * pyr_stylesheets_tablet_common.json, and a phone with a null variant gives
     * pyr_stylesheets.json.
     */
    private String buildStylesheetName(@Nullable final String variant) {
        final StringBuilder sb = new StringBuilder("pyr_stylesheets");

        if (DisplayUtils.isTablet()) {
            sb.append("_tablet");
        }

        if (variant != null) {
            sb.append("_" + variant);
        }

        sb.append(".json");

        return sb.toString();
    }

    /**
     * Case 0 presents the splash only once the activity is at least STARTED. Otherwise nothing
     * happens, and the next onResume retries step 10. Case 2 means the splash is already done, so
     * it moves straight past step 10. Case 1 does nothing, and the splash callbacks or the delayed
     * continuation must resume startup.
     */
    private void showStartupDialogs() {
        switch (topLevelStatus) {
            case 0:
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    topLevelStatus = 1;

                    NavigatorFacade.presentTopLevel(SplashFragment.newInstance(new SplashFragment.Callback() {
                        private void resumeStartupIfReady() {
                            // Acts only while startup still sits at step 10, so a late callback
                            // cannot re-run a later step.
                            if (startupStep == 10) {
                                runStartupStep();
                            }
                        }

                        @Override
                        public void onFinished() {
                            if (startupStep == 10) {
                                topLevelStatus = 2;

                                runStartupStep();
                            }
                        }

                        @Override
                        public void onPlaybackReady(final boolean hasError) {
                            if (hasError) {
                                // After a playback error, step 10 is retried 3000 ms later if
                                // startup is still waiting there.
                                App.mainHandler.postDelayed(this::resumeStartupIfReady, 3000);
                            }
                        }
                    }), true, Navigator.AnimationType.NONE, this::scheduleStartupContinuation);
                }
                break;
            case 2:
                startupStep++;

                runStartupStep();
                break;
        }
    }

    /**
     * Once the splash is presented, a 6000 ms fallback is scheduled. It marks the top level done
     * and resumes, so startup continues even if onFinished never arrives.
     */
    private void scheduleStartupContinuation(final Navigator.ActionResult status) {
        App.mainHandler.postDelayed(this::continueStartupAfterDelay, 6000);
    }

    private void reportLaunchTime(final long launchTime) {
        final Preferences prefs = Preferences.getInstance();

        MfAppHealthClient.withInstance(client -> reportNotificationState(launchTime, prefs, client));
    }

    /**
     * Copies the Google Analytics client id (&cid) into Analytics. This is skipped when there is
     * no tracker or the id is empty.
     */
    private void setAnalyticsClientId() {
        final Tracker analyticsTracker = App.getApp().getTracker();

        if (analyticsTracker != null) {
            final String gaCid = analyticsTracker.get("&cid");
            if (StringUtils.isNonEmptyString(gaCid)) {
                Analytics.setGACID(gaCid);
            }
        }
    }

    private static void enablePushNotifications(final UAirship airship) {
        airship.getPushManager().setUserNotificationsEnabled(true);
    }

    private static String getStyleInitLogMessage(final String stylesheet) {
        return "Mf - startUp - Initialized PYR Styles with " + stylesheet;
    }

    private static String getStyleFailureLogMessage(final String stylesheet) {
        return String.format("Mf - startUp - failed to initialize PYR Styles because %s could not be loaded.", stylesheet);
    }

    private static String getGamesReadyLogMessage() {
        return "Mf - startUp - Games Ready";
    }

    @Override
    public void onGamesUpdated() {
        // The listener removes itself so it acts once, then it re-runs whatever step is current.
        MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.STARTUP, MainActivityBase::getGamesReadyLogMessage);

        MfGamesService.INSTANCE.removeListener(this);

        runStartupStep();
    }

    /**
     * Returns null as the Unit value that the Kotlin-typed runSafely lambda expects.
     */
    private static Unit resetIdlingResource() {
        EspressoIdlingResource.INSTANCE.release();

        return null;
    }

    private String getStepStatusMessage() {
        return "Mf - startUp - statedStarter executing step: " + startupStep +
                " topLevelStatus: " + topLevelStatus +
                " Lifecycle: " + getLifecycle().getCurrentState().name();
    }

    /**
     * Each case either advances and recurses, or returns with startupStep unchanged. Calling it
     * again, as onResume does, therefore retries the waiting step and never skips one.
     */
    private void runStartupStep() {
        MfLogger.INSTANCE.logInfoDebug(MainActivityBase.this, ModuleTag.STARTUP, this::getStepStatusMessage);

        switch (startupStep) {
            case 0:
                ActionUtils.runSafely(MainActivityBase::resetIdlingResource);
                StyleManager.createInstance();
                StyleManager.addTransformer(new PlayerTransformer());
                StyleManager.addTransformer(new PlaceholderTransformer());
                ++startupStep;
                runStartupStep();
                break;
            case 1:
                // Loads the base sheet first, then the common variant, then the plain device sheet
                // with replace set. Each load is separate, so one failure does not stop the
                // others.
                loadStyleSheet("pyr_base_stylesheets.json", true, false);
                loadStyles("common", false);
                loadStyles(null, true);
                ++startupStep;
                runStartupStep();
                break;
            case 2:
                checkNetworkAndContinue();
                break;
            case 3:
                // The network is available by now, so the observer and the no-network dialog from
                // step 2 are torn down.
                if (networkLiveData != null) {
                    networkLiveData.removeObserver(networkObserver);
                    networkLiveData = null;
                }

                if (networkDialog != null && networkDialog.isShowing()) {
                    ViewExtensionsKt.dismissSafely(networkDialog);
                    networkDialog = null;
                }

                // Moves on at once if config is loaded. Otherwise the bootstrap listener is
                // created only when none exists, so retries from onResume do not create a second
                // one.
                if (MfRAMService.getInstance().isConfigLoaded()) {
                    ++startupStep;
                    runStartupStep();
                } else if (bootstrapListener == null) {
                    bootstrapListener = new LobbyListener() {
                        @Override
                        public void onMessage(@NonNull String message) {
                            // The view is null in the restart branch of onCreate, where it is
                            // never looked up.
                            if (reconnectingMessageView != null) {
                                reconnectingMessageView.setText(message);
                            }
                        }

                        @Override
                        public void onLogout() {
                            MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.STARTUP, this::getBootstrapCompletedMessage);

                            // The listener unregisters itself and clears the field before
                            // advancing, so a second event cannot advance startup twice.
                            unregister();

                            bootstrapListener = null;

                            ++startupStep;
                            runStartupStep();
                        }

                        private String getBootstrapCompletedMessage() {
                            return "Mf - startUp - onEventBootstrapCompleted received...";
                        }
                    };
                }
                break;
            case 4:
                setAnalyticsClientId();
                ++startupStep;
                runStartupStep();
                break;
            case 5:
                MfLobbyService.getInstance();
                ++startupStep;
                runStartupStep();
                break;
            case 6:
                App.getApp().initOneTrust();
                ++startupStep;
                runStartupStep();
                break;
            case 7:
                checkWebViewAndContinue();
                break;
            case 8:
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    App.getApp().setupLobbyServices();
                    ++startupStep;
                    runStartupStep();
                }
                break;
            case 9:
                MfGamesService.INSTANCE.addListener(this);
                ++startupStep;
                runStartupStep();
                break;
            case 10:
                AlarmScheduler2.createNotificationChannels();
                showStartupDialogs();
                break;
            case 11:
                // Step 11 advances only while a games fetch is in progress or the license is not a
                // casino license. Otherwise it stops here.
                if (!MfGamesService.isFetching() && MfRAMService.getInstance().isCasinoLicense()) {
                    break;
                }
                ++startupStep;
                runStartupStep();
                break;
            case 12:
                // Step 12 stays put when ensureLobbyOpened reports the navigator inconsistency.
                if (ensureLobbyOpened()) {
                    ++startupStep;
                    runStartupStep();
                }
                break;
            case 13:
                MfAppStateContext.acquire();
                ++startupStep;
                runStartupStep();
                break;
            case 14:
                MfLobbyService.getInstance().startAcmsRefresh();
                MfLobbyService.getInstance().loadLegalDoc();
                ++startupStep;
                runStartupStep();
                break;
            case 15:
                attemptSilentLogin();
                ++startupStep;
                runStartupStep();
                reportPendingLaunchTime();
                break;
            case 16:
                UAirship.shared(airship -> enablePushNotifications(airship));
                ++startupStep;
                runStartupStep();
                break;
            case 17:
                App.getApp().reportAppUpdate();
                CrashReporter.reportPreviousCrash();
                reportPendingLaunchTime();
                ++startupStep;
                runStartupStep();
                break;
            case 18:
                // Last step: the lobby has been presented by now, so this bootstrap activity
                // closes.
                finish();
                break;
        }
    }

    /**
     * Reports the milliseconds since onCreate. A start at 1000 and a call at 3500 reports 2500,
     * then the start time is reset to -1.
     */
    private void reportPendingLaunchTime() {
        if (launchStartTime != -1) {
            final long launchTime = System.currentTimeMillis() - launchStartTime;

            reportLaunchTime(launchTime);

            launchStartTime = -1;
        }
    }

    /**
     * Returns false only when the lobby tag is in the navigator but the lobby is not visible, and
     * it reports this as an error. If the lobby is missing, it presents it and returns true.
     * Responsive-orientation tablets get BaseSensorActivity as the host, and every other device
     * gets the default host (null).
     */
    private boolean ensureLobbyOpened() {
        boolean lobbyOpened = NavigatorFacade.isTagInScreens("MfLobbyMainFragment");

        if (lobbyOpened && !LobbyMainFragment.isLobbyVisible()) {
            final DebugLog navigatorLogger = (DebugLog) PlatformApplication.getInstance().getNavigatorImpl();

            navigatorLogger.reportNavigatorError("Navigator inconsistency - Lobby is not opened", null);

            return false;
        } else if (!lobbyOpened) {
            Class<? extends BaseActivity> orientationActivity = null;

            if (DisplayUtils.isTablet() && MfLobbyService.getInstance().isResponsiveTabletOrientation()) {
                orientationActivity = BaseSensorActivity.class;
            }

            NavigatorFacade.presentPrimary(LobbyMainFragment.getInstance(), orientationActivity, true, Navigator.AnimationType.NONE, null);
        }

        return true;
    }

    /**
     * A silent login is tried only when the lobby service is a silo, the configuration is
     * connected, no user is logged in and no update payload is pending.
     */
    private void attemptSilentLogin() {
        if (MfLobbyService.getInstance().isSilo() &&
                Configuration.isConnected() &&
                !MfRAMService.getInstance().isLoggedIn() &&
                !UpdatePayloadStore.hasPendingUpdate(App.getAppContext())) {
            Authentication.loginSilent();
        }
    }

    /**
     * Finishes every activity in the affinity, then ends the process with System.exit(0).
     */
    private void exitApp(final DialogInterface dialog, final int id) {
        finishAffinity();
        System.exit(0);
    }

    private void checkWebViewAndContinue() {
        // When the check is enabled and no WebView package is found, startup stays at step 7. The
        // only way out is the non-cancelable dialog's exit button.
        if (MfLobbyService.getInstance().isWebViewVerification() && WebViewCompat.getCurrentWebViewPackage(App.getAppContext()) == null) {
            LocationUtils.createTitledDialog(this, null, "The app requires Android System WebView installed and enabled.")
                    .setPositiveButton(TextResources.translateText("TXTCLI_Exit"), (dialog, which) -> MainActivityBase.this.exitApp(dialog, which))
                    .setCancelable(false)
                    .create()
                    .show();
        } else {
            ++startupStep;
            runStartupStep();
        }

        // Runs in both branches. In the passing branch it runs only after the recursion into later
        // steps has returned.
        WebViewDiagnostics.setMinChromeVersion(MfLobbyService.getInstance().getMinChromiumForHw(76));
    }

    /**
     * Advances if the active network is connected or connecting. Otherwise it starts observing
     * network state and shows a non-cancelable dialog. Its OK button only closes the dialog, and
     * startup stays at step 2 until onNetworkAvailable fires.
     */
    private void checkNetworkAndContinue() {
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        final boolean canContinue = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        if (canContinue) {
            ++startupStep;

            runStartupStep();
        } else {
            networkLiveData = new NetworkStateLiveData(this);

            networkLiveData.observeForever(networkObserver);

            networkDialog = LocationUtils.createTitledDialog(this, null, TextResources.translateText("TXTMOB_Network_is_no_longer_available_ELL"))
                    .setPositiveButton(TextResources.INSTANCE.getOk(), null)
                    .setCancelable(false).create();
            networkDialog.show();
        }
    }

    /**
     * Records the launch time, then reports push state only when the notification channels'
     * enabled state differs from the stored flag, which defaults to false. On a first launch with
     * channels on, false differs from true, so the flag is saved and reported. On a later launch
     * with no change, nothing is reported.
     */
    private Object reportNotificationState(final long launchTime, final Preferences prefs, final MfAppHealthClient client) {
        client.recordTimedCounter(AnalyticsEvent.AppLaunchTime, launchTime, null, null);

        final boolean channelsEnabled = AlarmScheduler2.areChannelsEnabled(NotificationManagerCompat.from(this));

        if (prefs.getBoolean("NOTIFICATIONS_ENABLED", false) != channelsEnabled) {
            prefs.setBoolean("NOTIFICATIONS_ENABLED", channelsEnabled);

            client.reportResult(AnalyticsEvent.PushNotifications, channelsEnabled);
        }

        return null;
    }

    private void onNetworkAvailable(final boolean connected) {
        if (connected) {
            // The step-2 guard keeps later connectivity events from advancing startup again once
            // it has moved past the network check.
            if (startupStep == 2) {
                ++startupStep;

                runStartupStep();
            }
        }
    }

    private void showReconnectingProgress() {
        // The progress view is shown only if the activity is still RESUMED when the 4000 ms post
        // fires.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            findViewById(R.id.reconnecting_progress).setVisibility(View.VISIBLE);
        }
    }

    private void continueStartupAfterDelay() {
        // Same guard as the splash callbacks: it acts only while startup is still at step 10.
        if (startupStep == 10) {
            topLevelStatus = 2;

            runStartupStep();
        }
    }

    private void loadStyles(@Nullable final String variant, final boolean replace) {
        loadStyleSheet(buildStylesheetName(variant), false, replace);
    }

    private void loadStyleSheet(@NonNull final String name, final boolean base, final boolean replace) {
        try {
            StyleManager.load(name, base, replace);

            MfLogger.INSTANCE.logInfoDebug(this, ModuleTag.STARTUP, () -> getStyleInitLogMessage(name));
        } catch (Exception e) {
            // A load failure is logged and startup continues. Debug builds also assert false.
            MfLogger.INSTANCE.logFail(this, ModuleTag.STARTUP, () -> getStyleFailureLogMessage(name));

            if (MfLogger.debugBuild) {
                AssertUtils.assertTrue(false);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Network warnings stay off for the life of this activity. onDestroy turns them back on.
        App.getApp().setNetworkWarningDisabled(true);

        setRequestedOrientation(DisplayUtils.getCurrentOrientationCode());
        setContentView(R.layout.activity_main);

        final boolean isAppRestart = savedInstanceState != null && startupStep > 0;

        MfLogger.INSTANCE.logInfoDebug(this, () -> getColdStartLogMessage(isAppRestart));

        final App app = App.getApp();

        // The restart branch resets the splash state, finishes and restarts the app. It then
        // increments the persistent restart counter and reports the old count: a stored 2 is
        // reported as 2 and saved as 3.
        if (isAppRestart) {
            topLevelStatus = 0;

            finish();

            MfLogger.INSTANCE.logWarnDebug(this, MainActivityBase::getRestartLogMessage);

            app.onApplicationRestart();

            final Preferences prefs = Preferences.getInstance();

            final long restartCount = prefs.getLong("mfprefs_app_restart_counter");

            prefs.setLong("mfprefs_app_restart_counter", restartCount + 1);

            MfAppHealthClient.withInstance(client -> MainActivityBase.reportAppRestarted(restartCount, client));
        } else {
            this.launchStartTime = System.currentTimeMillis();

            app.setupDelegates();

            ((ImageView) findViewById(R.id.app_image)).setImageResource(PicassoImageUtils.resolveLogoId("&logo_psc_compacted"));

            reconnectingMessageView = findViewById(R.id.main_reconnecting_msg);

            final TextView versionViewObj = findViewById(R.id.main_version);

            if (AssertUtils.assertAllNotNull(versionViewObj)) {
                versionViewObj.setText(VersionInfo.getVersionString());
            }

            // When the app's connection state is 3, its last error is shown as the reconnecting
            // message.
            if (3 == app.getConnectionState()) {
                if (reconnectingMessageView != null) {
                    reconnectingMessageView.setText(app.getLastError());
                }
            }
        }
    }

    private static String getColdStartLogMessage(final boolean isAppRestart) {
        final StringBuilder msg = new StringBuilder();

        msg.append("Mf - Landscape/Portrait (ColdStart) Bootstrap Activity");

        if (isAppRestart) {
            msg.append(" - Restarting App...");
        } else {
            msg.append("...");
        }

        return msg.toString();
    }

    private static String getRestartLogMessage() {
        return "Mf - Restarting the Application";
    }

    private static Object reportAppRestarted(final long restartCount, final MfAppHealthClient client) {
        // toIntExact throws ArithmeticException if the count exceeds the int range.
        client.recordCounter(AnalyticsEvent.AppRestarted, Math.toIntExact(restartCount), new HashMap<String, String>(), null);

        return null;
    }

    @Override
    protected void onDestroy() {
        App.getApp().setNetworkWarningDisabled(false);

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The fade animations are set before super.onPause so they apply to the transition away
        // from this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume schedules the progress indicator for 4000 ms later and retries the current
        // step. This is how steps waiting for the STARTED state, 8 and 10, continue.
        App.mainHandler.postDelayed(this::showReconnectingProgress, 4000);

        runStartupStep();
    }
}
