/*
 * Hosts the contact-support web page and acts as its own navigation bar delegate. The bar title
 * comes from an optional JSON "action-payload" argument, otherwise from ScreenRegistry.
 * onCreateView wraps the super view in a LoadingOverlay named after the fixed screen
 * "sn.contact.support". The overlay is attached in onViewCreated, made inactive according to
 * focus, and hidden on pause. Every overlay call is guarded against a null presenter, so the
 * methods may run before the view exists.
 */
package com.elmedor.casinog.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedor.casinog.analytics.GaiAnalytics;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.Marker;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarHelper;
import com.elmedor.mpbba.api.components.WebContactSupportFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ContactSupportFragment extends WebContactSupportFragment implements NavigationBarDelegate, Marker {
    private LoadingOverlay presenter;

    @Override
    public String getStyleName() {
        Bundle arguments = this.getArguments();

        String style = null;
        if (arguments != null) {
            style = arguments.getString(ScreenRegistry.randomSuffix, null);
        }
        if (!StringUtils.isNonEmptyString(style)) {
            if (DisplayUtils.isTablet()) {
                style = "@platform-screen-big-dialog";
            } else {
                style = "@platform-screen";
            }
        }

        return style;
    }

    @NotNull
    @Override
    public String getTitleText() {
        // The "title" field of the JSON action payload wins when present; if the payload is absent
        // or has no title, the registry title for "sn.contact.support" is used.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String actionPayload = arguments.getString("action-payload");
            String title = null;
            if (actionPayload != null) {
                title = JsonUtils.asString(JsonUtils.parseObject(actionPayload).get("title"));
            }
            if (title != null) {
                return title;
            }
        }

        return ScreenRegistry.getTitle(this.getScreenName2());
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the cashier, super builds its view before the overlay is created; the overlay's
        // result is returned as the fragment view.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        this.presenter = new LoadingOverlay(this.getScreenName2());

        return this.presenter.onCreateView(view, inflater, savedInstanceState);
    }

    @Override
    public void onFragmentFocusChanged(boolean focused) {
        if (this.presenter != null) {
            this.presenter.setInactive(focused);
        }

        if (focused) {
            GaiAnalytics.reportScreen(this.getScreenName2());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.presenter != null) {
            this.presenter.setLoadingVisible(false);
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (this.presenter != null) {
            this.presenter.attachToActivity(this.getActivity());
        }
    }

    @Override
    public void showLoadingViewVisible(boolean visible) {
        // Super is only told to hide its loading view; the overlay handles both states.
        if (!visible) {
            super.showLoadingViewVisible(false);
        }

        if (this.presenter != null) {
            this.presenter.setLoadingVisible(visible);
        }
    }

    /**
     * Fixed name shared by the overlay, the analytics reports and the fallback title.
     */
    @NotNull
    public final String getScreenName2() {
        return "sn.contact.support";
    }

    /**
     * The fragment itself implements NavigationBarDelegate, so the bar is always provided, with
     * buttons and title view from NavigationBarHelper.
     */
    @NotNull
    @Override
    public ContactSupportFragment getNavigationBarDelegate() {
        return this;
    }

    @Override
    public List getLeftButtons() {
        return NavigationBarHelper.getLeftButtons(this);
    }

    @Override
    public List getRightButtons() {
        return NavigationBarHelper.getRightButtons(this);
    }

    @Override
    public View getTitleView() {
        return NavigationBarHelper.getTitleView(this);
    }

    @Override
    public boolean isTabBarVisible() {
        return false;
    }
}
