/*
 * Web container for the support page. The constructor triggers a user info refresh, and the result
 * that arrives through onUserInfoUpdated2 is cached for use when the page asks to close.
 * getWebTokenType and usesWebToken both depend on login state, so a token is involved only while
 * logged in. A non-empty query replaces the whole base URL rather than being appended.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Authorization;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.UserInfo;

public class SupportWebFragment extends BaseWebViewContainer
{
	private String query;
	private UserInfo userInfo;

	protected SupportWebFragment() { BaseWebViewContainer.refreshUserInfo(false); }

	@Override
	protected boolean handleParsedUrl(UrlUtils2.UriDetails details)
	{
		// Only app-scheme URLs with host support and path close are handled here; any other URL
		// goes to the base handler.
		if (Configuration.isApplicationScheme(details.scheme) && "support".equalsIgnoreCase(details.host))
		{
			if ("close".equalsIgnoreCase(details.path))
			{
				closeContainer();
				// Forced logout for users whose age is not verified (UK age verification flow)
				if (Authentication.isLoggedIn() && !Authorization.isNewUkAgeVerificationFlowDisabled()) {
					// If no user info has arrived yet, userInfo is null and no logout is
					// requested.
					if (this.userInfo != null && !this.userInfo.getIsAgeVerified()) {
						Authentication.requestLogout(true);
					}
				}
				return true;
			}
		}
		return super.handleParsedUrl(details);
	}

	public static SupportWebFragment create(String query)
	{
		SupportWebFragment result = new SupportWebFragment();
		result.query = query;
		return result;
	}

	@Override
	protected void processJsMessageIfAllowed(@NonNull String messageName, @NonNull String modeName)
	{
		if (isAllowedJsMessage(modeName) && "bba/requestAuthToken".equalsIgnoreCase(messageName)) {
			tryRequestWebAuth(true);
		} else super.processJsMessageIfAllowed(messageName, modeName);
	}

	@Override
	protected String getBaseUrl() { return !TextUtils.isEmpty(query) ? query : "contact-support-rd"; }

	@Override
	public void setUrl(String url) {
		if (url != null) {
			// The Android release string is appended to every non-null URL after an ampersand; a
			// null URL passes through unchanged.
			url += "&androidversion=" + Build.VERSION.RELEASE;
		}
		super.setUrl(url);
	}

	@Override
	protected void onPageLoaded()
	{
		super.onPageLoaded();
		hideLoading();
	}
	@Override
	protected void onUserInfoUpdated2(long requestId, UserInfo userInfo)
	{
		this.userInfo = userInfo;
	}

	@Override
	public PYRWebTokenType getWebTokenType()
	{
		return Authentication.isLoggedIn() ? PYRWebTokenType.PYRT_RationalWebServices : PYRWebTokenType.PYRT_None;
	}

	@Override
	public boolean usesWebToken()
	{
		return Authentication.isLoggedIn();
	}

	@Override
	protected String transformAuthParams(String authParams) {
		return String.format("ps.adapt.getAppRef().authToken(%s)", authParams);
	}
}
