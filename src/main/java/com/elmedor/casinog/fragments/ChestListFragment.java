/*
 * Shows the chests screen of the rewards web component, with title and navigation bar content
 * looked up under the key "sn.chests" and the tab bar hidden. On tablets it replaces the requested
 * component size with 75% of the screen size in dp and switches to the wide-screen dialog style.
 * On other devices both size and style fall through to the base class unchanged.
 */
package com.elmedor.casinog.fragments;

import android.view.View;

import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarHelper;
import com.elmedor.mpbba.api.components.WebStarsRewardsChestListFragment;
import com.elmedor.mpbba.impl.components.WebComponent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ChestListFragment extends WebStarsRewardsChestListFragment implements NavigationBarDelegate {

    @NotNull
    public final String getScreenKey() {
        return "sn.chests";
    }

    @Override
    public void onSetSize(@NotNull WebComponent.WebComponentSize componentSize) {
        // On a tablet with a 1280x800 dp screen, the size passed on is 960x600 whatever size was
        // requested, because a fresh WebComponentSize replaces the incoming one instead of
        // changing it.
        if (DisplayUtils.isTablet()) {
            double width = DisplayUtils.getScreenSizeDp(requireContext()).x * 0.75;
            double height = DisplayUtils.getScreenSizeDp(requireContext()).y * 0.75;
            componentSize = new WebComponent.WebComponentSize();
            componentSize.width = (float) width;
            componentSize.height = (float) height;
            super.onSetSize(componentSize);
        } else {
            super.onSetSize(componentSize);
        }
    }

    @Override
    public String getStyleName() {
        if (DisplayUtils.isTablet()) {
            return "@wide-screen-dialog";
        }
        return super.getStyleName();
    }

    @Override
    public boolean isTabBarVisible() {
        return false;
    }

    /**
     * Navigation bar buttons and the title view are built by NavigationBarHelper from this
     * delegate.
     */
    @Override
    public List getLeftButtons() {
        return NavigationBarHelper.getLeftButtons(this);
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return this;
    }

    @Override
    public List getRightButtons() {
        return NavigationBarHelper.getRightButtons(this);
    }

    @Override
    public String getTitleText() {
        // The title is read from ScreenRegistry under the same key that getScreenKey returns.
        return ScreenRegistry.getTitle(getScreenKey());
    }

    @Override
    public View getTitleView() {
        return NavigationBarHelper.getTitleView(this);
    }
}
