/*
 * An abstract base class for config event receivers, registered with MfConfigService through a
 * task posted to App.mainHandler. The task checks the volatile flag, so an earlier call to
 * unregister prevents the registration. Every callback has an empty body, so subclasses override
 * only the ones they need.
 */
package com.elmedor.auth;

import com.elmedor.casinog.App;
import com.elmedor.mpsrv.AvatarGalleryCategory;
import com.elmedor.mpsrv.VectorAvatarGalleryImage;

import org.jetbrains.annotations.NotNull;

public abstract class MfConfigServiceDelegate {
    private volatile boolean unregistered;

    protected MfConfigServiceDelegate() {
        App.mainHandler.post(() -> {
            if (!unregistered) MfConfigService.INSTANCE.register(this);
        });
    }

    public final void unregister() {
        unregistered = true;
        MfConfigService.INSTANCE.unregister(this);
    }

    public void onConfigError(@NotNull com.elmedor.mpsrv.Error error) {

    }

    public void onAvatarGalleryImage(long id, VectorAvatarGalleryImage image, AvatarGalleryCategory category) {

    }

    public void onConfigLoaded() {

    }

    public void onConfigRefreshed() {

    }

    public void onConfigSaved() {

    }

    public void onConfigValue(@NotNull String name, @NotNull String value) {

    }

    public void onConfigUpdateError(@NotNull com.elmedor.mpsrv.Error arg) {

    }
}
