/*
 * Configures an abstract web screen for a chest list. It supplies a fixed navigation-bar title
 * looked up through Translation, a fixed screen identifier and a dialog style name, and it builds
 * a web view container each time one is requested.
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpsrv.Translation;

public abstract class ChestListWebFragment extends BaseWebScreen {
    /**
     * Created once per fragment instance, so every getNavigationBarDelegate call returns this same
     * delegate.
     */
    private final NavigationBarDelegate navigationBarDelegate = new NavigationBarDelegate.BasicNavigationBarDelegate() {
        @Nullable
        @Override
        public String getTitleText() {
            return Translation.translate("TXTCLI_Chests");
        }
    };

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return navigationBarDelegate;
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "PYRScreenId_StarsRewardsChestList";
    }

    @Override
    public String getStyleName() {
        return "@platform-screen-big-dialog";
    }

    @NonNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        // Returns a new container on each call; nothing here caches it.
        return RewardsChestWebContainer.newInstance();
    }

    protected void initImpl() {
    }
}
