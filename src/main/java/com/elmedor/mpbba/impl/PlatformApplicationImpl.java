/*
 * Provides the abstract application base that starts and stops the engine, creates the navigator
 * lazily, and routes in-app URLs to per-host processors. handleApplicationURL first checks special
 * schemes, then looks up a processor by lowercased host and falls back to a generic HANDLE_URL
 * presentation action. The processors and a UrlResolver listener are registered in startPlatform,
 * so URL routing by host needs the platform started first. Asynchronous URL resolution shares
 * openExternalURLInfo between the requesting methods and the listener, which acts only on the
 * latest request id. canHandleUrl throttles repeated URLs through recentlyHandledUrls.
 */
package com.elmedor.mpbba.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.StyleIds;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.StyleManager;
import com.elmedor.mpbba.api.TabBarDelegate;
import com.elmedor.mpbba.api.components.ScreenReportHelper;
import com.elmedor.mpbba.api.components.ScreenReporter;
import com.elmedor.mpbba.api.components.WebComponentsEnums;
import com.elmedor.mpbba.api.components.WebRamFragment;
import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpbba.impl.activities.BaseActivityImpl;
import com.elmedor.mpbba.impl.components.IceHomeWebFragment;
import com.elmedor.mpbba.impl.components.UrlUtils2;
import com.elmedor.mpbba.impl.utils.ExceptionLogger;
import com.elmedor.mpbba.impl.utils.HttpCacheInstaller;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpbba.impl.utils.PresentationBus.PresentationAction;
import com.elmedor.mpbba.impl.utils.PresentationBus.PresentationEvent;
import com.elmedor.mpsrv.Analytics;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Authorization;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.Engine;
import com.elmedor.mpsrv.Logger;
import com.elmedor.mpsrv.ReportInstallationData;
import com.elmedor.mpsrv.Settings;
import com.elmedor.mpsrv.SrvApplication;
import com.elmedor.mpsrv.UrlResolver;
import com.elmedor.mpsrv.api.StringUtils2;
import com.elmedor.mpsrv.impl.AppLog;
import com.elmedor.mpsrv.impl.WebViewDiagnostics;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

public abstract class PlatformApplicationImpl extends SrvApplication implements ScreenReporter {

    /**
     * Throttle window in milliseconds; it is the starting value of urlThrottleMaxTimeMilli.
     */
    public static final int DEFAULT_URL_THROTTLE_MAX_TIME = 400;

    /**
     * Tells a first navigator creation apart from a re-creation; destroyNavigator clears it
     * together with navigatorImpl.
     */
    private boolean navigatorCreated = false;
    private DebugLog navigatorImpl;

    /**
     * Set by openIdScanVerificationExternal and consumed once by the resolver listener, which then
     * calls Authentication.resumeLogout.
     */
    private boolean resumeLogout = false;

    /**
     * Interface used to process urls.
     */
    private interface UrlProcessor {
        /**
         * Returning false lets handleApplicationURL publish its HANDLE_URL fallback; true means
         * the URL counts as handled even if nothing was done.
         */
        boolean process(@NonNull Uri uri, @NonNull String pathString, @NonNull String queryString, @Nullable Fragment fragment);
    }

    /**
     * Simple base {@link UrlProcessor} implementation.
     * If no parameters detected, than no payload is send.
     * If parameters are detected and can be parsed in some way, the resulting type can be processed
     * in {@link BaseUrlProcessor#buildBundle(Bundle, String, String)}.
     */
    protected static class BaseUrlProcessor implements UrlProcessor {
        private final PresentationAction action;
        private final boolean allowWithoutLogin;

        private BaseUrlProcessor(@NonNull PresentationAction action, boolean allowWithoutLogin) {
            this.action = action;
            this.allowWithoutLogin = allowWithoutLogin;
        }

