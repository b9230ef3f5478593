/*
 * Hosts the cashier web page and turns the custom URLs it navigates to into app actions. A
 * container is built by create, either with a fixed start URL or with a cashier mode whose token,
 * plus an optional query, becomes the base URL. handleParsedUrl is the hub: application-scheme
 * links close the container, log in again, toggle loading, publish presentation actions, record a
 * date of birth or mark a redirect in progress, and anything unmatched goes to the parent. The
 * date stored by a "dob" link is read later by relogin, and the redirecting flag set by
 * "before-redirect" decides what supportsUrlReload does.
 */
package com.elmedor.mpbba.impl.components;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.components.WebComponentsEnums;
import com.elmedor.mpbba.api.components.starsweb.GooglePayModule;
import com.elmedor.mpbba.api.components.starsweb.PlaidModule;
import com.elmedor.mpbba.impl.utils.ExceptionLogger;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Authorization;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.SrvDelegate;
import com.elmedor.mpsrv.api.StringUtils2;
import com.elmedor.mpsrv.impl.AppLog;

public class CashierWebContainer extends StarsWebComponent {

    /**
     * Picks the cashier page token in getBaseUrl; in RM_FORM mode it also keeps the overlay close
     * button hidden during redirects.
     */
    protected WebComponentsEnums.WebCashierMode cashierMode;
    protected String query;
    /**
     * True when create received a URL; getBaseUrl then returns null instead of building a URL from
     * the mode.
     */
    private boolean hasStartUrl = false;

    /**
     * Date of birth taken from the last "dob" link; zero in all three fields means no usable date
     * was parsed.
     */
    private int birthDay;
    private int birthMonth;
    private int birthYear;

    /**
     * Set by a "before-redirect" link and cleared by "after-redirect" or "remove_close_button";
     * while it is set, supportsUrlReload allows a normal reload.
     */
    protected boolean redirecting = false;

    public static CashierWebContainer create(@NonNull WebComponentsEnums.WebCashierMode mode, @Nullable String query,
                                             @Nullable String url) {
        CashierWebContainer container = new CashierWebContainer();
        container.cashierMode = mode;
        container.query = query;
        // A null URL leaves hasStartUrl false, so the page comes from cashierMode and query
        // instead.
        if (url != null) {
            container.hasStartUrl = true;
            container.setInitialUrl(url);
        }
        return container;
    }

    private void parseDateOfBirth(UrlUtils2.UriDetails uriDetails) {
        // Reset first so that a short or malformed path never leaves an older date in place.
        birthYear = 0;
        birthMonth = 0;
        birthDay = 0;

        // the date follows a four-character prefix as yyyyMMdd
        if (uriDetails.path.length() >= 12) {
            try {
                // For a path "dob_19850307" this reads year 1985 from characters 4 to 7, month 3
                // and day 7; characters after the twelfth are ignored, and shorter paths keep the
                // zeros.
                birthYear = Integer.parseInt(uriDetails.path.substring(4, 8));
                birthMonth = Integer.parseInt(uriDetails.path.substring(8, 10));
                birthDay = Integer.parseInt(uriDetails.path.substring(10, 12));
            } catch (NumberFormatException e) {
                birthYear = 0;
                birthMonth = 0;
                birthDay = 0;

                ExceptionLogger.logExceptionWithMessage(false, "Wrong date of birth format", e);
            }
        }

        // Zeros from a short path and out-of-range values such as month 13 both end up here and
        // are only logged.
        if (!isDateOfBirthValid()) {
            AppLog.log(AppLog.LogLevel.FAIL, "WVL",
                    "Wrong date of birth format " + uriDetails.path);
        }
    }

    /**
     * Accepts day 1 to 31, month 1 to 12 and any year from 1900 on.
     */
    private boolean isDateOfBirthValid() {
        return birthDay >= 1 && birthDay <= 31 && birthMonth >= 1 && birthMonth <= 12
                && birthYear >= 1900;
    }

    /**
     * The stored date is used only when authorization asks for it and a valid date was parsed
     * earlier; otherwise a plain relogin runs.
     */
    private void relogin() {
        if (Authorization.hasLoginDateOfBirthExtra()) {
            if (isDateOfBirthValid()) {
                Authentication.reloginWithExtra(birthYear, birthMonth, birthDay);
                return;
            }
        }
        Authentication.relogin();
    }

