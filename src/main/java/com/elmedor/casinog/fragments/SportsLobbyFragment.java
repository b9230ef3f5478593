/*
 * Hosts the sportsbook web page inside a retained WebView and connects it to native services
 * through a JavaScript bridge named MfBridgeV1. Native code talks to the page by running injected
 * scripts that dispatch CustomEvents. The page talks back through document and window listeners
 * that call postMessage with an event name and its JSON detail. The fragment's lifecycle callbacks
 * attach and detach the bridge, and each page load drives the inner WebBridge's state machine of
 * pageReady and loggedIn. That state machine delivers the login token, pending deep links,
 * betslips and queued tab scripts once the page can accept them.
 */
package com.elmedor.casinog.fragments;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.elmedor.casinog.App;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.BidirectionalMap;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.RateAppHelper;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.utils.UiHelper;
import com.elmedor.casinog.utils.WebUtils;
import com.elmedor.auth.AppConfig;
import com.elmedor.auth.DebugFlags;
import com.elmedor.auth.Flavor;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LifecycleComponent;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.MfAuthorizationServiceDelegate;
import com.elmedor.auth.MfCashierManager;
import com.elmedor.auth.MfCashierServiceDelegate;
import com.elmedor.auth.MfConfigServiceDelegate;
import com.elmedor.auth.MfGamesService;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfLogger;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MoneyFormatter;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.UrlResolverService;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.core.deeplinks.DeepLinkHandler;
import com.elmedor.core.deeplinks.DeepLinkListener;
import com.elmedor.mf.deeplinks.amelco.SportsLobbyDeepLinkHandler;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpsrv.BalanceInfo;
import com.elmedor.mpsrv.PYRClientType;
import com.elmedor.mpsrv.PYRGeoLocationError;
import com.elmedor.mpsrv.PYROddsFormat;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.impl.WebViewDiagnostics;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A web screen that keeps its WebView across destroy. It routes page loads, load errors and
 * lifecycle events to the inner WebBridge, which holds all page-side state.
 */
public final class SportsLobbyFragment extends WebScreenFragment implements ReloadListener, DeepLinkListener {

    /**
     * Two-way map between the page's odds-format names and the native enum. It is read by key when
     * the page reports its format, and by value when the app pushes its format back to the page.
     */
    private static final BidirectionalMap<String, PYROddsFormat> ODDS_FORMATS = new BidirectionalMap<String, PYROddsFormat>() {{
        put("DECIMAL", PYROddsFormat.PYRODF_Decimal);
        put("FRACTION", PYROddsFormat.PYRODF_Fractional);
        put("AMERICAN", PYROddsFormat.PYRODF_American);
    }};

    /**
     * Created with the fragment and bound to it in the constructor. The bridge only holds the
     * fragment weakly, so it never keeps it alive.
     */
    @NonNull private final WebBridge bridge = new WebBridge();
    /**
     * pageError is set by onLoadError and consumed by onConfigSaved to retry the home page.
     * bridgeRegistered guards registerBridge and is reset on every onStart.
     */
    private boolean pageError, bridgeRegistered;
    private MfConfigServiceDelegate configDelegate;
    private LifecycleComponent ramDelegate;
    private MenuListener menuListener = null;
    /**
     * Holds a tab script built while the page was loading. Only the latest one is kept, and
     * onPageUpdated runs and clears it.
     */
    private String pendingScript = null;
    /**
     * Kept so onDestroyView can remove the exact listener that onCreateView added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;


    public SportsLobbyFragment() {
        bridge.setFragment(this);
    }

    /**
     * Attaches the JS bridge once per start.
     */
    private void registerBridge(){
        // onStart attaches directly for the "sports" flavor, and onResume calls this again. The
        // flag makes the second call a no-op until the next onStart.
        if (!bridgeRegistered) {
            bridgeRegistered = true;
            bridge.attach(this);
        }

    }

    @NonNull public static SportsLobbyFragment newInstance(@NonNull String url,
                                                                     @Nullable String title, @NonNull String screenName) {
        return WebScreenFragment.newWebScreen(new SportsLobbyFragment(), url, title, screenName);
    }

    /**
     * Maps AppConfig.brand to the brand's URL scheme. An unknown brand fails the assertion and
     * then falls through to the same scheme as "com".
     */
    @NonNull private static String getSchemePrefix() {
        @NonNull String urlPrefix;
        switch (AppConfig.brand) {
            case "uk":
                urlPrefix = "pokerstarsuk";
                break;
            case "pt":
                urlPrefix = "pokerstarspt";
                break;
            case "it":
                urlPrefix = "pokerstarsit";
                break;
            case "es":
                urlPrefix = "pokerstarses";
                break;
            case "eu":
                urlPrefix = "pokerstarseu";
                break;
            default:
                // Deliberate fall-through: after the check, control continues into the "com" case
                // instead of leaving urlPrefix unassigned.
                AssertUtils.check(false, "Mf - Add missing scheme mapping. Fix Your Code.");
                // falls through to the default scheme
            case "com":
                urlPrefix = "elmedor";
                break;
        }
        return urlPrefix;
    }