        @Override
        public boolean process(@NonNull Uri uri, @NonNull String pathString, @NonNull String queryString, @Nullable Fragment fragment) {
            // Without login, a processor that needs it drops the URL silently yet still returns
            // true, so the fallback is not triggered.
            if (allowWithoutLogin || Authentication.isLoggedIn()) {
                // The bundle carries the whole path whenever extractParam gives any non-null
                // value, not the extracted value itself; the default extractParam returns null, so
                // the bundle starts as null.
                Bundle bundle = extractParam(pathString, queryString) != null
                        ? PresentationBus.createStringBundle(pathString) : null;

                // Hook for subclasses to add data; the base returns the bundle unchanged.
                bundle = buildBundle(bundle, pathString, queryString);
                PresentationBus.publishAction(action, bundle, fragment);
            }
            return true;
        }

        @Nullable
        protected Bundle buildBundle(@Nullable Bundle bundle, @NonNull String pathString, @NonNull String queryString) {
            return bundle;
        }

        @Nullable
        protected String extractParam(@NonNull String pathString, @NonNull String queryString) {
            return null;
        }
    }


    /**
     * Always publishes OPEN_ACCOUNT_MANAGEMENT_SCREEN and adds its fixed WebRam mode to the bundle
     * through WebRamFragment.addModeToBundle.
     */
    protected static class WebRamUrlProcessor extends BaseUrlProcessor {
        @NonNull
        private final WebComponentsEnums.WebRamMode ramMode;

        private WebRamUrlProcessor(@NonNull WebComponentsEnums.WebRamMode ramMode, boolean allowWithoutLogin) {
            super(PresentationAction.OPEN_ACCOUNT_MANAGEMENT_SCREEN, allowWithoutLogin);
            this.ramMode = ramMode;
        }

        @Nullable
        @Override
        protected Bundle buildBundle(@Nullable Bundle bundle, @NonNull String pathString, @NonNull String queryString) {
            return WebRamFragment.addModeToBundle(bundle, ramMode);
        }
    }

    /**
     * Pending state for one asynchronous URL resolution. urlId matches the resolver request, tag
     * names the fragment that asked, fragment is the URI fragment to re-append, and external
     * selects a Custom Tab.
     */
    protected static class OpenExternalUrlInfo {
        private long urlId = 0;
        @Nullable
        private String tag = null;
        @Nullable
        private String fragment = null;
        private boolean external = false;
    }

    /**
     * Zero turns throttling off completely in canHandleUrl.
     */
    protected long urlThrottleMaxTimeMilli = DEFAULT_URL_THROTTLE_MAX_TIME;
    protected @NonNull
    OpenExternalUrlInfo openExternalURLInfo = new OpenExternalUrlInfo(); // NOSONAR
    /**
     * Keyed by lowercased URI host; filled in initUrlResolverListener, where put replaces any
     * earlier entry on a restart.
     */
    protected HashMap<String, UrlProcessor> urlProcessors = new HashMap<>();

    private UrlResolver.Listener urlResolverListener;
    /**
     * Maps a URL to the time it was last accepted; each entry is removed after the throttle
     * window.
     */
    protected final HashMap<String, Long> recentlyHandledUrls = new HashMap<>();

    /**
     * Throws when the application instance is not a started PlatformApplicationImpl, otherwise
     * creates the navigator on first use.
     */
    @NonNull
    public static Navigator navigator() {
        PlatformApplicationImpl application = PlatformApplicationImpl.getInstance();
        if (application == null) {
            throw new RuntimeException("PlatformApplicationImpl is not initialized");
        }
        return application.getNavigatorImpl();
    }

    /**
     * Same as navigator() but returns the concrete DebugLog type.
     */
    @NonNull
    public static DebugLog navigatorImpl() {
        PlatformApplicationImpl application = PlatformApplicationImpl.getInstance();
        if (application == null) {
            throw new RuntimeException("PlatformApplicationImpl is not initialized");
        }
        return (DebugLog) application.getNavigatorImpl();
    }

