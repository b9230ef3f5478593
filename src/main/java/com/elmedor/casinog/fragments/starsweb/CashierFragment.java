/*
 * Web fragment that shows a cashier screen for one cashier mode, which is fixed at construction.
 * It builds its web container from that mode and tags itself with the mode's resolver tag and
 * screen name. While the fragment is resumed it sets a static flag on CashierWebComponent, and it
 * clears that flag again on pause.
 */
package com.elmedor.casinog.fragments.starsweb;

import com.elmedor.mpbba.api.components.StarsWebFragment;
import com.elmedor.mpbba.api.components.WebComponentsEnums;
import com.elmedor.mpbba.impl.components.BaseWebViewContainer;
import com.elmedor.mpbba.impl.components.CashierWebComponent;

import org.jetbrains.annotations.NotNull;

public final class CashierFragment extends StarsWebFragment {
    @NotNull
    private final WebComponentsEnums.WebCashierMode cashierMode;


    public CashierFragment(@NotNull WebComponentsEnums.WebCashierMode cashierMode) {
        this.cashierMode = cashierMode;
    }

    @Override
    public void onPause() {
        // The flag is static, so it is shared by all cashier components. It is cleared before
        // super.onPause() and set only after super.onResume(), so it is true only while this
        // fragment is resumed.
        CashierWebComponent.loadScreenOnBridgeReady = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CashierWebComponent.loadScreenOnBridgeReady = true;
    }

    @NotNull
    public final CashierFragment enableCashierTag() {
        String swResolverTag = this.cashierMode.getSwResolverTag();
        // A mode without a resolver tag falls back to an empty tag, so initWebTag gets a non-null
        // value.
        if (swResolverTag == null) {
            swResolverTag = "";
        }
        initWebTag(swResolverTag, this.cashierMode.getScreenName(), true);
        // Returns this so the call can be chained after the constructor.
        return this;
    }

    @NotNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        return initStarsWebContainer(CashierWebComponent.create(this.cashierMode, null));
    }
}
