// Stand-in for the Snowplow tracker: how events are sent.
package com.snowplowanalytics.snowplow.network;

public enum HttpMethod {
    GET, POST
}
