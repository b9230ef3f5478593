// Stand-in for the Snowplow tracker: an event with the entities sent along with it.
package com.snowplowanalytics.snowplow.event;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractEvent {
    public final List<SelfDescribingJson> entities = new ArrayList<>();

    public AbstractEvent entities(List<SelfDescribingJson> entities) {
        this.entities.addAll(entities);
        return this;
    }

    /** The event's own payload. */
    public abstract SelfDescribingJson payload();
}
