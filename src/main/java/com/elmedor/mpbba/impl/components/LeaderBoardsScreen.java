/*
 * A web screen for leader boards, shown as a big dialog with a fixed translated title. initImpl
 * stores a parameter string in the fragment arguments. getWebViewContainer later reads that string
 * back and passes it to IceLeaderboardsWebFragment.create to build the container.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpsrv.Translation;

public abstract class LeaderBoardsScreen extends BaseWebScreen {

    /**
     * Argument key shared by initImpl and getWebViewContainer.
     */
    private static final String PARAMS = "WebLeaderBoardsScreen_PARAMS";

    /**
     * Supplies the translated title for the navigation bar; getNavigationBarDelegate returns this
     * instead of the helper default.
     */
    private final NavigationBarDelegate navigationBarDelegate = new NavigationBarDelegate.BasicNavigationBarDelegate() {
        @Nullable
        @Override
        public String getTitleText() {
            return Translation.translate("TXTCLI_Leader_Boards");
        }
    };

    protected void initImpl(@Nullable final String params) {
        // An existing arguments bundle is reused, so values such as the navigator tag are kept.
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putString(PARAMS, params);
        setArguments(args);
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return navigationBarDelegate;
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "PYRScreenId_LeaderBoards";
    }

    @Override
    public String getStyleName() {
        return "@platform-screen-big-dialog";
    }

    @NonNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        // Passes the string stored by initImpl, which may itself be null.
        return IceLeaderboardsWebFragment.create(getArguments().getString(PARAMS));
    }
}
