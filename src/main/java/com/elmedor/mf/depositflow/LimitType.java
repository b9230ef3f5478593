/*
 * Names of the limit kinds; AmountField looks up its config by this name.
 */
package com.elmedor.mf.depositflow;

public enum LimitType {
    TimeLimit,
    AutomaticWithdrawalLimit,
    PokerBuyInLimit,
    SportsBettingLimit;

    private LimitType() {
    }
}
