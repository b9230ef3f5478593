/*
 * Base for outgoing requests. toJsonString wraps a subclass payload in an envelope holding the
 * caller's id, the subclass type and kind "req", then lets fillBody add the body.
 */
package com.evdedex.api.request;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractRequest {
    protected JSONObject requestBody = new JSONObject();

    protected abstract String getType();
    protected abstract void fillBody(JSONObject body) throws JSONException;

    public String toJsonString(long lpRequestId){
        final JSONObject requestWrapper = new JSONObject();
        try {
            requestWrapper.put("id", lpRequestId);
            requestWrapper.put("type", getType());
            requestWrapper.put("kind", "req");

            fillBody(requestWrapper);

        } catch (JSONException e) {
            // The JSONException is logged and swallowed, so the returned string may lack the body
            // or later fields instead of failing.
            Logger2.INSTANCE.error("AbstractRequest", ErrorCode.ERR_00000058,"JSON Exception while parsing AbstractRequest!", e);
        }

        return requestWrapper.toString();
    }

}
