/*
 * Popup variant of the resized web screen. Static factories fill the fragment arguments through
 * WebScreenFragment helpers, turning JSON data into a string, and buildUrl later adds ng_* query
 * parameters from those values. A JavaScript interface named "stars" is added once the view is
 * created and removed before it is destroyed. Its messages are moved to the main handler and
 * dispatched to deep links, dismissal or the loading indicator. On dismiss, the screen name
 * decides which app state to finish, and MfAppStateWebPopup is the default.
 */
package com.elmedor.casinog.fragments.dialogs;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.JsonObject;
import com.elmedor.casinog.App;
import com.elmedor.casinog.fragments.ResizedWebScreenFragment;
import com.elmedor.casinog.fragments.WebScreenFragment;
import com.elmedor.casinog.models.NgSizeScale;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.mf.appstate.MfAppStateBiometricActivationRequest;
import com.elmedor.mf.appstate.MfAppStateWebMigrationPopup;
import com.elmedor.mf.appstate.MfAppStateWebPopup;
import com.elmedor.core.deeplinks.DeepLinkHandler2;
import com.elmedor.mpbba.api.utils.Finishable;
import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpsrv.PYRPanicSelfExcludeStatus;
import com.elmedor.mpsrv.impl.WebViewDiagnostics;

import java.util.HashMap;

public class WebScreenPopupFragment extends ResizedWebScreenFragment {

    /**
     * Maps screen names to the app state to finish when the popup is dismissed. Names not found
     * here fall back to MfAppStateWebPopup in getStateToFinishOnDismiss.
     */
    static HashMap<String, Class<? extends Finishable>> stateToFinishMap = new HashMap<String, Class<? extends Finishable>>();

    static {
        stateToFinishMap.put("sn.prompt-migrate-source-app", MfAppStateWebMigrationPopup.class);
        stateToFinishMap.put("sn.fingerprint.activation", MfAppStateBiometricActivationRequest.class);
    }

    @NonNull
    public static WebScreenPopupFragment newPopup(@NonNull String screenKey, @Nullable String title, @NonNull String url) {
        return WebScreenFragment.newWebScreen(new WebScreenPopupFragment(), screenKey, title, url);
    }

    @NonNull
    public static WebScreenPopupFragment newPopupWithIndex(@NonNull String screenKey, @Nullable String title, @NonNull String url, int index) {
        return WebScreenFragment.newWebScreenWithIndex(new WebScreenPopupFragment(), screenKey, title, url, index);
    }

    @NonNull
    public static WebScreenPopupFragment newPopupWithIndexAndFlag(@NonNull String screenKey, @Nullable String title, @NonNull String url,
                                                     int index, boolean showClose) {
        return WebScreenFragment.putBaseArguments(new WebScreenPopupFragment(), screenKey, title, url, index, showClose);
    }

    @NonNull
    public static WebScreenPopupFragment newPanicPopup(@NonNull String screenKey, @Nullable String title, @NonNull String url,
                                                       int tag, @Nullable JsonObject data, @Nullable String license,
                                                       @Nullable String brand, @Nullable NgSizeScale ngSizeScale,
                                                       @Nullable PYRPanicSelfExcludeStatus status, boolean showClose,
                                                       boolean modal) {
        // The JSON object is carried as its string form; a null object gives a null string, and
        // buildUrl then adds no ng_data.
        String dataString = data == null ? null : data.toString();
        return WebScreenFragment.putPanicArguments(new WebScreenPopupFragment(), screenKey, title, url, tag, showClose, modal, status, license, brand, dataString, ngSizeScale);
    }

    @NonNull
    public static WebScreenPopupFragment newNgPopup(@NonNull String screenKey, @Nullable String title, @NonNull String url,
                                                    int tag, @Nullable JsonObject data, @Nullable String license,
                                                    @Nullable String brand, @Nullable NgSizeScale ngSizeScale,
                                                    boolean showClose, boolean modal) {
        String dataString = data == null ? null : data.toString();
        return WebScreenFragment.putNgArguments(new WebScreenPopupFragment(), screenKey, title, url, tag, showClose, modal, license, brand, dataString, ngSizeScale);
    }

    @Override
    @Nullable
    public Drawable createWindowBackground() {
        return ResourcesCompat.getDrawable(getResources(), android.R.drawable.screen_background_dark_transparent, null);
    }

    @Override
    protected boolean shouldOverrideLoad(@NonNull WebView view, Uri url) {
        String trackingName = getTrackingName();

        // Returns true only for the tracking name "sn.prompt-races-terms"; every other name
        // returns false.
        switch (trackingName) {
            case "sn.prompt-races-terms":
                return true;
        }
        return false;
    }

    @Override
    @Nullable
    public Class<? extends Finishable> getStateToFinishOnDismiss() {
        Class<? extends Finishable> stateClass = stateToFinishMap.get(getScreenName());
        if (stateClass == null) {
            return MfAppStateWebPopup.class;
        }
        return stateClass;
    }

