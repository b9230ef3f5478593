/*
 * Builds the request for an upload URL, sending the file type and size in a fresh body object.
 */
package com.evdedex.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class GenerateUrlForUploadFileRequest extends BodyRequest {

    String fileType;
    int fileSize;

    public GenerateUrlForUploadFileRequest(String fileType, int fileSize){
        this.fileType = fileType;
        this.fileSize = fileSize;
    }

    @Override
    protected void fillBody(JSONObject requestWrapper) throws JSONException {
        JSONObject body = new JSONObject();

        body.put("fileType", fileType);
        // The size is sent as a JSON string, so 2048 becomes "2048", not a number.
        body.put("fileSize", String.valueOf(fileSize));

        requestWrapper.put("body", body);
    }

    @Override
    protected String getType() {
        return "ms.GenerateURLForUploadFile";
    }
}
