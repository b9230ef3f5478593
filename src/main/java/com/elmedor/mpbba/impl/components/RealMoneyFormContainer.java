/*
 * Runs the real money form inside the cashier container and adds the trigger point to the auth
 * params. Application-scheme links for close, first deposit promo and support are handled here,
 * and other URLs go to the superclass. While a trigger point exists and the page is not loaded,
 * reloads are refused, and a repeat attempt after a long load forces logout. Closing either relogs
 * in or refreshes user info.
 */
package com.elmedor.mpbba.impl.components;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.components.WebComponentsEnums;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.Regulator;

public class RealMoneyFormContainer extends CashierWebContainer {

    private final String triggerPoint;

    protected boolean loadStalled = false;

    protected RealMoneyFormContainer(@Nullable String triggerPoint) {
        cashierMode = WebComponentsEnums.WebCashierMode.RM_FORM;
        this.triggerPoint = triggerPoint;
    }

    @Override
    protected boolean handleParsedUrl(UrlUtils2.UriDetails urlDetails) {
        // Hosts are compared case-insensitively and only for the application scheme. The support
        // link leaves the form open and passes the URL path along.
        if (Configuration.isApplicationScheme(urlDetails.scheme)) {
            if ("close-rmf".equalsIgnoreCase(urlDetails.host)) {
                closeContainer();
                return true;
            }
            if ("first-deposit-promo".equalsIgnoreCase(urlDetails.host)) {
                closeContainer();
                publishActionWithBundle(PresentationBus.PresentationAction.PROMO_AFTER_REGISTRATION, null, true);
                return true;
            }
            if ("support".equalsIgnoreCase(urlDetails.host)) {
                publishActionWithString(PresentationBus.PresentationAction.CONTACT_SUPPORT, urlDetails.path, true);
                return true;
            }
        }
        return super.handleParsedUrl(urlDetails);
    }

    @Override
    protected void onLoadStateChanged(LoadState loadState) {
        super.onLoadStateChanged(loadState);
        if (loadState == LoadState.LOADED) {
            // Clearing the flag resets the two-attempt rule once a load completes.
            loadStalled = false;
        }
    }

    @Override
    public boolean supportsUrlReload() {
        // Example: the first call while loading sets loadStalled and returns false. A second call
        // more than 8000 ms after lastLoadTime requests logout and still returns false.
        if (getLoadState() != LoadState.LOADED && !TextUtils.isEmpty(triggerPoint)) {
            // A second attempt after the page has been loading for over 8 seconds logs the user out
            if (loadStalled && (System.currentTimeMillis() - lastLoadTime) > 8000) {
                Authentication.requestLogout(true);
            }
            loadStalled = true;
            return false;
        }
        return super.supportsUrlReload();
    }

    @Override
    public void closeContainer() {
        // A null trigger point always takes the refresh branch.
        if (triggerPoint != null && Regulator.isWebRMFReloginRequired(triggerPoint)) {
            Authentication.relogin();
        } else {
            refreshUserInfo(true);
        }

        super.closeContainer();
    }

    public static RealMoneyFormContainer create(@Nullable String triggerPoint) {
        return new RealMoneyFormContainer(triggerPoint);
    }

    @Override
    public void onAuthParams(@NonNull String params) {
        // The trigger point is added to the params JSON before the superclass processes them.
        super.onAuthParams(appendJsonParams(params, new Pair<>("triggerPoint", triggerPoint)));
    }

}
