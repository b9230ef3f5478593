/*
 * Each request method except reconnectRsa installs a fresh anonymous Authentication.Listener
 * before calling the static Authentication entry point. Success results map to different
 * WebViewListener calls: activation to onLoadFinish, a state change to onRetry, and serial
 * validation to onLoadStart. Every error result goes to onError with the error string. The pin
 * field is shared between the request methods and the listener callbacks, which read it only when
 * a result arrives.
 */
package com.elmedor.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.elmedor.casinog.App;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.PYRPinAction;

import java.lang.ref.WeakReference;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Sends RSA token requests through {@link Authentication} and reports the results to a weakly held
 * callback. A non-blank PIN is stored in the preferences after a success; an error clears it.
 */

public final class RsaPinManager {
    /**
     * Null whenever no request is pending; createListener and releaseListener keep at most one
     * listener held at a time.
     */
    private Authentication.Listener listener;
    /**
     * A weak reference keeps this manager from holding the callback alive. Once it has been
     * collected, results still update the stored PIN but notify nobody.
     */
    private WeakReference<WebViewListener> callbackRef;
    @NotNull
    private String pin;
    @NotNull
    private final String pinPrefKey;
    @NotNull
    private final String prefsName;

    public RsaPinManager(@NotNull WebViewListener callback) {
        callbackRef = new WeakReference<>(callback);
        pin = "";
        pinPrefKey = "rsaPin";
        prefsName = "MfRSAPreference";
    }

    /**
     * Deletes the listener, then clears the field; with no listener held it only sets null again.
     */
    private void releaseListener() {
        if (listener != null) listener.delete();
        listener = null;
    }

    public void activateRsa(@NotNull String pin, @NotNull String serial, @NotNull String rsaCode) {
        this.pin = pin;
        // Each request gets a new listener in the field. It is released after the first result it
        // handles, or when a later request replaces it.
        createListener();
        Authentication.activateRsa(pin, serial, rsaCode);
    }

    /**
     * Same pattern as activateRsa: record the PIN, replace the listener, then send the request.
     */
    public void changeRsaState(@NotNull String pin, @NotNull String serial, @NotNull PYRPinAction pinAction, @NotNull String reconnectToken) {
        this.pin = pin;
        createListener();
        Authentication.changeRsaState(pin, serial, pinAction, reconnectToken);
    }

    /**
     * Leaves pin unchanged, so a successful validation stores the PIN from an earlier activate or
     * state-change call, if that PIN was non-blank.
     */
    public void validateSerialNumber(@NotNull String serial) {
        createListener();
        Authentication.validateRsaSerialNumber(serial);
    }

    /**
     * Unlike the other requests, it neither creates nor releases a listener and leaves pin
     * unchanged.
     */
    public void reconnectRsa(@NotNull String deviceToken, @NotNull String username) {
        Authentication.reconnectRSA(deviceToken, username);
    }

    private void createListener() {
        // Deletes the listener of any earlier request still pending before its replacement is
        // assigned.
        releaseListener();
        listener = new Authentication.Listener() {
            @Override
            public void onActivateRsa(long rsaId) {
                super.onActivateRsa(rsaId);
                // Reads the pin field when the result arrives, not a value captured when the
                // request was sent.
                if (!StringsKt.isBlank(pin)) storePin(pin);
                if (callbackRef != null) {
                    WebViewListener webViewListener = callbackRef.get();
                    if (webViewListener != null) {
                        webViewListener.onLoadFinish();
                    }
                }
                // The listener deletes itself after its first handled result, leaving the field
                // null until the next request.
                finishRequest();
            }

            @Override
            public void onActivateRsaError(@NotNull com.elmedor.mpsrv.Error error) {
                super.onActivateRsaError(error);
                // Overwrites the saved PIN with an empty string rather than removing the key.
                storePin("");
                if (callbackRef != null) {
                    WebViewListener webViewListener = callbackRef.get();
                    if (webViewListener != null) {
                        webViewListener.onError(error.getErrStr());
                    }
                }
                finishRequest();
            }

            @Override
            public void onChangeRsaState(long rsaId) {
                super.onChangeRsaState(rsaId);
                if (!StringsKt.isBlank(pin)) storePin(pin);
                if (callbackRef != null) {
                    WebViewListener webViewListener = callbackRef.get();
                    if (webViewListener != null) {
                        webViewListener.onRetry();
                    }
                }
                finishRequest();
            }

            @Override
            public void onChangeRsaStateError(@NotNull com.elmedor.mpsrv.Error error) {
                super.onChangeRsaStateError(error);
                storePin("");
                if (callbackRef != null) {
                    WebViewListener webViewListener = callbackRef.get();
                    if (webViewListener != null) {
                        webViewListener.onError(error.getErrStr());
                    }
                }
                finishRequest();
            }

            @Override
            public void onValidateRsaSerialNumber(long validated) {
                super.onValidateRsaSerialNumber(validated);
                if (!StringsKt.isBlank(pin)) storePin(pin);
                if (callbackRef != null) {
                    WebViewListener webViewListener = callbackRef.get();
                    if (webViewListener != null) {
                        webViewListener.onLoadStart();
                    }
                }
                finishRequest();
            }

            @Override
            public void onValidateRsaSerialNumberError(@NotNull com.elmedor.mpsrv.Error error) {
                super.onValidateRsaSerialNumberError(error);
                storePin("");
                if (callbackRef != null) {
                    WebViewListener webViewListener = callbackRef.get();
                    if (webViewListener != null) {
                        webViewListener.onError(error.getErrStr());
                    }
                }
                finishRequest();
            }
        };
    }

    private SharedPreferences getPrefs() {
        // Fetched on each write from the application context, so no Activity context is needed.
        return App.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    private void finishRequest() {
        releaseListener();
    }

    private void storePin(String pin) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without a success result.
        getPrefs().edit().putString(pinPrefKey, pin).apply();
    }
}