    /**
     * Throttles repeated handling of the same URL within {@link #urlThrottleMaxTimeMilli}.
     */
    public boolean canHandleUrl(@Nullable String url) {
        // Checked before the null test, so with throttling off even a null URL is accepted.
        if (urlThrottleMaxTimeMilli == 0) {
            return true;
        }
        if (url == null) {
            return false;
        }
        Long lastHandledTime = recentlyHandledUrls.get(url);
        long now = System.currentTimeMillis();
        // A rejected call does not refresh the timestamp. With a 400 ms window and a first call at
        // t=1000, a call at 1300 gives 300 < 400 and is rejected, while a call at 1400 gives 400,
        // which is not below the limit, and is accepted.
        if (lastHandledTime != null && now - lastHandledTime < urlThrottleMaxTimeMilli) {
            return false;
        }
        recentlyHandledUrls.put(url, now);
        // Removes the entry once the window has passed so the map does not keep growing.
        postDelayed(() -> recentlyHandledUrls.remove(url), urlThrottleMaxTimeMilli);
        return true;
    }

    public void setUrlThrottleMaxTimeMilli(long urlThrottleMaxTimeMilli) {
        this.urlThrottleMaxTimeMilli = urlThrottleMaxTimeMilli;
    }

    public boolean isStarted() {
        return Engine.isStarted();
    }

    public static PlatformApplicationImpl getInstance() {
        return (PlatformApplicationImpl) com.elmedor.mpsrv.impl.SrvApplication2.getInstance();
    }

    /**
     * Starts the Platform engine.
     */
    public void startPlatform(@NonNull Settings settings) {
        // A second call while the engine runs does nothing, so the listener and processors are not
        // registered twice.
        if (Engine.isStarted()) {
            return;
        }

        // If the engine fails to start, no listener, URL processors or HTTP cache are installed.
        if (!startEngine(settings)) {
            return;
        }

        initUrlResolverListener();
        HttpCacheInstaller.installHttpCache(this);
    }

    /**
     * Stops the Platform engine.
     */
    public void stopPlatform() {
        if (!Engine.isStarted()) {
            return;
        }

        // Deleting the listener stops callbacks from acting on pending resolutions after the
        // engine stops.
        if (urlResolverListener != null) {
            urlResolverListener.delete();
            urlResolverListener = null;
        }

        // Clears throttle history so URLs are accepted right away after a restart.
        recentlyHandledUrls.clear();

        IceHomeWebFragment.release();

        stopEngine();
    }

    void destroyNavigator() {
        if (navigatorImpl != null) {
            navigatorImpl.destroy();
            navigatorImpl = null;
            navigatorCreated = false;
        }
    }

    public abstract TabBarDelegate getTabBarDelegate();

    /**
     * Creates the navigator lazily. It calls onNavigatorRestart only when the instance is missing
     * but navigatorCreated is still set.
     */
    @NonNull
    public Navigator getNavigatorImpl() {
        if (navigatorImpl == null) {
            if (navigatorCreated) {
                onNavigatorRestart();
            } else {
                navigatorCreated = true;
            }
            navigatorImpl = new DebugLog(this);
        }
        return navigatorImpl;
    }

    public abstract void onNavigatorRestart();

    @NonNull
    public String getStyleSuffix(@Nullable Context context) {
        // A null context falls back to the application instance, so the style string is always
        // read from some resources.
        context = context != null ? context : PlatformApplication.getInstance();
        return context.getResources().getString(StyleIds.styleMain);
    }

    @Override
    public void onFocusChanged(Fragment fragment, boolean isFocused) {
        ScreenReportHelper.reportFragment(this, fragment, isFocused);
    }

    @Override
    public void onLogCustomKey(@NonNull String key, @NonNull String value) {
        // Logging goes through AppLog only while the engine is started; otherwise the key is
        // dropped.
        if (isStarted()) {
            AppLog.log(AppLog.LogLevel.INFO, "BBA", "Log custom key %s -> %s", key, value);
        }
    }

    @Override
    public void onReportError(@NonNull String s, @Nullable Throwable throwable) {
        if (isStarted()) {
            // A null throwable is logged as an empty message.
            AppLog.log(AppLog.LogLevel.WARN, "ERR", "%s %s", s, throwable == null ? "" : throwable.getMessage());
        }
    }

