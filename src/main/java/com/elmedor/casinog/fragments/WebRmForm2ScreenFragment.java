/*
 * An RM form web screen wrapped in a LoadingOverlay, like the other web screens. It also tints the
 * system navigation bar from the lobby tab colour. A StyleManager2 listener registered in
 * onViewCreated repeats the tint whenever styles refresh, and onDestroyView removes that listener
 * after the base teardown. The dialog style is chosen from the modal type and an optional style in
 * the arguments. On focus the screen records an analytics view, and its title comes from the
 * registry under its tracking name.
 */
package com.elmedor.casinog.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.elmedor.auth.AnalyticsTracker;
import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.LobbyRefreshListener;
import com.elmedor.auth.Marker;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TrackableScreen;
import com.elmedor.mf.extensions.ViewExtensionsKt;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarHelper;
import com.elmedor.mpbba.api.components.WebRMForm2Fragment;

import java.util.List;

import uspa.elmedor.casino.R;

public class WebRmForm2ScreenFragment extends WebRMForm2Fragment implements NavigationBarDelegate, Marker, TrackableScreen {

    /**
     * Held so the same listener instance can be removed in onDestroyView. It is set to null
     * afterwards so a second destroy does nothing.
     */
    private LobbyRefreshListener refreshListener;

    @Override
    public String getStyleName() {
        // The modal type and the requested style both come from the fragment arguments. The
        // registry combines them with the base style to pick the final style.
        ScreenRegistry.PresentationMode presentationMode = ViewExtensionsKt.getModalType(getArguments());
        String requestedStyle = ScreenArgs.styleOr(getArguments(), "");
        return ScreenRegistry.resolveDialogStyle(super.getStyleName(), presentationMode, requestedStyle);
    }

    protected LoadingOverlay webBridge;

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View webView = super.onCreateView(inflater, container, savedInstanceState);
        webBridge = new LoadingOverlay(getTrackingName());
        return webBridge.onCreateView(webView, inflater, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (refreshListener != null) {
            StyleManager2.getInstance().removeListener(refreshListener);
            refreshListener = null;
        }
    }

    @Override
    public void onFragmentFocusChanged(boolean fragmentFocused) {
        if (AssertUtils.assertAllNotNull(webBridge)) {
            webBridge.setInactive(fragmentFocused);
        }

        if (fragmentFocused) {
            notifyDisplayed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (AssertUtils.assertAllNotNull(webBridge)) {
            // On pause, the overlay is told the player is visible.
            webBridge.setPlayerVisible(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (AssertUtils.assertAllNotNull(webBridge)) {
            webBridge.attachToActivity(getActivity());
        }

        // Reads getView() when it runs rather than capturing view. It therefore tints the current
        // root, and skips the tint once the view is gone.
        refreshListener = () -> {
            View rootView = getView();
            if (rootView != null) {
                applyBackground(rootView);
            }
        };
        StyleManager2.getInstance().addListener(refreshListener);

        // Applies the tint once now, because the listener only fires on later style refreshes.
        applyBackground(view);
    }

    @Override
    public void showLoadingViewVisible(boolean isVisible) {

        // Only hiding is forwarded to the base class. Showing is handled by the overlay alone,
        // which is used here without a null check.
        if (!isVisible) {
            super.showLoadingViewVisible(isVisible);
        }

        webBridge.setLoadingVisible(isVisible);
    }

    public void notifyDisplayed() {
        AnalyticsTracker.track(this);
    }

    @Override
    public List getLeftButtons() {
        return NavigationBarHelper.getLeftButtons(this);
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return this;
    }

    @Override
    public List getRightButtons() {
        return NavigationBarHelper.getRightButtons(this);
    }

    @Nullable
    @Override
    public String getTitleText() {
        return ScreenRegistry.getTitle(getTrackingName());
    }

    @Override
    public View getTitleView() {
        return NavigationBarHelper.getTitleView(this);
    }

    @NonNull
    @Override
    public String getTrackingName() {
        return "sn.rmf";
    }

    /**
     * Tints using the lobby tab background colour and the current dark-mode flag. Does nothing
     * while the fragment has no activity.
     */
    private void applyBackground(View rootView) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            DisplayUtils.tintNavigationBar(activity,
                    rootView,
                    R.color.lobby_tab_background,
                    DisplayUtils.isDarkMode());
        }
    }
}
