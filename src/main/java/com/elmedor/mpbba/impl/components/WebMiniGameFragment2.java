/*
 * A mini-game screen whose URL and game type are stored in the fragment arguments by initImpl and
 * read back by the other methods. The type selects the web container, the screen name, whether a
 * navigation bar is shown and the matching style.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.utils.BundleCompat;
import com.elmedor.mpsrv.PYRMiniGameType;
import com.elmedor.mpsrv.SrvDelegate;

public abstract class WebMiniGameFragment2 extends BaseWebScreen {

    private static final String TAG = "WebMiniGameFragment_TAG";
    private static final String MINI_GAME_TYPE = "WebMiniGameFragment_MINI_GAME_TYPE";

    private NavigationBarDelegate navigationBarDelegate;

    @Override
    @NonNull
    public BaseWebViewContainer getWebViewContainer() {
        String miniGameTag = getArguments().getString(TAG, "");
        // Bonus wheel, single reel and pick-an-object use MiniGamesComponent only when the config
        // flag sw-miniGames.on is true; the flag defaults to false and is treated as false without
        // a SrvDelegate, and otherwise SoundAwareGameComponent is used. Match-day millions always
        // uses MiniGamesComponent. Any other type, including the PYRMT_None default, reaches
        // return null.
        switch (getMiniGameType()) {
            case PYRMT_BonusWheel:
            case PYRMT_SingleReel:
            case PYRMT_PickAnObject:
                PlatformApplication app = PlatformApplication.getInstance();
                SrvDelegate srv = app.getSrvDelegate();
                boolean isHtml5Mini = srv == null ? false : srv.getAppCfgBool("sw-miniGames.on", false);
                return isHtml5Mini ? MiniGamesComponent.createWithUrl(miniGameTag)
                        : SoundAwareGameComponent.create(miniGameTag);
            case PYRMT_MatchDayMillions:
                return MiniGamesComponent.createWithUrl(miniGameTag);
        }
        return null;
    }

    @Override
    @NonNull
    public String getScreenName() {
        switch(getMiniGameType()) {
            case PYRMT_BonusWheel:
                return "PYRScreenId_BonusWheel";
            case PYRMT_SingleReel:
                return "PYRScreenId_SingleReel";
            case PYRMT_PickAnObject:
                return "PYRScreenId_PickAnObject";
            case PYRMT_MatchDayMillions:
                return "PYRScreenId_MatchDayMillions";
        }
        return "PYRScreenId_Unknown";
    }

    public void initImpl(String url, PYRMiniGameType miniGameType) {
        // Reuses existing arguments so their other entries are kept; getMiniGameType falls back to
        // PYRMT_None until this has stored a type.
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putString(TAG, url);
        args.putSerializable(MINI_GAME_TYPE, miniGameType);
        setArguments(args);
    }

    protected PYRMiniGameType getMiniGameType() {
        // Falls back to PYRMT_None when no type entry is stored.
        return BundleCompat.getSerializable(getArguments(), MINI_GAME_TYPE, PYRMiniGameType.class, PYRMiniGameType.PYRMT_None);
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        if (navigationBarDelegate == null) {
            // Bonus wheel, single reel and pick-an-object leave the delegate null, meaning no
            // navigation bar, and are rechecked on each call; any other type caches the basic
            // delegate.
            switch (getMiniGameType()) {
                case PYRMT_BonusWheel:
                case PYRMT_SingleReel:
                case PYRMT_PickAnObject:
                    break;
                default:
                    navigationBarDelegate = NavigationBarDelegate.BASIC_NAVIGATION_BA_BAR_DELEGATE;
                    break;
            }
        }
        return navigationBarDelegate;
    }

    @Override
    public String getStyleName() {
        // The style follows the delegate: null selects the variant without a navigation bar.
        return getNavigationBarDelegate() == null ? "@platform-screen-big-dialog-no-navigation-bar" : "@platform-screen-big-dialog";
    }
}
