/*
 * Web container for the ice leaderboards page, built through create with an optional query that
 * getBaseUrl appends after a question mark. It always uses a web token of the same type as the ice
 * home page and hides the loading view once the page loads.
 */
package com.elmedor.mpbba.impl.components;

import android.text.TextUtils;

import com.elmedor.mpsrv.PYRWebTokenType;

public class IceLeaderboardsWebFragment extends BaseWebViewContainer
{
	private String query;

	public static IceLeaderboardsWebFragment create(String query)
	{
		IceLeaderboardsWebFragment result = new IceLeaderboardsWebFragment();
		result.query = query;
		return result;
	}

	@Override
	protected String getBaseUrl() { return !TextUtils.isEmpty(query) ? String.format("%s?%s", "ice-leaderboards", query) : "ice-leaderboards"; }

	@Override
	protected void onPageLoaded()
	{
		super.onPageLoaded();
		hideLoading();
	}

	protected IceLeaderboardsWebFragment() {}

	@Override
	public PYRWebTokenType getWebTokenType() { return PYRWebTokenType.PYRT_RationalWebServices; }
	@Override
	public boolean usesWebToken()
	{
		return true;
	}
}
