/*
 * Hosts one WebView for a WebComponent container that can be swapped with attachContainer and
 * detachContainer, while the WebView is kept and only its MutableContextWrapper base context
 * follows the current container. Page loading runs through LoadState: refreshUrl asks UrlResolver
 * for a URL, UrlResolveListener passes the matching result to setUrl, and loadCurrentUrl moves
 * READY to LOADING. AuthenticationListener matches Authentication callbacks against the stored
 * request ids and forwards them to overridable hooks, and a received web auth params value can
 * chain into a web token request. JavaScript bridges post messages to the main thread, where they
 * are filtered by interface name, turned into URIs and routed to application URL handling. destroy
 * unsubscribes from PresentationBus, deletes both listeners and tears the WebView down on the main
 * thread.
 */
package com.elmedor.mpbba.impl.components;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.activities.BaseActivityImpl;
import com.elmedor.mpbba.impl.utils.ExceptionLogger;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpbba.impl.utils.WebViewCleaner;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.StarsRewardInfo;
import com.elmedor.mpsrv.UrlResolver;
import com.elmedor.mpsrv.UserInfo;
import com.elmedor.mpsrv.api.SrvWebViewClient;
import com.elmedor.mpsrv.impl.AppLog;
import com.elmedor.mpsrv.impl.SrvApplication2;
import com.elmedor.mpsrv.impl.WebViewDiagnostics;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseWebViewContainer
{
    /**
     * Held as fields so that destroy can unsubscribe the same listener instances the constructor
     * subscribed.
     */
    private final PresentationBus.PresentationListener _messageBusBroadcastSubscription;
    private final PresentationBus.PresentationListener _messageBusResponseSubscription;

    /**
     * destroy deletes and nulls both listeners, so every use of them checks for null first.
     */
    private AuthenticationListener _authListener;
    private UrlResolveListener _urlListener;
    /**
     * Context given to the WebView. It is created on the first attachContainer, re-pointed to each
     * new container's context, and reset to the application instance on detach.
     */
    private MutableContextWrapper _contextWrapper;
    /**
     * Filled by updateBounds and pushed to the container on update and on each attach.
     */
    protected final WebComponent.WebComponentSize bounds = new WebComponent.WebComponentSize();
    /**
     * Starts at NO_URL. setInitialUrl moves it to READY, and setUrl, loadCurrentUrl, onLoaded and
     * resolve errors drive it after that.
     */
    private LoadState loadState = LoadState.NO_URL;
    private boolean _navigationVisible = true;
    private VisibilityMode visibilityMode = VisibilityMode.DEFAULT;
    /**
     * Base URL seen by the previous refreshUrl. When the next one differs, the WebView is rebuilt
     * before loading.
     */
    private String _lastUrl = null;
    //created in createWebView()
    @Nullable
    protected WebView webView;
    @Nullable
    protected WebComponent container;
    @Nullable
    private String url;
    @Nullable
    private String title = null;
    /**
     * Set to the current time at the end of a refreshUrl that reaches the end, and zeroed whenever
     * the state becomes LOADED.
     */
    protected long lastLoadTime = 0;
    protected boolean loadingViewVisible = false;
    private boolean destroyed = false;
    /**
     * When set, resolveFragment looks the fragment up by this tag instead of using the host
     * fragment.
     */
    @Nullable
    protected String fragmentTag = null;

    /**
     * Null or empty input gives 0. Text that is not a number throws NumberFormatException, which
     * updateBounds catches and logs.
     */
    private float parseFloatOrZero(String str)
    {
        if(TextUtils.isEmpty(str))
        {
            return 0;
        }
        return Float.parseFloat(str);
    }

    /**
     * Pairs permissions and results by position. Permissions [A, B] with results
     * [PERMISSION_GRANTED, PERMISSION_DENIED] call onPermissionResult(A, true) and then (B,
     * false). A bundle missing either array is ignored.
     */
    private void onPermissionResponse(Bundle bundle, Fragment fromFragment)
    {
        if(bundle == null)
        {
            return;
        }

        final String[] permissions = bundle.getStringArray("PERMISSIONS_KEY");
        final int[] results = bundle.getIntArray("GRANT_RESULTS_KEY");

        if(permissions == null || results == null)
        {
            return;
        }

        int index = 0;

        for(String perm: permissions)
        {
            onPermissionResult(perm, results[index] == PackageManager.PERMISSION_GRANTED);
            index++;
        }
    }

    /**
     * Detaches the view only when its parent is a ViewGroup. A null view or a view without a
     * parent is left alone.
     */
    private void removeFromParent(final View view)
    {
        if(view == null)
        {
            return;
        }
        final ViewParent viewParent = view.getParent();
        if(viewParent instanceof ViewGroup)
        {
            final ViewGroup viewGroup = (ViewGroup) viewParent;
            viewGroup.removeView(view);
        }
    }

    /**
     * Requests fresh user info only while logged in. Otherwise it does nothing.
     */
    public static void refreshUserInfo(boolean includeWebAuth)
    {
        if(Authentication.isLoggedIn())
        {
            Authentication.requestUserInfo(includeWebAuth);
        }
    }

    /**
     * Forwards Authentication callbacks to the container while it is still reachable through the
     * weak reference. It keeps the ids of the last web auth params request and the last web token
     * request, so responses to other requests are dropped.
     */
    @SuppressWarnings("unused")
    private static class AuthenticationListener extends Authentication.Listener
    {
        private long authRequestId = 0;
        private long webTokenRequestId = 0;
        private final WeakReference<BaseWebViewContainer> containerRef;

        private void setAuthRequestId(long requestId)
        {
            this.authRequestId = requestId;
        }

        private void setWebTokenRequestId(long requestId)
        {
            this.webTokenRequestId = requestId;
        }

        @SuppressWarnings("unused")
        private AuthenticationListener(BaseWebViewContainer container)
        {
            containerRef = new WeakReference<>(container);
        }

        @Override
        public void onLogin(final long requestId, @NonNull final String userName)
        {
            final BaseWebViewContainer container = containerRef.get();
            if(container == null)
            {
                return;
            }
            container.onLogin2(requestId, userName);
        }

        @Override
        public void onLogout(final long requestId)
        {
            final BaseWebViewContainer container = containerRef.get();
            if(container == null)
            {
                return;
            }
            container.onUserLoggedOut();
        }

        @Override
        public void onUserInfoUpdated(final long requestId, @NonNull final UserInfo userInfo)
        {
            final BaseWebViewContainer container = containerRef.get();
            if(container == null)
            {
                return;
            }
            container.onUserInfoUpdated2(requestId, userInfo);
        }

        @Override
        public void onConnectTwitch(final long requestId)
        {
            final BaseWebViewContainer container = containerRef.get();
            if(container == null)
            {
                return;
            }
            container.onTwitchConnected(requestId);
        }

        @Override
        public void onConnectTwitchError(@NonNull final com.elmedor.mpsrv.Error error)
        {
            final BaseWebViewContainer container = containerRef.get();
            if(container == null)
            {
                return;
            }
            container.onTwitchConnectError(error);
        }

        @Override
        public void onStarsRewardInfoUpdated(@NonNull StarsRewardInfo rewardInfo)
        {
            final BaseWebViewContainer container = containerRef.get();
            if(container == null)
            {
                return;
            }
            container.onRewardInfoUpdated(rewardInfo);
        }

        /**
         * Ignores errors for a token type other than the container's. An error is forwarded only
         * when its request id equals the pending id of the same kind and that id is nonzero, and
         * the id is cleared first. With authRequestId 42, an auth params error with id 42 resets
         * the id to 0 and calls notifyError, and a repeated error with id 42 is then ignored.
         */
        private void handleAuthError(@NonNull final com.elmedor.mpsrv.Error error, @NonNull final PYRWebTokenType webTokenType, final boolean isAuthParamsError)
        {
            final BaseWebViewContainer container = containerRef.get();
            if(container == null)
            {
                return;
            }

            if(webTokenType != container.getWebTokenType())
            {
                return;
            }

            final long requestId = error.getRequestId();
            if((isAuthParamsError && requestId == authRequestId && authRequestId != 0) || (!isAuthParamsError && requestId == webTokenRequestId && webTokenRequestId != 0))
            {
                if(isAuthParamsError)
                {
                    container.setAuthRequestId(0);
                }
                else
                {
                    container.setWebTokenRequestId(0);
                }
                container.notifyError(error);
            }
        }

        @Override
        public void onWebAuthParamsError(@NonNull final com.elmedor.mpsrv.Error error, @NonNull final PYRWebTokenType webTokenType)
        {
            handleAuthError(error, webTokenType, true);
        }

        @Override
        public void onWebTokenError(@NonNull final com.elmedor.mpsrv.Error error, @NonNull final PYRWebTokenType webTokenType)
        {
            handleAuthError(error, webTokenType, false);
        }

        /**
         * Accepted only when the container uses auth params, the token type matches and the id
         * equals the pending auth request. The id is cleared, the params are applied, and then a
         * non-forced token request starts if web auth is required, so params always come before
         * the token.
         */
        @Override
        public void onWebAuthParamsUpdated(final long requestId, @NonNull final PYRWebTokenType webTokenType, @NonNull final String authParams)
        {
            final BaseWebViewContainer container = containerRef.get();
            if(container == null || !container.usesWebAuthParams() || webTokenType != container.getWebTokenType() || requestId != this.authRequestId)
            {
                return;
            }

            container.setAuthRequestId(0);
            container.onAuthParams(authParams);
            if(container.isWebAuthRequired())
            {
                //start request for the token
                container.requestWebToken(false);
            }
        }

        /**
         * Accepted only when web auth is required, the token type matches and the id equals the
         * pending web token request.
         */
        @Override
        public void onWebTokenUpdated(final long requestId, @NonNull final PYRWebTokenType webTokenType, @NonNull final String authHash, @NonNull final String refreshToken, @NonNull final String expirationDate)
        {
            final BaseWebViewContainer container = containerRef.get();

            if(container == null || !container.isWebAuthRequired() || webTokenType != container.getWebTokenType() || requestId != this.webTokenRequestId)
            {
                return;
            }
            container.onWebTokenUpdated2(refreshToken, expirationDate, authHash);
        }

        @Override
        public void onMitIdUpdated(@NonNull final String mitId)
        {
            final BaseWebViewContainer container = containerRef.get();
            if(container == null)
            {
                return;
            }
            container.onMitIdUpdated2(mitId);
        }
    }

    /**
     * Applies only results whose id equals pendingRequestId, which refreshUrl sets after each
     * resolve. Results of earlier requests are ignored.
     */
    protected static class UrlResolveListener extends UrlResolver.Listener
    {
        protected long pendingRequestId = 0;
        protected final WeakReference<BaseWebViewContainer> containerRef;

        protected UrlResolveListener(BaseWebViewContainer container)
        {
            containerRef = new WeakReference<>(container);
        }

        /**
         * setUrl loads the resolved URL, unless the same URL is already LOADED.
         */
        @Override
        public void onUrlResolved(long requestId, @NonNull String resolvedUrl)
        {
            if(requestId == pendingRequestId)
            {
                final BaseWebViewContainer container = containerRef.get();
                if(container == null)
                {
                    return;
                }
                container.log(false, "onUrlResolved()", " resolved url: " + resolvedUrl);
                container.setUrl(resolvedUrl);
            }
        }

        @Override
        public void onUrlResolvedError(com.elmedor.mpsrv.Error error)
        {
            if(error.getRequestId() == pendingRequestId)
            {
                final BaseWebViewContainer container = containerRef.get();
                if(container == null)
                {
                    return;
                }
                container.log(false, "onUrlResolvedError()", " Error: " + error.getErrStr());
                // setUrl(null) blanks the page and moves to NO_URL. ERROR is set afterwards so
                // that it is the final state.
                container.setUrl(null);
                container.notifyError(error);
                container.setLoadState(LoadState.ERROR);
            }
        }

        public void setPendingRequestId(long requestId)
        {
            pendingRequestId = requestId;
        }
    }

    /**
     * Subscribes to both PresentationBus events right away. The instance stays subscribed until
     * destroy runs, either directly or from finalize.
     */
    public BaseWebViewContainer()
    {
        _messageBusResponseSubscription = (bundle, fromFragment) -> BaseWebViewContainer.this.onPermissionResponse(bundle, fromFragment);
        _messageBusBroadcastSubscription = (bundle, fromFragment) -> BaseWebViewContainer.this.onBroadcastMessage(bundle, fromFragment);
        _authListener = new AuthenticationListener(this);
        _urlListener = new UrlResolveListener(this);
        PresentationBus.subscribe(PresentationBus.PresentationEvent.PERMISSION_RESPONSE, _messageBusResponseSubscription);
        PresentationBus.subscribe(PresentationBus.PresentationEvent.BROADCAST_MESSAGE, _messageBusBroadcastSubscription);
    }

    /**
     * Becomes a no-op after destroy, because the listener is nulled there.
     */
    private void setAuthRequestId(long requestId)
    {
        if(_authListener != null)
            _authListener.setAuthRequestId(requestId);
    }

    /**
     * Same rule as setAuthRequestId: after destroy there is no listener to store the id.
     */
    private void setWebTokenRequestId(long requestId)
    {
        if(_authListener != null)
            _authListener.setWebTokenRequestId(requestId);
    }

    private void applyBounds()
    {
        if(container != null)
        {
            container.onSetSize(bounds);
        }
    }

    protected void onInitialized()
    {

    }

    public enum VisibilityMode
    {
        DEFAULT,
        FORCE_VISIBLE
    }

    /**
     * Transitions: setInitialUrl NO_URL→READY, setUrl→READY or NO_URL, loadCurrentUrl
     * READY→LOADING, onLoaded→LOADED, and a resolve error→ERROR.
     */
    public enum LoadState
    {
        NO_URL,
        READY,
        LOADING,
        LOADED,
        ERROR
    }

    public boolean isDestroyed()
    {
        return destroyed;
    }

    public boolean isLoadingViewVisible()
    {
        return loadingViewVisible;
    }

    public boolean isNavigationVisible()
    {
        return _navigationVisible;
    }

    public boolean usesWebToken()
    {
        return false;
    }

    protected boolean shouldAutoLoad()
    {
        return true;
    }

    protected static void runOnMainThread(@NonNull Runnable task)
    {
        SrvApplication2.getInstance().post(task);
    }

    public boolean supportsUrlReload()
    {
        return true;
    }

    @Nullable
    public WebComponent getContainer()
    {
        return container;
    }

    protected boolean usesWebAuthParams()
    {
        return true;
    }

    protected boolean isWebAuthRequired()
    {
        return false;
    }

    public boolean isVisibilityForced()
    {
        switch(visibilityMode)
        {
            case FORCE_VISIBLE: return true;
            default: return false;
        }
    }

    protected LoadState getLoadState()
    {
        return loadState;
    }

    @Nullable
    public String getTitle()
    {
        return title;
    }

    public String getUrl()
    {
        return url;
    }

    /**
     * Checked against the name of the bridge that delivered the message, not against its content.
     * Both default bridges, interOp and stars, pass this check. The other two names matter only
     * when a subclass registers them with addJsInterface.
     */
    protected boolean isAllowedJsMessage(String messageName)
    {
        switch(messageName)
        {
            case "interOpLog":
            case "$encodedStars":
            case "interOp":
            case "stars":
                return true;
            default:
                return false;
        }
    }

    @Nullable
    public PYRWebTokenType getWebTokenType()
    {
        return null;
    }

    protected boolean shouldHandleBackInWebView()
    {
        return false;
    }

    protected boolean shouldReleaseOnDetach()
    {
        return true;
    }

    protected void onParamsReceived(@NonNull String params, @Nullable Fragment fromFragment)
    {

    }

    protected void onRewardInfoUpdated(StarsRewardInfo rewardInfo)
    {

    }

    /**
     * Reads the string stored under "PARAMS_KEY". A null bundle or a missing key is ignored.
     */
    private void onBroadcastMessage(Bundle bundle, Fragment fromFragment)
    {
        if(bundle == null)
        {
            return;
        }

        String str = bundle.getString("PARAMS_KEY");
        if(str == null)
        {
            return;
        }

        onParamsReceived(str, fromFragment);
    }

    public boolean shouldCloseOnLogout()
    {
        return false;
    }

    /**
     * Destroys this container unless a subclass returns false from shouldReleaseOnDetach.
     */
    public void releaseIfDetached()
    {
        if(shouldReleaseOnDetach())
        {
            destroy();
        }
    }

    /**
     * Defers to the hosting activity when it is a BaseActivityImpl. With no container or any other
     * activity it returns false.
     */
    public boolean shouldShowBackButton()
    {
        Activity activity = getActivity2();
        if(activity instanceof BaseActivityImpl)
        {
            return ((BaseActivityImpl) activity).isLeftBackButtonVisible();
        }

        return false;
    }

    protected boolean isBackNavigationBlocked()
    {
        return false;
    }

    protected String transformAuthParams(String authParams)
    {
        return null;
    }

    /**
     * Reads six consecutive values from startIndex in the order minWidth, minHeight, maxWidth,
     * maxHeight, width, height. Fewer than six values leave the bounds unchanged. For parts
     * ["size","0","0","","","320","200"] with startIndex 1, both max values become 0 and the size
     * becomes 320×200. On a parse failure the fields already assigned keep their new values and
     * applyBounds is skipped.
     */
    public void updateBounds(String[] parts, int startIndex)
    {
        if(parts.length >= (startIndex + 6))
        {
            try
            {
                bounds.minWidth = parseFloatOrZero(parts[startIndex]);
                bounds.minHeight = parseFloatOrZero(parts[startIndex + 1]);
                bounds.maxWidth = parseFloatOrZero(parts[startIndex + 2]);
                bounds.maxHeight = parseFloatOrZero(parts[startIndex + 3]);
                bounds.width = parseFloatOrZero(parts[startIndex + 4]);
                bounds.height = parseFloatOrZero(parts[startIndex + 5]);
                applyBounds();
            }
            catch(Throwable t)
            {
                ExceptionLogger.logException(true, t);
            }
        }
    }

    protected boolean isKeptOnLogout()
    {
        return false;
    }

    /**
     * A null result from UriDetails.build counts as not handled.
     */
    public boolean handleUri(@Nullable Uri uri)
    {
        UrlUtils2.UriDetails details = UrlUtils2.UriDetails.build(uri);
        if(details == null)
        {
            return false;
        }
        return handleParsedUrl(details);
    }

    protected boolean handleParsedUrl(UrlUtils2.UriDetails details)
    {
        if("browser://close".equalsIgnoreCase(details.uri.toString()))
        {
            //close self
            closeContainer();
            return true;
        }

        if(details.scheme == null)
        {
            return false;
        }

        return openUri(details.uri);
    }

    protected boolean openUri(@NonNull Uri uri)
    {
        // The target fragment comes from resolveFragment, so it can be null when no screen
        // matches.
        return PlatformApplication.getInstance().handleApplicationURL(uri, resolveFragment());
    }

    protected void onUserInfoUpdated2(final long requestId, UserInfo userInfo)
    {
        //do nothing by default
    }

    protected void onTwitchConnected(final long requestId)
    {
    }

    protected void onTwitchConnectError(@NonNull final com.elmedor.mpsrv.Error error)
    {
    }

    protected void onMitIdUpdated2(@NonNull String mitId)
    {
    }

    protected void onWebTokenUpdated2(@NonNull String newServerTime, @NonNull String webToken, @NonNull String refreshToken)
    {
    }

    protected void onLogin2(long requestId, @NonNull String user)
    {

    }

    @Nullable
    protected String getBaseUrl()
    {
        return null;
    }

    /**
     * The container hears about the logout even when there is no WebView. The WebView is then
     * rebuilt, which also blanks the URL, unless the subclass keeps it on logout.
     */
    protected void onUserLoggedOut()
    {
        if(container != null)
        {
            container.onLogout();
        }

        if (webView == null)
        {
            return;
        }

        if(!isKeptOnLogout())
        {
            resetWebView();
        }
    }

    public void onReload()
    {

    }

    protected void setLoadingViewVisibleFlag(boolean visible)
    {
        loadingViewVisible = visible;
    }

    public void setLoadingViewVisible(boolean visible)
    {
        setLoadingViewVisibleFlag(visible);

        if(container != null)
        {
            container.showLoadingViewVisible(visible);
        }
    }

    protected void hideLoading()
    {
        setLoadingViewVisible(false);
    }

    protected void showLoading()
    {
        setLoadingViewVisible(true);
    }

    /**
     * Stores the URL without loading it. Only NO_URL advances to READY, so a later loadCurrentUrl
     * picks the URL up. Other states keep their value.
     */
    public void setInitialUrl(@Nullable String url)
    {
        this.url = url;
        if(getLoadState() == LoadState.NO_URL)
        {
            loadState = LoadState.READY;
        }
    }

    public void setNavigationVisible(boolean visible)
    {
        _navigationVisible = visible;
        refreshNavigation();
    }

    /**
     * Reads the user agent from the WebView's own settings, so the WebView must already exist, as
     * it does when createWebView calls this. Two tokens are appended to the default agent string.
     */
    protected void configureSettings(@NonNull WebSettings config)
    {
        config.setUserAgentString(webView.getSettings().getUserAgentString() + " (PSMobile3) (PSWebCashierEmbedded)");
        config.setJavaScriptEnabled(true);
        config.setBuiltInZoomControls(true);
        config.setDisplayZoomControls(false);
        config.setDomStorageEnabled(true);
        config.setDatabaseEnabled(true);
    }

    /**
     * Needs _contextWrapper, which attachContainer creates just before the first call. The
     * clients, the back key listener and the JS bridges are installed before configureSettings
     * runs. The vertical scrollbar starts disabled and is enabled about 1000 ms later.
     */
    protected void createWebView()
    {
        webView = new SrvWebViewClient.SrvWebView(_contextWrapper);

        PlatformApplication.getInstance().onWebViewCreated(webView);

        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Software layer on API 22 and below. WebViewDiagnostics may also switch the layer after
        // settings are applied.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1)
        {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        BaseWebViewClient webViewClient = new BaseWebViewClient(this);
        webView.setWebViewClient(webViewClient);

        BaseWebChromeClient webChromeClient = new BaseWebChromeClient(this);
        webView.setWebChromeClient(webChromeClient);

        webView.setOnKeyListener(new BackKeyListener(this));

        //turned on again after a delay
        webView.setVerticalScrollBarEnabled(false);
        // enableScrollBar reads the field when it runs, so after a reset it acts on the current
        // WebView, and after destroy it does nothing.
        webView.postDelayed(this::enableScrollBar, 1000);

        addJsInterfaces();

        configureSettings(webView.getSettings());

        if(WebViewDiagnostics.enableSoftwareLayer(webView))
        {
            log(false, "initWebView()", "Using SoftwareLayer For Old Chrome");
        }
    }

    private void enableScrollBar()
    {
        if(webView != null)
        {
            webView.setVerticalScrollBarEnabled(true);
        }
    }

    /**
     * Acts only on the release of the back key. It first tries WebView history when the subclass
     * opts in. Otherwise it calls onBackPressed on the container's visual context when that
     * context is an Activity. Any other case, or an exception, returns false, so default key
     * handling continues.
     */
    private static class BackKeyListener implements View.OnKeyListener
    {
        private final WeakReference<BaseWebViewContainer> containerRef;

        private BackKeyListener(BaseWebViewContainer container)
        {
            containerRef = new WeakReference<>(container);
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent)
        {
            try {
                BaseWebViewContainer container = containerRef.get();
                if(container != null)
                {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && (keyEvent.getAction() == KeyEvent.ACTION_UP))
                    {
                        // if we handling WebView back navigation, just go back in history, otherwise process as it was native one
                        if (container.shouldHandleBackInWebView() && container.goBackInWebView())
                        {
                            return true;
                        }

                        WebComponent webComponent = container.container;
                        if(webComponent != null)
                        {
                            final Context visualContext = webComponent.getVisualInterfaceContext();
                            if (visualContext instanceof Activity)
                            {
                                Activity activity = (Activity)visualContext;
                                activity.onBackPressed();
                                return true;
                            }
                        }
                    }
                }
            }
            catch(Throwable t)
            {
                WebViewDiagnostics.reportWebViewException(t, "WebViewOnKeyListener.onKey()");
            }
            return false;
        }
    }

    /**
     * One instance is created per registered interface name. postMessage is called by the WebView
     * off the main thread, so it only logs the message and posts a MessageTask to the main thread.
     * The container is held weakly, so a message arriving after the container is collected is
     * dropped.
     */
    private static class JavascriptBridge
    {
        @NonNull
        private final WeakReference<BaseWebViewContainer> containerRef;
        @NonNull
        private final String _messageName;

        /**
         * Holds the bridge weakly. If the bridge or the container is gone when the task runs, the
         * message is dropped.
         */
        private static class MessageTask implements Runnable
        {
            private final WeakReference<JavascriptBridge> bridgeRef;
            private final String message;
            private final String messageName;

            @Override
            public void run()
            {
                final JavascriptBridge bridge = bridgeRef.get();
                if(bridge == null)
                {
                    return;
                }
                final BaseWebViewContainer webViewContainer = bridge.containerRef.get();
                if(webViewContainer == null)
                {
                    return;
                }
                webViewContainer.processJsMessageIfAllowed(message, messageName);
            }

            private MessageTask(@NonNull JavascriptBridge bridge, @NonNull String message, @NonNull String messageName)
            {
                bridgeRef = new WeakReference<>(bridge);
                this.message = message;
                this.messageName = messageName;
            }
        }

        private JavascriptBridge(@NonNull BaseWebViewContainer container, @NonNull String messageName)
        {
            containerRef = new WeakReference<>(container);
            _messageName = messageName;
        }

        /**
         * Null messages are ignored. Exceptions are reported to WebViewDiagnostics and never reach
         * the JavaScript caller.
         */
        @JavascriptInterface
        public void postMessage(final String message)
        {
            try
            {
                final BaseWebViewContainer container = containerRef.get();
                if(container == null || message == null)
                {
                    return;
                }
                container.log(false, "processJavaScriptMessage()", _messageName + " message: " + message);

                runOnMainThread(new MessageTask(this, message, _messageName));
            }
            catch (Throwable t)
            {
                WebViewDiagnostics.reportWebViewException(t, "BaseWebViewContainer.postMessage()");
            }
        }

    }

    /**
     * Does nothing before createWebView. The name is both the JavaScript global name and the value
     * checked by isAllowedJsMessage.
     */
    protected void addJsInterface(final String name)
    {
        if(webView != null)
        {
            webView.addJavascriptInterface(new JavascriptBridge(this, name), name);
        }
    }

    /**
     * Called from createWebView before settings are applied. Subclasses override it to register
     * other names.
     */
    protected void addJsInterfaces()
    {
        addJsInterface("interOp");
        addJsInterface("stars");
    }

    protected void setWebViewBackgroundColor(int color)
    {
        if (webView != null)
        {
            webView.setBackgroundColor(color);
        }
    }

    /**
     * Writes only in internal builds, at INFO level under the tag "WVL", formatted as
     * Class.message - data.
     */
    public static void logDebug(boolean debug, Class<?> clazz, String message, String data)
    {
        if(!PlatformApplicationImpl.isInternalBuild())
        {
            return;
        }
        AppLog.log(AppLog.LogLevel.INFO, "WVL", "%s.%s - %s", clazz.getSimpleName(), message, data);
    }

    public void log(boolean debug, String message, String data)
    {
        logDebug(debug, getClass(), message, data);
    }

    protected void notifyError(@NonNull com.elmedor.mpsrv.Error error)
    {
        if(container != null)
        {
            container.onError(error);
        }
    }

    /**
     * Wraps the text in an Error with code -1 before passing it to the container.
     */
    protected void notifyErrorMessage(@NonNull String errorStr)
    {
        notifyError(new com.elmedor.mpsrv.Error((short) -1, errorStr));
    }

    @Nullable
    protected Map<String, String> getExtraHeaders()
    {
        return null;
    }

    /**
     * Closes only when the subclass opts in and the user is neither logged in nor reconnecting.
     */
    public void closeIfLoggedOut()
    {
        if(!shouldCloseOnLogout())
        {
            return;
        }
        if(!Authentication.isLoggedIn() && !Authentication.isReconnecting())
        {
            closeContainer();
        }
    }

    protected void onPermissionResult(@NonNull String permission, boolean allow)
    {

    }

    /**
     * Adds each pair whose value is non-empty, overwriting keys that already exist. For
     * "{\"a\":1}" with ("b","x") and ("c","") the result is {"a":1,"b":"x"}. Input that is not
     * valid JSON is returned unchanged.
     */
    @SafeVarargs
    public static String appendJsonParams(@NonNull String json, @NonNull Pair<String, String>... params)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(json);

            for(Pair<String, String> param: params)
            {
                if(!TextUtils.isEmpty(param.second))
                {
                    jsonObject.put(param.first, param.second);
                }
            }

            return jsonObject.toString();
        }
        catch (JSONException e)
        {
            return json;
        }
    }

    /**
     * Clearing history here means goBackInWebView cannot step back past the page that just
     * finished loading.
     */
    protected void onPageLoaded()
    {
        //disable alert calls in JS
        executeCommand("window.alert=function () { return undefined; };");

        if(webView != null)
        {
            webView.clearHistory();
            updateTitle(webView.getTitle());
        }
    }

    protected void updateTitle(String newTitle)
    {
        if(title == null || !title.equals(newTitle))
        {
            //titles that are plain URLs are not shown
            title = (newTitle != null && newTitle.startsWith("http")) ? "" : newTitle;
            if(container != null)
            {
                container.onWebViewTitleUpdated();
            }
        }
    }

    protected void onExpand()
    {
        if(container != null)
        {
            container.onExpandRequest();
        }
    }

    /**
     * Takes the view as a parameter, so destroy can pass a reference it captured before nulling
     * the field.
     */
    private void destroyWebView(WebView webView)
    {
        if(webView != null)
        {
            removeFromParent(webView);
            WebViewCleaner.clearWebView(webView);
        }
    }

    /**
     * The previous container is detached first, which removes the WebView from its parent. The
     * first call creates the wrapper and the WebView. Every call then re-points the wrapper to the
     * new context, attaches the WebView and applies the stored bounds.
     */
    public void attachContainer(@NonNull WebComponent newContainer)
    {
        Context newContext = newContainer.getVisualInterfaceContext();

        detachContainer(container);

        container = newContainer;

        if(_contextWrapper == null)
        {
            _contextWrapper = new MutableContextWrapper(newContext);
            createWebView();
        }

        _contextWrapper.setBaseContext(newContext);

        attachWebView();
        applyBounds();
    }

    /**
     * Acts only when the argument is the current container, so a detach from a container that was
     * already replaced does nothing.
     */
    public void detachContainer(@Nullable WebComponent oldContainer)
    {
        if(container != null && oldContainer == container)
        {
            removeFromParent(webView);
            container = null;
            if(_contextWrapper != null)
            {
                _contextWrapper.setBaseContext(PlatformApplication.getInstance());
            }
        }
    }

    @Nullable
    protected Fragment getHostFragment()
    {
        if(container != null)
        {
            return container.getFragment();
        }

        return null;
    }

    /**
     * With a tag set, the navigator lookup decides the result. Without one, the host fragment is
     * used only if its tag is among the navigator's screens or pending screens. Otherwise the
     * result is null.
     */
    @Nullable
    protected Fragment resolveFragment()
    {
        Fragment targetFragment = null;
        if(fragmentTag != null)
        {
            targetFragment = PlatformApplicationImpl.navigator().getFragmentByTag(fragmentTag);
        }
        else
        {
            targetFragment = getHostFragment();
            if(targetFragment != null)
            {
                String tag = targetFragment.getTag();
                if(!PlatformApplicationImpl.navigator().tagInScreensOrPendingScreens(tag))
                {
                    targetFragment = null;
                }
            }
        }
        return targetFragment;
    }

    public void setFragmentTag(@Nullable String fragmentTag)
    {
        this.fragmentTag = fragmentTag;
    }

    /**
     * A null params string still publishes, with an empty bundle.
     */
    public void publishActionWithString(PresentationBus.PresentationAction action, @Nullable String params, boolean asBroadcast)
    {
        final Bundle bundle = new Bundle();
        if(params != null)
        {
            PresentationBus.setStringParams(bundle, params);
        }

        publishActionWithBundle(action, bundle, asBroadcast);
    }

    /**
     * A broadcast is sent with no source fragment. Otherwise the host fragment, which may be null,
     * is the sender.
     */
    public void publishActionWithBundle(PresentationBus.PresentationAction action, @Nullable Bundle params, boolean asBroadcast)
    {
        Fragment fromFragment = null;
        if(!asBroadcast)
        {
            fromFragment = getHostFragment();
        }

        PresentationBus.publishAction(action, params, fromFragment);
    }

    /**
     * Calls the hook on every call, even when the state does not change. LOADED also zeroes
     * lastLoadTime.
     */
    protected void setLoadState(LoadState newLoadState)
    {
        this.loadState = newLoadState;
        if(newLoadState == LoadState.LOADED)
        {
            this.lastLoadTime = 0;
        }
        onLoadStateChanged(newLoadState);
    }

    protected void onLoadStateChanged(LoadState loadState)
    {
    }

    /**
     * Resolves with a token only when the token type is set, is not PYRT_None and usesWebToken is
     * true. Otherwise it resolves plainly. The returned id is what UrlResolveListener matches
     * later.
     */
    protected long resolveCurrentUrl()
    {
        long requestId = 0;

        final PYRWebTokenType type = getWebTokenType();
        if(type != null && hasWebToken() && usesWebToken())
        {
            requestId = UrlResolver.resolveUrlWithToken(getBaseUrl(), type);
        }
        else
        {
            requestId = UrlResolver.resolveUrl(getBaseUrl());
        }

        return requestId;
    }

    /**
     * False for a missing type and for PYRT_None, true for every other type.
     */
    protected boolean hasWebToken()
    {
        PYRWebTokenType type = getWebTokenType();
        if(type == null || type == PYRWebTokenType.PYRT_None)
        {
            return false;
        }

        return true;
    }

    public void setVisibilityForced(boolean forced)
    {
        visibilityMode = forced ? VisibilityMode.FORCE_VISIBLE : VisibilityMode.DEFAULT;
        refreshNavigation();
    }

    /**
     * Does nothing without a WebView. The script's result is only logged through onJsResult.
     */
    public void executeCommand(String command)
    {
        if(webView != null)
        {
            log(false, "executeCommand()", command);
            ValueCallback<String> callback = result -> BaseWebViewContainer.this.onJsResult(command, result);
            webView.evaluateJavascript(command, callback);
        }
    }

    private void onJsResult(String command, String result)
    {
        log(false, "onReceiveValue()", "result of executeCommand(" + command + ") = " + result);
    }

    public void onStarted() {}

    public void onViewReady() {}

    /**
     * Unwraps one MutableContextWrapper level before testing for an Activity. With no container
     * the result is null.
     */
    @Nullable
    protected Activity getActivity2()
    {
        WebComponent webComponent = container;
        Context activeContext = null;
        if(webComponent != null)
        {
            activeContext = webComponent.getVisualInterfaceContext();
        }

        if(activeContext instanceof MutableContextWrapper)
        {
            activeContext = ((MutableContextWrapper)activeContext).getBaseContext();
        }

        if(activeContext instanceof Activity)
        {
            return (Activity)activeContext;
        }

        return null;
    }

    protected void refreshNavigation()
    {
        if(container != null)
        {
            container.updateNavigationElements();
        }
    }

    /**
     * The message is first parsed as a URI. If parsing fails or there is no scheme, the
     * application's URL scheme name is prefixed, so "openGame?id=5" becomes
     * "<scheme>://openGame?id=5". A message that handleUri does not handle is passed to openUri.
     */
    protected void processJavaScriptMessage(@NonNull String messageString)
    {
        Uri messageUri = null;
        try
        {
            messageUri = Uri.parse(messageString);
        }
        catch(Throwable t)
        {
            ExceptionLogger.logExceptionWithMessage(true, "BaseWebViewContainer.processJavaScriptMessage(1) could not parse message " + messageString + " to URI", t);
        }

        if (messageUri == null || TextUtils.isEmpty(messageUri.getScheme()))
        {
            final String schemedMessage = String.format("%s://%s", Configuration.getUrlSchemeName(), messageString);

            try
            {
                messageUri = Uri.parse(schemedMessage);
            }
            catch (Throwable t)
            {
                ExceptionLogger.logExceptionWithMessage(true, "BaseWebViewContainer.processJavaScriptMessage(2) could not parse message " + messageString + " to URI", t);
            }
        }

        if (messageUri != null)
        {
            if (!handleUri(messageUri))
            {
                openUri(messageUri);
            }
        }
    }

    protected void processJsMessageIfAllowed(@NonNull String message, @NonNull String interfaceName)
    {
        if (isAllowedJsMessage(interfaceName))
        {
            processJavaScriptMessage(message);
        }
    }

    /**
     * False when back navigation is blocked, when there is no WebView or when there is no history.
     * Because onPageLoaded clears history, only pages reached after the last completed load count.
     */
    public boolean goBackInWebView()
    {
        if (isBackNavigationBlocked() || webView == null || !webView.canGoBack())
        {
            return false;
        }

        webView.goBack();

        return true;
    }

    public void closeContainer()
    {
        if(container != null)
        {
            container.close();
        }
    }

    protected void attachWebView()
    {
        if((webView != null) && (container != null))
        {
            container.attach(webView);
        }
    }

    @Nullable
    protected WebView getWebView()
    {
        return webView;
    }

    public void requestClose()
    {
        closeContainer();
    }

    /**
     * resetWebView leaves the state at NO_URL, so refreshUrl resolves the URL again instead of
     * returning early.
     */
    protected void resetAndReload()
    {
        resetWebView();
        refreshUrl();
    }

    /**
     * setUrl(null) runs first, so state becomes NO_URL and a following refreshUrl resolves again
     * instead of stopping at LOADED or LOADING. Needs the context wrapper from the first attach.
     */
    protected void resetWebView()
    {
        setUrl(null);
        // The old view is removed from its parent and cleaned before the field is replaced.
        destroyWebView(webView);
        webView = null;
        createWebView();
        // Puts the new WebView into the current container, if one is attached.
        attachWebView();
    }

    public void setUrl(@Nullable String url)
    {
        log(true, "setUrl() ", url + " state before " + getLoadState().name());

        if(getLoadState() == LoadState.LOADED && url != null && url.equals(this.url))
        {
            onLoaded();
        }
        else
        {
            this.url = url;
            setLoadState((url != null) ? LoadState.READY : LoadState.NO_URL);
            loadCurrentUrl();
        }
    }

    protected void onLoaded()
    {
        setLoadState(LoadState.LOADED);
        hideLoading();
    }

    /**
     * READY loads the URL, with extra headers when the subclass supplies them, and moves to
     * LOADING even if there is no WebView. NO_URL loads about:blank. LOADING, LOADED and ERROR do
     * nothing.
     */
    protected void loadCurrentUrl()
    {
        log(true, "load()", url);
        switch(getLoadState())
        {
            case READY:
                if(webView != null)
                {
                    if(getExtraHeaders() != null)
                    {
                        webView.loadUrl(url, getExtraHeaders());
                    }
                    else
                    {
                        webView.loadUrl(url);
                    }
                }
                setLoadState(LoadState.LOADING);
                break;
            case NO_URL:
                if(webView != null)
                {
                    webView.loadUrl("about:blank");
                }
                break;
            default:
                break;
        }
    }

    /**
     * A changed base URL rebuilds the WebView first, which sets the state to NO_URL. For a
     * non-null base URL: LOADED hides the loading view and stops, LOADING stops, a logged-out user
     * with usesWebToken stops, and in every other case a resolve starts. A null base URL falls
     * back to loadCurrentUrl. On the first call with base "A", _lastUrl is null, so the WebView is
     * reset and a resolve starts. A second call with "A" while LOADED only hides the loading view.
     */
    public void refreshUrl()
    {
        final String calculatedUrl = getBaseUrl();

        if(!TextUtils.equals(_lastUrl, calculatedUrl))
        {
            resetWebView();
        }

        _lastUrl = calculatedUrl;

        if(calculatedUrl != null)
        {
            showLoading();

            switch(loadState)
            {
                case LOADED:
                    hideLoading();
                    return;
                case LOADING:
                    return;
            }

            boolean loggedIn = Authentication.isLoggedIn();
            if(!loggedIn && usesWebToken())
            {
                hideLoading();
                return;
            }

            //start resolving URL
            long requestId = resolveCurrentUrl();
            // Stores the id so that only this resolve's result is applied.
            if(_urlListener != null)
            {
                _urlListener.setPendingRequestId(requestId);
            }
        }
        else
        {
            loadCurrentUrl();
        }
        // Not reached by the early returns above, so those calls leave lastLoadTime unchanged.
        lastLoadTime = System.currentTimeMillis();
    }

    /**
     * Requires a login and a token type other than PYRT_None. Auth params take priority, and the
     * token follows once the params arrive. Returns true only when a request was started.
     */
    public boolean tryRequestWebAuth(final boolean force)
    {
        if(Authentication.isLoggedIn())
        {
            PYRWebTokenType type = getWebTokenType();
            if(type != null && hasWebToken())
            {
                //should we request Auth Params first?
                if(usesWebAuthParams())
                {
                    final long requestId = Authentication.requestWebAuthParams(type, force);
                    setAuthRequestId(requestId);
                    return true;
                }
                else if(isWebAuthRequired())
                {
                    requestWebToken(force);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The default transformAuthParams returns null, which rebuilds and reloads when a URL is set.
     * A non-null result is run as JavaScript.
     */
    public void onAuthParams(@NonNull String authParams)
    {
        String url = transformAuthParams(authParams);
        if(url == null)
        {
            //if there is no url, try to reload
            if(this.url != null)
            {
                resetAndReload();
            }
        }
        else
        {
            executeCommand(url);
        }
    }

    /**
     * The stored id is what onWebTokenUpdated and handleAuthError compare incoming responses
     * against.
     */
    private void requestWebToken(boolean force)
    {
        final PYRWebTokenType type = getWebTokenType();

        if(type == null || !hasWebToken())
        {
            return;
        }

        final long requestId = Authentication.requestWebToken(type, force);
        setWebTokenRequestId(requestId);
    }

    /**
     * Runs destroy when the object is collected. That happens on the finalizer thread, which is
     * why destroy checks the looper.
     */
    @Override
    protected void finalize() throws Throwable
    {
        try
        {
            destroy();
        }
        finally
        {
            super.finalize();
        }
    }

    /**
     * Marks the container destroyed, removes both bus subscriptions and deletes both listeners
     * before the WebView is torn down. Off the main thread the WebView is cleaned through a posted
     * task. On the main thread it is cleaned at once.
     */
    protected void destroy()
    {
        destroyed = true;

        PresentationBus.unsubscribe(PresentationBus.PresentationEvent.PERMISSION_RESPONSE, _messageBusResponseSubscription);
        PresentationBus.unsubscribe(PresentationBus.PresentationEvent.BROADCAST_MESSAGE, _messageBusBroadcastSubscription);

        if(_authListener != null)
        {
            _authListener.delete();
            _authListener = null;
        }
        if(_urlListener != null)
        {
            _urlListener.delete();
            _urlListener = null;
        }

        if(Looper.getMainLooper() != Looper.myLooper() )
        {
            if(webView != null)
            {
                // Captured because the field is nulled below before the posted task runs.
                final WebView theView = webView;
                runOnMainThread(() -> destroyWebViewOnMain(theView));
            }
        }
        else
        {
            destroyWebView(webView);
        }

        webView = null;
    }

    private void destroyWebViewOnMain(WebView theView)
    {
        destroyWebView(theView);
    }
}
