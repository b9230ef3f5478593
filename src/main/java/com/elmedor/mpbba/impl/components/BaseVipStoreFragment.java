/*
 * Abstract web screen for the VIP store that gives a fixed screen id, a big-dialog style without a
 * navigation bar, and a new VipStoreWebFragment container on each request.
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;

public abstract class BaseVipStoreFragment extends BaseWebScreen
{
	@NonNull
	@Override
	public String getScreenName()
	{
		return "PYRScreenId_VipStore";
	}

	@Override
	public String getStyleName()
	{
		return "@platform-screen-big-dialog-no-navigation-bar";
	}

	@NonNull
	@Override
	public BaseWebViewContainer getWebViewContainer()
	{
		return VipStoreWebFragment.create();
	}
}
