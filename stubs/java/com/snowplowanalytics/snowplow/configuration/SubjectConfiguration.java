// Stand-in for the Snowplow tracker: what is known of the user and device.
package com.snowplowanalytics.snowplow.configuration;

public class SubjectConfiguration implements Configuration {
    public String useragent;

    public SubjectConfiguration useragent(String useragent) {
        this.useragent = useragent;
        return this;
    }
}
