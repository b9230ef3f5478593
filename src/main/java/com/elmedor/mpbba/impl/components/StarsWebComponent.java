/*
 * Hosts a web page that talks to native code through named bridge modules and tracks when that
 * page is ready. On each page load it resets readiness, registers the modules and injects a bridge
 * script, which is read once from the "starsweb_api.js" asset into a static field shared by every
 * instance. The page then sends "initStarsWeb", which runs each module's init commands, requests
 * web auth and checks readiness; a web token update checks readiness again. Script messages are
 * URL-decoded and offered first to initStarsWeb and then to each module, and registered URI
 * schemes are redirected to external apps with a fallback.
 */
package com.elmedor.mpbba.impl.components;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.components.starsweb.AppModule;
import com.elmedor.mpbba.api.components.starsweb.AuthModule;
import com.elmedor.mpbba.api.components.starsweb.ClientUtilsModule;
import com.elmedor.mpbba.api.components.starsweb.MinimalAuthModule;
import com.elmedor.mpbba.api.components.starsweb.MitIdModule;
import com.elmedor.mpbba.api.components.starsweb.SoundModule;
import com.elmedor.mpbba.api.components.starsweb.StarsWebModule;
import com.elmedor.mpbba.api.components.starsweb.StarsWebRootModule;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.utils.ExceptionLogger;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpbba.impl.utils.ResourcesUtils;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRWebTokenType;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StarsWebComponent extends BaseWebViewContainer {

    /**
     * Registered per URI scheme by registerSchemeRedirect. If no external app opens such a URI,
     * the fallback URL is loaded in the web view and a generic message with the screen id is
     * shown.
     */
    public static class SchemeRedirect {
        @NonNull
        private final String screenId;
        @NonNull
        private final String fallbackUrl;

        public SchemeRedirect(@NonNull String screenId, @NonNull String fallbackUrl) {
            this.screenId = screenId;
            this.fallbackUrl = fallbackUrl;
        }

        static String getScreenId(SchemeRedirect instance) {
            return instance.screenId;
        }

        static String getFallbackUrl(SchemeRedirect instance) {
            return instance.fallbackUrl;
        }
    }

    /**
     * Set by checkReady and cleared in onPageLoaded, so readiness is reported at most once per
     * page load.
     */
    private boolean ready = false;
    /**
     * Set when a web token arrives, which lets isReadyAllowed pass even when hasWebToken does not.
     */
    private boolean authTokenUpdated = false;
    private boolean useRationalWebServices = false;
    /**
     * Static, so the script is read once and reused by every instance. It stays null until an
     * asset read succeeds.
     */
    private static String sharedScript;
    /**
     * When true, checkReady posts onLoaded to run after readyDelayMs milliseconds instead of
     * calling it at once.
     */
    protected boolean deferReady = false;
    protected int readyDelayMs = 0;
    /**
     * Keyed by each module's objectName. The getters below look up fixed keys and return null when
     * a key is absent or maps to another type.
     */
    private final HashMap<String, StarsWebModule> modules = new HashMap<>();
    private String pageUrl;
    private final HashMap<String, SchemeRedirect> schemeRedirects = new HashMap<>();

    /**
     * A failed read only writes a log entry, so sharedScript stays null and a later attach tries
     * the read again.
     */
    private final ResourcesUtils.ReadCallback assetCallback = new ResourcesUtils.ReadCallback() {
        @Override
        public void onSuccess(String script) {
            setSharedScript(script);
        }

        @Override
        public void onError(Exception e) {
            log(true, "readAssetFile()", e.getMessage());
        }
    };

    static void setSharedScript(String newValue) {
        sharedScript = newValue;
    }

    /**
     * Holds the container weakly so the delayed task does not keep it alive. onDeferredReady ends
     * loading only if the container still exists and its loading view is still visible.
     */
    private static Runnable createDeferredReadyTask(WeakReference<StarsWebComponent> weakThis) {
        return () -> onDeferredReady(weakThis);
    }

    private static void onDeferredReady(WeakReference<StarsWebComponent> weakThis) {
        StarsWebComponent neContainer = weakThis.get();
        if (neContainer != null && neContainer.loadingViewVisible) {
            neContainer.onLoaded();
        }
    }

    /**
     * Does nothing without an auth module, which registerModules adds only when usesWebToken is
     * true.
     */
    private void pushAuthToken(@NonNull String userName, @NonNull String userId, @NonNull String token) {
        AuthModule authModule = getAuthModule();
        if (authModule != null) {
            authModule.updateAuthToken(userName, userId, token, true);
        }
    }

    @Nullable
    private ClientUtilsModule getClientUtilsModule() {
        StarsWebModule module = getModules().get("starsweb.$client");
        if (module instanceof ClientUtilsModule) {
            return (ClientUtilsModule) module;
        }
        return null;
    }

    @Nullable
    protected AppModule getAppModule() {
        StarsWebModule module = getModules().get("starsweb.app");
        if (module instanceof AppModule) {
            return (AppModule) module;
        }
        return null;
    }

    @Nullable
    protected AuthModule getAuthModule() {
        StarsWebModule module = getModules().get("starsweb.auth");
        if (module instanceof AuthModule) {
            return (AuthModule) module;
        }
        return null;
    }

    @Nullable
    protected MitIdModule getMitIdModule() {
        StarsWebModule module = getModules().get("starsweb.mitid");
        if (module instanceof MitIdModule) {
            return (MitIdModule) module;
        }
        return null;
    }

    /**
     * After the base handler runs, this marks the token as arrived, forwards it to the page and
     * checks readiness again, which isReadyAllowed now permits.
     */
    @Override
    protected void onWebTokenUpdated2(@NonNull String username, @NonNull String userId, @NonNull String token) {
        super.onWebTokenUpdated2(username, userId, token);
        authTokenUpdated = true;
        pushAuthToken(username, userId, token);
        checkReady();
    }

    /**
     * Every path returns true. A first argument of "close" closes the container, two exact actions
     * publish the deposit-limit and cashier-history actions, a first argument of "ice" opens ICE,
     * and anything else goes to processJavaScriptMessage.
     */
    public boolean handleNavigation(@NonNull List<String> args, @NonNull String action) {
        if (args.size() >= 1 && "close".equals(args.get(0))) {
            closeContainer();
            return true;
        } else if ("menu/requests/responsible-gaming/deposit-limit".equals(action)) {
            publishActionWithBundle(PresentationBus.PresentationAction.DEPOSIT_LIMIT, null, true);
            return true;
        } else if ("cashier/history".equals(action)) {
            publishActionWithBundle(PresentationBus.PresentationAction.CASHIER_HISTORY, null, false);
            return true;
        } else if (args.size() >= 1 && "ice".equals(args.get(0))) {
            closeContainer();
            // The second argument must be "open?" followed by at least one character. "open?abc"
            // gives "abc", while "open?" alone or any other text leaves the value null.
            String iceAction = null;
            if (args.size() >= 2) {
                String iceActionStr = args.get(1);
                if (iceActionStr.length() > 5 && iceActionStr.startsWith("open?")) {
                    iceAction = iceActionStr.substring(5);
                }
            }
            publishActionWithString(PresentationBus.PresentationAction.OPEN_ICE, iceAction, false);
            return true;
        }
        processJavaScriptMessage(action);
        return true;
    }

    /**
     * Runs only while the map is empty, so the call injectScript makes on every page load
     * registers the modules once, until destroy clears the map. The order is client utils, app,
     * root with getPayload, sound, then AuthModule if usesWebToken or else MinimalAuthModule in
     * multi-window mode, then MitID when it is configured.
     */
    protected void registerModules() {
        if (modules.size() == 0) {
            registerModule(new ClientUtilsModule());
            registerModule(new AppModule());
            registerModule(new StarsWebRootModule(getPayload()));
            registerModule(new SoundModule());
            if (usesWebToken()) {
                registerModule(new AuthModule());
            } else if (isMultiWindowEnabled()) {
                registerModule(new MinimalAuthModule());
            }
            if (Configuration.withMitId()) {
                registerModule(new MitIdModule());
            }
        }
    }

    /**
     * Modules are registered only after the null checks, so while sharedScript is still null this
     * path neither injects the script nor registers modules.
     */
    protected void injectScript(@Nullable String code) {
        WebView wv = getWebView();
        if (wv != null && code != null) {
            String script = "javascript:" + code;
            log(true, "injectClientJavaScriptCode()", script);
            registerModules();
            wv.loadUrl(script);
        }
    }

    @Nullable
    protected String getPayload() {
        return null;
    }

    /**
     * Only allowed, non-empty messages are decoded and dispatched. Any other message reaches the
     * base handler unchanged.
     */
    @Override
    protected final void processJsMessageIfAllowed(@NonNull String message, @NonNull String className) {
        if (isAllowedJsMessage(className) && message.length() > 0) {
            // Segments are split from the still-encoded message and are decoded one by one only
            // for "$encodedStars". A segment that fails to decode is logged and kept as it was.
            String[] params = UrlUtils2.splitPath(message);
            if ("$encodedStars".equals(className)) {
                for (int i = 0; i < params.length; i++) {
                    try {
                        params[i] = URLDecoder.decode(params[i], "UTF-8");
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        ExceptionLogger.logException(false, e);
                    }
                }
            }
            // Applies to every allowed class, and URLDecoder also turns "+" into a space. If no
            // handler claims the message, the decoded text rather than the original reaches the
            // base handler.
            try {
                message = URLDecoder.decode(message, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                ExceptionLogger.logException(false, e);
            }
            if (dispatchJsMessage(message, params, className)) {
                return;
            }
        }
        super.processJsMessageIfAllowed(message, className);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isFragmentResumed() {
        Fragment f = getHostFragment();
        if (f != null) {
            return f.isResumed();
        }
        return false;
    }

    /**
     * Sends the concatenated init commands of all modules as a single command, then requests web
     * auth and checks readiness.
     */
    public void initStarsWeb() {
        executeCommand(buildInitCommands().toString());
        tryRequestWebAuth(false);
        checkReady();
    }

    @Override
    protected boolean openUri(@NonNull Uri uri) {
        // A registered scheme returns true whether or not the external open worked. Other schemes
        // go to the base handler.
        SchemeRedirect redirect = schemeRedirects.get(uri.getScheme());
        if (redirect != null) {
            Fragment parentFragment = getHostFragment();
            if (!PlatformApplicationImpl.getInstance().openExternalUrl(uri, false)) {
                if (webView != null) {
                    webView.loadUrl(SchemeRedirect.getFallbackUrl(redirect));
                }
                PresentationBus.showGenericMessage(null, SchemeRedirect.getScreenId(redirect), "PYRScreenId_Unknown", false, parentFragment);
            }
            return true;
        }
        return super.openUri(uri);
    }

    protected boolean dispatchJsMessage(@NonNull String message, @NonNull String[] args, @NonNull String className) {
        if ("initStarsWeb".equals(message)) {
            initStarsWeb();
            return true;
        }
        // Modules are tried in HashMap iteration order, which need not match registration order,
        // and the first module that accepts the message ends the loop.
        for (StarsWebModule module : getModules().values()) {
            if (module.processJavaScriptMessage(message, args, className)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onLogin2(long userId, String userName) {
        super.onLogin2(userId, userName);
        tryRequestWebAuth(false);
    }

    @Override
    protected void onUserLoggedOut() {
        // The auth module handles the logout before the base handling runs.
        AuthModule authModule = getAuthModule();
        if (authModule != null) {
            authModule.handleLogout();
        }
        super.onUserLoggedOut();
    }

    /**
     * Sets ready and informs the app module even when requiresReadyConfirmation is false; only the
     * onLoaded call depends on that setting.
     */
    protected void checkReady() {
        if (!ready && isReadyAllowed()) {
            ready = true;
            AppModule appModule = getAppModule();
            if (appModule != null) {
                appModule.updateReady(true);
            }
            if (requiresReadyConfirmation()) {
                if (deferReady) {
                    WeakReference<StarsWebComponent> weakThis = new WeakReference<>(this);
                    PlatformApplication.getInstance().postDelayed(createDeferredReadyTask(weakThis), readyDelayMs);
                } else {
                    onLoaded();
                }
            }
        }
    }

    /**
     * Mirrors each change of the loading flag to the page through the app module, if one is
     * registered.
     */
    @Override
    protected void setLoadingViewVisibleFlag(boolean loadingVisible) {
        super.setLoadingViewVisibleFlag(loadingVisible);
        AppModule appModule = getAppModule();
        if (appModule != null) {
            appModule.updateLoading(loadingVisible);
        }
    }

    /**
     * When readiness is allowed and a client module exists, the page is sent a before-close event
     * and false is returned; otherwise the result is true.
     */
    @Override
    public boolean supportsUrlReload() {
        if (isReadyAllowed()) {
            ClientUtilsModule clientModule = getClientUtilsModule();
            if (clientModule != null) {
                clientModule.sendBeforeClose();
                return false;
            }
        }
        return true;
    }

    /**
     * Params that come from the host fragment itself are not broadcast again. Others are sent as a
     * "starsbroadcast" event with a body such as {"message":"<uriString>"}.
     */
    @Override
    protected void onParamsReceived(@NonNull String uriString, @Nullable Fragment fragment) {
        if (fragment == null || fragment != getHostFragment()) {
            sendEventToStars("starsbroadcast", buildMessageJson("message", uriString).toString());
        }
    }

    /**
     * The module is bound to this container and created before it is stored. A second module with
     * the same objectName replaces the first.
     */
    protected void registerModule(@NonNull StarsWebModule module) {
        module.setWebContainer(this);
        module.createModule();
        modules.put(module.objectName(), module);
    }

    @Override
    public void attachContainer(@NonNull WebComponent container) {
        super.attachContainer(container);
        // The first attach that finds no shared script starts the asset read. Without a context
        // the read is skipped, and a later attach tries again.
        if (sharedScript == null) {
            Context c = container.getVisualInterfaceContext();
            if (c != null) {
                ResourcesUtils.readAssetFile(c, "starsweb_api.js", assetCallback);
            }
        }
    }

    @Override
    protected void addJsInterfaces() {
        super.addJsInterfaces();
        addJsInterface("$encodedStars");
    }

    /**
     * Only detaches the modules; they stay registered in the map.
     */
    @Override
    public void onReload() {
        HashMap<String, StarsWebModule> map = getModules();
        for (StarsWebModule module : map.values()) {
            module.detachFromActivity();
        }
    }

    /**
     * Modules are destroyed and the map is cleared before the base destroy, so a later
     * registerModules call would build a fresh set.
     */
    @Override
    protected void destroy() {
        HashMap<String, StarsWebModule> map = getModules();
        for (StarsWebModule module : map.values()) {
            module.destroy();
        }
        modules.clear();
        super.destroy();
    }

    @NonNull
    protected JSONObject buildMessageJson(@NonNull String messageName, @NonNull String value) {
        return putJsonField(new JSONObject(), messageName, value);
    }

    /**
     * A JSONException is swallowed and leaves the object without the field. The same object is
     * returned in every case.
     */
    @NonNull
    protected JSONObject putJsonField(@NonNull JSONObject data, @NonNull String fieldName, @NonNull String value) {
        try {
            data.put(fieldName, value);
        } catch (JSONException ignored) {
        }
        return data;
    }

    protected void sendStarsEvent(@NonNull String eventName) {
        sendEventToStars(eventName, null);
    }

    public void sendEventToStars(@NonNull String eventName, @Nullable String value) {
        ClientUtilsModule clientModule = getClientUtilsModule();
        if (clientModule != null) {
            clientModule.sendEventToStars(eventName, value);
        }
    }

    /**
     * Runs the page-load steps, so initialization injects the script and resets readiness just as
     * a page load does.
     */
    @Override
    protected void onInitialized() {
        onPageLoaded();
    }

    @Override
    protected void onPageLoaded() {
        super.onPageLoaded();
        // Both flags are cleared before injection, so a new page has to earn readiness again.
        ready = false;
        authTokenUpdated = false;
        injectScript(sharedScript);
        ClientUtilsModule clientModule = getClientUtilsModule();
        if (clientModule != null) {
            clientModule.enableForceClose();
        }
    }

    protected boolean isMultiWindowEnabled() {
        return false;
    }

    /**
     * The base runs first and the pause event follows. closeIfLoggedOut likewise calls its base,
     * then sends the resume event, then calls onResume on each module.
     */
    @Override
    public void onViewReady() {
        super.onViewReady();
        sendStarsEvent("starspause");
    }

    @NonNull
    protected StringBuilder buildInitCommands() {
        StringBuilder sb = new StringBuilder();
        HashMap<String, StarsWebModule> map = getModules();
        for (StarsWebModule module : map.values()) {
            sb.append(module.getInitStarsWebCommands());
        }
        return sb;
    }

    @Override
    public void closeIfLoggedOut() {
        super.closeIfLoggedOut();
        sendStarsEvent("starsresume");
        for (StarsWebModule module : modules.values()) {
            module.onResume();
        }
    }

    @Override
    protected void onMitIdUpdated2(@NonNull String token) {
        super.onMitIdUpdated2(token);
        MitIdModule mitIdModule = getMitIdModule();
        if (mitIdModule != null) {
            mitIdModule.updateMitIdToken(token);
        }
    }

    protected HashMap<String, StarsWebModule> getModules() {
        return modules;
    }

    public static StarsWebComponent createInstance() {
        return new StarsWebComponent();
    }

    /**
     * Switches to rational web services once enableRationalMode has been called, and no call here
     * switches it back.
     */
    @Nullable
    @Override
    public PYRWebTokenType getWebTokenType() {
        return useRationalWebServices ?
                PYRWebTokenType.PYRT_RationalWebServices :
                super.getWebTokenType();
    }

    @Override
    public boolean usesWebToken() {
        return false;
    }

    @Override
    protected boolean isWebAuthRequired() {
        return true;
    }

    @Override
    protected boolean usesWebAuthParams() {
        return false;
    }

    /**
     * Because usesWebToken returns false here, this is always true unless a subclass overrides
     * usesWebToken.
     */
    public boolean isReadyAllowed() {
        return hasWebToken() || authTokenUpdated || !usesWebToken();
    }

    /**
     * Subclasses that return false still become ready, but onLoaded is no longer called from
     * checkReady.
     */
    protected boolean requiresReadyConfirmation() {
        return true;
    }

    public void navigateStars(@NonNull String loc) {
        sendEventToStars("starsnavigate", loc);
    }

    /**
     * A later call for the same scheme replaces the earlier redirect.
     */
    public void registerSchemeRedirect(@NonNull String scheme,
                                       @NonNull String screenId, @NonNull String fallbackUrl) {
        schemeRedirects.put(scheme, new SchemeRedirect(screenId, fallbackUrl));
    }

    public void enableRationalMode() {
        useRationalWebServices = true;
    }

    @Override
    protected String getBaseUrl() {
        return pageUrl;
    }

    @NonNull
    public StarsWebComponent setPageUrl(@Nullable String pageUrl) {
        this.pageUrl = pageUrl;
        return this;
    }
}
