// Stand-in for the Snowplow tracker: data with the schema that describes it.
package com.snowplowanalytics.snowplow.payload;

import org.json.JSONObject;

import java.util.Map;

public class SelfDescribingJson {
    public final String schema;
    public final Object data;

    /** Data-less form: the schema with an empty object. */
    public SelfDescribingJson(String schema) {
        this(schema, new java.util.HashMap<String, Object>());
    }

    public SelfDescribingJson(String schema, Object data) {
        this.schema = schema;
        this.data = data;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("schema", schema);
            json.put("data", data instanceof Map ? new JSONObject((Map<?, ?>) data) : JSONObject.wrap(data));
        } catch (org.json.JSONException ignored) {
            // keys are plain strings
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
