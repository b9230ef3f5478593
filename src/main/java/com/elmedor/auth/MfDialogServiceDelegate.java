/*
 * A base class for dialog receivers. The constructor posts a registration with
 * DialogServiceNotifier unless unregister has already run, and onDialogShown, which takes an int
 * type and the text, is an empty hook.
 */
package com.elmedor.auth;

import com.elmedor.casinog.App;

import org.jetbrains.annotations.NotNull;

public class MfDialogServiceDelegate {
    private volatile boolean unregistered;

    public MfDialogServiceDelegate() {
        App.mainHandler.post(() -> {
            if (!unregistered) DialogServiceNotifier.INSTANCE.register(this);
        });
    }

    public final void unregister() {
        unregistered = true;
        DialogServiceNotifier.INSTANCE.unregister(this);
    }

    public void onDialogShown(int type, @NotNull String text) {

    }
}
