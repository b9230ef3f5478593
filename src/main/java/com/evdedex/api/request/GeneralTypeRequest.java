package com.evdedex.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneralTypeRequest extends AbstractRequest {

    @Override
    public String getType() {
        return "GeneralType";
    }

    /**
     * The wrapper carries only id, type and kind, with no "body" key at all.
     */
    @Override
    protected void fillBody(JSONObject requestWrapper) throws JSONException {
        //Intentionally left blank. This request has no body.
    }
}
