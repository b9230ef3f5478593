/*
 * Hosts a single web page inside a navigation fragment. Creation helpers store the URL and display
 * options in the fragment arguments, and onCreate reads them back into fields. onViewCreated
 * builds or reuses a WebView, decorates the URL with device, user, brand and regulatory query
 * parameters, and loads it. Every link the page follows passes through one routing method, which
 * chooses among in-app deep links, mail, the external browser and the page itself. Subclasses
 * adjust the routing and lifecycle through protected hooks. The WebView is cleared when the view
 * or fragment is destroyed, unless a subclass keeps it across view re-creation.
 */
package com.elmedor.casinog.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.elmedor.auth.DialogServiceNotifier;
import com.elmedor.auth.Flavor;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mf.panic.PanicManager;
import com.elmedor.casinog.App;
import com.elmedor.casinog.models.NgSizeScale;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.ConversionUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.MemoryUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.utils.UiHelper;
import com.elmedor.casinog.views.BaseWebViewClient;
import com.elmedor.casinog.views.MfWebView;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.core.deeplinks.DeepLinkHandler2;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpbba.impl.utils.WebViewCleaner;
import com.elmedor.mpsrv.PYRBrand;
import com.elmedor.mpsrv.PYRPanicSelfExcludeStatus;
import com.elmedor.mpsrv.impl.WebViewDiagnostics;

import java.util.Locale;

import uspa.elmedor.casino.R;

/**
 * Fragment used to show web pages.
 */
public class WebScreenFragment extends BaseNavigationFragment {
    // Keys for the fragment arguments
    protected static final String KEY_URL = "WebScreenFragment.url";
    /**
     * Fixed keys, so arguments restored after the process is killed can still be read back.
     */
    private static final String KEY_TITLE = "WebScreenFragment.title";
    /**
     * Key for the screen name, which getTrackingName and getScreenName read directly from the
     * arguments as well as onCreate.
     */
    private static final String KEY_SCREEN_NAME = "WebScreenFragment.screenName";
    private static final String KEY_EVENT_ID = "WebScreenFragment.eventId";
    private static final String KEY_ENABLED = "WebScreenFragment.enabled";
    private static final String KEY_PANIC_STATUS = "WebScreenFragment.panicStatus";
    // Flag used to control whether to show the close button
    private static final String KEY_SHOW_CLOSE_BUTTON = "WebScreenFragment.showCloseButton";

    /**
     * Web view.
     */
    @Nullable
    protected MfWebView webView;
    /**
     * Layout containing the WebView.
     */
    @Nullable
    FrameLayout container;
    /**
     * Url loaded in the web view.
     */
    protected String url;
    /**
     * Title for the navigation bar.
     */
    @Nullable
    private String title;
    /**
     * Screen name to report to the Google Analytics.
     */
    private String screenName;
    /**
     * Set from the "ng_license" argument in onCreate; null when the creating helper passed none.
     */
    @Nullable
    protected String license;
    @Nullable
    protected String brand;
    /**
     * Set from the "ng_data_string" argument in onCreate.
     */
    @Nullable
    protected String dataString;
    /**
     * Read as a Parcelable from the "ng_size_scale" argument, which only putNgArguments writes.
     */
    @Nullable
    protected NgSizeScale sizeScale;

    /**
     * Set to {@code true} when the page is loading.
     */
    boolean pageLoading = false;

    /**
     * Id notified when the dialog is closed. Default is -1 which means no notification.
     */
    protected int eventId = -1;

    /**
     * Toggle for enabling or disabling the fragment.
     */
    protected boolean enabled = true;

    /**
     * Toggle for show the close buttons
     */
    protected boolean showCloseButton = true;

    /**
     * Panic Status
     */

    protected PYRPanicSelfExcludeStatus panicStatus = PYRPanicSelfExcludeStatus.PYRPSE_StatusNone;

    /**
     * Closes the screen when the lobby reports a change to the game list, unless a subclass turns
     * this off through canDismissOnPanic.
     */
    protected LobbyListener panicListener = new LobbyListener() {
        @Override
        public void onGamesChanged() {
            if (canDismissOnPanic()) {
                dismiss();
            }
        }
    };

