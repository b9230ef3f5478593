/*
 * Requests one user's profile by user id and wraps the reply body in a UserProfile.
 */
package com.evdedex.api.request;

import com.evdedex.api.response.BaseResponse;
import com.evdedex.api.response.model.UserProfile;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserProfileRequest extends AbstractRequest {

    private String userId;

    public GetUserProfileRequest(String userId){
        this.userId = userId;
    }

    public static class GetUserProfileResponse extends BaseResponse<UserProfile>{

        UserProfile userProfile;

        public GetUserProfileResponse(JSONObject responseWrapper) throws JSONException {
            super(responseWrapper);
            // getJSONObject requires the reply body to be an object; a missing or non-object body
            // throws JSONException.
            userProfile = new UserProfile(responseWrapper.getJSONObject("body"));
        }

        public UserProfile getUserProfile() {
            return userProfile;
        }
    }

    @Override
    public String getType() {
        return "userprofile.GetUserProfile";
    }

    @Override
    protected void fillBody(JSONObject requestWrapper) throws JSONException {
        // The body is the bare user id string rather than a JSON object, giving for example
        // {"body":"abc"} in the envelope.
        requestWrapper.put("body", userId);
    }
}
