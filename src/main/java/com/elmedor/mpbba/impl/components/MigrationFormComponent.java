/*
 * Shows the account migration web form and turns its application-scheme URLs and its "close"
 * script message into native actions. Those actions close the form, log out, or publish
 * presentation actions that carry the migration target license read at construction. When that
 * license is PYRL_CH the form runs in multi-window mode: settings allow multiple windows, a bridge
 * function is injected after each page load, and onInitialized also runs the page-load steps.
 * After each load web authentication is requested, and the auth params are wrapped into a login
 * call on the page's app object.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRWebTokenType;

public class MigrationFormComponent extends BaseWebViewContainer {

    /**
     * Read once in the constructor. It decides multi-window mode and is the serializable payload
     * of the download-page and confirmation-page actions.
     */
    private final PYRLicense migrationSiteLicense;

    protected MigrationFormComponent() {
        super();
        migrationSiteLicense = Authentication.getMigrationTargetSiteId();
    }

    @Override
    protected void processJavaScriptMessage(@NonNull String message) {
        if ("close".equalsIgnoreCase(message)) {
            closeContainer();
        } else {
            super.processJavaScriptMessage(message);
        }
    }

    @Override
    protected boolean handleParsedUrl(UrlUtils2.UriDetails ud) {
        // Only URLs in the application scheme are handled here. "loading_on" and "loading_off" are
        // matched against the path and the other commands against the host, all without regard to
        // case; anything unmatched goes to the base handler.
        if (Configuration.isApplicationScheme(ud.scheme)) {
            if ("loading_on".equalsIgnoreCase(ud.path)) {
                showLoading();
                return true;
            } else if ("loading_off".equalsIgnoreCase(ud.path)) {
                onLoaded();
                return true;
            } else if ("close-web-form".equalsIgnoreCase(ud.host)) {
                closeContainer();
                return true;
            } else if ("exit-client".equalsIgnoreCase(ud.host)) {
                closeContainer();
                // Logout is requested only after the container has closed. The update-to-license
                // branch below also publishes the download page before it logs out.
                Authentication.requestLogout(true);
                return true;
            } else if ("update-to-license".equalsIgnoreCase(ud.host)) {
                closeContainer();
                Bundle extras = new Bundle();
                PresentationBus.setSerializableParams(extras, migrationSiteLicense);
                publishActionWithBundle(PresentationBus.PresentationAction.OPEN_MIGRATION_DOWNLOAD_PAGE, extras, false);
                Authentication.requestLogout(true);
                return true;
            } else if ("migration-succeed".equalsIgnoreCase(ud.host)) {
                closeContainer();
                Bundle extras = new Bundle();
                PresentationBus.setSerializableParams(extras, migrationSiteLicense);
                publishActionWithBundle(PresentationBus.PresentationAction.OPEN_MIGRATION_CONFIRMATION_PAGE, extras, false);
                return true;
            } else if ("cashier-cashout".equalsIgnoreCase(ud.host)) {
                closeContainer();
                Bundle extras = new Bundle();
                publishActionWithBundle(PresentationBus.PresentationAction.CASHIER_CASHOUT, extras, false);
                return true;
            }
        }
        return super.handleParsedUrl(ud);
    }

    @Override
    protected void configureSettings(@NonNull WebSettings settings) {
        super.configureSettings(settings);
        if (isMultiWindowLicense()) {
            settings.setSupportMultipleWindows(true);
        }
    }

    /**
     * Runs the code by loading it as a "javascript:" URL in the web view. Nothing happens when
     * there is no web view yet or the code is null.
     */
    protected void injectJavaScript(@Nullable String code) {
        WebView wv = getWebView();
        if (wv != null && code != null) {
            String script = "javascript:" + code;
            log(true, "injectClientJavaScriptCode()", code);
            wv.loadUrl(script);
        }
    }

    @Override
    protected void onPageLoaded() {
        super.onPageLoaded();
        tryRequestWebAuth(false);
        if (isMultiWindowLicense()) {
            // Exposes window.starsExecute, forwarding its first argument to window.stars.postMessage
            injectJavaScript("" +
                    "window.starsExecute = function() { if (window.stars && window.stars.postMessage) { window.stars.postMessage(arguments[0]); }};");
        }
    }

    @Override
    protected void onInitialized() {
        // Outside multi-window mode this override does nothing, and the base onInitialized is not
        // called in either case.
        if (isMultiWindowLicense()) {
            onPageLoaded();
        }
    }

    public static MigrationFormComponent createMigrationForm() {
        return new MigrationFormComponent();
    }

    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_WebAccountService;
    }

    @Override
    protected String getBaseUrl() {
        return "web-migration-form";
    }

    protected boolean isMultiWindowLicense() {
        return (migrationSiteLicense == PYRLicense.PYRL_CH);
    }

    /**
     * The params text is inserted verbatim as the call argument, so "abc" becomes
     * "ps.adapt.getAppRef().login(abc)".
     */
    @Override
    protected String transformAuthParams(String params) {
        return String.format("ps.adapt.getAppRef().login(%s)", params);
    }
}