    /**
     * Override to prevent dynamic dismiss on panic changes. Default is "true").
     */
    protected boolean canDismissOnPanic() {
        // Read each time panicListener fires, so an override takes effect without re-registering
        // the listener.
        return true;
    }

    /**
     * Override to keep the web view across fragment re-creations. Default is "false".
     */
    protected boolean retainWebViewOnDestroy() {
        // When true, onDestroyView detaches the WebView and keeps it in the field so setupWebView
        // can reattach it. onDestroy still clears it when the fragment itself goes away.
        return false;
    }

    /**
     * Returns the URL builder for a given url string.
     * Some additional parameters might be added to the standard web screens.
     *
     * @return Non-null URL.
     */
    @NonNull
    protected Uri.Builder buildUrl(@NonNull String url) {
        // The label only tags the parse for UrlUtils. The parsed URI is then copied into a builder
        // so the query parameters can be added to it.
        final Uri uri = UrlUtils.safeParseUri("WebScreenFragment.getUrlBuilder()", url);
        final Uri.Builder res = uri.buildUpon();
        // Width and height are 0, so appendCommonParams skips the ng_size parameter for standard
        // web screens.
        appendCommonParams(res, 0, 0);
        return res;
    }

    /**
     * Appends device, session and regulatory parameters to a URL. Several parameters are added
     * only when their name does not already appear in the builder's string, so a caller-supplied
     * value takes precedence. The check matches the text anywhere in the URL, not just among
     * parameter names.
     */
    public static void appendCommonParams(@NonNull Uri.Builder uriBuilder, int width, int height) {
        uriBuilder.appendQueryParameter("ng_loggedIn", ConversionUtils.boolToString(MfRAMService.getInstance().isLoggedIn()));
        uriBuilder.appendQueryParameter("ng_currency", App.getApp().getUserCurrency().toUpperCase(Locale.ROOT));
        uriBuilder.appendQueryParameter("ng_device", DisplayUtils.isTablet() ? "tablet" : "phone");
        uriBuilder.appendQueryParameter("ng_source", StringUtils.emptyToDefault(null, "app"));
        // A size is sent only when both sides are positive. A zero or negative side drops ng_size
        // entirely.
        if (width > 0 && height > 0) {
            // Swaps when orientation and shape disagree as booleans. Portrait 1080 by 1920: false
            // ^ true swaps, giving "1920x1080". Landscape 1920 by 1080: true ^ false swaps, giving
            // "1080x1920". Landscape 1080 by 1920: true ^ true leaves "1080x1920".
            if (DisplayUtils.isLandscape() ^ width < height) {
                final int temp = width;
                width = height;
                height = temp;
            }

            uriBuilder.appendQueryParameter("ng_size", width + "x" + height);
        }

        // Always appended with the false value, whatever the device supports.
        uriBuilder.appendQueryParameter("ng_video", ConversionUtils.boolToString(false));

        // Both brands are read once and used for ng_brand and ng_alt_brand below.
        PYRBrand settingsBrand = MfRAMService.getInstance().getSettings().getBrand();
        PYRBrand activeBrand = MfRAMService.getInstance().getBrand();
        // The active brand is sent only when the pure branding flag is on in a poker build. In
        // every other case the brand from the settings is used. The value is the numeric swig
        // value, not a name.
        if (!uriBuilder.toString().contains("ng_brand")) {
            uriBuilder.appendQueryParameter("ng_brand", String.valueOf((MfRAMService.getInstance().isPureVegasBrandingActive() && Flavor.isPokerBuild() ? activeBrand : settingsBrand).swigValue()));
        }
        // Compared by reference. ng_alt_brand is added only when the active brand differs from the
        // settings brand.
        if (activeBrand != settingsBrand) {
            uriBuilder.appendQueryParameter("ng_alt_brand", String.valueOf(activeBrand.swigValue()));
        }

        uriBuilder.appendQueryParameter("ng_language", App.getLanguageCode());

        if (!uriBuilder.toString().contains("ng_license")) {
            // Append the license only if it has not been appended already
            uriBuilder.appendQueryParameter("ng_license", BrandLicense.getActiveLicense().getName().toLowerCase(Locale.ROOT));
        }

        // Country and region are lower-cased with Locale.ROOT, so the result does not depend on
        // the device locale.
        if (!uriBuilder.toString().contains("ng_country")) {
            uriBuilder.appendQueryParameter("ng_country", MfRAMService.getInstance().getCountryCodeOrDefault().toLowerCase(Locale.ROOT));
        }

        if (!uriBuilder.toString().contains("ng_region")) {
            uriBuilder.appendQueryParameter("ng_region", MfRAMService.getInstance().getRegion().toLowerCase(Locale.ROOT));
        }

        // These parameters are appended unconditionally, so a URL that already carries one of them
        // ends up with a duplicate.
        uriBuilder.appendQueryParameter("ng_cbn", MfLobbyService.getInstance().getCdnBuildNumber());
        uriBuilder.appendQueryParameter("ng_platform", "android-" + android.os.Build.VERSION.SDK_INT);
        uriBuilder.appendQueryParameter("ng_host", "playStore");
        uriBuilder.appendQueryParameter("ng_mem", String.valueOf(MemoryUtils.getTotalMemoryMb()));

        // Sent as "1" or "0", taken from PanicManager at the moment the URL is built, not from the
        // panicStatus argument.
        if (!uriBuilder.toString().contains("ng_regulatory_banned")) {
            uriBuilder.appendQueryParameter("ng_regulatory_banned", PanicManager.INSTANCE.isBannedByRegulator() ? "1" : "0");
        }
        if (!uriBuilder.toString().contains("ng_self_excluded")) {
            uriBuilder.appendQueryParameter("ng_self_excluded", PanicManager.INSTANCE.isSelfExcluded() ? "1" : "0");
        }

        // The dark mode flag is read when the URL is built, so a theme change later on does not
        // update a page that is already loaded.
        uriBuilder.appendQueryParameter("ng_darkmode", ConversionUtils.boolToString(DisplayUtils.isDarkMode()));
    }


