/*
 * A full-screen mini-game web view with a close button layered over it. onCreateView inflates the
 * close-button layout and inserts the base web view at index 0, behind the other children. A
 * LoadingOverlay is built around the web view to cover loading. When focused, the screen records
 * an analytics view and the overlay hides the player. Errors bring the loading overlay back.
 * Orientation follows the sensor only when the lobby enables mini-game rotation, and stays
 * landscape otherwise.
 */
package com.elmedor.casinog.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.auth.AnalyticsTracker;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.Marker;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TrackableScreen;
import com.elmedor.mf.utils.ScreenIdMapper;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarHelper;
import com.elmedor.mpbba.api.components.WebMiniGameFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class WebXButtonFragment extends WebMiniGameFragment implements NavigationBarDelegate, Marker, TrackableScreen {
    private LoadingOverlay webBridge;

    @NotNull
    @Override
    public FragmentDelegate.ScreenOrientation getScreenOrientation() {
        // The lobby setting decides whether the mini-game may rotate with the device.
        if (MfLobbyService.getInstance().isMinigamesRotation()) {
            return FragmentDelegate.ScreenOrientation.SENSOR;
        } else {
            return FragmentDelegate.ScreenOrientation.LANDSCAPE;
        }
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_mf_web_x_button, container, false);
        // The base class creates the web view, which is then placed inside the inflated layout
        // instead of being returned directly.
        View webView = super.onCreateView(inflater, container, savedInstanceState);

        webBridge = new LoadingOverlay(getTrackingName());
        webBridge.onCreateView(webView, inflater, savedInstanceState);

        // Posted so it runs once the view is attached and the parent fragment is known. Focus is
        // synced only when the parent is a ChallengesFragment.
        webView.post(() -> {
            Fragment parent = this.getParentFragment();
            ChallengesFragment chFragment = parent instanceof ChallengesFragment ? (ChallengesFragment) parent : null;
            if (chFragment != null) {
                onFragmentFocusChanged(chFragment.isFragmentFocused());
            }
        });

        webView.setBackgroundColor(Color.BLACK);
        // Index 0 puts the web view under the close button and any other layout children.
        view.addView(webView, 0);

        View close = view.findViewById(R.id.close);
        if (close != null) {
            close.setOnClickListener(v -> close());
        }

        return view;
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (webBridge != null) {
            webBridge.attachToActivity(getActivity());
        }

        // Styles the root layout, including the close button, from @web-add-x-button-style.
        JsonObject style = JsonUtils.asObject(StyleManager2.getInstance().getStyle("@web-add-x-button-style"));
        StyleBinder.styleView(view, style);
    }

    @Override
    public void onDestroyView() {
        if (webBridge != null) {
            webBridge.clearViews();
        }

        super.onDestroyView();
    }

    @Override
    public void showLoadingViewVisible(boolean isVisible) {
        // Only hiding is forwarded to the base class, and showing is left to the overlay.
        if (!isVisible) {
            super.showLoadingViewVisible(false);
        }

        if (webBridge != null) {
            webBridge.setLoadingVisible(isVisible);
        }
    }

    @Override
    public void onFragmentFocusChanged(boolean focused) {
        if (focused) {
            notifyDisplayed();
        }

        if (webBridge != null) {
            webBridge.setInactive(focused);
            // The player is visible only while the fragment is unfocused.
            webBridge.setPlayerVisible(!focused);
        }
    }

    public void notifyDisplayed() {
        AnalyticsTracker.track(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (webBridge != null) {
            webBridge.setPlayerVisible(true);
        }
    }

    @Override
    public void onLogout() {
        if (webBridge != null) {
            // Hides the loading overlay before the base class handles the logout.
            webBridge.setLoadingVisible(false);
        }
        super.onLogout();
    }

    @Override
    public List getLeftButtons() {
        return NavigationBarHelper.getLeftButtons(this);
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        // Returns null, so no navigation bar delegate is offered for this screen.
        return null;
    }

    @Override
    public List getRightButtons() {
        return NavigationBarHelper.getRightButtons(this);
    }

    @Override
    public String getTitleText() {
        return NavigationBarHelper.getTitleText(this);
    }

    @Override
    public View getTitleView() {
        return NavigationBarHelper.getTitleView(this);
    }

    @Override
    public void onError(@NotNull com.elmedor.mpsrv.Error error) {
        if (webBridge != null) {
            // Cancels any pending fade-out, then shows the loading overlay again, so the error
            // leaves the web view covered. The base onError is not called.
            webBridge.cancelFadeOut();
            webBridge.setLoadingVisible(true);
        }
    }

    @NotNull
    @Override
    public String getStyleName() {
        return "@platform-screen-full-screen";
    }

    @Override
    @NotNull
    public String getTrackingName() {
        // The tracking name is the mapped form of the screen name, so it changes with the screen
        // this fragment shows.
        return ScreenIdMapper.mapScreenId(getScreenName());
    }
}
