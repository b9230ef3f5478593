/*
 * Abstract sign-up web screen whose title and screen name come from the SIGN_UP web mode. Its
 * container depends on the site: the Swiss signup URL type when the site is PYRL_CH, and the
 * generic sign-up container otherwise. onPerformLogin passes credentials to Authentication.login
 * only while no user is logged in, so a call made after login is ignored.
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.components.WebComponentsEnums;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRSwissURLType;
import com.elmedor.mpsrv.Translation;

/**
 *
 * Implementation of {@link WebComponentsEnums.WebRamMode#SIGN_UP} screen */
public abstract class SignUpWebFragment extends BaseWebScreen {
    /**
     * The title is translated on each getTitleText call rather than once.
     */
    private final NavigationBarDelegate navigationBarDelegate = new NavigationBarDelegate.BasicNavigationBarDelegate() {
        @Nullable
        @Override
        public String getTitleText() {
            return Translation.translate(WebComponentsEnums.WebRamMode.SIGN_UP.getTitleTranslationTag());
        }
    };

    @NonNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        // The site id is checked on each call, so the container choice follows the current
        // configuration.
        if (Configuration.getSiteId() == PYRLicense.PYRL_CH) {
            return SwissWebContainer.create(PYRSwissURLType.PYRSUT_Signup);
        } else {
            return RamWebViewContainer.create(WebComponentsEnums.WebRamMode.SIGN_UP);
        }
    }

    @Override
    public void onPerformLogin(String userName, String password) {
        if (!Authentication.isLoggedIn()) {
            Authentication.login(userName, password);
        }
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return navigationBarDelegate;
    }

    @NonNull
    @Override
    public String getScreenName() {
        return WebComponentsEnums.WebRamMode.SIGN_UP.getScreenName();
    }

    @Override
    public String getStyleName() {
        return "@platform-screen-big-dialog";
    }
}
