/*
 * Static entry point of the SDK, holding the app id that every call shares. Initialization first
 * sets up the messaging provider. It then wraps the init callback so that analytics and optional
 * monitoring run before the caller hears the result, validates the properties, and starts the UI
 * manager only when it is not already running. The fragment, reconnect, push and listener calls
 * each check isInitialized first. On failure they log an error and report it to analytics instead
 * of going on. Logout builds a fresh UI config from the brand and account ids and posts its result
 * to a Handler on the calling thread.
 */
package com.evdedex.messaging.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evdedex.api.ApiCallbacks;
import com.evdedex.infra.Callback;
import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.InitEvdeDexProperties;
import com.evdedex.infra.LogoutConfig;
import com.evdedex.infra.PushType;
import com.evdedex.infra.analytics.AnalyticsVersion;
import com.evdedex.infra.analytics.support.AnalyticsFacade;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.callbacks.CompletionCallback;
import com.evdedex.infra.callbacks.InitCallback;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.messaging_ui.MessagingUiConfig;
import com.evdedex.infra.messaging_ui.MessagingUiManager;
import com.evdedex.infra.utils.TimeProvider;
import com.evdedex.infra.utils.UncaughtExceptionWrapper;
import com.evdedex.messaging.MessagingContext;
import com.evdedex.messaging.MessagingProvider;
import com.evdedex.messaging.controller.EnvironmentDetails;
import com.evdedex.messaging.sdk.api.callbacks.LogoutCallback;
import com.evdedex.monitoring.MonitoringFacade;
import com.evdedex.monitoring.sdk.MonitoringInitParams;

public class EvdeDexSdk {

    /**
     * Set during a valid first initialization, overwritten with the brand id by logout, and copied
     * back from the UI manager config by isInitialized when it is empty. isInitialized needs it to
     * be non-empty.
     */
    private static String appId;

    // Initialize the analytics
    private static AnalyticsFacade analytics = AnalyticsFacade.Companion.getInstance();

    /**
     * Use this method to initialize the Messaging Interface.<br>
     * Should be called before any other EvdeDex SDK method.
     *
     * @param context    A valid application context.
     * @param properties The full list of properties to initialize. For more information, see: {@link InitEvdeDexProperties}
     */
    public static void initialize(@NonNull final Context context, @NonNull final InitEvdeDexProperties properties) {

        // Every initialization reports to analytics as version 2.
        initializeSdk(context, properties, AnalyticsVersion.VERSION_2);
    }