    /**
     * This method handle all application internal URLs.
     *
     * @return true when successful.
     */
    public boolean handleApplicationURL(@Nullable Uri uri, @Nullable Fragment fragment) {
        if (uri == null) {
            Logger.log(true, "handleApplicationURL() called with null");
            return false;
        }

        boolean result = false;

        // external- and mailto URIs are dispatched before any lowercasing or logging.
        if (handleExternalSchemes(uri, fragment)) {
            return true;
        }

        String uriString = uri.toString();

        // Scheme and host are lowercased for matching. Path and query use the default locale, and
        // processors receive these lowered forms.
        String scheme = StringUtils2.toLowerCase(uri.getScheme());
        String host = StringUtils2.toLowerCase(uri.getHost());
        String path = StringUtils2.toLowerCaseLocale(uri.getPath(), Locale.getDefault());
        String query = StringUtils2.toLowerCaseLocale(uri.getQuery(), Locale.getDefault());

        //noinspection ConstantConditions Intentionally log the URL.
        Logger.log(true, "handleApplicationURL( " + uriString + " )");

        // URIs with a non-application scheme are neither dispatched nor given the fallback, so the
        // method returns false for them.
        if (Configuration.isApplicationScheme(scheme)) {
            UrlProcessor processor = urlProcessors.get(host);
            if (processor != null) {
                // The leading slash is stripped. For host support with path /submit-documents, the
                // processor gets submit-documents.
                result = processor.process(uri,
                        path.startsWith("/") ? path.substring(1) : path, query, fragment);
            }

            // Covers both a missing processor and one that returned false; the original,
            // non-lowercased URI string goes into PARAMS_KEY.
            if (!result) {
                Bundle bundle = new Bundle();
                bundle.putString("PARAMS_KEY", uriString);
                // Fallback for URLs that no processor handled
                PresentationBus.publishAction(PresentationAction.HANDLE_URL, bundle, fragment);
                result = true;
            }
        }

        Logger.log(true, "URL '" + uriString + "' is " + (result ? "processed" : "not processed"));

        return result;
    }

    private boolean handleExternalSchemes(@Nullable Uri uri, @Nullable Fragment fragment) {
        final UrlUtils2.UriDetails details = UrlUtils2.UriDetails.build(uri);
        // Returns false when the URI cannot be broken down, so the caller continues with normal
        // routing.
        if (details == null || details.scheme == null || details.uri == null) {
            return false;
        }

        if (details.scheme.startsWith("external-")) {
            final String data = details.uri.toString();

            final Bundle bundle = new Bundle();
            bundle.putString("PARAMS_KEY", data.substring(9));

            PresentationBus.publishAction(PresentationAction.HANDLE_URL, bundle, fragment);
            return true;
        } else if (details.scheme.startsWith("mailto")) {
            // Passes the whole mailto URI string on to handleMailTo.
            handleMailTo(details.uri.toString());
            return true;
        }
        return false;
    }

    /**
     * Returns true only after an activity start was issued; any failure, including a missing
     * handler, is caught and gives false.
     */
    public boolean openExternalUrl(@Nullable Uri uri, boolean reportException) {
        if (uri == null) return false;
        try {
            String scheme = StringUtils2.toLowerCase(uri.getScheme());
            // Application and content URIs are refused here, so the resolver listener handles them
            // internally instead.
            if (Configuration.isApplicationScheme(scheme) || "content".equals(scheme)) {
                return false;
            } else {
                String scopedUrl = uri.toString();
                String sanitizedUrl = WebViewDiagnostics.sanitizeUrl(scopedUrl);

                // Only the sanitized form is logged, and only when sanitizing produced one.
                if (sanitizedUrl != null) {
                    AppLog.log(AppLog.LogLevel.INFO, "APP", "About to open external URI " + sanitizedUrl);
                }

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;
            }
        } catch (final Throwable throwable) {
            // Report error if requested and ignore it.
            if (reportException) {
                onReportError("openExternalUrl() failed", throwable);
            }
        }
        return false;
    }

    public boolean openExternalUrl(@Nullable String url) {
        final Uri uri = UrlUtils.safeParseUri("PlatformApplicationImpl.openExternalUrl()", url);
        // A URL that the isNotAboutBlank check rejects is never opened; otherwise failures are
        // reported through onReportError.
        return UrlUtils.isNotAboutBlank(uri) && openExternalUrl(uri, true);
    }

    /**
     * Empty lifecycle callbacks; subclasses override the ones they need.
     */
    public void onPauseNonDestroyedActivities(@NonNull HashSet<WeakReference<Activity>> nonDestroyedActivities) {
    }

