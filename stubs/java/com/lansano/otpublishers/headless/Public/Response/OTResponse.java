package com.lansano.otpublishers.headless.Public.Response;

/**
 * Stand-in for the consent SDK's result of a start (the SDK and its consent server can't be had
 * here).
 */
public class OTResponse {
    private final String responseType;
    private final int responseCode;
    private final String responseMessage;

    public OTResponse(String responseType, int responseCode, String responseMessage) {
        this.responseType = responseType;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        return "OTResponse{responseType=" + responseType + ", responseCode=" + responseCode + ", responseMessage=" + responseMessage + "}";
    }
}
