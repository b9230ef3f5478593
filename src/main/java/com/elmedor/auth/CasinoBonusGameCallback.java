/*
 * A delivery bound to the CasinoBonusGameNotifier registry; dispatch forwards to onApply, which
 * calls onBonusReset on the given delegate.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

public final class CasinoBonusGameCallback extends ListenerRegistry<MfCasinoBonusGameDelegate>.Delivery {
    CasinoBonusGameCallback() {
        CasinoBonusGameNotifier.INSTANCE.super();
    }

    @Override
    public void dispatch(@NotNull MfCasinoBonusGameDelegate listener) {
        onApply(listener);
    }

    public void onApply(@NotNull MfCasinoBonusGameDelegate listener) {
        listener.onBonusReset();
    }
}
