/*
 * Base for the contact-support screen, which picks its web container by site. The Swiss license
 * uses the Swiss support-chat container; every other site gets a SupportWebFragment whose URL
 * initImpl stores in the fragment arguments, so initImpl must run before getWebViewContainer for
 * the URL to apply. On destroy it can resume a paused logout.
 */
package com.elmedor.mpbba.impl.components;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRSwissURLType;
import com.elmedor.mpsrv.Translation;

public abstract class ContactSupportScreen extends BaseWebScreen {

    private static final String PARAMS = "ContactSupportScreenParams";

    private final NavigationBarDelegate navigationBarDelegate = new NavigationBarDelegate.BasicNavigationBarDelegate() {
        @Nullable
        @Override
        public String getTitleText() {
            return Translation.translate("TXTCLI_Contact_Support");
        }
    };

    private boolean resumeLogoutOnClose;

    @Override
    @NonNull
    public BaseWebViewContainer getWebViewContainer() {
        if (Configuration.getSiteId() == PYRLicense.PYRL_CH) {
            return SwissWebContainer.create(PYRSwissURLType.PYRSUT_SupportChat);
        } else {
            // Passes null when there are no arguments or when initImpl received no URL.
            return SupportWebFragment.create(getArguments() != null ? getArguments().getString(PARAMS) : null);
        }
    }

    public void initImpl(@Nullable String url, boolean resumeLogoutOnClose) {
        this.resumeLogoutOnClose = resumeLogoutOnClose;
        Bundle args = getArguments();
        // Reuses existing arguments, so a null url keeps any URL stored earlier.
        if (args == null) {
            args = new Bundle();
        }
        if (url != null) {
            args.putString(PARAMS, url);
        }
        setArguments(args);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resumeLogoutOnClose) {
            Activity activity = getActivity();
            // Checking isFinishing means a destroy without the activity finishing does not resume
            // logout.
            if (activity != null && activity.isFinishing()) {
                Authentication.resumeLogout();
            }
        }
    }

    @NonNull
    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return navigationBarDelegate;
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "PYRScreenId_ContactSupport";
    }

    @Nullable
    @Override
    public String getStyleName() {
        return "@platform-screen-big-dialog-no-navigation-bar";
    }

}
