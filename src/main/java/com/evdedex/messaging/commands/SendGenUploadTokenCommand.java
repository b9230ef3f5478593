/*
 * Requests an upload token over the socket and forwards the outcome to the caller's callback.
 * execute wraps that callback: errors are logged as warnings before being passed on, and a success
 * value is passed on before being logged at debug level. Each execute call builds and sends a new
 * request.
 */
package com.evdedex.messaging.commands;

import com.evdedex.api.request.GenerateUploadTokenSocketRequest;
import com.evdedex.infra.Callback;
import com.evdedex.infra.Request2;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.network.socket.SocketManager;

/**
 * Command for fetching an upload token from the server
 */
public class SendGenUploadTokenCommand implements Request2 {

    private Callback<Object, Throwable> callback;
    private String accountId;
    private String appId;
    private String authToken;
    private String sessionId;

    public SendGenUploadTokenCommand(String accountId, String appId, String authToken, String sessionId,
                                     Callback<Object, Throwable> callback) {
        this.accountId = accountId;
        this.appId = appId;
        this.authToken = authToken;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public void execute() {
        // The request takes the auth token before the app ID, an order that differs from this
        // constructor's.
        GenerateUploadTokenSocketRequest request = new GenerateUploadTokenSocketRequest(
                accountId,
                authToken,
                appId,
                sessionId);

        // The stored callback must be non-null, because both paths call it directly.
        request.setTokenCallback(new Callback<Object, Throwable>() {
            @Override
            public void onError(Throwable throwable) {
                Logger2.INSTANCE.warn("SendGenUploadTokenCmd", "an error in parsing", throwable);
                callback.onError(throwable);
            }

            @Override
            public void onSuccess(Object s) {
                callback.onSuccess(s);
                Logger2.INSTANCE.debug("SendGenUploadTokenCmd", "onSuccess with value: " + s);
            }
        });

        SocketManager.getInstance()
                .send(request);
    }

}