    @Override
    @NonNull
    public String getTrackingName() {
        // Falls back to the same default name as onCreate when there are no arguments or the key
        // is missing.
        if (getArguments() != null)
            return getArguments().getString(KEY_SCREEN_NAME, "sn.gai.dontsend");
        else
            return "sn.gai.dontsend";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle data = getArguments();
        // The assertion reports missing arguments. Every field then keeps its initializer value
        // when the arguments are absent.
        if (AssertUtils.assertTrue(data != null) && data != null) {
            url = data.getString(KEY_URL);
            title = data.getString(KEY_TITLE);
            screenName = data.getString(KEY_SCREEN_NAME, "sn.gai.dontsend");
            eventId = data.getInt(KEY_EVENT_ID, -1);
            enabled = data.getBoolean(KEY_ENABLED, true);
            showCloseButton = data.getBoolean(KEY_SHOW_CLOSE_BUTTON, true);
            // When the arguments have no panic status, getSerializable returns null, and the field
            // becomes null instead of keeping StatusNone.
            panicStatus = (PYRPanicSelfExcludeStatus) data.getSerializable(KEY_PANIC_STATUS);
            // These four keys are the literal strings that putNgArguments writes.
            dataString = data.getString("ng_data_string");
            sizeScale = data.getParcelable("ng_size_scale");
            license = data.getString("ng_license");
            brand = data.getString("ng_brand");
        }
    }

