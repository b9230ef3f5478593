/*
 * A big-dialog web screen for login that chooses its container by site. Swiss-licensed sites get
 * the Swiss login container; all other sites get a plain BaseWebViewContainer. A login request
 * from the page calls Authentication.login only when no user is logged in.
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRSwissURLType;

public abstract class WebLoginScreen extends BaseWebScreen {

    /**
     * A basic delegate without custom title text, returned in place of the helper default.
     */
    private final NavigationBarDelegate navigationBarDelegate = new NavigationBarDelegate.BasicNavigationBarDelegate();

    @NonNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        // Only the PYRL_CH site id selects the Swiss container built for the login URL type.
        if (Configuration.getSiteId() == PYRLicense.PYRL_CH) {
            return SwissWebContainer.create(PYRSwissURLType.PYRSUT_Login);
        } else {
            return new BaseWebViewContainer();
        }
    }

    @Override
    public void onPerformLogin(final String username, final String password) {
        // Ignores the request when already logged in, so there is no second login.
        if (!Authentication.isLoggedIn()) {
            Authentication.login(username, password);
        }
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return navigationBarDelegate;
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "PYRScreenId_WebLogin";
    }

    @Override
    public String getStyleName() {
        return "@platform-screen-big-dialog";
    }
}
