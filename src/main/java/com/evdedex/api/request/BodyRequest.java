/*
 * Marks requests whose replies carry a JSON body; the nested BodyResponse reads that body object
 * into a ResponseBody.
 */
package com.evdedex.api.request;

import com.evdedex.api.response.BaseResponse;
import com.evdedex.api.response.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BodyRequest extends AbstractRequest {


    public static class BodyResponse extends BaseResponse<ResponseBody> {

        ResponseBody body;

        /**
         * getJSONObject throws JSONException when the wrapper has no body object, so construction
         * fails rather than leaving body null.
         */
        public BodyResponse(JSONObject responseWrapper) throws JSONException {
            super(responseWrapper);
            body = new ResponseBody(responseWrapper.getJSONObject("body"));
        }

        public ResponseBody getBody() {
            return body;
        }
    }

}
