// Stand-in for the Snowplow tracker: the common type of the tracker's configurations.
package com.snowplowanalytics.snowplow.configuration;

public interface Configuration {
}