    public void onPauseExternalActivity(@NonNull Activity activity) {
    }

    public void onResumeExternalActivity(@NonNull Activity activity) {

    }

    public void onDestroyedExternalActivity(@NonNull Activity activity) {

    }

    public void onLastActivityStopped(@NonNull Activity activity) {
    }

    /**
     * Builds and sends the installation report. Missing af_sub4 and click_time values become empty
     * strings.
     */
    public void reportAppsFlyerConversionData(@NonNull Map<String, String> result, @NonNull String appsflyerUID) {
        final ReportInstallationData data = new ReportInstallationData();
        data.setAppsFlyerDeviceID(appsflyerUID);
        data.setAppPackageName(getPackageName());

        final String amsMid = result.get("af_sub4");
        data.setAmsMid(amsMid != null ? amsMid : "");

        final String clickTime = result.get("click_time");
        data.setClickTime(clickTime != null ? clickTime : "");

        final String afStatus = result.get("af_status");
        final String signalID = result.get("af_sub3");
        // The signal ID from af_sub3 is stored only for non-organic installs; for any other status
        // it stays unset, but the report is still sent.
        if ("Non-organic".equals(afStatus)) {
            if (signalID != null) {
                data.setSignalID(signalID);
            } else {
                Logger.log(false, "WARN: AppsFlyer - the Signal ID is missing!");
            }
        } else if ("Organic".equals(afStatus)) {
            Logger.log(false, "INFO: AppsFlyer - this is a direct/organic installation.");
        }

        Analytics.reportInstallation(data);
    }

