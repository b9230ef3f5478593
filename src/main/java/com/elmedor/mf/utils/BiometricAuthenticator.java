/*
 * Asks the shared BiometricLoginManager to unlock a saved password with biometrics and reports the
 * outcome to a Callback that is held only by weak reference. authenticate takes the Fragment from
 * the callback, and the fragment's activity, to host the prompt. If either is missing, or
 * fingerprint login is unavailable, it returns false at once. Otherwise the result arrives later
 * through a listener: a retrieved password goes to onSuccess, and each failure, lockout or error
 * goes to onFailure. If the callback has been collected by then, the result is dropped.
 */
package com.elmedor.mf.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmedor.casinog.App;
import com.elmedor.auth.BiometricLoginManager;
import com.elmedor.auth.TextResources;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class BiometricAuthenticator {

    /**
     * Implemented by the caller. getFragment must return a fragment that is attached to an
     * activity, or authenticate gives up.
     */
    public interface Callback {
        void onSuccess(@NotNull String password);
        void onFailure();
        Fragment getFragment();
    }

    /**
     * Held weakly so that a pending prompt does not keep the caller alive. Each listener method
     * therefore reads it again.
     */
    @NotNull
    private final WeakReference<Callback> callbackRef;

    public BiometricAuthenticator(@NotNull WeakReference<Callback> callbackRef) {
        this.callbackRef = callbackRef;
    }

    public final boolean authenticate() {
        Callback callback = callbackRef.get();
        Fragment fragment = callback != null ? callback.getFragment() : null;
        FragmentActivity activity = fragment != null ? fragment.getActivity() : null;

        if (activity == null || !BiometricLoginManager.Companion.getInstance().canUseFingerprintLogin(activity)) {
            return false;
        }

        BiometricLoginManager.Companion.getInstance().loginWithSavedPassword(activity, new BiometricLoginManager.BiometricListener() {
            @Override
            public void onFailed() {
                Callback cb = callbackRef.get();
                if (cb != null) {
                    cb.onFailure();
                }
            }

            @Override
            public void onPasswordRetrieved(@NotNull String password) {
                Callback cb = callbackRef.get();
                if (cb != null) {
                    cb.onSuccess(password);
                }
            }

            @Override
            public void onPermanentLockout() {
                Callback cb = callbackRef.get();
                if (cb != null) {
                    cb.onFailure();
                }
            }

            @Override
            public void onLockout() {
                // The toast is shown even when the callback is gone, and it appears before
                // onFailure is delivered.
                App.showToast(
                        TextResources.translate("TXTMOB_Too_many_biometric_attemptsX_P_ELL"),
                        1
                );
                Callback cb = callbackRef.get();
                if (cb != null) {
                    cb.onFailure();
                }
            }

            @Override
            public void onError() {
                Callback cb = callbackRef.get();
                if (cb != null) {
                    cb.onFailure();
                }
            }
        });
        // True only means the prompt was started; success or failure is reported later through the
        // listener.
        return true;
    }

    @NotNull
    public final WeakReference<Callback> getCallbackRef() {
        return callbackRef;
    }
}
