// Stand-in for the Snowplow tracker: the GDPR basis for processing.
package com.snowplowanalytics.snowplow.util;

public enum Basis {
    CONSENT, CONTRACT, LEGAL_OBLIGATION, VITAL_INTERESTS, PUBLIC_TASK, LEGITIMATE_INTERESTS
}
