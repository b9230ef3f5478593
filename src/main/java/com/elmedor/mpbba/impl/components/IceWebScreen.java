/*
 * An abstract big-dialog screen that shows ICE web content. A subclass stores its query string in
 * the fragment arguments through initImpl. getWebViewContainer later reads that query back and
 * builds either the context container or the home fragment, depending on whether ICE2 is enabled.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpsrv.Authorization;

public abstract class IceWebScreen extends BaseWebScreen {

    private static final String PARAMS = "WebIceScreen_PARAMS";

    @NonNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        final Bundle args = getArguments();
        final String query = args == null ? null : args.getString(PARAMS);

        return Authorization.isICE2Enabled() ? IceContextWebContainer.fromQuery(query) : IceHomeWebFragment.getInstance(query);
    }

    /**
     * Keeps any arguments already set and only adds or replaces the query entry, so this must run
     * before getWebViewContainer reads it; a null params value gives a null query.
     */
    protected void initImpl(@Nullable final String params) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putString(PARAMS, params);

        setArguments(args);
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return NavigationBarDelegate.BASIC_NAVIGATION_BA_BAR_DELEGATE;
    }

    @Override
    public String getStyleName() {
        return "@platform-screen-big-dialog";
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "PYRScreenId_Ice";
    }
}
