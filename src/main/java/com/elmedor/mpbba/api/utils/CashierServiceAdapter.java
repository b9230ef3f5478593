package com.elmedor.mpbba.api.utils;

/**
 * Gives the balance module the play-money balance; created by
 * PlatformApplication.createCashierServiceAdapter.
 */
public interface CashierServiceAdapter {
    long requestPlayMoneyBalance();
}
