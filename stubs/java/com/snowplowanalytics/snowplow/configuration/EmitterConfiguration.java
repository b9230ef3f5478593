// Stand-in for the Snowplow tracker: the emitter's settings (defaults only).
package com.snowplowanalytics.snowplow.configuration;

public class EmitterConfiguration implements Configuration {
}