    @Override
    public boolean onBackPressed() {
        // Returns the inverse of hasCloseButton, which is true exactly when the popup has no close
        // button.
        return !hasCloseButton();
    }

    @Override
    protected boolean hasCloseButton() {
        return showCloseButton;
    }

    @NonNull
    @Override
    protected Uri.Builder buildUrl(@NonNull String baseUrl) {
        // Data counts only when it is non-empty, and license, brand and size scale count when they
        // are non-null. The panic status adds a parameter only when it is banned or self-excluded.
        final boolean hasNgData = dataString != null && !dataString.isEmpty();
        final boolean hasNgLicense = license != null;
        final boolean hasNgBrand = brand != null;
        final boolean hasSizeScale = sizeScale != null;
        final boolean hasBanned = panicStatus == PYRPanicSelfExcludeStatus.PYRPSE_StatusBanned;
        final boolean hasSelfExclude = panicStatus == PYRPanicSelfExcludeStatus.PYRPSE_StatusSelfExcluded;
        final boolean hasCustomParams = hasNgData || hasNgLicense || hasNgBrand || hasSizeScale || hasBanned || hasSelfExclude;

        // With none of these set, the base class builds the URL unchanged.
        if (!hasCustomParams) {
            //returning builder for base url
            return super.buildUrl(baseUrl);
        }
        Uri.Builder uriBuilder = UrlUtils.safeParseUri("WebScreenPopupFragment.getUrlBuilder()", baseUrl).buildUpon();
        int screenWidth = getDialogWidth();
        int screenHeight = getDialogHeight();
        if (hasNgData) {
            uriBuilder.appendQueryParameter("ng_data", dataString);
        }
        if (hasNgLicense) {
            uriBuilder.appendQueryParameter("ng_license", license);
        }
        if (hasNgBrand) {
            uriBuilder.appendQueryParameter("ng_brand", brand);
        }
        if (hasBanned) {
            uriBuilder.appendQueryParameter("ng_regulatory_banned", "1");
        }
        if (hasSelfExclude) {
            uriBuilder.appendQueryParameter("ng_self_excluded", "1");
        }
        // Without a size scale, the common parameters receive the actual dialog width and height.
        if (!hasSizeScale) {
            WebScreenFragment.appendCommonParams(uriBuilder, screenWidth, screenHeight);
            return uriBuilder;
        }

        //Use size and scale data - append proper scale values depending on the device orientation
        float scaleWidth = DisplayUtils.isLandscape() ? sizeScale.getPortraitScaleWidth() :
                sizeScale.getLandscapeScaleWidth();
        float scaleHeight = DisplayUtils.isLandscape() ? sizeScale.getPortraitScaleHeight() :
                sizeScale.getLandscapeScaleHeight();
        int resizedWidth = (int) (((float) getDialogWidth()) * scaleWidth);
        int resizedHeight = (int) (((float) getDialogHeight()) * scaleHeight);
        uriBuilder.appendQueryParameter("ng_size", "" + resizedWidth + "x" + resizedHeight);
        WebScreenFragment.appendCommonParams(uriBuilder, 0, 0);
        return uriBuilder;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The bridge is removed before the base teardown, so the page can no longer call into
            // this fragment once its view is gone.
            webView.removeJavascriptInterface("stars");
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (webView != null) {
            // The bridge is added after the base onViewCreated, which is where webView becomes
            // available.
            webView.addJavascriptInterface(new StarsJavaScriptHandler(), "stars");
        }
    }

    private void handlePostMessage(@NonNull String message) {
        if ("content://ready".equalsIgnoreCase(message)) {
            return;
        }
        if (message.startsWith("c2l://")) {
            // Deep links are handed to DeepLinkHandler2 with this fragment as the context they are
            // handled in.
            DeepLinkHandler2.INSTANCE.handleUri(UrlUtils.safeParseUri("WebScreenPopupFragment.onPostMethod()", message), this);
            return;
        }
        if (message.startsWith("cliwebview://close")) {
            dismiss();
            return;
        }
        if ("bba/loadingOff".equalsIgnoreCase(message)) {
            // webController may be null here, so hiding it is skipped.
            if (webController != null) {
                webController.setLoadingVisible(false);
            }
        }
    }

    /**
     * Bridge object exposed to the page as "stars". WebView calls JavascriptInterface methods on a
     * background thread, so each message is posted to App.mainHandler before it is handled. Empty
     * messages are dropped, and any Throwable is reported to WebViewDiagnostics instead of being
     * thrown back to the page.
     */
    protected class StarsJavaScriptHandler {
        @JavascriptInterface
        public void postMessage(String message) {
            try {
                if (StringUtils.isNonEmptyString(message)) {
                    App.mainHandler.post(() -> handleMessage(message));
                }
            } catch (Throwable ex) {
                WebViewDiagnostics.reportWebViewException(ex, "MfStarsJavaScriptHandler.postMessage()");
            }
        }

        private void handleMessage(String message) {
            // Runs on the main thread because postMessage posted it there.
            WebScreenPopupFragment.this.handlePostMessage(message);
        }
    }
}
