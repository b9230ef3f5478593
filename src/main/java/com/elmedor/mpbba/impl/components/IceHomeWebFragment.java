/*
 * Web container for the ice home page, shared as one static instance. getInstance creates it on
 * first use and overwrites its query on every call, so the latest query decides the URL that
 * getBaseUrl builds. Because shouldReleaseOnDetach returns false, the instance outlives detaching,
 * and release is what destroys and drops it. Auth params are wrapped into a JavaScript token call.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.impl.WebViewDiagnostics;

public class IceHomeWebFragment extends BaseWebViewContainer
{
	private static IceHomeWebFragment instance;
	private String query;

	public static IceHomeWebFragment getInstance(String query)
	{
		if (instance == null)
		{
			instance = new IceHomeWebFragment();
		}
		instance.query = query;
		return instance;
	}

	public static void release()
	{
		if (instance != null)
		{
			instance.destroy();
			instance = null;
		}
	}

	@Override
	protected void processJsMessageIfAllowed(@NonNull String messageName, @NonNull String modeName)
	{
		// An allowed ice/token message, matched without regard to case, triggers a web auth
		// request.
		if (isAllowedJsMessage(modeName) && "ice/token".equalsIgnoreCase(messageName))
			tryRequestWebAuth(true);
		else super.processJsMessageIfAllowed(messageName, modeName);
	}

	@Override
	protected String getBaseUrl() { return !TextUtils.isEmpty(query) ? String.format("%s?%s", "ice-home", query) : "ice-home"; }

	@Override
	protected void createWebView()
	{
		super.createWebView();
		webView.setLayerType(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M ? View.LAYER_TYPE_SOFTWARE : View.LAYER_TYPE_HARDWARE, null);
		WebViewDiagnostics.enableSoftwareLayer(webView);
	}

	@Override
	protected void onPageLoaded()
	{
		super.onPageLoaded();
		hideLoading();
		Authentication.clearIceNumChanges();
	}

	protected IceHomeWebFragment() {}

	@Override
	public PYRWebTokenType getWebTokenType() { return PYRWebTokenType.PYRT_RationalWebServices; }
	@Override
	public boolean usesWebToken()
	{
		return true;
	}

	@Override
	protected boolean shouldReleaseOnDetach()
	{
		return false;
	}

	@Override
	protected String transformAuthParams(String authParams) {
		return String.format("ps.adapt.getAppRef().token(%s);",authParams);
	}
}
