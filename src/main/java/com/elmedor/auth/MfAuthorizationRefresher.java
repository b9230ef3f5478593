/*
 * Singleton registry of authorization delegates, plus a static Authorization.Listener. When the
 * feature list changes, the listener posts to the main thread and waits for the lobby service to
 * be ready. It then notifies registered delegates through an AuthorizationDelegateCallback, which
 * calls onAuthorizationReset. The geolocation and permission callbacks only forward to the default
 * implementation.
 */
package com.elmedor.auth;

import com.elmedor.casinog.App;
import com.elmedor.mpsrv.Authorization;
import com.elmedor.mpsrv.PYRGeoLocationError;
import com.elmedor.mpsrv.PYRLocationPermissionMissing;

import org.jetbrains.annotations.NotNull;

public final class MfAuthorizationRefresher extends ListenerRegistry<MfAuthorizationServiceDelegate> {

    @NotNull
    public static final MfAuthorizationRefresher INSTANCE = new MfAuthorizationRefresher();
    @NotNull
    private static final Authorization.Listener listener = new Authorization.Listener() {
        @Override
        public void onLocationPermissionMissing(@NotNull PYRLocationPermissionMissing missing) {
            super.onLocationPermissionMissing(missing);
        }

        @Override
        public void onGeoLocationError(@NotNull PYRGeoLocationError error, @NotNull String errorString) {
            super.onGeoLocationError(error, errorString);
        }

        @Override
        public void onGeoLocationSuccess() {
            super.onGeoLocationSuccess();
        }

        private void refreshLobby() {
            MfLobbyService.getInstance().runWhenReady(() -> notifyDelegates());
        }

        private void notifyDelegates() {
            MfAuthorizationRefresher.INSTANCE.notifyListeners(new AuthorizationDelegateCallback());
        }

        @Override
        public void onFeatureListChanged() {
            // Posting moves the work onto the main handler's thread before runWhenReady is called.
            App.mainHandler.post(() -> refreshLobby());
        }
    };

    private MfAuthorizationRefresher() {
    }

}
