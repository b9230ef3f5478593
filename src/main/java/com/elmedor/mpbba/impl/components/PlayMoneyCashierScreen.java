/*
 * An abstract big-dialog screen for buying play-money chips, titled with a translated string.
 * getWebViewContainer picks one of four components from two switches: a remote app-config flag,
 * and whether the user is play-money-only on a Google Play install.
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpsrv.Authorization;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRDownloadSource;
import com.elmedor.mpsrv.SrvDelegate;
import com.elmedor.mpsrv.Translation;

public abstract class PlayMoneyCashierScreen extends BaseWebScreen {

    private final NavigationBarDelegate navigationBarDelegate = new NavigationBarDelegate.BasicNavigationBarDelegate() {

        @Override
        @Nullable
        public String getTitleText() {
            return Translation.translate("TXTCLI_Buy_Play_Money_Chips");
        }
    };

    @NonNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        final boolean isPlayOnly = Authorization.isPlayMoneyOnly();
        final boolean isPlayFreemium = isPlayOnly && Configuration.getDownloadSource() == PYRDownloadSource.PYRD_GooglePlay;

        final SrvDelegate delegate = PlatformApplication.getInstance().getSrvDelegate();
        // With no service delegate, the app-config flag counts as off.
        final boolean isFreemiumBuy = delegate != null ? delegate.getAppCfgBool("sw-play-money-cashier.on", false) : false;

        if (isFreemiumBuy) {
            // Example: flag on with a play-only Google Play install gives BillingPaywallComponent,
            // and flag on otherwise gives FreemiumBuyChipsContainer; flag off gives
            // PaywallComponent or FreemiumBuyComponent in the same two cases.
            return isPlayFreemium ? new BillingPaywallComponent() : new FreemiumBuyChipsContainer();
        }
        return isPlayFreemium ? new PaywallComponent() : new FreemiumBuyComponent();
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return navigationBarDelegate;
    }

    @Override
    public String getStyleName() {
        return "@platform-screen-big-dialog";
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "PYRScreenId_Freemium";
    }
}
