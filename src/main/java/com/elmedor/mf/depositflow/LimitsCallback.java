/*
 * Handles one cashier limits reply for DepositLimitsRepository.requestLimits. It stores either the
 * built limits or null, reports them through the callback and then unregisters itself through
 * clearDelegate.
 */
package com.elmedor.mf.depositflow;

import com.elmedor.auth.MfCashierServiceDelegate;
import com.elmedor.auth.ResponseCallback;
import com.elmedor.mpsrv.VectorLimitInfo;

import org.jetbrains.annotations.NotNull;

public final class LimitsCallback extends MfCashierServiceDelegate {
    final ResponseCallback callback;

    @Override
    public void onLimitInfo(long requestType, VectorLimitInfo limitInfo) {
        super.onLimitInfo(requestType, limitInfo);
        DepositLimitsRepository repository = DepositLimitsRepository.INSTANCE;
        repository.setLimits(repository.buildLimits(limitInfo));
        // The callback receives the limits just stored; the delegate is cleared only after the
        // callback has run.
        callback.onResult(null, repository.getLimits(), null);
        repository.clearDelegate();
    }

    @Override
    public void onLimitError(@NotNull com.elmedor.mpsrv.Error errorValue) {
        super.onLimitError(errorValue);
        DepositLimitsRepository repository = DepositLimitsRepository.INSTANCE;
        // An error wipes any earlier limits, so hasAnyLimit reports false afterwards.
        repository.setLimits(null);
        callback.onResult(null, null, null);
        repository.clearDelegate();
    }

    LimitsCallback(ResponseCallback callback) {
        super();
        this.callback = callback;
    }
}
