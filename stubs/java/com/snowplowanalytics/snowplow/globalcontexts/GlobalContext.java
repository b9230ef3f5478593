// Stand-in for the Snowplow tracker: entities added to every event.
package com.snowplowanalytics.snowplow.globalcontexts;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.ArrayList;
import java.util.List;

public class GlobalContext {
    public final List<SelfDescribingJson> entities;

    public GlobalContext(List<SelfDescribingJson> entities) {
        this.entities = new ArrayList<>(entities);
    }
}
