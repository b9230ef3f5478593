/*
 * Web container for the VIP store page at the fixed base URL mc_vipstore, always using a web
 * token. An app-scheme URL with host vipstore and path hide closes the container, and every other
 * URL goes to the base handling. The loading view is hidden once the page has loaded.
 */
package com.elmedor.mpbba.impl.components;

import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRWebTokenType;

public class VipStoreWebFragment extends BaseWebViewContainer
{
	@Override
	protected boolean handleParsedUrl(UrlUtils2.UriDetails details)
	{
		if (Configuration.isApplicationScheme(details.scheme) && "vipstore".equalsIgnoreCase(details.host))
		{
			if ("hide".equalsIgnoreCase(details.path))
			{
				closeContainer();
				return true;
			}
		}
		return super.handleParsedUrl(details);
	}

	@Override
	protected void onPageLoaded()
	{
		super.onPageLoaded();
		hideLoading();
	}

	protected VipStoreWebFragment() {}

	public static VipStoreWebFragment create()
	{
		VipStoreWebFragment result = new VipStoreWebFragment();
		return result;
	}
	
	@Override
	public PYRWebTokenType getWebTokenType() { return PYRWebTokenType.PYRT_RationalWebServices; }

	@Override
	protected String getBaseUrl() { return "mc_vipstore"; }

	@Override
	public boolean usesWebToken()
	{
		return true;
	}
}
