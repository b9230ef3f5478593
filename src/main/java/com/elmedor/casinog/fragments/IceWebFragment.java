/*
 * Wraps the web-based ice screen in a LoadingOverlay that carries loading, inactive and
 * player-visibility states. It also supplies navigation bar buttons, title and style to the host
 * navigator. onCreateView wraps the parent's view and posts a read of the parent
 * ChallengesFragment's focus. Focus changes then track the screen, tint the navigation bar and
 * toggle overlay states. With a poker license, a table-service delegate lives from onViewCreated
 * to onDestroyView. Errors show the loading view; logout hides it and closes the screen when it is
 * dialog content.
 */
package com.elmedor.casinog.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmedor.casinog.App;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.auth.AnalyticsTracker;
import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.Marker;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MfTableServiceDelegate;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.TrackableScreen;
import com.elmedor.mf.extensions.ViewExtensionsKt;
import com.elmedor.mf.utils.FragmentTableDelegate;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarHelper;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.components.WebIceFragment;

import java.util.List;

import uspa.elmedor.casino.R;

public class IceWebFragment extends WebIceFragment implements NavigationBarDelegate, Marker, TrackableScreen {
	protected LoadingOverlay screenHelper;

	private @Nullable MfTableServiceDelegate tableServiceDelegate;

	/**
	 * Only a ChallengesFragment parent is consulted; with any other parent, focus handling waits
	 * for a later call.
	 */
	private void onParentFocusChanged() {
		Fragment parent = getParentFragment();
		if (parent instanceof ChallengesFragment) {
			ChallengesFragment challengesFragment = (ChallengesFragment) parent;
			onFragmentFocusChanged(challengesFragment.isFragmentFocused());
		}
	}

	@NonNull
	public static IceWebFragment newInstance() {
		IceWebFragment fragment = new IceWebFragment();
		fragment.init(null);
		return fragment;
	}

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		screenHelper = new LoadingOverlay(getTrackingName());

		View view = screenHelper.onCreateView(super.onCreateView(inflater, container, savedInstanceState), inflater, savedInstanceState);
		// Posted so the check runs after this method returns and the view exists; otherwise
		// getView would be null and the navigation bar tint would be skipped.
		App.mainHandler.post(this::onParentFocusChanged);
		view.setBackgroundColor(0xFF000000);
		return view;
	}

	@Override
	public boolean isTabBarVisible() {
		return false;
	}

	@Override
	public void onDestroyView() {
		if (screenHelper != null) {
			screenHelper.clearViews();
		}
		if (tableServiceDelegate != null) {
			tableServiceDelegate.unregisterListener();
			tableServiceDelegate = null;
		}

		super.onDestroyView();
	}

	@Override
	public void onError(@NonNull com.elmedor.mpsrv.Error error) {
		// Any error shows the loading view; the pending fade-out is cancelled first so it is not
		// hidden again.
		if (AssertUtils.assertAllNotNull(screenHelper)) {
			screenHelper.cancelFadeOut();
			screenHelper.setLoadingVisible(true);
		}
	}

	@Override
	public void onFragmentFocusChanged(boolean focused) {
		if (focused) {
			applyStyle();

			FragmentActivity activity = getActivity();
			View root = getView();
			if (activity != null && root != null) {
				DisplayUtils.tintNavigationBar(activity, root, R.color.nav_transparent_dark, true);
			}
		}

		// Focus sets the inactive flag to true and hides the player; losing focus reverses both.
		if (AssertUtils.assertAllNotNull(screenHelper)) {
			screenHelper.setInactive(focused);
			screenHelper.setPlayerVisible(!focused);
		}
	}

	@Override
	public void onLogout() {
		if (AssertUtils.assertAllNotNull(screenHelper)) {
			screenHelper.setLoadingVisible(false);
		}

		// Closes only when shown as dialog content; otherwise only the loading view is hidden.
		if (NavigatorFacade.isDialogContent(this)) {
			NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null);
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		if (screenHelper != null) {
			// Pausing shows the player, the same state as losing focus.
			screenHelper.setPlayerVisible(true);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (AssertUtils.assertAllNotNull(screenHelper)) {
			screenHelper.attachToActivity(getActivity());
		}

		// The delegate exists only for poker-licensed sessions; onDestroyView unregisters and
		// clears it.
		if (MfRAMService.getInstance().isPokerLicense()) {
			tableServiceDelegate = new FragmentTableDelegate(this);
		}
	}

	@Override
	public void showLoadingViewVisible(boolean visible) {
		// The parent's loading view is only ever hidden here; showing is left to the overlay
		// alone.
		if (!visible) {
			super.showLoadingViewVisible(false);
		}

		if (AssertUtils.assertAllNotNull(screenHelper)) {
			screenHelper.setLoadingVisible(visible);
		}
	}

	public void applyStyle() {
		AnalyticsTracker.track(this);
	}

	@Override
	public List getLeftButtons() {
		return NavigationBarHelper.getLeftButtons(this);
	}

	@NonNull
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
		return ScreenArgs.styleOr(getArguments(), "@platform-screen-big-dialog");
	}

	@Nullable
	@Override
	public String getTitleText() {
		return ScreenRegistry.getTitle("sn.ice");
	}

	@Override
	public View getTitleView() {
		return NavigationBarHelper.getTitleView(this);
	}

	@NonNull
	@Override
	public String getTrackingName() {
		// The same key names the overlay and is used for the title lookup.
		return "sn.ice";
	}

	@Override
	public boolean onBackPressed() {
		// Reports back as not handled by this fragment.
		return false;
	}
}
