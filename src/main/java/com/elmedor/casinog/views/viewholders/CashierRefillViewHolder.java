/*
 * Shows a refill nudge on a cashier item when a play-money refill can be offered. updateVisibility
 * combines the cashier manager's last refill result with the session's login and refill flags, and
 * sets the nudge from that result. It runs once at construction and again from the cashier
 * delegate whenever refill info or a refill result arrives.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elmedor.auth.MfCashierManager;
import com.elmedor.auth.MfCashierServiceDelegate;
import com.elmedor.auth.MfRAMService;
import com.elmedor.mpsrv.RefillPlayMoneyInfo;
import com.elmedor.mpsrv.RefillPlayMoneyResult;

import org.jetbrains.annotations.NotNull;

public final class CashierRefillViewHolder extends BadgeNudgeHolder {
    @NotNull
    private final MfCashierServiceDelegate refillListener;

    public CashierRefillViewHolder(@NotNull View view, @NotNull String styleKey, @NotNull Fragment fragment) {
        super(view, styleKey, fragment);
        // Runs before refillListener is assigned, which is fine because updateVisibility uses only
        // the cashier and session singletons and itemView.
        updateVisibility();
        this.refillListener = new MfCashierServiceDelegate() {
            @Override
            public void onPlayMoneyRefillInfo(@NotNull RefillPlayMoneyInfo refillPlayMoneyInfo) {
                CashierRefillViewHolder.this.updateVisibility();
            }

            @Override
            public void onPlayMoneyRefillResult(@NotNull RefillPlayMoneyResult refillPlayMoneyResult) {
                CashierRefillViewHolder.this.updateVisibility();
            }
        };
    }

    public final void updateVisibility() {
        // The nudge shows only when the allowed refill is nonzero, the user is logged in, a refill
        // is eligible or available, and the item view is VISIBLE.
        setNudge(MfCashierManager.INSTANCE.getRefillResult().getCurrentAllowed() != 0L &&
                MfRAMService.getInstance().isLoggedIn() &&
                (MfRAMService.getInstance().isPlayMoneyRefillEligible() ||
                        MfRAMService.getInstance().isPlayMoneyRefillAvailable()) &&
                itemView.getVisibility() == View.VISIBLE);
    }

    /**
     * Returns false whatever the refill state is. Here the nudge is driven only by the setNudge
     * calls in updateVisibility.
     */
    @Override
    public boolean hasNudge() {
        return false;
    }
}