    /**
     * Sends a presentation request event carrying the OPEN_ID_SCAN action and the generate flag,
     * rather than publishing the action directly.
     */
    public void openIdScanVerification(boolean generate) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("PRESENTATION_ACTION_KEY", PresentationAction.OPEN_ID_SCAN);
        bundle.putBoolean("PARAMS_KEY", generate);
        PresentationBus.publishEvent(PresentationEvent.PRESENTATION_REQUEST, bundle);
    }

    /**
     * Replacing the info object drops any earlier pending request. external stays false, so the
     * resolved URL is opened externally or handled internally, not in a Custom Tab.
     */
    public void openIdScanVerificationExternal(boolean resumeLogout) {
        this.openExternalURLInfo = new OpenExternalUrlInfo();
        this.openExternalURLInfo.urlId = UrlResolver.resolveIdScanURL();
        this.resumeLogout = resumeLogout;
    }

    public void openMitId() {
        this.openExternalURLInfo = new OpenExternalUrlInfo();
        // external true sends the resolved URL to openChromeTab.
        this.openExternalURLInfo.external = true;
        this.openExternalURLInfo.urlId = UrlResolver.resolveMitIdURL();
    }

    private void initUrlResolverListener() {
        urlResolverListener = new UrlResolver.Listener() {
            @Override
            public void onUrlResolved(long requestId, @NonNull String url) {
                // Only the latest request matches; results for replaced requests are ignored.
                if (requestId == openExternalURLInfo.urlId) {
                    Uri.Builder builder = UrlUtils.safeParseUri("onUrlResolved()", url).buildUpon();
                    // Re-appends the fragment saved from the original resolve URI, since the
                    // resolver only received the path and query.
                    if (!TextUtils.isEmpty(openExternalURLInfo.fragment)) {
                        builder.fragment(openExternalURLInfo.fragment);
                    }
                    Uri uri = builder.build();

                    // If the external open fails, the URL is handled internally with the fragment
                    // found by the saved tag; with no tag, the lookup uses null.
                    if (openExternalURLInfo.external) {
                        openChromeTab(uri);
                    } else {
                        // Try to open the URL externally first.
                        if (!openExternalUrl(uri.toString())) {
                            // If the open external URL fails, than handle the URL internally.
                            handleApplicationURL(uri, getNavigatorImpl().getFragmentByTag(openExternalURLInfo.tag));
                        }
                    }
                    // Resetting the info means a repeated callback with the same id is no longer
                    // acted on.
                    openExternalURLInfo = new OpenExternalUrlInfo();

                    if (resumeLogout) {
                        resumeLogout = false;
                        Authentication.resumeLogout();
                    }
                }
            }
        };

        // Resolves the last path segment plus the raw, non-lowercased query. Path a/b/page with
        // raw query X=1 requests page?X=1, and the listener acts on the result later. An empty
        // path does nothing but still counts as handled.
        urlProcessors.put("resolve", (uri, pathString, queryString, fragment) -> {
            if (!pathString.isEmpty()) {
                final String[] urlPathArray = pathString.split("/");
                String param = urlPathArray[urlPathArray.length - 1];
                String rawQuery = uri.getQuery();
                if (rawQuery != null && !rawQuery.isEmpty()) {
                    param += "?" + rawQuery;
                }

                openExternalURLInfo = new OpenExternalUrlInfo();
                if (fragment != null) openExternalURLInfo.tag = fragment.getTag();
                openExternalURLInfo.fragment = uri.getFragment();
                openExternalURLInfo.urlId = UrlResolver.resolveUrl(param);
            }
            return true;
        });

        urlProcessors.put("connect", (uri, pathString, queryString, fragment) -> {
            // Configuration changes through a URL are applied only on started internal builds.
            if (!pathString.isEmpty() && isInternalBuild()) {
                Configuration.updateConfiguration(pathString);
            }
            return true;
        });

        urlProcessors.put("ice", (uri, pathString, queryString, fragment) -> {
            // When ice is not visible, returning false triggers the HANDLE_URL fallback.
            if (!Authorization.isIceVisible()) {
                return false;
            }
            if ("clear".equalsIgnoreCase(pathString)) {
                Authentication.clearIceNumChanges();
                return true;
            } else if (pathString.isEmpty()) {
                PresentationBus.publishAction(PresentationAction.OPEN_ICE, null, null);
                return true;
            } else if (pathString.startsWith("challenges/")) {
                // Turns the prefix into a parameter, so challenges/42 becomes promoid=42.
                String promoId = pathString.replace("challenges/", "promoid=");

                final Bundle bundle = new Bundle();
                bundle.putString("PARAMS_KEY", promoId);

                PresentationBus.publishAction(PresentationAction.OPEN_ICE, bundle, null);
                return true;
            }
            // Unknown ice paths also fall through to the HANDLE_URL fallback.
            return false;
        });

        // The false flag means these actions are published only for a logged-in user.
        urlProcessors.put("migrate", new BaseUrlProcessor(PresentationAction.MIGRATION, false));

        urlProcessors.put("hand_history", new BaseUrlProcessor(PresentationAction.HAND_HISTORY, false));

        urlProcessors.put("missed_transaction", new BaseUrlProcessor(PresentationAction.MISSED_TRANSACTIONS, false));

        urlProcessors.put("missed_tournaments", new BaseUrlProcessor(PresentationAction.MISSED_TOURNAMENTS, false));

        urlProcessors.put("tournament_tickets", new BaseUrlProcessor(PresentationAction.TOURNAMENT_TICKETS, false));

        // Needs no login and is shared by the support and webtoken-resolve hosts. Only the listed
        // path prefixes or an empty path are published; any other path is accepted and dropped
        // without the fallback.
        final BaseUrlProcessor documentsProcessor = new BaseUrlProcessor(PresentationAction.SEND_DOCUMENTS, true) {
            @Override
            public boolean process(@NonNull Uri uri, @NonNull String pathString, @NonNull String queryString, Fragment fragment) {

                if (pathString.startsWith("submit-documents") || pathString.startsWith("contact-support")
                        || pathString.startsWith("verify-me-aml") || pathString.startsWith("rg_question")
                        || pathString.startsWith("starsaccount-submit-documents") || pathString.isEmpty()) {
                    // Because extractParam returns the path, a SEND_DOCUMENTS bundle is always
                    // built, even for an empty path.
                    return super.process(uri, pathString, queryString, fragment);
                }

                return true;
            }

            @Nullable
            @Override
            protected String extractParam(@NonNull String pathString, @NonNull String queryString) {
                //Do not use query string params.
                return pathString;
            }
        };
        urlProcessors.put("support", documentsProcessor);

        urlProcessors.put("webtoken-resolve", documentsProcessor);

        urlProcessors.put("hide_migration_download_page", (uri, pathString, queryString, fragment) -> {
            // Only the exact path true hides the page; any other value, including an empty path,
            // makes it visible.
            Authorization.setMigrationDownloadPageVisibility(!"true".equals(pathString));
            return true;
        });

        // Each restriction host opens account management in its own WebRam mode and needs login.
        urlProcessors.put("restrict-volume-of-bets", new WebRamUrlProcessor(WebComponentsEnums.WebRamMode.RESTRICT_VOLUME_OF_BETS, false));

        urlProcessors.put("restrict-daily-login-time", new WebRamUrlProcessor(WebComponentsEnums.WebRamMode.RESTRICT_DAILY_LOGIN_TIME, false));

        urlProcessors.put("restrict-number-logins", new WebRamUrlProcessor(WebComponentsEnums.WebRamMode.RESTRICT_NUMBER_OF_LOGINS, false));

        urlProcessors.put("restrict-time-between-logins", new WebRamUrlProcessor(WebComponentsEnums.WebRamMode.RESTRICT_TIME_BETWEEN_LOGIN, false));

        urlProcessors.put("verify_account", new WebRamUrlProcessor(WebComponentsEnums.WebRamMode.VERIFY_ACCOUNT, false));

        // Ignores the URL's path and query and always starts without generation.
        urlProcessors.put("idscan_embedded", (uri, pathString, queryString, fragment) -> {
            openIdScanVerification(false);
            return true;
        });

        urlProcessors.put("mitid-token", (uri, pathString, queryString, fragment) -> {
            // The raw query, left in its original case, is used as the token; a URI with no query
            // changes nothing.
            String token = uri.getQuery();
            if (token != null) {
                Authentication.updateMitIdToken(token);
            }
            return true;
        });
    }

    protected void handleMailTo(String scheme) {
        try {
            // The argument holds the full mailto URI; failures, such as no mail app being present,
            // are logged and then ignored.
            final Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(UrlUtils.safeParseUri("PlatformApplicationImpl.handleMailTo()", scheme));
            startActivity(intent);
        } catch (Exception e) {
            ExceptionLogger.logException(false, e);
        }
    }

    private static void openChromeTab(@NonNull Uri uri) {
        // Runs as a navigator task so it can use the current activity; it does nothing if that
        // activity is null when the task runs.
        navigator().scheduleTask(new Navigator.TaskActivityRunnable() {
            @Override
            public void run() {
                Context context = getActivity();
                if (context == null) return;

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                // Styling applies only to BaseActivityImpl activities with a non-null style;
                // otherwise the Custom Tab uses defaults.
                if (context instanceof BaseActivityImpl) {
                    BaseActivityImpl baseActivity = (BaseActivityImpl) context;

                    StyleManager.Style style = baseActivity.getFragmentStyle();

                    Drawable back = baseActivity.getBackButtonDrawable(style, null);
                    if (style != null) {
                        if (back != null) {
                            int sizeInDp = 24;
                            // Converts 24 dp to pixels for the close icon, for example 48 px at a
                            // display density of 2.0.
                            int iconSizePx = (int) TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, sizeInDp, context.getResources().getDisplayMetrics());
                            builder.setCloseButtonIcon(DrawableKt.toBitmap(back, iconSizePx, iconSizePx, null));
                        }

                        // The navigation bar background color from the style becomes the tab
                        // toolbar color.
                        Integer statusBarColor = style.getColor("navigation-bar.background");
                        if (statusBarColor != null) {
                            CustomTabColorSchemeParams.Builder customTabs = new CustomTabColorSchemeParams.Builder();
                            customTabs.setToolbarColor(statusBarColor);
                            builder.setDefaultColorSchemeParams(customTabs.build());
                        }
                    }
                }

                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.launchUrl(context, uri);
            }
        }, null);
    }

    /**
     * Configuration is read only after the engine has started; before that the method returns
     * false.
     */
    public static boolean isInternalBuild() {
        return PlatformApplication.getInstance().isStarted() && Configuration.isInternalBuild();
    }
}
