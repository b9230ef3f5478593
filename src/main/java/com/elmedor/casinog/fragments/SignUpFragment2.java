/*
 * Sign-up web screen wrapped in a LoadingOverlay. onCreateView builds the overlay under the key
 * "sn.signup" and wraps the base view in it. onViewCreated attaches the overlay to the activity,
 * focus changes and pause update its state, and onDestroyView clears its views before the base
 * teardown. Navigation bar content comes from NavigationBarHelper, and the title comes from
 * ScreenRegistry.
 */
package com.elmedor.casinog.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.casinog.analytics.GaiAnalytics;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarHelper;
import com.elmedor.mpbba.api.components.WebSignUpFragment;

import java.util.List;

public class SignUpFragment2 extends WebSignUpFragment implements NavigationBarDelegate {

    /**
     * Created in onCreateView, so it is null until the first view exists; most callbacks check for
     * that before using it.
     */
    protected LoadingOverlay loadingOverlay;

    @Override
    public void onDestroyView() {
        if (loadingOverlay != null) {
            loadingOverlay.clearViews();
        }
        super.onDestroyView();
    }

    @Override
    public void onFragmentFocusChanged(boolean isFocused) {
        // The focus flag is passed straight to setInactive, and a screen view is reported to
        // analytics only when focus is gained.
        if (AssertUtils.assertAllNotNull(loadingOverlay)) {
            loadingOverlay.setInactive(isFocused);
        }
        if (isFocused) {
            GaiAnalytics.reportScreen(getScreenKey());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AssertUtils.assertAllNotNull(loadingOverlay)) {
            loadingOverlay.setPlayerVisible(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (AssertUtils.assertAllNotNull(loadingOverlay)) {
            loadingOverlay.attachToActivity(getActivity());
        }
    }

    @Override
    public void showLoadingViewVisible(boolean isVisible) {
        // The base loading view is only ever told to hide; showing the loading state goes through
        // the overlay alone.
        if (!isVisible) {
            super.showLoadingViewVisible(isVisible);
        }
        loadingOverlay.setLoadingVisible(isVisible);
    }

    String getScreenKey() {
        return "sn.signup";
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
        return ScreenRegistry.getTitle(getScreenKey());
    }

    @Override
    public View getTitleView() {
        return NavigationBarHelper.getTitleView(this);
    }

    @Override
    public boolean isTabBarVisible() {
        return false;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The overlay is built before the base view is created, so it exists by the time
        // onViewCreated runs.
        loadingOverlay = new LoadingOverlay(getScreenKey());
        // The base class inflates its view first; that view is handed to the overlay, and the
        // overlay's returned view becomes this fragment's root.
        return loadingOverlay.onCreateView(super.onCreateView(inflater, container, savedInstanceState), inflater, savedInstanceState);
    }
}
