/*
 * Abstract cashier web screen whose mode, optional params and optional URL are stored in the
 * fragment arguments by the initImpl overloads, which all lead to the three-argument form.
 * getWebViewContainer reads these back to choose a container. getScreenName falls back to an
 * unknown id when no mode was stored. onResume records the tag of the most recently resumed
 * instance in a static field shared by all instances.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.components.WebComponentsEnums.WebCashierMode;
import com.elmedor.mpbba.api.utils.BundleCompat;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRLicense;

public abstract class WebCashierFragment extends BaseWebScreen
{
	private static final String WEB_CASHIER_MODE = "WEB_CASHIER_MODE";
	private static final String WEB_CASHIER_PARAMS = "WEB_CASHIER_PARAMS";
	private static final String WEB_CASHIER_URL = "WEB_CASHIER_URL";
	public static String lastResumedTag;

	@NonNull
	@Override
	public String getScreenName()
	{
		WebCashierMode mode = getMode();
		return mode != null ? mode.getScreenName() : "PYRScreenId_Unknown";
	}

	@NonNull
	@Override
	public BaseWebViewContainer getWebViewContainer()
	{
		WebCashierMode mode = getMode();
		// For the CH site license, a SwissWebContainer is returned whenever a mode exists, and the
		// token is not checked.
		if (mode != null && Configuration.getSiteId() == PYRLicense.PYRL_CH)
			return new SwissWebContainer(mode.getSwissURLType());
		else if (mode == null || mode.getToken().isEmpty())
		{
			// With no mode or an empty token, an empty base container is returned to meet the
			// non-null contract while close dismisses the screen.
			BaseWebViewContainer result = new BaseWebViewContainer();
			close();
			return result;
		}
		else
		{
			String params = null;
			String url = null;
			Bundle args = getArguments();
			if (args != null)
			{
				params = args.getString(WEB_CASHIER_PARAMS);
				url = args.getString(WEB_CASHIER_URL);
			}
			return CashierWebContainer.create(mode, params, url);
		}
	}

	protected void initImpl(@NonNull WebCashierMode mode, @Nullable String params, @Nullable String url)
	{
		Bundle args = getArguments();
		if (args == null)
			args = new Bundle();
		args.putSerializable(WEB_CASHIER_MODE, mode);
		// Null params or a null URL leave their keys unset, so a reused arguments Bundle keeps any
		// earlier value for them.
		if (params != null) args.putString(WEB_CASHIER_PARAMS, params);
		if (url != null) args.putString(WEB_CASHIER_URL, url);
		setArguments(args);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		lastResumedTag = getTag();
	}

	protected void initImpl(@NonNull WebCashierMode mode, @Nullable String params)
	{
		initImpl(mode, params, null);
	}

	protected void initImpl(@NonNull WebCashierMode mode)
	{
		initImpl(mode, null);
	}

	@Nullable
	protected WebCashierMode getMode()
	{
		Bundle args = getArguments();
		return BundleCompat.getSerializable(args, WEB_CASHIER_MODE, WebCashierMode.class);
	}

	@Override
	public String getStyleName()
	{
		return "@platform-screen-big-dialog-no-navigation-bar";
	}
}
