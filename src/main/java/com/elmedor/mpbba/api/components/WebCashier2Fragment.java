/*
 * Cashier web screen with one init method for each cashier mode, such as home, balances, deposit
 * and cashout. Each init returns this for chaining. Shared callbacks go to WebComponentDefaultsKt,
 * and a title update becomes an expand request.
 */
package com.elmedor.mpbba.api.components;

import androidx.annotation.Nullable;

import com.elmedor.mpbba.impl.components.WebCashierFragment;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

public class WebCashier2Fragment extends WebCashierFragment {
    /**
     * Home mode, with an optional log tag.
     */
    public WebCashier2Fragment initHome(String logTag) {
        initImpl(WebComponentsEnums.WebCashierMode.HOME, logTag);
        return this;
    }

    /**
     * Home mode without a log tag.
     */
    public WebCashier2Fragment initHome() {
        return initHome(null);
    }

    /**
     * The other modes use the one-argument initImpl and pass no log tag or URL.
     */
    public WebCashier2Fragment initBalances() {
        initImpl(WebComponentsEnums.WebCashierMode.BALANCES);
        return this;
    }

    public WebCashier2Fragment initBankIdValidation() {
        initImpl(WebComponentsEnums.WebCashierMode.BANK_ID_VALIDATION);
        return this;
    }

    public WebCashier2Fragment initCashout() {
        initImpl(WebComponentsEnums.WebCashierMode.CASHOUT);
        return this;
    }

    public WebCashier2Fragment initDeposit() {
        initImpl(WebComponentsEnums.WebCashierMode.DEPOSIT);
        return this;
    }

    public WebCashier2Fragment initHistory() {
        initImpl(WebComponentsEnums.WebCashierMode.HISTORY);
        return this;
    }

    public WebCashier2Fragment initManageCurrencies() {
        initImpl(WebComponentsEnums.WebCashierMode.MANAGE_CURRENCIES);
        return this;
    }

    public WebCashier2Fragment initPlayMoney() {
        initImpl(WebComponentsEnums.WebCashierMode.PLAYMONEY);
        return this;
    }

    /**
     * Opens the given URL in home mode with no log tag; a null URL is passed through as it is.
     */
    public WebCashier2Fragment initUrl(@Nullable String url) {
        initImpl(WebComponentsEnums.WebCashierMode.HOME, null, url);
        return this;
    }

    @Override
    public void onPerformLogin(String userName, String userPassword) {
        WebComponentDefaultsKt.onPerformLogin(this, userName, userPassword);
    }

    @Override
    public void onUpdateMinHeight(float percent) {
        WebComponentDefaultsKt.onUpdateMinHeight(this, percent);
    }

    /**
     * An expand request logs the user out.
     */
    @Override
    public void onExpandRequest() {
        WebComponentDefaultsKt.onLogout(this);
    }

    /**
     * Back is treated as handled only while the loading view is visible.
     */
    public boolean handleBackPressed() {
        return WebComponentDefaultsKt.isLoadingVisible(this);
    }

    /**
     * A title change in the web view triggers the shared expand-request handler.
     */
    @Override
    public void onWebViewTitleUpdated() {
        WebComponentDefaultsKt.onExpandRequest(this);
    }
}