    @Override
    protected void registerModules() {
        super.registerModules();
        registerModule(new GooglePayModule());
        SrvDelegate srvDelegate = PlatformApplication.getInstance().getSrvDelegate();
        if (srvDelegate != null) {
            // The Plaid module is added only when the delegate exists and the "plaid.cashier2.on"
            // flag is true; the flag defaults to false.
            if (srvDelegate.getAppCfgBool("plaid.cashier2.on", false)) {
                registerModule(new PlaidModule());
            }
        }
    }

    @Override
    protected boolean handleParsedUrl(UrlUtils2.UriDetails uriDetails) {
        // A null result counts as not handled and never reaches the parent handler.
        if (uriDetails == null) {
            return false;
        }

        if (Configuration.isApplicationScheme(uriDetails.scheme)) {
            if ("close-wc2".equalsIgnoreCase(uriDetails.host)) {
                closeContainer();
                return true;
            }

            if ("reconnect".equalsIgnoreCase(uriDetails.host)) {
                relogin();
                return true;
            }

            // Unlike "reconnect", this also closes the container before the relogin starts.
            if ("reconnect-close".equalsIgnoreCase(uriDetails.host)) {
                closeContainer();
                relogin();
                return true;
            }

            if ("cashier".equalsIgnoreCase(uriDetails.host)) {
                // Exact path names are compared ignoring case here; the prefix commands further
                // down match on a lower-cased copy of the path.
                if ("loading_off".equalsIgnoreCase(uriDetails.path)) {
                    onLoaded();
                    return true;
                }
                if ("loading_on".equalsIgnoreCase(uriDetails.path)) {
                    showLoading();
                    return true;
                }
                if ("requestAuthToken".equalsIgnoreCase(uriDetails.path)) {
                    // Passes true, whereas onPageLoaded passes false for the request made after
                    // every page load.
                    tryRequestWebAuth(true);
                    return true;
                }

                if ("showDepositLimitDlg".equalsIgnoreCase(uriDetails.path)) {
                    publishActionWithBundle(PresentationBus.PresentationAction.DEPOSIT_LIMIT,
                            null, true);
                    return true;
                }
                if ("open".equalsIgnoreCase(uriDetails.path)) {
                    // Without a web view nothing happens, yet the link still counts as handled;
                    // otherwise the query string is copied into the bundle for the new cashier
                    // action.
                    if (webView != null) {
                        refreshNavigation();
                        closeContainer();
                        Bundle bundle = new Bundle();
                        PresentationBus.setStringParams(bundle, uriDetails.query);
                        publishActionWithBundle(PresentationBus.PresentationAction.OPEN_CASHIER,
                                bundle, false);
                    }
                    return true;
                }

                if ("rmf-completed".equalsIgnoreCase(uriDetails.path)) {
                    BaseWebViewContainer.refreshUserInfo(true);
                    return true;
                }

                if ("deposit".equalsIgnoreCase(uriDetails.path)) {
                    closeContainer();

                    publishActionWithBundle(PresentationBus.PresentationAction.CASHIER_DEPOSIT,
                            null, false);
                    return true;
                }

                // A null path skips the prefix checks and falls through to the other hosts and
                // then the parent.
                if (uriDetails.path != null) {
                    String path = StringUtils2.toLowerCase(uriDetails.path);
                    // Prefix match on the lower-cased copy, but parseDateOfBirth reads the
                    // original path.
                    if (path.startsWith("dob")) {
                        parseDateOfBirth(uriDetails);
                        return true;
                    }

                    if (path.startsWith("before-redirect")) {
                        redirecting = true;
                        // Because matching uses the lower-cased path, "Close-Button" also counts;
                        // in RM_FORM mode the close button is never shown.
                        if (path.contains("close-button") && cashierMode != WebComponentsEnums.WebCashierMode.RM_FORM) {
                            Fragment fragment = getHostFragment();
                            if (fragment instanceof BaseWebScreen) {
                                ((BaseWebScreen) fragment).showOverlayCloseButton();
                            }
                        }
                        // White during the redirect and transparent again after it, the same
                        // colour onLoaded gives the host screen.
                        setWebViewBackgroundColor(Color.WHITE);
                        return true;
                    }

                    // Either prefix ends the redirect state, so supportsUrlReload goes back to
                    // closing the page instead of reloading it.
                    if (path.startsWith("after-redirect") || path.startsWith("remove_close_button")) {
                        redirecting = false;
                        setWebViewBackgroundColor(Color.TRANSPARENT);

                        Fragment fragment = getHostFragment();
                        if (fragment instanceof BaseWebScreen) {
                            ((BaseWebScreen) fragment).hideOverlayCloseButton();
                        }
                        return true;
                    }

                }
            }

            // Consumed with no action so the link never reaches the parent handler.
            if ("netverify".equalsIgnoreCase(uriDetails.host)) {
                return true;
            }

            if ("logout".equalsIgnoreCase(uriDetails.host)) {
                closeContainer();
                Authentication.requestLogout(true);
                return true;
            }

            // These three hosts are compared case-sensitively, unlike the ones above.
            if ("request-user-info".equals(uriDetails.host)) {
                Authentication.requestUserInfo(true);
                return true;
            }

            if ("setSize".equals(uriDetails.host)) {
                // The path is split into segments and handed to updateBounds together with 0.
                updateBounds(UrlUtils2.splitPath(uriDetails.path), 0);
                return true;
            }

            if ("email-verification".equals(uriDetails.host)) {
                closeContainer();
                refreshNavigation();
                publishActionWithBundle(PresentationBus.PresentationAction.VERIFY_EMAIL, null, false);
                return true;
            }
        }

        // Only the "close" host of this scheme is handled; it asks the page script to close
        // itself.
        if ("allstars".equalsIgnoreCase(uriDetails.scheme)) {
            if ("close".equalsIgnoreCase(uriDetails.host)) {
                executeCommand("ps.adapt.getAppRef().close()");
                return true;
            }
        }
        return super.handleParsedUrl(uriDetails);
    }

