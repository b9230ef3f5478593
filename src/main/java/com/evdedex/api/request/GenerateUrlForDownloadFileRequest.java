/*
 * Builds the request for a download URL of a stored file, sending only its relative path.
 */
package com.evdedex.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class GenerateUrlForDownloadFileRequest extends BodyRequest {

    String relativePath;

    public GenerateUrlForDownloadFileRequest(String relativePath){
        this.relativePath = relativePath;
    }

    @Override
    protected void fillBody(JSONObject requestWrapper) throws JSONException {
        // Uses its own body object instead of the inherited requestBody, so nothing carries over
        // between serialisations.
        JSONObject body = new JSONObject();

        body.put("relativePath", relativePath);

        requestWrapper.put("body", body);
    }

    @Override
    protected String getType() {
        return "ms.GenerateURLForDownloadFile";
    }
}
