/*
 * Shows the VIP store as a web screen on top of WebVipStoreFragment, wrapping the parent's view in
 * a LoadingOverlay that drives the loading indicator. onCreateView creates the overlay, and
 * onViewCreated attaches it to the activity and registers a style listener that tints the
 * navigation bar. onDestroyView clears the overlay's views and unregisters the listener. Gaining
 * focus sends an analytics tracking call, and the navigation bar delegate takes its title from the
 * tracking name.
 */
package com.elmedor.casinog.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.auth.AnalyticsTracker;
import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.LobbyRefreshListener;
import com.elmedor.auth.Marker;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TrackableScreen;
import com.elmedor.mf.extensions.ViewExtensionsKt;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarHelper;
import com.elmedor.mpbba.api.components.WebVipStoreFragment;

import java.util.List;

import uspa.elmedor.casino.R;

public class VipStoreFragment extends WebVipStoreFragment implements Marker, TrackableScreen {
    /**
     * Set in onCreateView; it is null before then.
     */
    protected LoadingOverlay webController;

    /**
     * Buttons and the title view come from NavigationBarHelper given this delegate, and the title
     * text is looked up by the tracking name "sn.vip".
     */
    private final NavigationBarDelegate navigationBarDelegate = new NavigationBarDelegate() {
        @Override
        public List getLeftButtons() {
            return NavigationBarHelper.getLeftButtons(this);
        }

        @Override
        public List getRightButtons() {
            return NavigationBarHelper.getRightButtons(this);
        }

        @Override
        @NonNull
        public String getTitleText() {
            return ScreenRegistry.getTitle(VipStoreFragment.this.getTrackingName());
        }

        @Override
        public View getTitleView() {
            return NavigationBarHelper.getTitleView(this);
        }
    };
    /**
     * Kept in a field so that the same instance can be removed from StyleManager2 in
     * onDestroyView.
     */
    private LobbyRefreshListener visibilityListener = null;

    private void applyBackground(View view) {

        final FragmentActivity activity = getActivity();
        if (null != activity) {
            final boolean isDark = DisplayUtils.isDarkMode();
            // The tint uses the current dark mode flag, so each call after a style refresh picks
            // up a mode change.
            DisplayUtils.tintNavigationBar(activity, view, R.color.lobby_tab_background, isDark);
        }
    }

    @NonNull
    public VipStoreFragment withMode(@NonNull ScreenRegistry.PresentationMode mode) {
        // The parent is initialised before the mode is added, so any arguments it sets are kept
        // and only extended.
        super.init();
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putString(ScreenRegistry.randomKey, mode.value);
        setArguments(args);
        return this;
    }

    @Nullable
    @Override
    public String getStyleName() {
        ScreenRegistry.PresentationMode presentationMode = ViewExtensionsKt.getModalType(getArguments());
        String mode = ScreenArgs.styleOr(getArguments(), "");
        // Combines the parent's style name with the modal type and any mode style from the
        // arguments.
        return ScreenRegistry.resolveDialogStyle(super.getStyleName(), presentationMode, mode);
    }

    @Override
    public void onDestroyView() {
        if (webController != null) {
            webController.clearViews();
        }
        StyleManager2.getInstance().removeListener(visibilityListener);
        // Reset to null so the next onViewCreated creates a listener bound to the new view, not
        // the destroyed one.
        visibilityListener = null;
        super.onDestroyView();
    }

    @Override
    public void onFragmentFocusChanged(boolean isFocused) {
        if (AssertUtils.assertAllNotNull(webController)) {
            // The focus flag is passed on to the overlay exactly as received.
            webController.setInactive(isFocused);
        }
        if (isFocused) {
            // Only gaining focus sends a tracking call; losing it sends nothing.
            refreshScreen();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        webController.setLoadingVisible(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (AssertUtils.assertAllNotNull(webController)) {
            webController.attachToActivity(getActivity());
        }

        // Re-apply the background whenever the styles are refreshed
        if (visibilityListener == null) visibilityListener = new LobbyRefreshListener() {
            @Override
            public void onRefresh() {
                applyBackground(view);
            }
        };

        // Adding the listener before the first tint means later style refreshes re-tint the view
        // too.
        StyleManager2.getInstance().addListener(visibilityListener);

        // Initial application of the background
        applyBackground(view);
    }

    @Override
    public void showLoadingViewVisible(boolean visible) {
        // The parent is told only to hide its loading view; showing is left to the overlay alone.
        if (!visible) {
            super.showLoadingViewVisible(visible);
        }
        webController.setLoadingVisible(visible);
    }

    public void refreshScreen() {
        AnalyticsTracker.track(this);
    }

    @Nullable
    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return navigationBarDelegate;
    }

    @Override
    public boolean isTabBarVisible() {
        // Vip screen does not have the tab-bar visible
        return false;
    }

    @NonNull
    @Override
    public String getTrackingName() {
        return "sn.vip";
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webController = new LoadingOverlay(getTrackingName());
        // The overlay receives the parent's view and returns the view used as this fragment's
        // root.
        return webController.onCreateView(super.onCreateView(inflater, container, savedInstanceState), inflater, savedInstanceState);
    }
}
