package com.elmedor.auth;

import com.elmedor.casinog.App;

import org.jetbrains.annotations.NotNull;

/**
 * No-op base. DialogServiceNotifier registration is posted to the main thread.
 */
public class MfDialogServiceDelegate {
    public MfDialogServiceDelegate() {
        App.mainHandler.post(() -> DialogServiceNotifier.INSTANCE.register(this));
    }

    public final void unregister() {
        DialogServiceNotifier.INSTANCE.unregister(this);
    }

    public void onDialogShown(int type, @NotNull String text) {

    }
}
