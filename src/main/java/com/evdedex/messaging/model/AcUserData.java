/*
 * Parses a JSON profile string into user fields and derives first and last names from the full
 * name. Missing keys become empty strings through optString. Text that is not valid JSON is logged
 * and leaves every field null.
 */
package com.evdedex.messaging.model;

import android.text.TextUtils;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class AcUserData {

    private String pictureUrl;

    private String nickname;

    private String firstName;

    private String lastName;

    private String fullName;

    private String employeeId;

    private String email;


    public AcUserData(String acProfileObject) {
        try {
            JSONObject object = new JSONObject(acProfileObject);
            pictureUrl = object.optString("pictureUrl");
            nickname = object.optString("nickname");
            firstName = "";
            lastName = "";
            fullName = object.optString("fullName");
            if (!TextUtils.isEmpty(fullName)) {
                // Splits on runs of whitespace and keeps at most two tokens: "a b c" gives first
                // name "a" and last name "b", while a single token leaves the last name empty.
                String[] splittedName = fullName.split("\\s+");
                firstName = splittedName[0];
                if (splittedName.length >= 2) {
                    lastName = splittedName[1];
                }
            }
            employeeId = object.optString("employeeId");
            email = object.optString("email");
        } catch (JSONException e) {
            Logger2.instance.error("AcUserData", ErrorCode.ERR_000000D2, "JSONException", e);

        }
    }

    public String getEmail() {
        return email;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
