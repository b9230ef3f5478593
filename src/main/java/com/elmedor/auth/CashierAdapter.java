/*
 * Bridges cashier callbacks to a CashierServiceObservable. Each balance update that arrives
 * through the MfCashierServiceDelegate overrides is passed unchanged to the observable given at
 * construction. Play-money balance requests are answered from the MfCashierManager singleton's
 * extended balance.
 */
package com.elmedor.auth;

import com.elmedor.mpbba.api.utils.CashierServiceAdapter;
import com.elmedor.mpbba.api.utils.CashierServiceObservable;
import com.elmedor.mpsrv.BalanceInfo;
import com.elmedor.mpsrv.BalanceInfoEx;

import org.jetbrains.annotations.NotNull;

public class CashierAdapter extends MfCashierServiceDelegate implements CashierServiceAdapter {

    @NotNull
    private CashierServiceObservable observable;

    public CashierAdapter(@NotNull CashierServiceObservable observable) {
        this.observable = observable;
    }

    @Override
    public void onBalanceExUpdated(@NotNull BalanceInfoEx balance) {
        observable.onEventBalanceExUpdated(balance);
    }

    @Override
    public void onBalanceUpdated(@NotNull BalanceInfo balance) {
        observable.onEventBalanceUpdated(balance);
    }

    @Override
    public long requestPlayMoneyBalance() {
        return MfCashierManager.INSTANCE.getBalanceExValue().getPlayMoneyBalance();
    }
}
