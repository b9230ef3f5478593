/*
 * Shows the chest-opening web animation inside a layout that adds a close button. onCreateView
 * wraps the web view in a LoadingOverlay and inserts it into that layout. It also wires the button
 * to close. onViewCreated attaches the overlay to the activity, styles the view from
 * "@web-add-x-button-style" and tints the navigation bar black. Focus changes forward the inactive
 * state to the overlay and report the fixed screen name "sn.chest.opening.game".
 */
package com.elmedor.casinog.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.elmedor.casinog.analytics.GaiAnalytics;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.LoadingState;
import com.elmedor.auth.Marker;
import com.elmedor.auth.StyleManager2;
import com.elmedor.mf.extensions.ViewExtensionsKt;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.components.WebChestAnimationFragment;

import uspa.elmedor.casino.R;

public class ChestOpeningFragment  extends WebChestAnimationFragment implements Marker {

    protected LoadingOverlay presenter;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The overlay-wrapped web view is inserted at index 0, so the layout's own children,
        // including the close button, are drawn above it.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_mf_web_x_button, container, false);
        presenter = new LoadingOverlay(getAnalyticsScreen(), LoadingState.PROGRESS);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        root.addView(presenter.onCreateView(view, inflater, savedInstanceState), 0);

        // The layout may have no view with this id; in that case no click handler is set.
        View btnClose = root.findViewById(R.id.close);
        if (btnClose != null) {
            btnClose.setOnClickListener(this::onCloseClicked);
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.clearViews();
        }

        super.onDestroyView();
    }

    @Override
    public void onFragmentFocusChanged(boolean focused) {
        if (AssertUtils.assertAllNotNull(presenter)) {
            presenter.setInactive(focused);
        }

        if (focused) {
            GaiAnalytics.reportScreen(getAnalyticsScreen());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (AssertUtils.assertAllNotNull(presenter)) {
            // When paused, the overlay's player is made visible again, where CashierWebFragment
            // hides its loading view instead.
            presenter.setPlayerVisible(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (AssertUtils.assertAllNotNull(presenter)) {
            presenter.attachToActivity(getActivity());
        }

        // Style values are looked up by name from StyleManager2 and applied to the whole view tree
        // through StyleBinder.
        StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle("@web-add-x-button-style")));

        FragmentActivity activity = getActivity();
        if (activity != null) {
            DisplayUtils.tintNavigationBar(activity, view, R.color.black, true);
        }
    }

    @Override
    public void showLoadingViewVisible(boolean visible) {
        // Only hiding is passed to super; the overlay alone shows the loading state.
        if (!visible) {
            super.showLoadingViewVisible(visible);
        }
        presenter.setLoadingVisible(visible);
    }

    private void onCloseClicked(View view) {
        close();
    }

    @Nullable
    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        // No navigation bar; the close button in the layout is the way out.
        return null;
    }

    @NonNull
    @Override
    public FragmentDelegate.ScreenOrientation getScreenOrientation() {
        return FragmentDelegate.ScreenOrientation.DEFAULT;
    }

    @Override
    public String getStyleName() {
        Bundle args = getArguments();
        return ScreenArgs.styleOr(args, "@wide-screen-dialog");
    }

    /**
     * The same fixed name labels the overlay and the analytics reports.
     */
    String getAnalyticsScreen() {
        return "sn.chest.opening.game";
    }
}
