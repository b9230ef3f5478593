/*
 * Refreshes the bottom bar's limit badges whenever the cashier service reports play-money refill
 * info or a refill result. Neither payload is read.
 */
package com.elmedor.casinog.views;

import com.elmedor.auth.MfCashierServiceDelegate;
import com.elmedor.mpsrv.RefillPlayMoneyInfo;
import com.elmedor.mpsrv.RefillPlayMoneyResult;

import org.jetbrains.annotations.NotNull;

public final class RefillCashierDelegate extends MfCashierServiceDelegate {
    /**
     * Set once in the package-private constructor and used by both callbacks.
     */
    final MfBottomBarContainer container;

    RefillCashierDelegate(MfBottomBarContainer mfBottomBarContainer) {
        this.container = mfBottomBarContainer;
    }

    @Override // com.elmedor.auth.MfCashierServiceDelegate
    public void onPlayMoneyRefillResult(@NotNull RefillPlayMoneyResult refillPlayMoneyResult) {
        this.container.updateLimitBadges();
    }

    @Override // com.elmedor.auth.MfCashierServiceDelegate
    public void onPlayMoneyRefillInfo(@NotNull RefillPlayMoneyInfo refillPlayMoneyInfo) {
        this.container.updateLimitBadges();
    }
}
