// Stand-in for the Snowplow tracker: which contexts and automatic events the tracker adds.
package com.snowplowanalytics.snowplow.configuration;

/**
 * Never read by this stub's TrackerController, so none of these flags adds contexts or automatic
 * events, unlike Snowplow.
 */
public class TrackerConfiguration implements Configuration {
    public final String appId;
    public boolean applicationContext = true;
    public boolean sessionContext = true;
    public boolean screenViewAutotracking = true;
    public boolean lifecycleAutotracking = true;
    public boolean installAutotracking = true;

    public TrackerConfiguration(String appId) {
        this.appId = appId;
    }

    public TrackerConfiguration applicationContext(boolean on) {
        applicationContext = on;
        return this;
    }

    public TrackerConfiguration sessionContext(boolean on) {
        sessionContext = on;
        return this;
    }

    public TrackerConfiguration screenViewAutotracking(boolean on) {
        screenViewAutotracking = on;
        return this;
    }

    public TrackerConfiguration lifecycleAutotracking(boolean on) {
        lifecycleAutotracking = on;
        return this;
    }

    public TrackerConfiguration installAutotracking(boolean on) {
        installAutotracking = on;
        return this;
    }
}