    /**
     * Runs after onDestroyView. It clears a WebView that onDestroyView kept because
     * retainWebViewOnDestroy returned true.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            WebViewCleaner.clearWebView(webView);
            webView = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The retained view is removed from its parent, and its base context is switched to the
        // application context, so the kept WebView no longer refers to this fragment's activity.
        if (this.retainWebViewOnDestroy() && webView != null) {
            detachWebView();
            if (webView.getContext() instanceof MutableContextWrapper) {
                ((MutableContextWrapper) webView.getContext()).setBaseContext(webView.getContext().getApplicationContext());
            }
        } else {
            // Without retention the WebView is cleared and dropped, so the next setupWebView
            // builds a new one.
            WebViewCleaner.clearWebView(webView);
            webView = null;
        }
        // The container belongs to the destroyed view hierarchy and is rebuilt in setupWebView.
        container = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the WebView's crash flag to replace a crashed renderer with a new view before the
        // user interacts with it.
        recreateWebViewIfCrashed(getContext());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework adds the root view
        // itself.
        return inflater.inflate(R.layout.fragment_web_screen, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes the activity window background transparent, so the transparent view and WebView
        // set in setupWebView show whatever lies behind the window. On API 26 exactly, the decor
        // view and its descendants are also left out of autofill.
        if (getActivity() != null) {
            Window activityWindow = getActivity().getWindow();
            activityWindow.setBackgroundDrawable(createWindowBackground());
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                activityWindow.getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
            }
        }
        // Must run before the animation below, because setupWebView sets the close button's alpha
        // to 0 and attaches its click listener.
        setupWebView(view);
        // The close button fades in over 250 ms after a 2 second delay. hasCloseButton returns
        // false here, so subclasses must override it to show the button.
        View closeButton = hasCloseButton() ? view.findViewById(R.id.btn_close) : null;
        if (closeButton != null) {
            closeButton.animate().alpha(1f)
                    .setDuration(250)
                    .setStartDelay(2000L);
        }
    }

    /**
     * @return the drawable to use as window background.
     */
    public Drawable createWindowBackground() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        // onViewCreated calls this only after checking getActivity.
        return new ColorDrawable(ContextCompat.getColor(requireActivity(), android.R.color.transparent));
    }

    @Override
    @Nullable
    public NavigationBarDelegate getNavigationBarDelegate() {
        return this;
    }

    @Override
    @NonNull
    public FragmentDelegate.ScreenOrientation getScreenOrientation() {
        return FragmentDelegate.ScreenOrientation.DEFAULT;
    }

    @Override
    @Nullable
    public String getTitleText() {
        // An empty title, which the argument helpers store in place of null, becomes null, so no
        // title text is shown.
        return StringUtils.isNonEmptyString(title) ? title : null;
    }


    /**
     * Unlike the showCloseButton argument, this is the only switch that setupWebView and
     * onViewCreated read for the close button.
     */
    protected boolean hasCloseButton() {
        return false;
    }

    /**
     * Setup the web view.
     */
    private void setupWebView(@NonNull View view) {
        // The container is looked up on every call, because view creation always produces a new
        // hierarchy, while the WebView may be reused.
        container = view.findViewById(R.id.webscreen_fragment_layout);

        view.setBackgroundColor(Color.TRANSPARENT);

        // A non-null WebView here can only be one kept by onDestroyView through
        // retainWebViewOnDestroy.
        final boolean newWebView = (webView == null);
        if (newWebView) {
            // The MutableContextWrapper lets the base context be swapped later: to the application
            // context when the view is retained, and to the new view's context when it is
            // reattached.
            webView = new MfWebView(new MutableContextWrapper(view.getContext()));
            webView.setBackgroundColor(Color.TRANSPARENT);
            // The client reports analytics under this screen's name, and every callback catches
            // Throwable, so a failure in the fragment's code is reported and never thrown back
            // into the WebView.
            webView.setWebViewClient(new BaseWebViewClient(screenName) {
                // Returns true when the link is handled here and the WebView must not navigate to
                // it, and false to let the WebView load it. The checks run in a fixed order:
                // internal link, help center, mailto, then either the in-app scheme path or the
                // path for loads a subclass overrides.
                private boolean shouldOverrideUri(WebView view, @NonNull Uri uri) {
                    boolean consumed = true;

                    // An internal link is always consumed, even when deep link handling is
                    // disabled, so the page never navigates to it itself. If the deep link handler
                    // declines the URI, it is opened as an external page.
                    if (isInternalLink(uri)) {
                        if (MfRAMService.getInstance().isDeepLinkHandlingEnabled()) {
                            if (!DeepLinkHandler2.INSTANCE.handleUri(uri, null)) {
                                DeepLinkHandler2.openExternalPage(uri.toString());
                            }
                        }
                        return true;
                    }
                    // A null URI or a missing scheme becomes an empty string, so the startsWith
                    // checks below never throw.
                    final String scheme = StringUtils.nullToEmpty(AssertUtils.assertAllNotNull(uri) ? uri.getScheme() : null);
                    final DeepLinkHandler2 linkHandler = DeepLinkHandler2.INSTANCE;
                    // Reroutes a help center link to a pushed in-app screen when the migration
                    // flag and screen name match.
                    if (tryHandleHelpCenterUri(WebScreenFragment.this, uri)) {
                        // Use the action handler instead of the deeplink handler.
                        consumed = true;
                    } else if (scheme.startsWith("mailto")) {
                        DeepLinkHandler2.handleMailTo(uri.toString(), webView);
                        consumed = true;
                    } else if (!shouldOverrideLoad(webView, uri)) {
                        // Default path: an app-recognized scheme, or one starting with
                        // getUrlScheme, is given to the deep link handler, and the screen closes
                        // only if the handler accepts the link. Such a link is consumed either
                        // way. Any other scheme is left for the WebView to load.
                        if (StringUtils.isNonEmptyString(scheme) && (linkHandler.isElmedorUrl(scheme) || scheme.startsWith(getUrlScheme()))) {
                            if (linkHandler.handleUri(uri, WebScreenFragment.this)) {
                                // Internal link, close self and move on.
                                dismiss();
                            }
                        } else {
                            consumed = false;
                        }
                    } else {
                        if (StringUtils.isNonEmptyString(scheme)) {
                            uri = uri.buildUpon().scheme(scheme.replace("external-", "")).build();
                        }
                        // A link the in-app handler accepts closes this screen. Otherwise it goes
                        // to the external browser, which is the default for shouldOpenExternal.
                        if (linkHandler.handleUri(uri, WebScreenFragment.this)) {
                            // URI was handled by some internal page (in location).
                            dismiss();
                        } else if (shouldOpenExternal(uri)) {
                            DeepLinkHandler2.openExternalPage(uri.toString());
                        } else {
                            consumed = false;
                        }
                    }
                    // Stays true for every branch that does not explicitly hand the link back to
                    // the WebView.
                    return consumed;
                }

                // The flag is cleared before onPageLoaded, so subclasses see the page as finished
                // inside the hook.
                @Override
                public void onPageFinished(WebView view, String url) {
                    try {
                        super.onPageFinished(view, url);
                        pageLoading = false;
                        onPageLoaded();
                    } catch (Throwable throwable) {
                        WebViewDiagnostics.reportWebViewException(throwable, "WebScreenFragment.onPageFinished()");
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    try {
                        super.onPageStarted(view, url, favicon);
                        // Set here and cleared in onPageFinished; reloadUrl also sets it before it
                        // starts a load.
                        pageLoading = true;
                    } catch (Throwable throwable) {
                        WebViewDiagnostics.reportWebViewException(throwable, "WebScreenFragment.onPageStarted()");
                    }
                }

                // Called by the deprecated error callback only; errors delivered through the newer
                // overload with a WebResourceRequest do not reach onLoadError.
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    try {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                        onLoadError(view, errorCode, description, failingUrl);
                    } catch (Throwable throwable) {
                        WebViewDiagnostics.reportWebViewException(throwable, "WebScreenFragment.onReceivedError()");
                    }
                }

                // Used from API 21 on; older versions call the String overload below. Both give
                // the URL to shouldOverrideUri and ask super only when the link is not consumed.
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    try {
                        return shouldOverrideUri(view, request.getUrl())
                                || super.shouldOverrideUrlLoading(view, request);
                    } catch (Throwable throwable) {
                        WebViewDiagnostics.reportWebViewException(throwable, "WebScreenFragment.shouldOverrideUrlLoading(WebView, WebResourceRequest)");
                        // After an exception, false lets the WebView load the URL itself.
                        return false;
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        // The raw string is parsed with the same safe parser that buildUrl uses
                        // before routing.
                        return shouldOverrideUri(view, UrlUtils.safeParseUri("WebScreenFragment.shouldOverrideUrlLoading()", url))
                                || super.shouldOverrideUrlLoading(view, url);
                    } catch (Throwable throwable) {
                        WebViewDiagnostics.reportWebViewException(throwable, "WebScreenFragment.shouldOverrideUrlLoading(WebView, String)");
                        return false;
                    }
                }
            });
            // If the renderer crashes while the screen is shown, the screen is dismissed. onResume
            // handles a crash found when the fragment comes back.
            webView.setWebViewCrashListener(this::dismiss);
            // No URL is passed, so configureWebView always applies the hardware layer on API 23
            // and above for this view.
            configureWebView(webView, null);
            // Extra settings
            webView.setScrollbarFadingEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            // Turns off form data saving for this view.
            webView.getSettings().setSaveFormData(false);
        } else if (webView.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) webView.getContext()).setBaseContext(view.getContext());
        }

        // Ensure the web view is always the first child of the container
        detachWebView();
        // A View can have only one parent, so the detach call above first removes the view from
        // any old container; otherwise addView would throw. Index 0 keeps the WebView beneath the
        // other children, such as the close button.
        container.addView(webView, 0);

        // Set the close button behaviour
        View closeButton = view.findViewById(R.id.btn_close);
        if (hasCloseButton()) {
            // Starts fully transparent; onViewCreated animates it to full opacity.
            closeButton.setAlpha(0f);
            closeButton.setOnClickListener(this::onCloseClicked);
        } else {
            closeButton.setVisibility(View.GONE);
        }

        // If the brand is trusticonV2 show the new games trusticon sign
        View newGamesTrusticonV2View = view.findViewById(R.id.newGamesBadges);
        // The badge view is shown or hidden on every setup, based on the lobby flag at that
        // moment.
        newGamesTrusticonV2View.setVisibility(MfLobbyService.getInstance().isTrusticonV2() ?
                View.VISIBLE : View.GONE);

        // If the url is not empty, go to it.
        if (!TextUtils.isEmpty(url)) {
            // An empty URL loads nothing. A reused WebView reloads the decorated URL each time the
            // view is recreated.
            final String preparedUrl = buildUrl(url).toString();
            if (StringUtils.isNonEmptyString(preparedUrl)) {
                webView.loadUrl(preparedUrl);
            }
        }
    }

    /**
     * Called when a page has been loaded. Default implementation does nothing.
     */
    protected void onPageLoaded() {
    }

    /**
     * Called when a request fails to load.
     */
    protected void onLoadError(@NonNull WebView view, int errorCode, @NonNull String description, @NonNull String failingUrl) {
    }

    /**
     * Called when we have to check whether to override the loading of a uri. Default implementation always returns
     * false (Do not override).
     *
     * @param view the web view.
     * @param uri  the Uri to override.
     */
    protected boolean shouldOverrideLoad(@NonNull WebView view, Uri uri) {
        // Returning true routes the link through the external-scheme path in shouldOverrideUri
        // instead of the default path.
        return false;
    }

    /**
     * Checks whether the given Uri should be opened in a browser window.
     */
    protected boolean shouldOpenExternal(@NonNull Uri uri) {
        // Only used on the shouldOverrideLoad path, after the in-app handler has declined the
        // link; false lets the WebView load it.
        return true;
    }

    /**
     * Checks whether the given uri is an "internal link".
     */
    protected boolean isInternalLink(@NonNull Uri uri) {
        // Returning true means the link is always consumed and sent to the deep link handler when
        // that handling is on.
        return false;
    }

    /**
     * Sets the visibility of the web view.
     */
    final void setWebVisibility(int visibility) {
        // Does nothing when there is no WebView, for example after onDestroyView without
        // retention.
        if (webView != null) {
            webView.setVisibility(visibility);
        }
    }

    /**
     * Close the dialog.
     */
    public final void dismiss() {
        // Dismissal is requested first, then the close event is sent for screens created with an
        // event id.
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null);
        notifyDialogClosed();
    }

    private void notifyDialogClosed() {
        // -1 is the value for "no listener", used by newWebScreen and as the default when the
        // argument is missing.
        if (eventId != -1) {
            DialogServiceNotifier.showDialogMessage(eventId, "EVENT_DIALOG_CLOSED");
        }
    }

    @NonNull
    @Override
    public String getScreenName() {
        // Reads the arguments on every call instead of the screenName field, so it also works
        // before onCreate.
        Bundle data = getArguments();
        if (data != null) {
            String sn = data.getString(KEY_SCREEN_NAME);
            if (sn != null) {
                return sn;
            }
        }
        return "sn.gai.dontsend";
    }

    @Override
    public boolean shouldClose() {
        // Sends the close event and then lets the base class decide whether the screen closes.
        notifyDialogClosed();
        return super.shouldClose();
    }

    /**
     * Sets up the given fragment with the given configuration.
     *
     * @param title      title that will be displayed in the navigation bar.
     * @param url        initial url of the fragment.
     * @param screenName name to report to the Google Analytics.
     * @return the given fragment.
     */
    protected static <T extends Fragment> T newWebScreen(
            @NonNull T fragment,
            @NonNull String url,
            @Nullable String title,
            @NonNull String screenName) {
        // Passes -1, so a screen created this way sends no close event.
        return newWebScreenWithIndex(fragment, url, title, screenName, -1);
    }

    protected static <T extends Fragment> T newWebScreenWithIndex(
            @NonNull T fragment,
            @NonNull String url,
            @Nullable String title,
            @NonNull String screenName,
            int index) {
        // The index is stored as the event id, and the screen is always enabled.
        return putBaseArguments(fragment, url, title, screenName, index, true);
    }

    /**
     * Sets the base argument of the fragment.
     */
    protected static <T extends Fragment> T putBaseArguments(
            @NonNull T fragment,
            @NonNull String url,
            @Nullable String title,
            @NonNull String screenName,
            int eventId,
            boolean enabled) {
        // Replaces any arguments the fragment already had; it does not merge with them.
        final Bundle data = new Bundle();
        data.putString(KEY_URL, url);
        // A null title or screen name is stored as an empty string.
        data.putString(KEY_TITLE, StringUtils.nullToEmpty(title));
        data.putString(KEY_SCREEN_NAME, StringUtils.nullToEmpty(screenName));
        data.putInt(KEY_EVENT_ID, eventId);
        data.putBoolean(KEY_ENABLED, enabled);
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Sets the base argument of the fragment with flag of the close button.
     */
    protected static <T extends Fragment> T putBaseArgumentsWithFlag(@NonNull T fragment, @NonNull String url, @Nullable String title,
                                                                     @NonNull String screenName, int eventId, boolean enabled, boolean closeButtonFlag) {
        // Same as putBaseArguments, plus the close-button flag. The resulting bundle is the base
        // that putNgArguments extends.
        final Bundle data = new Bundle();
        data.putString(KEY_URL, url);
        data.putString(KEY_TITLE, StringUtils.nullToEmpty(title));
        data.putString(KEY_SCREEN_NAME, StringUtils.nullToEmpty(screenName));
        data.putInt(KEY_EVENT_ID, eventId);
        data.putBoolean(KEY_ENABLED, enabled);
        // Stored for onCreate to read into showCloseButton.
        data.putBoolean(KEY_SHOW_CLOSE_BUTTON, closeButtonFlag);
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Adds panic status argument.
     */
    protected static <T extends Fragment> T putPanicArguments(@NonNull T fragment, @NonNull String url, @Nullable String title, @NonNull String screenName, int eventId, boolean enabled, boolean closeButtonFlag, PYRPanicSelfExcludeStatus panicStatus, @Nullable String license, @Nullable String brand, @Nullable String dataString, @Nullable NgSizeScale sizeScale) {
        // Builds on the chain putBaseArgumentsWithFlag, then putNgArguments, then adds the panic
        // status to the same bundle.
        final Bundle data = putNgArguments(fragment, url, title, screenName, eventId, enabled, closeButtonFlag, license, brand, dataString, sizeScale).getArguments();
        if (data != null) {
            data.putSerializable(KEY_PANIC_STATUS, panicStatus);
        }
        // Sets the same bundle again, or null when no bundle was returned.
        fragment.setArguments(data);
        return fragment;
    }

    protected static <T extends Fragment> T putNgArguments(@NonNull T fragment, @NonNull String url, @Nullable String title, @NonNull String screenName, int eventId, boolean enabled, boolean closeButtonFlag, @Nullable String license, @Nullable String brand, @Nullable String dataString, @Nullable NgSizeScale sizeScale) {
        // If the fragment returns no arguments, an empty bundle is used, and the base keys are
        // then missing.
        Bundle data = putBaseArgumentsWithFlag(fragment, url, title, screenName, eventId, enabled, closeButtonFlag).getArguments();
        if (data == null) data = new Bundle();
        // Null values are allowed here; onCreate reads them back as nulls.
        data.putString("ng_license", license);
        data.putString("ng_brand", brand);
        data.putString("ng_data_string", dataString);
        data.putParcelable("ng_size_scale", sizeScale);
        fragment.setArguments(data);
        return fragment;
    }

    private void recreateWebViewIfCrashed(Context context) {
        // Does nothing when the WebView is gone or has not crashed. Otherwise the field points to
        // the view that UiHelper creates.
        if ((webView != null) && webView.getHasCrashed()) {
            webView = UiHelper.recreateWebView(webView, context, this);
        }
    }

    /**
     * @param webView - webview to be configured
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void configureWebView(@NonNull WebView webView, @Nullable String url) {
        // Sets up a WebView for script-driven pages and may be called for views this class does
        // not own. The url only decides the layer type.
        if (AssertUtils.assertAllNotNull(webView)) {
            final WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // The suffix is added only if it is not already there, so repeated calls do not keep
            // extending the user agent.
            String userAgent = settings.getUserAgentString();
            if (!userAgent.contains("(PSMobile3) (PSWebCashierEmbedded)")) {
                settings.setUserAgentString(userAgent + " (PSMobile3) (PSWebCashierEmbedded)");
            }

            settings.setAllowContentAccess(true);
            settings.setMediaPlaybackRequiresUserGesture(false);
            // Overview mode and a wide viewport are turned on only for one manufacturer above API
            // 29.
            if ("samsung".equals(android.os.Build.MANUFACTURER) && android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
            }

            // The hardware layer is set on API 23 and above when the url is empty or the lobby
            // does not flag it for hardware acceleration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!(StringUtils.isNonEmptyString(url) && MfLobbyService.getInstance().isHwAccelerationEnabled(url))) {
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
            }

            // Called after the layer choice above, so whatever it sets comes last.
            WebViewDiagnostics.enableSoftwareLayer(webView);
            // Third-party cookies are turned on for this WebView only; CookieManager applies this
            // per view.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @NonNull
    protected String getUrlScheme() {
        return "pokerstarscasinouspa";
    }

    private boolean handleHelpCenterUri(@NonNull Uri uri) {
        // Only active while the lobby flag is on; the flag is false when unknown.
        if (MfLobbyService.getInstance().isFlagEnabled("specialHandlingHelpCenterOnMigration", false)) {
            // Both conditions are needed: the URI text must mention the help center screen, and
            // this fragment must be the migration prompt screen.
            if (uri.toString().contains("sn.help-center") &&
                    "sn.prompt-migrate-source-app".equals(getScreenName())) {
                // The help center is opened as a pushed in-app action, and the URI is reported as
                // handled, so the WebView does not follow it.
                ActionHandler.getInstance().executeAction(this, ScreenActionHandler.createPushedAction("sn.help-center"));
                return true;
            }
        }
        return false;
    }

    /**
     * Static wrapper that lets the anonymous WebViewClient call the private instance method.
     */
    static boolean tryHandleHelpCenterUri(WebScreenFragment screenFragment, Uri uri) {
        return screenFragment.handleHelpCenterUri(uri);
    }

    /**
     * Detach the WebView from its container.
     */
    private void detachWebView() {
        if (webView != null) {
            View webView = this.webView;
            // Removes the WebView only when its parent is a ViewGroup; an unattached view is left
            // alone.
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.webView);
            }
        }
    }

    /**
     * Reload url in WebView
     */
    final void reloadUrl(@NonNull String url) {
        // An empty URL or a missing WebView is ignored. The URL is loaded as given, without the
        // buildUrl parameters.
        if (StringUtils.isNonEmptyString(url) && webView != null) {
            // Set before the load starts, so the screen already counts as loading before
            // onPageStarted runs. The view is also made visible in case setWebVisibility hid it.
            this.pageLoading = true;
            webView.setVisibility(View.VISIBLE);

            webView.loadUrl(url);
        }
    }

}
