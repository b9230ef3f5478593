/*
 * A password-restore web screen wrapped in a LoadingOverlay that covers the web view while it
 * loads. The overlay is built in onCreateView around the base web view and attached to the
 * activity in onViewCreated. It is cleared before the base class destroys the view. Focus changes
 * toggle the overlay's inactive state and record an analytics view on focus. The screen is its own
 * navigation bar delegate, and dismissing it finishes the restore-password popup state.
 */
package com.elmedor.casinog.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.auth.AnalyticsTracker;
import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.TrackableScreen;
import com.elmedor.mf.appstate.MfAppStateRestorePasswordPopup;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarHelper;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.components.WebRestorePasswordFragment;
import com.elmedor.mpbba.api.utils.Finishable;

import java.util.List;

public class RestorePasswordWebFragment extends WebRestorePasswordFragment implements NavigationBarDelegate, TrackableScreen {
    /**
     * Created in onCreateView. onPause and showLoadingViewVisible use it without a null check, so
     * they rely on onCreateView having run first.
     */
    protected LoadingOverlay webBridge;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View webView = super.onCreateView(inflater, container, savedInstanceState);

        webBridge = new LoadingOverlay(getTrackingName());
        // The view returned is the overlay's wrapper around the base web view, not the web view
        // itself.
        return webBridge.onCreateView(webView, inflater, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (webBridge != null) {
            webBridge.clearViews();
        }

        super.onDestroyView();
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

        // Pausing always hides the loading overlay.
        webBridge.setLoadingVisible(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (AssertUtils.assertAllNotNull(webBridge)) {
            webBridge.attachToActivity(getActivity());
        }
    }

    @Override
    public void showLoadingViewVisible(boolean isVisible) {
        // Only hiding is forwarded to the base class. Showing is left to the overlay alone, so the
        // base loading view is not shown on top of it.
        if (!isVisible) {
            super.showLoadingViewVisible(isVisible);
        }

        webBridge.setLoadingVisible(isVisible);
    }

    @NonNull
    @Override
    public String getTrackingName() {
        return "sn.forgot.pass";
    }

    public void notifyDisplayed() {
        AnalyticsTracker.track(this);
    }

    @Override
    public void close() {
        // Dismisses with the symmetric animation and no result callback.
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null);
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

    @Override
    public Class<? extends Finishable> getStateToFinishOnDismiss() {
        // Dismissing this screen finishes this app state.
        return MfAppStateRestorePasswordPopup.class;
    }

    @Override
    public String getStyleName() {
        // Phones use the full-screen style, and tablets keep the base style.
        return DisplayUtils.isTablet() ? super.getStyleName() : "@platform-screen-full-screen";
    }

    @Nullable
    @Override
    public String getTitleText() {
        return ScreenRegistry.getTitle("sn.forgot.pass");
    }

    @Override
    public View getTitleView() {
        return NavigationBarHelper.getTitleView(this);
    }

}
