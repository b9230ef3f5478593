/*
 * Declares callbacks an implementer receives when basic or extended balance information updates.
 */
package com.elmedor.mpbba.api.utils;

import com.elmedor.mpsrv.BalanceInfo;
import com.elmedor.mpsrv.BalanceInfoEx;

import org.jetbrains.annotations.NotNull;

public interface CashierServiceObservable {
    void onEventBalanceExUpdated(@NotNull BalanceInfoEx balanceInfoEx);

    void onEventBalanceUpdated(@NotNull BalanceInfo balanceInfo);
}
