// Stand-in for the Snowplow tracker: the GDPR context sent with every event.
package com.snowplowanalytics.snowplow.configuration;

import com.snowplowanalytics.snowplow.util.Basis;

/**
 * Never sent by this stub's TrackerController; Snowplow attaches it to every event.
 */
public class GdprConfiguration implements Configuration {
    public final Basis basisForProcessing;
    public final String documentId;
    public final String documentVersion;
    public final String documentDescription;

    public GdprConfiguration(Basis basisForProcessing, String documentId, String documentVersion,
                             String documentDescription) {
        this.basisForProcessing = basisForProcessing;
        this.documentId = documentId;
        this.documentVersion = documentVersion;
        this.documentDescription = documentDescription;
    }
}