    @Override
    public boolean usesWebAuthParams() {
        return true;
    }

    @Override
    protected String transformAuthParams(String encodedParams) {
        // Wraps the encoded parameters in a login call, so "{...}" becomes
        // "ps.adapt.getAppRef().login({...})".
        return String.format("ps.adapt.getAppRef().login(%s)", encodedParams);
    }

    @Override
    protected String getBaseUrl() {
        // Returning null leaves loading to the URL given at creation.
        if (hasStartUrl) {
            return null;
        }
        if (cashierMode != null) {
            String pageToken = cashierMode.getToken();
            // Token "T" with query "a=1" yields "T?a=1"; a null or empty query yields just "T",
            // and a null mode yields null.
            if (this.query != null && this.query.length() != 0) {
                pageToken = pageToken + "?" + this.query;
            }
            return pageToken;
        }
        return null;
    }

    @Override
    protected boolean shouldAutoLoad() {
        return false;
    }

    @Override
    protected void onLoaded() {
        // Clears the host screen background before the parent marks the content loaded.
        Fragment fragment = getHostFragment();
        if (fragment instanceof BaseWebScreen) {
            ((BaseWebScreen) fragment).setBgColor(Color.TRANSPARENT);
        }
        super.onLoaded();
    }

    @Override
    public boolean supportsUrlReload() {
        // A loaded page that is not mid-redirect is asked to close itself through its script, and
        // false tells the caller not to reload; in any other state reloading is allowed.
        if (getLoadState() == LoadState.LOADED && !redirecting) {
            String command = "ps.adapt.getAppRef().close()";
            executeCommand(command);
            return false;
        }
        return true;
    }

    @Override
    public void onAuthParams(@NonNull String paramsJson) {
        // Adds idscanCameraSupported with the value "false" to the auth JSON before the parent
        // handles it.
        paramsJson = BaseWebViewContainer.appendJsonParams(paramsJson,
                new Pair<>("idscanCameraSupported",
                        String.valueOf(false)));
        super.onAuthParams(paramsJson);
    }

    @Override
    public boolean shouldCloseOnLogout() {
        return true;
    }

    @Override
    protected void onPageLoaded() {
        super.onPageLoaded();
        // Each finished page load triggers a web auth request, after the parent's own handling.
        tryRequestWebAuth(false);
    }

    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }
}