    private static void initializeSdk(@NonNull final Context context,
                                      @NonNull final InitEvdeDexProperties properties,
                                      @NonNull final AnalyticsVersion analyticsVersion) {

        // configure runs before validation, so the messaging provider is set up with the app and
        // account ids even when the properties later prove invalid.
        configure(context.getApplicationContext(), properties);

        final long enterTimestamp = TimeProvider.INSTANCE.now();
        // Only the application context is passed on, for the environment log, monitoring and the
        // UI manager.
        final Context appContext = context.getApplicationContext();

        Logger2 logger = Logger2.INSTANCE;
        logger.logInfo("EvdeDex", "=== Initializing EvdeDex SDK ===");
        logger.logInfo("EvdeDex", EnvironmentDetails.format(appContext, "EvdeDex Environment Details", properties.getAccountId()));

        // The calling thread's current handler is handed to the wrapper, so the earlier handler is
        // kept inside it and not simply replaced.
        Thread.currentThread().setUncaughtExceptionHandler(
                UncaughtExceptionWrapper.wrap(Thread.currentThread().getUncaughtExceptionHandler())
        );

        // The caller's callback is read before the properties' callback is replaced, so the
        // wrapper can forward to it. It may be null, and each forward checks for that.
        final InitCallback callback = properties.getCallback();

        // Every path through the wrapper first initializes analytics, with null on success or an
        // error text on failure, and only then tells the caller.
        properties.setCallback(new InitCallback() {
            @Override
            public void onSuccess() {
                Logger2 logger = Logger2.INSTANCE;
                logger.logDebug("EvdeDex", "onInitSucceed: lp_messaging_sdk module version = 5.17.0");
                // With monitoring enabled, the caller hears success only if monitoring is already
                // running or its init returns true. A false result turns a successful init into
                // onError with a fixed message.
                if (properties.isMonitoringEnabled()) {
                    MonitoringFacade monitoringFacade = MonitoringFacade.INSTANCE;
                    if (monitoringFacade.isInitialized()) {
                        logger.logDebug("EvdeDex", "initialize: Monitoring already initialized. Return success");
                        analytics.initialize(analyticsVersion, enterTimestamp,null);
                        if (callback != null) callback.onSuccess();
                    } else {
                        logger.logDebug("EvdeDex", "initialize: initializing monitoring");
                        // Uses the static appId that the valid-properties branch set before
                        // starting the UI manager.
                        boolean isInitSucceed = monitoringFacade.init(new MonitoringInitParams(appContext, appId, properties.getEngagementSettings().getValue()));
                        if (isInitSucceed) {
                            analytics.initialize(analyticsVersion, enterTimestamp,null);
                            if (callback != null) callback.onSuccess();
                        } else {
                            String errorMsg = "Monitoring initialization failed";
                            analytics.initialize(analyticsVersion, enterTimestamp,errorMsg);
                            if (callback != null) callback.onError(new Exception(errorMsg));
                        }
                    }
                } else {
                    analytics.initialize(analyticsVersion, enterTimestamp,null);
                    if (callback != null) callback.onSuccess();
                }
            }

            @Override
            public void onError(Exception e) {
                analytics.initialize(analyticsVersion, enterTimestamp,e.toString());
                if (callback != null) callback.onError(e);
            }
        });

        // Invalid properties go straight to the caller's own callback, not through the wrapper, so
        // analytics is initialized here by hand with the same message.
        if(!InitEvdeDexProperties.isValid(properties)) {
            if (callback != null) callback.onError(new Exception("InitEvdeDexProperties not valid or missing parameters."));
            logger.logWarning("EvdeDex", "Invalid InitEvdeDexProperties!");
            analytics.initialize(analyticsVersion, enterTimestamp,"InitEvdeDexProperties not valid or missing parameters.");
        } else {
            // On a first init the UI manager receives the properties, whose callback is now the
            // wrapper. When the SDK is already initialized, success is reported at once and the UI
            // manager is not started again.
            if (!isInitialized()) {
                appId = properties.getAppId();
                MessagingUiManager uiManager = MessagingUiManager.getInstance();
                // getSdkVersion also logs and sends a version event to analytics, using the appId
                // just assigned.
                String sdkVersion = getSdkVersion();
                properties.getInterceptors();
                uiManager.initialize(appContext, new MessagingUiConfig(
                        properties,
                        sdkVersion,
                        null));
            } else {
                analytics.initialize(analyticsVersion, enterTimestamp,null);
                if (callback != null) callback.onSuccess();
            }
        }
    }

    /**
     * Returns true only when the UI manager is initialized and appId is non-empty. As a side
     * effect, if the UI is up but appId is null or empty, appId is copied from the UI config. For
     * example, with the UI up and appId null, the config's id is stored and the result depends on
     * whether that id is empty.
     */
    private static boolean isInitialized() {
        boolean isUiInitialized = MessagingUiManager.getInstance().isInitialized();
        boolean isAppIdEmpty = TextUtils.isEmpty(appId);

        if (isUiInitialized && isAppIdEmpty) {
            appId = MessagingUiManager.getInstance().getConfig().getAppId();
        }

        Logger2 logger = Logger2.INSTANCE;
        // The log shows only the UI state, not the value returned.
        logger.logDebug("EvdeDex", "isInitialized = " + isUiInitialized);
        return isUiInitialized && !TextUtils.isEmpty(appId);
    }


    private static void configure(@NonNull Context context, @NonNull InitEvdeDexProperties properties) {
        // This runs on every initialize call, including repeated ones and calls with invalid
        // properties.
        MessagingProvider.getInstance().initialize(context, properties.getAppId(), properties.getAccountId());
    }

