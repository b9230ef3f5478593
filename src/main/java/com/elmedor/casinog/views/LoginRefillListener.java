/*
 * Login callback used by the refill button: a completed login sends a play-money refill request,
 * and account creation falls back to the interface's default handling.
 */
package com.elmedor.casinog.views;

import com.elmedor.auth.MfCashierManager;
import com.elmedor.mf.appstate.MfAppState;

public final class LoginRefillListener implements MfAppState.OnLoginListener {
    LoginRefillListener() {
    }

    public void onAccountCreated() {
        MfAppState.OnLoginListener.DefaultImpls.onAccountCreated(this);
    }

    public void onCompleted() {
        MfCashierManager.INSTANCE.refreshRefillPlayMoney();
    }
}
