// Stand-in for the Snowplow tracker: a screen view event.
package com.snowplowanalytics.snowplow.event;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ScreenView extends AbstractEvent {
    public final String name;
    public final UUID id;

    public ScreenView(String name, UUID id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public SelfDescribingJson payload() {
        Map<String, Object> data = new HashMap<>();
        data.put("name", name);
        // A null id gives the text "null" here; Snowplow's ScreenView makes a random UUID instead.
        data.put("id", String.valueOf(id));
        return new SelfDescribingJson("iglu:com.snowplowanalytics.mobile/screen_view/jsonschema/1-0-0", data);
    }
}
