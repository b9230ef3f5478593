/*
 * Sends an upload-token request over the socket and reports the result to the callback given
 * through setTokenCallback. getData serialises a fresh GenerateUploadTokenRequest using this
 * socket request's id. The handler accepts the token type and parses only replies with code 200.
 * StringResponse messages go to a sub-handler that fails the callback on statuses above 201, and a
 * closed socket also fails it.
 */
package com.evdedex.api.request;

import android.text.TextUtils;

import com.evdedex.infra.Callback;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.network.socket.ResponseHandler;
import com.evdedex.messaging.network.socket.requests.MessagingSocketRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;

public class GenerateUploadTokenSocketRequest extends SocketRequest<GenerateUploadTokenRequest.UploadTokenResponse,GenerateUploadTokenSocketRequest> {
    private Callback<Object, Throwable> tokenCallback;
    private String dialogId;
    private String formId;
    private String invitationId;

    public GenerateUploadTokenSocketRequest(String requestName, String dialogId, String formId, String invitationId) {
        super(requestName);
        this.dialogId = dialogId;
        this.formId = formId;
        this.invitationId = invitationId;
    }

    /**
     * A new request object is built on each call, and its envelope id is this socket request's id
     * from getRequestId.
     */
    @Override
    protected String getData() {
        return new GenerateUploadTokenRequest(dialogId, formId, invitationId).toJsonString(getRequestId());
    }

    @Override
    protected String getLogTag() {
        return "GenerateUploadTokenRequest";
    }

    @Override
    protected ResponseHandler<GenerateUploadTokenRequest.UploadTokenResponse, GenerateUploadTokenSocketRequest> getResponseHandler() {
        return new ResponseHandler<GenerateUploadTokenRequest.UploadTokenResponse, GenerateUploadTokenSocketRequest>() {
            @Override
            public String getType() {
                return GenerateUploadTokenRequest.UploadTokenResponse.UPLOAD_TOKEN_TYPE;
            }

            // Any code other than "200", compared as a string ignoring case, yields null instead
            // of a response. A missing code reads as an empty string through optString and also
            // yields null.
            @Override
            protected GenerateUploadTokenRequest.UploadTokenResponse parse(JSONObject responseWrapper) throws JSONException {
                Logger2.INSTANCE.debug("GenerateUploadTokenRequest", "Got resolve response: " + responseWrapper.optString("code"));
                if (responseWrapper.optString("code").equalsIgnoreCase("200")) {
                    return new GenerateUploadTokenRequest.UploadTokenResponse(responseWrapper);
                }

                return null;
            }

            // Prefers a sub-handler for the given type and otherwise falls back to this handler,
            // so StringResponse replies reach the nested handler below.
            @Override
            public ResponseHandler getHandler(String type) {
                final ResponseHandler response = getSubHandler(type);

                if (response != null) return response;
                else return this;
            }

            @Override
            protected ResponseHandler getSubHandler(String requestType) {
                if (TextUtils.equals(requestType, "StringResponse")) {
                    return new ResponseHandler<StringResponse, MessagingSocketRequest>() {
                        @Override
                        public String getType() {
                            return "StringResponse";
                        }

                        @Override
                        protected boolean handle(StringResponse response) {

                            Logger2.INSTANCE.debug("GenerateUploadTokenRequest", "Received String response (" + response.statusCode + ").");

                            // Statuses up to 201 (HTTP_CREATED) return false with no callback. For
                            // example, 200 passes, while 404 calls onError and returns true.
                            if (response.statusCode > HttpURLConnection.HTTP_CREATED) {
                                Logger2.INSTANCE.warn("GenerateUploadTokenRequest", "Received bad response (" + response.statusCode + ").");
                                tokenCallback.onError(new Exception());
                                return true;
                            }
                            return false;
                        }

                        @Override
                        protected StringResponse parse(JSONObject responseWrapper) throws JSONException {
                            return new StringResponse(responseWrapper);
                        }

                    };
                }

                return super.getSubHandler(requestType);
            }

            @Override
            protected void onSocketClosed() {
                // Runs the base socket-closed handling first, then reports failure with a bare
                // Exception that has no message.
                super.onSocketClosed();
                Logger2.INSTANCE.debug("GenerateUploadTokenRequest", "Giving up - socket closed");
                tokenCallback.onError(new Exception());
            }

            @Override
            protected boolean handle(GenerateUploadTokenRequest.UploadTokenResponse response) {
                // The token is logged only through Logger2.mask, and only the UploadToken, not the
                // whole response, goes to onSuccess.
                Logger2.INSTANCE.debug("GenerateUploadTokenRequest", "Got resolve response: " + Logger2.INSTANCE.mask(response.getToken()));
                tokenCallback.onSuccess(response.getToken());
                return true;
            }
        };
    }

    /**
     * Must be set before any reply or socket close arrives, since the handlers call tokenCallback
     * without a null check.
     */
    public void setTokenCallback(Callback<Object, Throwable> uploadTokenCallback) {
        this.tokenCallback = uploadTokenCallback;
    }
}
