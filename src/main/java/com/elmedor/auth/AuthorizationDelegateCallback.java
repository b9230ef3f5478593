/*
 * A delivery bound to MfAuthorizationRefresher's registry; it calls onAuthorizationReset on the
 * listener it is applied to.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

public final class AuthorizationDelegateCallback extends ListenerRegistry<MfAuthorizationServiceDelegate>.Delivery {
    AuthorizationDelegateCallback() {
        MfAuthorizationRefresher.INSTANCE.super();
    }

    @Override
    public void onApply(@NotNull MfAuthorizationServiceDelegate listener) {
        listener.onAuthorizationReset();
    }
}
