/*
 * Hosts a bonus web page in one of several modes, giving it a tracking name, a navigation bar and
 * a loading overlay. configure calls initImpl, which stores a tracking prefix chosen by mode in
 * the arguments, and then adds the presentation mode and style suffix to the same bundle.
 * onCreateView builds the overlay from that tracking name, so configure must run before the view
 * is created. The overlay is then attached when the view is created, driven by focus and loading
 * changes, and cleared when the view is destroyed.
 */
package com.elmedor.casinog.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DialogUtils;
import com.elmedor.auth.AnalyticsTracker;
import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.Marker;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.TrackableScreen;
import com.elmedor.mf.extensions.ViewExtensionsKt;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarHelper;
import com.elmedor.mpbba.api.components.WebBonusesFragment;
import com.elmedor.mpbba.api.components.WebComponentsEnums;

import java.math.BigInteger;
import java.util.List;

public class BonusWebFragment extends WebBonusesFragment implements Marker, TrackableScreen, NavigationBarDelegate {

	/**
	 * Created in onCreateView and null before it.
	 */
	protected LoadingOverlay webManager;

	public BonusWebFragment configure(WebComponentsEnums.WebBonusesMode webBonusesMode, BigInteger bonusId,
	                                  ScreenRegistry.PresentationMode presentationMode) {
		// Runs first so the prefix written by initImpl is already in the bundle read next, and is
		// kept when the bundle is set again.
		initImpl(webBonusesMode, bonusId);
		Bundle bundle = getArguments();
		if (bundle == null) {
			bundle = new Bundle();
		}
		bundle.putString(ScreenRegistry.randomKey, presentationMode.value);
		// The style suffix comes from the existing arguments, falling back to an empty string.
		bundle.putString(ScreenRegistry.randomSuffix, ScreenArgs.styleOr(getArguments(), ""));
		setArguments(bundle);
		return this;
	}

	@Override
	public String getStyleName() {
		ScreenRegistry.PresentationMode presentationMode = ViewExtensionsKt.getModalType(getArguments());
		String id = ScreenArgs.styleOr(getArguments(), "");
		// Combines the base style with the presentation mode and style id read back from the
		// arguments.
		return ScreenRegistry.resolveDialogStyle(super.getStyleName(),
				presentationMode, id);
	}

	@Override
	protected void initImpl(WebComponentsEnums.WebBonusesMode webBonusesMode, BigInteger bonusId) {
		super.initImpl(webBonusesMode, bonusId);
		String prefix;
		switch (webBonusesMode) {
			case INSTANT_BONUSES:
				prefix = "sn.instant.bonus";
				break;
			case RELEASE_BONUSES:
				prefix = "sn.release.bonus";
				break;
			case MINI_GAMES_TICKETS:
				prefix = "sn.instant.mgtickets";
				break;
			case FREE_SPINS_BONUSES:
				prefix = "sn.instant.spins";
				break;
			case SPORTS_BONUS_CASH:
				prefix = "sn.sports.bonus.cash";
				break;
			case SPORTS_FREE_BETS:
				prefix = "sn.sports.freebets";
				break;
			// An unhandled mode shows a developer warning and falls back to the instant bonus
			// prefix, so a tracking name is still stored.
			default:
				DialogUtils.showDeveloperWarning("WebBonusMode is not handled !!! Check this web web bonuses mode:  ", getClass().getName(), "webBonusesMode=" + webBonusesMode.getTag());
				prefix = "sn.instant.bonus";
		}
		Bundle args = getArguments();
		if (args == null) {
			args = new Bundle();
		}
		args.putString(ScreenRegistry.randomPrefix, prefix);
		setArguments(args);
	}

	@NonNull
	@Override
	public String getTrackingName() {
		Bundle args = getArguments();
		// Without arguments, returns a name that marks the screen as not to be sent.
		return AssertUtils.assertAllNotNull(args) ? args.getString(ScreenRegistry.randomPrefix) : "sn.gai.dontsend";
	}

	@Override
	public void onDestroyView() {
		if (webManager != null) {
			webManager.clearViews();
		}
		super.onDestroyView();
	}

	@Override
	public void onFragmentFocusChanged(boolean isActive) {
		if (AssertUtils.assertAllNotNull(webManager)) {
			webManager.setInactive(isActive);
		}
		if (isActive) {
			updateTitleBar();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		webManager.setLoadingVisible(false);
	}

	@Override
	public void onViewCreated(@SuppressWarnings("NullableProblems") @NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (AssertUtils.assertAllNotNull(webManager)) {
			webManager.attachToActivity(getActivity());
		}
	}

	@Override
	public void showLoadingViewVisible(boolean isVisible) {
		if (!isVisible) {
			// The base loading view is only ever hidden here; showing it is left to the overlay.
			super.showLoadingViewVisible(false);
		}
		if (AssertUtils.assertAllNotNull(webManager)) {
			webManager.setLoadingVisible(isVisible);
		}
	}

	@SuppressWarnings("WeakerAccess")
	public void updateTitleBar() {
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
		// The title is looked up by tracking name, so it follows the mode chosen in initImpl.
		return ScreenRegistry.getTitle(getTrackingName());
	}

	@Override
	public View getTitleView() {
		return NavigationBarHelper.getTitleView(this);
	}

	@Override
	public boolean isTabBarVisible() {
		return false;
	}

	@Override
	@NonNull
	public View onCreateView(@NonNull LayoutInflater inflater,
	                         ViewGroup container, Bundle savedInstanceState) {
		// The overlay wraps the base view and takes the tracking name, which holds a prefix only
		// once configure has run.
		webManager = new LoadingOverlay(getTrackingName());
		return webManager.onCreateView(super.onCreateView(inflater, container, savedInstanceState),
				inflater, savedInstanceState);
	}
}
