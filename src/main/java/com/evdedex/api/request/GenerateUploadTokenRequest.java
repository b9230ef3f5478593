/*
 * Builds the request for an upload token tied to a secure form, identified by dialog, form and
 * invitation ids, and parses the server's reply. UploadTokenResponse copies the token's type and
 * its read and write values out of body.token.
 */
package com.evdedex.api.request;

import com.evdedex.api.response.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GenerateUploadTokenRequest extends BodyRequest {

    private String dialogId;
    private String formId;
    private String invitationId;

    public GenerateUploadTokenRequest(String dialogId, String formId, String invitationId) {
        this.dialogId = dialogId;
        this.formId = formId;
        this.invitationId = invitationId;
    }

    public static class UploadTokenResponse extends BaseResponse<UploadTokenResponse.UploadToken> {

        /**
         * The socket response handler matches incoming replies against this type string.
         */
        public static String UPLOAD_TOKEN_TYPE = "ms.UploadToken";

        public static class UploadToken{
            public String type;
            public String readOtk;
            public String writeOtk;
        }

        public UploadToken token = new UploadToken();

        /**
         * Each token field is read with getString, so a missing body, token or field throws
         * JSONException, and no partial response is built.
         */
        public UploadTokenResponse(JSONObject responseWrapper) throws JSONException {
            super(responseWrapper);

            JSONObject tokenJsonObject = responseWrapper.getJSONObject("body").getJSONObject("token");

            token.type = tokenJsonObject.getString("type");
            token.readOtk = tokenJsonObject.getString("readOtk");
            token.writeOtk = tokenJsonObject.getString("writeOtk");
        }

        public UploadToken getToken() {
            return token;
        }
    }

    @Override
    protected void fillBody(JSONObject requestWrapper) throws JSONException {
        // The uploadable object names the form the token is for and is nested inside the inherited
        // requestBody.
        JSONObject uploadable = new JSONObject();
        uploadable.put("type", "ms.GenerateUploadToken");
        uploadable.put("type", "SecureForm");
        uploadable.put("dialogId", dialogId);
        uploadable.put("formId", formId);
        uploadable.put("invitationId", invitationId);

        requestBody.put("uploadable", uploadable);
        requestWrapper.put("body", requestBody);
    }

    @Override
    public String getType() {
        return "ms.GenerateUploadToken";
    }
}
