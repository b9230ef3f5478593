package com.lansano.otpublishers.headless.Public.DataModel;

/**
 * Stand-in for the consent SDK's start options (the SDK and its consent server can't be had here).
 */
public class OTSdkParams {
    private final String createProfile;

    private OTSdkParams(SdkParamsBuilder builder) {
        this.createProfile = builder.createProfile;
    }

    public static class SdkParamsBuilder {
        private String createProfile;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder shouldCreateProfile(String createProfile) {
            this.createProfile = createProfile;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
