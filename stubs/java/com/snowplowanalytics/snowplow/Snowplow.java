// Stand-in for the Snowplow Android tracker (v2+ API, not served): creates a tracker that sends each
// tracked event as JSON to the collector endpoint of its NetworkConfiguration.
package com.snowplowanalytics.snowplow;

import android.content.Context;

import com.snowplowanalytics.snowplow.configuration.Configuration;
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.controller.TrackerController;

public final class Snowplow {
    private Snowplow() {
    }

    public static TrackerController createTracker(Context context, String namespace, NetworkConfiguration network,
                                                  Configuration... configurations) {
        return new TrackerController(namespace, network, configurations);
    }
}
