/*
 * Hosts the web leaderboards screen inside a LoadingOverlay and supplies its navigation bar, title
 * and style to the host navigator. onCreateView wraps the parent's view, onViewCreated attaches
 * the overlay to the activity, and onDestroyView clears it. Focus changes set the overlay's
 * inactive flag; on focus, the screen is also reported to analytics and the navigation bar is
 * tinted. backHandler closes the screen when games change, unless the lobby is set to reset on
 * logout.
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
import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.Marker;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.mf.extensions.ViewExtensionsKt;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarHelper;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.components.WebLeaderBoardsFragment;

import java.util.List;

import uspa.elmedor.casino.R;

public class LeaderboardsFragment extends WebLeaderBoardsFragment implements NavigationBarDelegate, Marker {
	protected LoadingOverlay screenHelper;
	/**
	 * Dismisses on a games change only when the lobby is not resetting on logout and the fragment
	 * is shown as dialog content.
	 */
	protected LobbyListener backHandler = new LobbyListener() {
		@Override
		public void onGamesChanged() {
			if (!MfLobbyService.getInstance().isResetOnLogout()) {
				if (NavigatorFacade.isDialogContent(LeaderboardsFragment.this)) {
					NavigatorFacade.dismissFragment(LeaderboardsFragment.this, Navigator.AnimationType.SYMMETRIC, null);
				}
			}
		}
	};

	@Override
	public void onDestroyView() {
		if (screenHelper != null) {
			screenHelper.clearViews();
		}

		super.onDestroyView();
	}

	@Override
	public void onFragmentFocusChanged(boolean focused) {
		// The inactive flag follows focus in both directions; analytics and tinting happen only on
		// gaining focus.
		if (AssertUtils.assertAllNotNull(screenHelper)) {
			screenHelper.setInactive(focused);
		}
		if (focused) {
			GaiAnalytics.reportScreen(getTrackingName());

			FragmentActivity activity = getActivity();
			View root = getView();
			if (activity != null && root != null) {
				DisplayUtils.tintNavigationBar(activity, root, R.color.nav_transparent_dark, true);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		// screenHelper is used without a null check, so this relies on onCreateView having run.
		screenHelper.setLoadingVisible(false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (AssertUtils.assertAllNotNull(screenHelper)) {
			screenHelper.attachToActivity(getActivity());
		}
	}

	@Override
	public void showLoadingViewVisible(boolean visible) {
		// The parent's loading view is only hidden here; the overlay receives both values.
		if (!visible) {
			super.showLoadingViewVisible(visible);
		}

		screenHelper.setLoadingVisible(visible);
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
	public String getStyleName() {
		return ScreenArgs.styleOr(getArguments(), "@wide-screen-dialog");
	}

	@Override
	@Nullable
	public String getTitleText() {
		return ScreenRegistry.getTitle("sn.leaderboards");
	}

	@Override
	public View getTitleView() {
		return NavigationBarHelper.getTitleView(this);
	}

	@Override
	public boolean isTabBarVisible() {
		return false;
	}

	/**
	 * One key names the overlay, the analytics screen and the title.
	 */
	String getTrackingName() {
		return "sn.leaderboards";
	}

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A new overlay is built for each view and cleared in onDestroyView.
		screenHelper = new LoadingOverlay(getTrackingName());

		return screenHelper.onCreateView(super.onCreateView(inflater, container, savedInstanceState), inflater, savedInstanceState);
	}
}
