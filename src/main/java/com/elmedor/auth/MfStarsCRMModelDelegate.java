/*
 * Registers itself with the shared MfStarsCRM on the main thread after construction; subclasses
 * override the empty onZoneChanged.
 */
package com.elmedor.auth;

import com.elmedor.casinog.App;

import org.jetbrains.annotations.NotNull;

public class MfStarsCRMModelDelegate {
    public MfStarsCRMModelDelegate() {
        final MfStarsCRMModelDelegate delegate = this;
        App.mainHandler.post(() -> MfStarsCRM.getInstance().register(delegate));
    }

    public void onZoneChanged(@NotNull String zone) {
    }
}
