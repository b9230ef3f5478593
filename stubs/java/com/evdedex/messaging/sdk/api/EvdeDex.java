package com.evdedex.messaging.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evdedex.api.ApiCallbacks;
import com.evdedex.api.sdk.LPConversationData;
import com.evdedex.infra.ICallback;
import com.evdedex.infra.InitEvdeDexProperties;
import com.evdedex.infra.PushUnregisterType;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.messaging.sdk.api.callbacks.LogoutEvdeDexCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the messaging SDK's entry point (the SDK and its chat server can't be had here). It
 * keeps the state that the app's calls need: initialised for an account, the callbacks, and one
 * conversation held on the device, which the stand-in conversation view shows. With no server there
 * is no connection to renew or push registration to send. Results arrive on the main thread, as the
 * SDK's do.
 */
public class EvdeDex {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static InitEvdeDexProperties properties;
    private static ApiCallbacks callbacks;
    private static String conversationId;
    private static int conversations;
    static final List<String> messages = new ArrayList<>();

    public static void initialize(Context context, InitEvdeDexProperties initProperties) {
        if (!InitEvdeDexProperties.isValid(initProperties)) {
            if (initProperties != null && initProperties.getCallback() != null) {
                mainHandler.post(() -> initProperties.getCallback().onInitFailed(new Exception("InitEvdeDexProperties not valid or missing parameters.")));
            }
            return;
        }
        properties = initProperties;
        if (initProperties.getCallback() != null) {
            mainHandler.post(initProperties.getCallback()::onInitSucceed);
        }
    }

    static boolean isInitialized() {
        return properties != null;
    }

    public static void registerLPPusher(String accountId, String appId, String token, LPAuthenticationParams auth, ICallback<Void, Exception> callback) {
        if (!isInitialized()) {
            mainHandler.post(() -> callback.onError(new Exception("SDK is not initialized. Cancelling registration.")));
            return;
        }
        mainHandler.post(() -> callback.onSuccess(null));
    }

    public static void reconnect(LPAuthenticationParams auth) {
    }

    public static void setCallback(ApiCallbacks apiCallbacks) {
        callbacks = apiCallbacks;
    }

    /** Drops the account, the callbacks and the conversation. */
    public static void logOut(Context context, String brandId, String appId, boolean forceLogOut, PushUnregisterType pushUnregisterType, LogoutEvdeDexCallback callback) {
        properties = null;
        callbacks = null;
        conversationId = null;
        messages.clear();
        mainHandler.post(callback::a);
    }

    /** The first message starts the conversation (c1, c2 ... in the order they start), which the callbacks are told of. */
    static void send(String text) {
        if (conversationId == null) {
            conversationId = "c" + ++conversations;
            if (callbacks != null) {
                callbacks.onConversationStarted(new LPConversationData(conversationId));
            }
        }
        messages.add(text);
    }
}
