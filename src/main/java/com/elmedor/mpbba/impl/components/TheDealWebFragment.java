/*
 * Abstract web screen for a mini game whose params string and game type are stored in the fragment
 * arguments by initImpl. getWebViewContainer reads the type back to pick a container and passes it
 * the params from getParams. The screen uses a shared static navigation bar delegate, and each of
 * its calls goes to NavigationBarHelper with the delegate itself as the argument.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarHelper;
import com.elmedor.mpbba.api.utils.BundleCompat;
import com.elmedor.mpsrv.PYRMiniGameType;
import com.elmedor.mpsrv.impl.SrvApplication2;

import java.util.List;

public abstract class TheDealWebFragment extends BaseWebScreen
{
	private static final String PARAMS = "WebTheDealFragment_PARAMS";
	private static final String MINI_GAME_TYPE = "WebTheDealFragment_MINI_GAME_TYPE";

	@Nullable
	@Override
	public NavigationBarDelegate getNavigationBarDelegate()
	{
		return NAVIGATION_BAR_DELEGATE;
	}

	public static final NavigationBarDelegate NAVIGATION_BAR_DELEGATE = new NavigationBarDelegate()
	{
		@Override
		public List getLeftButtons()
		{
			return NavigationBarHelper.getLeftButtons(this);
		}

		@Override
		public List getRightButtons()
		{
			return NavigationBarHelper.getRightButtons(this);
		}

		@Override
		public String getTitleText()
		{
			return NavigationBarHelper.getTitleText(this);
		}

		@Override
		public View getTitleView()
		{
			return NavigationBarHelper.getTitleView(this);
		}
	};
	@Override
	@NonNull
	public String getScreenName()
	{
		return "PYRScreenId_TheDeal";
	}

	@Override
	public String getStyleName()
	{
		return "@platform-screen-big-dialog";
	}

	@NonNull
	public String getParams()
	{
		Bundle args = getArguments();
		// Missing arguments and a missing params key both yield an empty string, so getParams
		// never returns null.
		String result = args != null ? args.getString(PARAMS) : null;
		if (result == null)
			return "";
		return result;
	}
	@NonNull
	@Override
	public BaseWebViewContainer getWebViewContainer() {
		PYRMiniGameType miniGameType = getMiniGameType();
		switch (miniGameType) {
			case PYRMT_TheDeal:
				return RealMoneyWebContainer.create(getParams());
			case PYRMT_TheDeal2:
				return MiniGamesComponent.createWithUrl(getParams());
			// This branch runs for any other type, including PYRMT_None when no type was stored.
			// It reports a non-fatal error and falls back to the same container as PYRMT_TheDeal.
			default:
				//This shouldn't happen
				SrvApplication2.getInstance().reportNonFatalError("Unknown TheDeal Container for miniGameType " + miniGameType.name());
				return RealMoneyWebContainer.create(getParams());
		}
	}
	
	public void initImpl(String params, PYRMiniGameType miniGameType)
	{
		Bundle args = getArguments();
		if (args == null)
			args = new Bundle();
		args.putString(PARAMS, params);
		args.putSerializable(MINI_GAME_TYPE, miniGameType);
		setArguments(args);
	}
	
	protected PYRMiniGameType getMiniGameType() {
		Bundle args = getArguments();
		// Missing arguments or a missing key fall back to PYRMT_None, which sends
		// getWebViewContainer to its default branch.
		return BundleCompat.getSerializable(args, MINI_GAME_TYPE, PYRMiniGameType.class, PYRMiniGameType.PYRMT_None);
	}
}
