// Stand-in for the Snowplow tracker: an event described by its own schema.
package com.snowplowanalytics.snowplow.event;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

public class SelfDescribing extends AbstractEvent {
    private final SelfDescribingJson eventData;

    public SelfDescribing(SelfDescribingJson eventData) {
        this.eventData = eventData;
    }

    @Override
    public SelfDescribingJson payload() {
        return eventData;
    }
}
