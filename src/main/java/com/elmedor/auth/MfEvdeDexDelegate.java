/*
 * An abstract base class whose constructor posts a registration with the app's feature helper
 * registry; this class has no unregister.
 */
package com.elmedor.auth;

import com.elmedor.casinog.App;
import com.elmedor.mf.utils.MfEvdeDex;

import org.jetbrains.annotations.NotNull;

public abstract class MfEvdeDexDelegate {
    public MfEvdeDexDelegate() {
        App.mainHandler.post(() -> {
            ListenerRegistry helper = App.getApp().getFeatureHelper();
            // If getFeatureHelper returns null when the task runs, the object is never registered,
            // and nothing in this class retries.
            if(helper != null) {
                helper.register(this);
            }
        });
    }

    public void onEvdeDexEvent(@NotNull MfEvdeDex.LoginState loginState) {

    }
}
