/*
 * Asks the server for its current time with an empty body and parses the reply's body.currentTime
 * into a ClockValue.
 */
package com.evdedex.api.request;

import com.evdedex.api.response.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetClockRequest extends AbstractRequest {

    public static class GetClockResponse extends BaseResponse<GetClockResponse.ClockValue>{
        public static String GET_CLOCK_RESPONSE_TYPE = "GetClockResponse";

        public static class ClockValue{
            public long currentTime;
        }

        public ClockValue clock = new ClockValue();

        public GetClockResponse(JSONObject responseWrapper) throws JSONException {
            super(responseWrapper);

            JSONObject clockJsonObject = responseWrapper.getJSONObject("body");

            // getLong throws JSONException when currentTime is absent or not numeric, so such a
            // reply fails to construct.
            clock.currentTime = clockJsonObject.getLong("currentTime");
        }
    }

    @Override
    public String getType() {
        return "GetClock";
    }

    @Override
    protected void fillBody(JSONObject requestWrapper) throws JSONException {
        // An empty object is still sent under body, rather than leaving the key out.
        requestWrapper.put("body", new JSONObject());
    }
}
