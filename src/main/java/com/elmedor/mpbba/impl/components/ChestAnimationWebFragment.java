/*
 * Abstract web screen for a chest animation: initImpl stores the chest id in the fragment
 * arguments, and getWebViewContainer reads it back, passing null when no arguments exist.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpsrv.Authorization;

public abstract class ChestAnimationWebFragment extends BaseWebScreen
{
	@Override
	@NonNull
	public BaseWebViewContainer getWebViewContainer()
	{
		Bundle args = getArguments();
		String chestId = args == null ? null : args.getString(CHEST_ID);
		// A runtime authorization flag chooses between ChestWebComponent and ChestWebContainer;
		// both receive the same chest id, which may be null.
		return Authorization.isChestOpening2Enabled() ? ChestWebComponent.create(chestId) : ChestWebContainer.create(chestId);
	}

	private static final String CHEST_ID = "WebChestAnimationFragment_CHEST_ID";

	public void initImpl(String chestId)
	{
		Bundle args = getArguments();
		if (args == null)
			args = new Bundle();
		args.putString(CHEST_ID, chestId);
		setArguments(args);
	}

	@Override
	public NavigationBarDelegate getNavigationBarDelegate()
	{
		return NavigationBarDelegate.BASIC_NAVIGATION_BA_BAR_DELEGATE;
	}

	@NonNull
	@Override
	public String getScreenName()
	{
		return "PYRScreenId_ChestAnimation";
	}
}