    /**
     * Logs out of the SDK and clears stored data.
     *
     * @param context          A valid Application Context
     * @param brandId          Brand id used for the logout configuration
     * @param accountId        Account id used for the logout configuration
     * @param clearStorage     Whether stored data should be cleared
     * @param logoutConfig     Optional operations to perform on logout
     * @param logoutCallback   Results are posted through a Handler created on the calling thread
     */
    public static void logout(@NonNull Context context, @NonNull String brandId, @Nullable String accountId, boolean clearStorage, @Nullable LogoutConfig logoutConfig, @NonNull final LogoutCallback logoutCallback) {
        performLogout(context, brandId, accountId, clearStorage, logoutConfig, logoutCallback, AnalyticsVersion.VERSION_2);
    }

    private static void performLogout(@NonNull final Context context, @NonNull final String brandId, @Nullable final String accountId, final boolean clearStorage, @Nullable final LogoutConfig logoutConfig, @NonNull final LogoutCallback logoutCallback, @NonNull final AnalyticsVersion analyticsVersion) {
        TimeProvider timeProvider = TimeProvider.INSTANCE;
        final long enterTimestamp = timeProvider.now();
        Logger2 logger = Logger2.INSTANCE;
        logger.logInfo("EvdeDex", "Logging out EvdeDex SDK and clearing all stored data");

        // The shared appId is replaced with the brand id, so calls after logout use that value.
        appId = brandId;
        // new Handler() binds to the calling thread's Looper, so logout must be called on a thread
        // that has one. Results are posted back to that thread.
        final Handler handler = new Handler();
        // A properties object with no callback, just enough to build the UI config for logout.
        InitEvdeDexProperties initEvdeDexProperties = new InitEvdeDexProperties(brandId, accountId, null);

        MessagingUiConfig config = new MessagingUiConfig(initEvdeDexProperties, getSdkVersion(), null);

        MessagingUiManager.getInstance().logout(context, config, clearStorage, logoutConfig, new CompletionCallback() {
            @Override
            public void onSuccess() {

                // Monitoring logout runs every time, whether or not monitoring was enabled. A
                // false result turns a successful UI logout into onError for the caller.
                boolean isMonitoringLoggedOut = MonitoringFacade.INSTANCE.logout();
                if (isMonitoringLoggedOut) {
                    handler.post(logoutCallback::onSuccess);
                } else {
                    handler.post(logoutCallback::onError);
                }
                // The account flag is true only for a non-null, non-empty accountId.
                analytics.logout(analyticsVersion, brandId, enterTimestamp, !TextUtils.isEmpty(accountId), clearStorage, logoutConfig, null);
            }

            @Override
            public void onError(Exception e) {
                handler.post(logoutCallback::onError);
                analytics.logout(analyticsVersion, brandId, enterTimestamp, !TextUtils.isEmpty(accountId), clearStorage, logoutConfig, e.getMessage());
            }
        });

    }

    /**
     * Get a Conversation Fragment for the EvdeDex Messaging UI.
     * Returns null if the SDK is not initialized.
     *
     * @param authParams   Authentication parameters to use when creating the user.
     * @param convViewParams View options for the conversation.
     */
    @Nullable
    public static Fragment getConversationFragment(@NonNull final LPAuthenticationParams authParams, @NonNull final ConversationViewParams convViewParams) {
        // This entry point reports analytics as version 3, while initialize, logout, reconnect and
        // push registration use version 2.
        return createConversationFragment(authParams, convViewParams, AnalyticsVersion.VERSION_3);
    }

    @Nullable
    private static Fragment createConversationFragment(@NonNull final LPAuthenticationParams authParams, @NonNull final ConversationViewParams convViewParams, @NonNull final AnalyticsVersion analyticsVersion) {

        Logger2 logger = Logger2.INSTANCE;
        logger.logInfo("EvdeDex", "Getting Conversation Fragment");
        // The success and failure paths both send the same campaign flag, true when campaign info
        // is present, along with the same fixed true argument.
        if (!isInitialized()) {
            String errMessage = "SDK is not initialized. Not returning a Conversation Fragment.";
            logger.logError("EvdeDex",
                    ErrorCode.ERR_00000119, errMessage
            );
            analytics.showConversation(analyticsVersion, authParams, convViewParams.getCampaignInfo() != null, true, errMessage);
            return null;
        }

        analytics.showConversation(analyticsVersion, authParams, convViewParams.getCampaignInfo() != null, true, null);

        // appId here is the value isInitialized just checked or restored.
        return MessagingUiManager.getInstance().createFragment(appId, authParams, convViewParams);
    }


