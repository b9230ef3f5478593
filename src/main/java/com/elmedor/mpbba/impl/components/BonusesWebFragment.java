/*
 * Abstract web screen whose bonus mode and optional bonus id are kept in the fragment arguments
 * Bundle. A subclass calls initImpl to store them. Later, getWebViewContainer, getScreenName and
 * the navigation bar title each read the mode back from those same arguments. The mode decides
 * which of two container kinds is built.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.components.WebComponentsEnums.WebBonusesMode;
import com.elmedor.mpbba.api.utils.BundleCompat;
import com.elmedor.mpsrv.Translation;

import java.math.BigInteger;

public abstract class BonusesWebFragment extends BaseWebScreen
{
	private static final String MODE = "BonusesScreen_MODE";
	private static final String BONUS_ID = "BonusesScreen_ID";
	@NonNull
	@Override
	public BaseWebViewContainer getWebViewContainer()
	{
		WebBonusesMode mode = getMode();
		BigInteger bonusId = getBonusId();
		// Modes whose isSupportSW is true get a BonusesWebComponent, and all others get a
		// BonusesComponent; both are built with the same mode and id.
		return mode.isSupportSW() ? BonusesWebComponent.create(mode, bonusId) : BonusesComponent.createWithMode(mode, bonusId);
	}

	/**
	 * An existing arguments Bundle is reused, so keys that are already set survive. A null bonusId
	 * is stored as null and read back as null.
	 */
	protected void initImpl(WebBonusesMode mode, BigInteger bonusId)
	{
		Bundle args = getArguments();
		if (args == null)
			args = new Bundle();
		args.putSerializable(MODE, mode);
		args.putSerializable(BONUS_ID, bonusId);
		setArguments(args);
	}

	private @Nullable BigInteger getBonusId()
	{
		Bundle args = getArguments();
		return BundleCompat.getSerializable(args, BONUS_ID, BigInteger.class);
	}

	private WebBonusesMode getMode()
	{
		Bundle args = getArguments();
		return BundleCompat.getSerializable(args, MODE, WebBonusesMode.class);
	}

	@NonNull
	@Override
	public String getScreenName()
	{
		WebBonusesMode mode = getMode();
		return mode.getScreenName();
	}

	@Override
	public String getStyleName()
	{
		return "@platform-screen-big-dialog";
	}

	@Override
	public NavigationBarDelegate getNavigationBarDelegate()
	{
		return navigationBarDelegate;
	}

	private final NavigationBarDelegate navigationBarDelegate = new NavigationBarDelegate.BasicNavigationBarDelegate()
	{
		@Nullable
		@Override
		public String getTitleText()
		{
			WebBonusesMode mode = getMode();
			return Translation.translate(mode.getTitleTranslationTag());
		}
	};
}