    @Override protected boolean canDismissOnPanic() {
        return false;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Below API 30 the window resizes for the keyboard. From API 30 on, the decor no
                // longer fits system windows, and keyboard height is measured by
                // updateKeyboardState instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    //noinspection deprecation
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                } else {
                    window.setDecorFitsSystemWindows(false);
                }
            }
        }

        // When RAM hides the screen, clearing lobbyUrl makes the next loadHomeUrl resolve the URL
        // again instead of skipping.
        this.ramDelegate = new LifecycleComponent() {

            @Override public void onHide() {
                bridge.lobbyUrl = "";
            }
        };

        this.configDelegate = new MfConfigServiceDelegate() {
            // Any config change empties lobbyUrl first, because loadHomeUrl does nothing while a
            // URL is cached. The resolved URL then reloads the lobby through onLobbyUrlLoaded.
            @Override public void onConfigValue(final @NonNull String namespace, @NonNull String key) {
                // Force refresh and reload
                bridge.lobbyUrl = "";
                bridge.loadHomeUrl();
            }

            @Override public void onConfigSaved() {
                // Only retries after a failed load. It restores web visibility index 0, clears the
                // cached URL and resolves the home URL again.
                if (pageError) {
                    pageError = false;
                    bridge.selectTab(0);
                    bridge.lobbyUrl = "";
                    bridge.loadHomeUrl();
                }
            }
        };
    }

    @Override @Nullable public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // Runs on every layout pass of the window root, so the tab bar tracks the keyboard as it
        // opens and closes.
        keyboardLayoutListener = () -> SportsLobbyFragment.this.updateKeyboardState();
        UiHelper.addGlobalLayoutListener(SportsLobbyFragment.this.getWindowRootView(), keyboardLayoutListener);

        return view;
    }

    /**
     * Infers the keyboard from how much of the root view is hidden. Example: root height 2400 and
     * visible frame 0..1400 give 1000 hidden. That is more than 2400 / 3 = 800, so the tab bar is
     * hidden. A hidden height of 600 would show it.
     */
    private void updateKeyboardState() {
        View rootView = SportsLobbyFragment.this.getWindowRootView();
        Rect r = new Rect();
        if(rootView!=null) {
            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootView.getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - (r.bottom - r.top);

            LobbyMainFragment.getInstance().setTabBarVisible(keypadHeight <= screenHeight / 3);
        }
    }

    /**
     * Returns null when the fragment has no activity or window. Callers then skip the measurement
     * or pass null to the listener helpers.
     */
    @Nullable private View getWindowRootView() {
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                return window.getDecorView().getRootView();
            }
        }
        return null;
    }

    /**
     * Unregisters every delegate and nulls it, so a destroyed fragment gets no more RAM, config or
     * lobby callbacks.
     */
    @Override public void onDestroy() {
        if (null != ramDelegate) {
            ramDelegate.unregister();
            ramDelegate = null;
        }
        if (null != configDelegate) {
            configDelegate.unregister();
            configDelegate = null;
        }
        if (bridge.lobbyDelegate != null) {
            bridge.lobbyDelegate.unregister();
            bridge.lobbyDelegate = null;
        }

        super.onDestroy();
    }

    @Override public void onDestroyView() {
        // Restores the tab bar, since the keyboard listener may have hidden it and is removed just
        // below.
        LobbyMainFragment.getInstance().setTabBarVisible(true);

        UiHelper.removeGlobalLayoutListener(this.getWindowRootView(), keyboardLayoutListener);
        keyboardLayoutListener = null;

        super.onDestroyView();
    }

    @Override protected void onPageLoaded() {
        bridge.onPageUpdated();
    }

    /**
     * Every navigation is reported as overridden to the base web screen.
     */
    @Override protected boolean shouldOverrideLoad(@NonNull WebView w, Uri url) {
        return true;
    }

    /**
     * Switches the web visibility to index 8 and sets pageError, so that the next onConfigSaved
     * resets it and reloads the home URL.
     */
    @Override protected void onLoadError(@NonNull WebView w, int errorCode, @NonNull String description, @NonNull String failingUrl) {
        bridge.selectTab(8);
        pageError = true;
    }

    @Override protected boolean shouldOpenExternal(@NonNull Uri url) {
        // Only hosts starting with "sports" or "poker" stay in the WebView. A null host, as in
        // some custom-scheme URIs, or any other host opens externally.
        String host = url.getHost();
        return null == host || (!host.startsWith("sports") && !host.startsWith("poker"));
    }

    @Override protected boolean retainWebViewOnDestroy() {
        return true;
    }

    @Override protected void onLogout() {
        if (Flavor.isSportsBuild()) {
            NavigatorFacade.dismissWithAnimation(this, Navigator.AnimationType.SYMMETRIC);
        }
    }

    @Override protected boolean isInternalLink(@NonNull Uri url) {
        @Nullable String brandScheme;
        // The internal scheme is the flavor domain followed by the license region of the active
        // license, and only while the "punter.scheme-patch" flag is on. With the flag off,
        // brandScheme is null and every link is treated as not internal.
        String region = MfRAMService.getInstance().getLicenseRegionForCountry(BrandLicense.getActiveLicense());
        // Direct by domain
        brandScheme = MfLobbyService.getInstance().isFlagEnabled("punter.scheme-patch", true) ? Flavor.getDomain().concat(region) : null;
        @NonNull String scheme = StringUtils.nullToEmpty(url.getScheme());
        return StringUtils.isNonEmptyString(brandScheme) && scheme.equals(brandScheme);
    }

    @Override protected boolean isDrawerEnabled(@NonNull FragmentDelegate.DrawerType drawerType) {
        return Flavor.isBetaBuild();
    }

    /**
     * With the exchange on, the page shown is loaded again on every resume, so its prices are
     * current.
     */
    private void refreshExchange() {
        // Skips the reload when nothing has been loaded yet, because there is no page to refresh.
        if (webView != null && webView.getUrl() != null) {
            webView.reload();
        }
    }

    @Override public void onResume() {
        super.onResume();
        // The exchange reload runs before the bridge is registered and pending deep links or
        // betslips are taken.
        if(DebugFlags.isExchangeEnabled()) refreshExchange();
        // Connect JS bridge to this lobby activity when user goes back to the view
        registerBridge();

        // Pending app-level deep links are processed before the bridge pulls its own sports deep
        // link and betslip from the handler.
        if(MfGamesService.isFetching()) App.getApp().processPendingDeepLink();
        bridge.prepareDeepLink();
        bridge.prepareBetslip();
    }

    /**
     * Opening the screen checks for a queued betslip; closing it, in onClose, checks for a queued
     * deep link.
     */
    @Override public void onOpen() {
        bridge.prepareBetslip();
    }

    @Override public void onStart(){
        super.onStart();
        // Reset here so each start attaches the bridge again, because onStop removed the
        // JavaScript interface.
        bridgeRegistered=false;
        if(Flavor.isFlavor("sports"))registerBridge();
    }

    @Override public void onStop(){
        super.onStop();
        bridge.detach();
    }

    @Override public void onClose() {
        bridge.prepareDeepLink();
    }

    public void dispatchTabEvent(@NonNull String tabName, MenuListener menuListener) {
        dispatchTabEvent(tabName, menuListener, -1);
    }

    /**
     * Maps a native tab tap to a page event. "home" depends on tabId: 8 sends navigateHome, 9
     * closes the A to Z menu and 10 closes your bets. Any other id, including the -1 from the
     * two-argument form, and any unknown tab name send nothing. The listener is stored first, so
     * the page's close callbacks can reach it.
     */
    public void dispatchTabEvent(@NonNull String tabName, MenuListener menuListener, int tabId) {
        setMenuListener(menuListener);

        String jsEvent;
        switch (tabName) {
            case "home":
                // the event for the home tab depends on the tab id passed in
                if(tabId == 8) {
                    jsEvent = "navigateHome";
                } else if (tabId == 9) {
                    jsEvent = "tabs:closeAZMenu";
                } else if (tabId == 10) {
                    jsEvent = "tabs:closeYourBets";
                } else {
                    return;
                }
                break;
            case "a.z":
                jsEvent = "tabs:openAZMenu";
                break;
            case "your.bets":
                jsEvent = "tabs:openYourBets";
                break;
            default:
                return;
        }
        // The detail is the literal string 'null'. The same CustomEvent wrapper is used by
        // WebBridge.dispatchEvent.
        @SuppressLint("DefaultLocale")
        String evaluate = String.format(Locale.US,
                "(function() { var event = document.createEvent('CustomEvent');" +
                        " event.initCustomEvent('%s',true,true,'%s');" +
                        "document.dispatchEvent(event);})();",
                jsEvent, "null");

        // Scripts run while the page is loading would hit the outgoing document, so they are
        // deferred to onPageUpdated.
        if (pageLoading) {
            this.pendingScript = evaluate;
        } else {
            bridge.evaluateScript(evaluate);
        }
    }

    public void setMenuListener(MenuListener menuListener){
        this.menuListener = menuListener;
    }

    @Override public void scrollToTop() {
        // scroll webview to top
        final View w = webView;
        if (null != w) {
            // Animates the WebView's scrollY property from its current value to 0 over 250 ms.
            final ObjectAnimator anim = ObjectAnimator.ofInt(w, "scrollY", w.getScrollY(), 0);
            anim.setDuration(250);
            anim.start();
        }
    }

    @NonNull @Override public String getUrlScheme() {
        return getSchemePrefix();
    }

    @NonNull @Override public String getTrackingName() {
        return "sn.sports";
    }

    /**
     * This is a custom interface to present a consistent interface to the HTML app when triggering
     * menu open/closing.
     */
    public interface MenuListener {

        void close();

    }

    /**
     * Holds all page-facing state: whether RAM setup ran (pageReady), whether the login event was
     * sent (loggedIn), the pending deep link and betslip, and the resolved lobby URL. It is driven
     * by the fragment's lifecycle, by page loads and by the service delegates.
     */
    private static class WebBridge {

        /**
         * Weak, so the bridge and its registered delegates do not keep a destroyed fragment alive.
         * Every method re-reads it and tolerates null.
         */
        @NonNull
        private WeakReference<SportsLobbyFragment> fragmentRef = new WeakReference<>(null);
        boolean loggedIn = false;
        boolean pageReady = false;

        private String pendingBetslip;
        /**
         * sessionActive is set when the lobby changes and cleared on games change or on the first
         * balance update after that. sportsbookActive stores the inverse of sportsbook visibility
         * at the last reload, for authDelegate.
         */
        private boolean sessionActive;
        private boolean sportsbookActive;
        private DeepLinkHandler.DeepLink2 pendingDeepLink;
        /**
         * Empty means "not resolved". loadHomeUrl only resolves when empty, and onLobbyUrlLoaded
         * reloads only when the result differs from this.
         */
        private String lobbyUrl = "";

        /**
         * Keeps the deep link pending until a page is loaded, is not about:blank and is not
         * mid-load. On success it rewrites the URL fragment and clears the link.
         */
        private void applyPendingDeepLink() {
            if (pendingDeepLink == null || getWebView() == null)
                return;

            if (getWebView().getUrl() == null || isSuspended())
                return;

            try {
                //noinspection unused
                URL u = new URL(getWebView().getUrl());
                if (!URLUtil.isAboutUrl(getWebView().getUrl())) {
                    updateUrlFragment(pendingDeepLink.getUrlFragment(), pendingDeepLink.getQuery());
                    pendingDeepLink = null;
                }
            } catch (MalformedURLException ignored) {}
        }

        /**
         * A no-op once the fragment or its WebView is gone. The result callback is null, so the
         * script's return value is discarded.
         */
        private void evaluateScript(String jsScript) {
            WebView webView = getWebView();
            if (null != webView)
                webView.evaluateJavascript(jsScript, null);
        }


        /**
         * Exposed to the page as MfBridgeV1. Injected listeners call postMessage with [eventName,
         * JSON detail]. The first element becomes the command and the rest become params, or null
         * when there are none.
         */
        private final Object jsBridge = new Object() {
            // JavaScript interface methods run off the main thread, which is why handleJsCallback
            // posts UI actions to App.mainHandler. Every throwable is reported here instead of
            // reaching the WebView.
            @JavascriptInterface
            public void postMessage(String[] commands) {
                try {
                    if (commands == null || commands.length <= 0) return;

                    String cmd = commands[0];
                    String[] params = (commands.length > 1) ? Arrays.copyOfRange(commands, 1, commands.length) : null;
                    handleJsCallback(cmd, params);

                } catch (Throwable e) {
                    WebViewDiagnostics.reportWebViewException(e, "SportsLobbyFragment.postMessage()");
                }
            }
        };

        /**
         * value is the JSON result of evaluateJavascript. Example: "\"DECIMAL\"" unwraps to
         * DECIMAL and sets the decimal format. A JS null or undefined yields "null" and is
         * ignored.
         */
        private void applyPriceFormat(MfRAMService ram, String value) {
            if(StringUtils.isNonEmptyString(value)) {
                value = parseJsonString(value);
                if(StringUtils.isNonEmptyString(value) && (value!=null && !"null".equals(value))) {
                    PYROddsFormat format = parseOddsFormat(value);
                    ram.setOddsFormat(format);
                }
            }
        }

        /**
         * Example: "true" parses to a boolean token, becomes the string "true", and enables
         * auto-accept. Any non-"true" text parses as false.
         */
        private void applyAutoAcceptOdds(String value) {
            value = parseJsonString(value);
            if(StringUtils.isNonEmptyString(value) && (value!=null && !"null".equals(value))) {
                @SuppressWarnings("UnnecessaryLocalVariable") boolean enabled = Boolean.parseBoolean(value);
                MfRAMService.getInstance().setAutoAcceptPrice(enabled);
            }
        }

        /**
         * On a token without error, the wallet JSON becomes sportsbook cookies, with LCNS
         * defaulting to the upper-cased brand. The page then gets a loggedIn event whose string
         * detail carries the balance, for example "{balance:1050,balanceStr:…}". The cookies are
         * set before the event is sent.
         */
        private void onSportsTokenLoaded(final Object request, final Object data, final com.elmedor.mpsrv.Error error) {
            if (null == error) {
                JsonObject walletData = JsonUtils.parseObject(data == null ? "" : (String) data);
                if (JsonUtils.isObject(walletData)) {
                    final Map<String, String> cookieMap = new HashMap<String, String>() {{
                        put("LANG", StringUtils.nullToEmpty(JsonUtils.getString(walletData, "language")));
                        put("BRAND", StringUtils.nullToEmpty(JsonUtils.getString(walletData, "brand")));
                        put("LCNS", StringUtils.emptyToDefault(JsonUtils.getString(walletData, "licenseId"), AppConfig.brand.toUpperCase(Locale.ROOT)));
                        put("SBSG", StringUtils.nullToEmpty(JsonUtils.getString(walletData, "signature")));
                        put("SBTK", StringUtils.nullToEmpty(JsonUtils.getString(walletData, "token")));
                        put("WBID", StringUtils.nullToEmpty(JsonUtils.getString(walletData, "u")));
                        put("SITE", StringUtils.nullToEmpty(JsonUtils.getString(walletData, "site")));
                    }};


                    StringBuilder script = new StringBuilder();
                    for (Map.Entry<String, String> entry : cookieMap.entrySet()) {
                        // Both name and value go through escapeJsString, because they are spliced
                        // into a double-quoted JS string literal.
                        script.append(String.format("document.cookie=\"%s=%s\";", escapeJsString(entry.getKey()), escapeJsString(entry.getValue())));
                    }

                    evaluateScript(script.toString());

                    // Balance
                    BalanceInfo balanceInfo = MfCashierManager.INSTANCE.getBalanceExValue();
                    final long totalBalance = balanceInfo.getRealMoneyBalance();
                    final String totalBalanceStr = MoneyFormatter.formatBalance(balanceInfo, true).toString();
                    @SuppressLint("DefaultLocale")
                    String balance = String.format(Locale.US, "{balance:%d,balanceStr:%s}", totalBalance, totalBalanceStr);
                    dispatchEvent("loggedIn", balance);
                    // Make sure to set the logged to true so we don't end up telling JS the user has logged in and out repetitively
                    loggedIn = true;

                    // Re-runs page-update handling after 200 ms so a pending deep link or betslip,
                    // which needs loggedIn, is delivered.
                    App.mainHandler.postDelayed(this::onPageUpdated, 200);
                }
            }
        }

        /**
         * Result of resolving the lobby URL. Reloads the lobby when a new URL is returned.
         */
        private void onLobbyUrlLoaded(Object request, Object data, com.elmedor.mpsrv.Error error) {
            // Errors and empty results keep the current page. An unchanged URL does not reload
            // either, which avoids reload loops on repeated resolves.
            if (null == error) {
                @Nullable String url = StringUtils.asStringOrEmpty(data);
                if (StringUtils.isNonEmptyString(url) && !url.equals(lobbyUrl)) {
                    lobbyUrl = url;
                    reloadLobby();
                }
            }
        }

        /**
         * Reads the page's price format and auto-accept setting. Each evaluateJavascript callback
         * arrives later on the main thread with a JSON-encoded value.
         */
        private void readPagePreferences() {
            WebScreenFragment fragment = getFragment();
            WebView w = null != fragment ? fragment.webView : null;

            MfRAMService ram = MfRAMService.getInstance();
            if (null != w) {
                w.evaluateJavascript("window.App.globals.priceFormat", value -> this.applyPriceFormat(ram, value));
                w.evaluateJavascript("window.App.globals.autoAcceptLowerBetSlipPriceChanges", value -> this.applyAutoAcceptOdds(value));
            }
        }

        /**
         * Dispatches page messages by name; unknown names are ignored. fragment may be null after
         * the fragment is collected, and each case checks for that before using it.
         */
        private void handleJsCallback(@NonNull String cmd, @Nullable String[] args) {
            MfLogger.INSTANCE.logInfoDebug(this, () -> "Mf - jsCallback for '" + cmd + "' with params: " + Arrays.toString(args));

            SportsLobbyFragment fragment = getFragment();

            switch (cmd) {
                case "logInRequest":
                    // Logged in natively: re-deliver the sportsbook token to the page. Logged out:
                    // open the login screen instead.
                    if (MfRAMService.getInstance().isLoggedIn()) {
                        requestLogin();
                    } else {
                        Fragment context = getFragment();
                        App.mainHandler.post(() -> ActionHandler.getInstance().executeAction(context, ScreenActionHandler.createPushedAction("sn.login")));
                    }
                    break;
                case "openWCRequest":
                    App.mainHandler.post(() -> {
                        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.deposit"));
                    });
                    break;
                case "openIceRequest":
                    Fragment context = getFragment();
                    App.mainHandler.post(() -> ActionHandler.getInstance().executeAction(context, ScreenActionHandler.createPushedAction("sn.ice")));
                    break;
                case "closeAzMenu":
                case "closeYourBets":
                    if (null != fragment && null != fragment.menuListener) {
                        fragment.menuListener.close();
                    }
                    break;
                case "triggerShare":
                    // args[0] is the JSON detail string from the injected listener. Missing args
                    // parse as "", and link may then be null.
                    @NonNull JsonObject parms = JsonUtils.parseObject(null != args && args.length > 0 ? args[0] : "");
                    @Nullable String link = JsonUtils.getString(parms, "link");
                    if (null != fragment) {
                        WebUtils.shareLink(fragment.getActivity(), link);
                    }
                    break;
                case "geoComplyResponse":
                    if (MfLobbyService.getInstance().isGeoSportsBridge()) {
                        // Forwards the page's geolocation result only while the geo sports bridge
                        // is enabled. A missing code falls back to the "none" error value and a
                        // missing msg to "".
                        @NonNull JsonObject gcParms = JsonUtils.parseObject(null != args && args.length > 0 ? args[0] : "");
                        AsyncDialogHandler.showGeoLocationError(
                                JsonUtils.toInt(gcParms.get("code"), PYRGeoLocationError.PYRGLE_None.swigValue()),
                                JsonUtils.asStringOr(gcParms.get("msg"), ""));
                    }
                    break;
                case "betWinner":
                    if(fragment != null) {
                        Context ctx = fragment.getContext();
                        FragmentActivity activity = fragment.getActivity();
                        if(ctx != null && activity != null) {
                            RateAppHelper.promptReview(ctx, activity);
                        }
                    }
                    break;
            }
        }

        @Nullable WebView getWebView() {
            WebScreenFragment fragment = getFragment();
            return null != fragment ? fragment.webView : null;
        }

        /**
         * The order is required: listeners must exist before requestLogin can lead to events the
         * page answers. pageReady is set before the deep link and betslip preparation, because
         * showBetslip checks it.
         */
        void onRamReady() {
            getWebView();
            registerJsCallbacks();
            requestLogin();
            dispatchEvent("ramReady");
            pageReady = true;

            prepareDeepLink();
            prepareBetslip();
        }

        /**
         * True while the fragment's page is loading. A missing fragment counts as not suspended.
         */
        boolean isSuspended() {
            WebScreenFragment fragment = getFragment();
            return null != fragment && fragment.pageLoading;
        }

        /**
         * Java's %b prints a null Boolean as false, so null disables the option in the page.
         */
        @SuppressLint("SameParameterValue")
        void dispatchBooleanEvent(@NonNull String eventName, @Nullable Boolean enabled) {
            evaluateScript(String.format(Locale.US,
                    "(function() { var event = document.createEvent('CustomEvent');" +
                            " event.initCustomEvent('%s',true,true, %b);" +
                            "document.dispatchEvent(event);})();",
                    eventName, enabled));
        }

        /**
         * Unwraps a JSON-encoded result. Strings lose their quotes and booleans become "true" or
         * "false". JSON null, numbers, other tokens and unreadable input return the input
         * unchanged, so callers must also reject the literal "null".
         */
        @NonNull String parseJsonString(@NonNull String value) {
            value = StringUtils.nullToEmpty(value);
            // Load as string from JSON - careful to remove additional quotes
            try(JsonReader jsonReader = new JsonReader(new StringReader(value))) {
                jsonReader.setLenient(true);

                String parsedValue;
                if(jsonReader.peek() != JsonToken.NULL) {
                    if (jsonReader.peek() == JsonToken.STRING) {
                        parsedValue = jsonReader.nextString();
                        value = parsedValue != null ? parsedValue : value;
                    }
                    else if (jsonReader.peek() == JsonToken.BOOLEAN) {
                        value = String.valueOf(jsonReader.nextBoolean());
                    }
                }
            } catch (IOException ignorable) {
            }

            return value;
        }

        /**
         * An empty input means fractional. Otherwise the upper-cased name is looked up, so
         * "decimal" matches DECIMAL. The result always passes through RAM's resolver.
         */
        PYROddsFormat parseOddsFormat(String oddsFormat) {
            PYROddsFormat format = PYROddsFormat.PYRODF_Fractional;
            if (StringUtils.isNonEmptyString(oddsFormat)) {
                format = ODDS_FORMATS.getByKey(oddsFormat.toUpperCase(Locale.ROOT));
            }
            return MfRAMService.getInstance().resolveOddsFormat(format);
        }

        /**
         * Runs after each page load. The first real, non-about page triggers onRamReady.
         * Otherwise, if RAM is logged in but the page has not been told, the token is requested.
         * Otherwise pending deep links and betslips are applied. Deferred tab scripts run in every
         * case.
         */
        void onPageUpdated() {
            WebView webView = getWebView();
            @Nullable String url = null != webView ? webView.getUrl() : null;

            if (!pageReady && null != url && !URLUtil.isAboutUrl(url)) {
                onRamReady();

            } else if (MfRAMService.getInstance().isLoggedIn() && !this.loggedIn) {
                // "loggedIn" ensures we only attempt token delivery once until "loggedOut" issued
                requestLogin();

            } else {
                applyPendingDeepLink();
                showBetslip();

            }

            SportsLobbyFragment fragment = getFragment();
            if (null != fragment) {

                if (null != fragment.pendingScript) {
                    evaluateScript(fragment.pendingScript);
                    fragment.pendingScript = null;
                }
            }

        }

        /**
         * Takes a new sports location from the handler only when none is pending, so an
         * undelivered betslip is never overwritten.
         */
        void prepareBetslip() {
            if (null == pendingBetslip) {
                pendingBetslip = SportsLobbyDeepLinkHandler.INSTANCE.popSportsLocation();
            }
            showBetslip();
        }

        /**
         * Same rule as prepareBetslip: a deep link already waiting is kept, and the handler is
         * only popped when none is pending.
         */
        void prepareDeepLink() {
            if (null == pendingDeepLink) {
                pendingDeepLink = SportsLobbyDeepLinkHandler.INSTANCE.popDeepLink();
            }
            applyPendingDeepLink();
        }

        /** Requests the sportsbook web token when logged in */
        void requestLogin() {
            final MfRAMService ram = MfRAMService.getInstance();
            if (ram.isLoggedIn()) {
                // The token result arrives in onSportsTokenLoaded. Nothing is requested while
                // logged out.
                ram.requestWebTokenLater(PYRWebTokenType.PYRT_RationalWebServices, true, this::onSportsTokenLoaded);
            }
        }

        /**
         * Events without a payload carry the literal string "null" as their detail.
         */
        void dispatchEvent(@NonNull String eventName) {
            dispatchEvent(eventName, "null");
        }

        /**
         * The name and the parameters are both escaped, because both are placed inside
         * single-quoted JS strings in the injected script.
         */
        void dispatchEvent(@NonNull String eventName, @NonNull String parameters) {
            evaluateScript(String.format(Locale.US,
                    "(function() { var event = document.createEvent('CustomEvent');" +
                            " event.initCustomEvent('%s',true,true,'%s');" +
                            "document.dispatchEvent(event);})();",
                    escapeJsString(eventName), escapeJsString(parameters)));
        }

        @NonNull private static String escapeJsString(@Nullable String value) {
            if (value == null) return "";
            StringBuilder sb = new StringBuilder(value.length());
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                switch (c) {
                    case '\\': sb.append("\\\\"); break;
                    case '\'': sb.append("\\'"); break;
                    case '"': sb.append("\\\""); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    default:
                        if (c < 0x20 || c == 0x2028 || c == 0x2029 || c == '<' || c == '>') {
                            sb.append(String.format(Locale.US, "\\u%04x", (int) c));
                        } else {
                            sb.append(c);
                        }
                }
            }
            return sb.toString();
        }

        /**
         * Reloads only when the fragment is non-empty and differs from the current one, compared
         * case-insensitively. Example: with current ref "home", frag "event/5" and query
         * "a=1&b=2", the URL gains a=1 and b=2 after any existing query and ends in #event/5.
         */
        void updateUrlFragment(@NonNull String frag, @Nullable String query) {
            if (StringUtils.isNonEmptyString(frag)) {
                WebScreenFragment fragment = getFragment();
                if (null != fragment) {
                    try {
                        WebView webView = getWebView();
                        if (null == webView || null == webView.getUrl())
                            return;

                        URL url = new URL(webView.getUrl());
                        if (!frag.equalsIgnoreCase(url.getRef())) {
                            Uri.Builder builder = UrlUtils.safeParseUri("SportsLobbyFragment.updateUrlFragment()", url.toString())
                                    .buildUpon()
                                    .encodedFragment(frag);

                            if(StringUtils.isNonEmptyString(query)) {
                                UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
                                // Without this, parameters not registered with the sanitizer would
                                // be dropped.
                                sanitizer.setAllowUnregisteredParamaters(true);
                                sanitizer.parseQuery(query);
                                List<UrlQuerySanitizer.ParameterValuePair> params = sanitizer.getParameterList();
                                for(UrlQuerySanitizer.ParameterValuePair p : params) {
                                    builder.appendQueryParameter(p.mParameter, p.mValue);
                                }
                            }
                            fragment.reloadUrl(builder.toString());
                        }
                    } catch (MalformedURLException ignored) {

                    }
                }
            }
        }

        /**
         * Injects a document listener that forwards the event name and the JSON of its detail to
         * postMessage. This is how page events reach handleJsCallback.
         */
        void addDocumentListener(String event) {
            String js = String.format(Locale.US, "document.addEventListener('%s', function(ev) { window.%s." +
                    "postMessage(['%s', JSON.stringify(ev.detail)]);" +
                    " });", event, "MfBridgeV1", event);
            MfLogger.INSTANCE.logInfoDebug(this, () -> "Mf - Adding document event listener for '" + event + "' via script @ " + js);
            evaluateScript(js);
        }

        /**
         * Same forwarding as addDocumentListener, but listens on window, which only betWinner
         * uses.
         */
        @SuppressLint("SameParameterValue") void addWindowListener(String event) {
            String js = String.format(Locale.US, "window.addEventListener('%s', function(ev) { window.%s." +
                    "postMessage(['%s', JSON.stringify(ev.detail)]);" +
                    " });", event, "MfBridgeV1", event);
            MfLogger.INSTANCE.logInfoDebug(this, () -> "Mf - Adding window event listener for '" + event + "' via script @ " + js);
            evaluateScript(js);
        }

        /**
         * Each name here needs a matching case in handleJsCallback. This runs on each onRamReady,
         * that is, after every reloadLobby resets pageReady.
         */
        private void registerJsCallbacks() {
            addDocumentListener("logInRequest");
            addDocumentListener("openWCRequest");
            addDocumentListener("openIceRequest");
            addDocumentListener("geoComplyResponse");
            addDocumentListener("closeAzMenu");
            addDocumentListener("closeYourBets");
            addDocumentListener("triggerShare");
            addWindowListener("betWinner");
        }

        /**
         * sportsbookActive holds the inverse of visibility at the last reload. Equality with
         * current visibility therefore means visibility has flipped since then, and the lobby is
         * reloaded.
         */
        @SuppressLint("unused") private final MfAuthorizationServiceDelegate authDelegate = new MfAuthorizationServiceDelegate() {
            @Override
            public void onAuthorizationReset() {
                // Reload only when the sportsbook visibility differs from the last load
                if (sportsbookActive == MfRAMService.getInstance()
                        .isClientTypeVisible(PYRClientType.PYRC_Sportsbook)) {
                    reloadLobby();
                }
            }
        };

        @SuppressLint("unused") private final MfCashierServiceDelegate cashierDelegate = new MfCashierServiceDelegate() {
            @Override
            public void onBalanceUpdated(@NonNull BalanceInfo balanceInfo) {
                // Only the first balance update after a lobby change re-requests the token.
                // Clearing the flag prevents repeats.
                if (sessionActive) {
                    sessionActive = false;
                    requestLogin();
                }
            }
        };

        private LobbyListener lobbyDelegate = new LobbyListener() {
            // ----------------------- LobbyListener Impl -----------------------

            @Override public void onClose() {
                loadHomeUrl();
            }

            // Tells the page the user logged out and resets loggedIn, so the next onPageUpdated
            // requests the token again.
            @Override public void onGamesChanged() {
                sessionActive = false;
                dispatchEvent("loggedOut");
                loggedIn = false;
            }

            @Override public void onLobbyChanged(@NonNull String newTag) {
                sessionActive = true;
            }

            @Override public void onPause()	{
                PYROddsFormat oddsFormat = MfRAMService.getInstance().getOddsFormat();

                // Reverse lookup. Formats with no page name give null and are not sent.
                @Nullable String oddsStr = ODDS_FORMATS.getByValue(oddsFormat);

                if(null!=oddsStr && StringUtils.isNonEmptyString(oddsStr)){
                    dispatchEvent("changeOddsFormat", oddsStr);
                }
            }

            @Override public void onAccountUpdated() {
                readPagePreferences();
            }

            // The offline flag is passed through as the enabled value of changeAcceptLowerOdds.
            @Override public void onOnlineStateChanged(boolean isOffline) {
                setAcceptLowerOdds(isOffline);
            }
        };

        void setAcceptLowerOdds(boolean isOffline) {
            dispatchBooleanEvent("changeAcceptLowerOdds", isOffline);
        }

        @Nullable SportsLobbyFragment getFragment() {
            return fragmentRef.get();
        }

        void setFragment(@Nullable SportsLobbyFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Binds the fragment, exposes the interface and starts resolving the home URL. Session
         * cookies are cleared only when logged out, so a logged-in session's cookies survive.
         */
        void attach(SportsLobbyFragment fragment) {
            setFragment(fragment);
            WebView w = getWebView();
            MfLogger.INSTANCE.logInfoDebug(this, () -> "Mf - sportsbook broker connect JS bridge");
            if (null != w) {
                w.addJavascriptInterface(this.jsBridge, "MfBridgeV1");
                // start with fresh session cookies when not logged in
                if (!MfRAMService.getInstance().isLoggedIn()) {
                    CookieManager.getInstance().removeSessionCookies(null);
                }
            }
            loadHomeUrl();
        }

        /**
         * Removes only the JS interface. The fragment reference and the pending state stay for the
         * next attach.
         */
        void detach() {
            WebView webView = getWebView();
            MfLogger.INSTANCE.logInfoDebug(this, () -> "Mf - sportsbook broker disconnect JS bridge");
            if (null != webView) {
                webView.removeJavascriptInterface("MfBridgeV1");
            }
        }

        private void selectTab (int index) {
            WebScreenFragment fragment = getFragment();
            if (null != fragment) {
                fragment.setWebVisibility(index);
            }
        }

        /**
         * Clearing pageReady makes the next page load run onRamReady again. With the sportsbook
         * visible it loads lobbyUrl. Otherwise it loads the sports URI with screen-size
         * parameters, or about:blank when none is set.
         */
        private void reloadLobby() {
            this.pageReady = false;
            SportsLobbyFragment fragment = getFragment();
            if (null != fragment) {
                boolean sportsbookAvailable = MfRAMService.getInstance().isClientTypeVisible(PYRClientType.PYRC_Sportsbook);
                if (sportsbookAvailable) {
                    fragment.reloadUrl(lobbyUrl);

                } else {
                    @NonNull String sportsUri = MfLobbyService.getInstance().getSportsUri();
                    if (StringUtils.isNonEmptyString(sportsUri) && null != fragment.getContext()) {
                        Uri.Builder urlBuilder = UrlUtils.safeParseUri("SportsLobbyFragment.reloadUrl()", sportsUri).buildUpon();
                        Point sz = DisplayUtils.getScreenSize(fragment.getContext());
                        WebScreenFragment.appendCommonParams(urlBuilder, sz.x, sz.y);
                        fragment.reloadUrl(urlBuilder.build().toString());

                    } else {
                        fragment.reloadUrl("about:blank");
                    }
                }
                sportsbookActive = !sportsbookAvailable;
            }
        }

        /**
         * Does nothing while lobbyUrl is cached. The mini sports screen resolves a different URL
         * id than the full lobby.
         */
        private void loadHomeUrl() {
            if (!StringUtils.isNonEmptyString(lobbyUrl)) {
                WebScreenFragment fragment = getFragment();
                if (null != fragment) {
                    String urlId =  "sn.sports-mini".equalsIgnoreCase(fragment.getScreenName()) ? "bet-of-the-day" : "sportsbook-home";
                    UrlResolverService.getInstance().resolve(
                            urlId, PYRWebTokenType.PYRT_None, this::onLobbyUrlLoaded);
                }
            }
        }

        private void showBetslip() {
            // The betslip stays pending until the page is ready, the user is logged in and no load
            // is in progress.
            if (null == pendingBetslip || null == getWebView() || null == getWebView().getUrl() || !pageReady || !loggedIn || isSuspended())
                return;

            // An empty location means open bets. Example: "" dispatches
            // betslip:showFloatingOpenBets, and "X" dispatches betslip:showFloatingX.
            String data = (StringUtils.isNonEmptyString(pendingBetslip)) ? pendingBetslip : "OpenBets";
            pendingBetslip = null;

            @SuppressLint("DefaultLocale")
            String jsCall = String.format(Locale.US, "betslip:showFloating%s", data);
            dispatchEvent(jsCall);
        }
    }

}