    /**
     * Forces reconnection to a user created with the given authParams.
     *
     * @param authParams Authentication parameters to use when reconnecting, contains your users details
     */
    public static void reconnect(@NonNull final LPAuthenticationParams authParams) {

        Logger2 logger = Logger2.INSTANCE;
        logger.logInfo("EvdeDex", "Reconnecting");

        if (!isInitialized()) {
            String errMessage = "SDK is not initialized. Cancelling reconnect.";
            // The failure is reported with the current appId, which can be null or empty at this
            // point.
            analytics.reconnect(AnalyticsVersion.VERSION_2, appId, authParams, errMessage);
            logger.logError("EvdeDex",
                    ErrorCode.ERR_0000011C, errMessage
            );
            return;
        }
        analytics.reconnect(AnalyticsVersion.VERSION_2, appId, authParams, null);

        MessagingContext messagingContext = MessagingProvider.getInstance().getContext();
        messagingContext.reconnect(appId, authParams);
    }

    /**
     * Registers for push notifications from EvdeDex.
     *
     * @param accountId         Account's id
     * @param pushToken         Token that is provided by the push provider
     * @param pushTopic         Push's topic
     * @param authParams        Authentication parameters to use when registering a FCM token, contains your users details
     * @param callback          Completion callback
     */
    public static void registerForPushNotifications(@NonNull final String accountId, @NonNull final String pushToken, @Nullable final String pushTopic, @NonNull final LPAuthenticationParams authParams, @Nullable final Callback<Void, Exception> callback) {

        Logger2 logger = Logger2.INSTANCE;
        logger.logInfo("EvdeDex", "Registering for Push Notifications");

        if (!isInitialized()) {
            String errMessage = "SDK is not initialized. Cancelling registration.";
            logger.logError("EvdeDex",
                    ErrorCode.ERR_0000011F, errMessage
            );
            analytics.registerPusher(AnalyticsVersion.VERSION_2, accountId, PushType.FCM, authParams, !TextUtils.isEmpty(pushTopic), errMessage);
            return;
        }

        MessagingContext c = MessagingProvider.getInstance().getContext();
        // Only FCM is used as the push type, and the failure path reports the same type.
        final PushType pushType = PushType.FCM;
        c.registerForPush(accountId, pushToken, pushTopic, pushType, authParams, callback);
        // Analytics receives a null error here, whatever the callback later reports.
        analytics.registerPusher(AnalyticsVersion.VERSION_2, accountId, pushType, authParams, !TextUtils.isEmpty(pushTopic), null);
    }

    /**
     * Sets a listener to the Messaging UI.
     *
     * @param apiCallbacks The callback listener.
     */
    public static void setCallbackListener(@Nullable final ApiCallbacks apiCallbacks) {

        // The flag is computed before the check so that both paths tell analytics whether a
        // non-null listener was passed.
        final boolean isApiCallbacksSet = apiCallbacks != null;

        Logger2 logger = Logger2.INSTANCE;
        logger.logInfo("EvdeDex", "Setting the EvdeDex Callback Listener");
        if (!isInitialized()) {
            String errMessage = "SDK is not initialized. Rejecting callback assignment.";
            logger.logError("EvdeDex",
                    ErrorCode.ERR_0000012C, errMessage
            );
            analytics.setCallbackListener(appId, isApiCallbacksSet, errMessage, true);
            return;
        } else {
            // A null apiCallbacks is passed through unchanged.
            MessagingProvider.getInstance().getContext().setApiCallbacks(apiCallbacks);
            analytics.setCallbackListener(appId, isApiCallbacksSet, null, true);
        }
    }

    @NonNull
    public static String getSdkVersion() {
        Logger2 logger = Logger2.INSTANCE;
        logger.logInfo("EvdeDex", "Getting SDK Version Name");
        // Each call logs and sends a tracking event with the current appId. initialize and logout
        // both call this method, so they trigger the event too.
        analytics.trackSdkVersion(appId, "5.17.0");
        return "5.17.0";
    }

    /**
     * Package-private read of the shared appId, which is null until initialize or logout assigns
     * it.
     */
    static String getAppId() {
        return appId;
    }

}
