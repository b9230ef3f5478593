/*
 * A base class for receivers of cashier events. The constructor posts a registration with
 * MfCashierManager to App.mainHandler, and every callback is an empty hook, so a subclass
 * overrides only the events it handles. The posted task checks the volatile flag, which unregister
 * sets first, so the registration is skipped if unregister ran before the task.
 */
package com.elmedor.auth;

import com.elmedor.casinog.App;
import com.elmedor.mpsrv.BalanceInfo;
import com.elmedor.mpsrv.BalanceInfoEx;
import com.elmedor.mpsrv.RefillPlayMoneyInfo;
import com.elmedor.mpsrv.RefillPlayMoneyResult;
import com.elmedor.mpsrv.VectorLimitInfo;
import com.elmedor.mpsrv.VectorLimitInfoUpdateReply;

import java.math.BigInteger;

import org.jetbrains.annotations.NotNull;

public class MfCashierServiceDelegate {
    /**
     * The field is volatile so that the posted task, on the handler's thread, sees a write made by
     * unregister on any thread.
     */
    private volatile boolean unregistered;

    public MfCashierServiceDelegate() {
        App.mainHandler.post(() -> {
            if (!unregistered) MfCashierManager.INSTANCE.register(this);
        });
    }

    public final void unregister() {
        unregistered = true;
        // This is called even when the deferred registration has not happened yet; the flag keeps
        // it from happening afterwards.
        MfCashierManager.INSTANCE.unregister(this);
    }

    public void onBalanceExUpdated(@NotNull BalanceInfoEx balanceInfoEx) {

    }

    public void onBalanceUpdated(@NotNull BalanceInfo balanceInfo) {

    }

    public void onBalanceError(@NotNull com.elmedor.mpsrv.Error error) {

    }

    public void onCashierEnabled(boolean enabled) {

    }

    public void onRefillStarted(int type, @NotNull String transactionId, @NotNull String url) {

    }

    public void onRefillResult(int status, @NotNull String transactionId, @NotNull String errorDescription) {

    }

    public void onRefillError(@NotNull com.elmedor.mpsrv.Error error) {

    }

    public void onVerifiedChanged(boolean isVerified) {

    }

    /**
     * The amount here is an int, while onDepositStarted carries its amount as a BigInteger.
     */
    public void onWithdrawStarted(int withdrawAmout, @NotNull String currency, @NotNull String accountId) {

    }

    public void onTransferReply(@NotNull String transferId, @NotNull String status) {

    }

    public void onWithdrawResult(int status, @NotNull String transactionId, @NotNull String errorDescription) {

    }

    public void onWithdrawError(@NotNull com.elmedor.mpsrv.Error error) {

    }

    public void onPendingChanged(boolean isPending) {

    }

    public void onDepositStarted(@NotNull BigInteger amout, @NotNull String currency, @NotNull String url) {

    }

    public void onDepositResult(@NotNull BigInteger depositId, @NotNull String currency, @NotNull String errorDescription) {

    }

    public void onPlayMoneyRefillInfo(@NotNull RefillPlayMoneyInfo queueId) {

    }

    public void onPlayMoneyRefillResult(@NotNull RefillPlayMoneyResult result) {

    }

    public void onLimitInfo(long queueId, VectorLimitInfo list) {

    }

    public void onLimitError(@NotNull com.elmedor.mpsrv.Error error) {

    }

    public void onLimitUpdateReply(long queueId, VectorLimitInfoUpdateReply list) {

    }

    public void onLimitUpdateError(@NotNull com.elmedor.mpsrv.Error error) {

    }
}
