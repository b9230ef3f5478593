// Stand-in for the Snowplow tracker: contexts added to every event, by tag.
package com.snowplowanalytics.snowplow.configuration;

import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext;

import java.util.LinkedHashMap;
import java.util.Map;

public class GlobalContextsConfiguration implements Configuration {
    public final Map<String, GlobalContext> contextGenerators = new LinkedHashMap<>();

    public GlobalContextsConfiguration(Map<String, GlobalContext> contextGenerators) {
        if (contextGenerators != null) {
            this.contextGenerators.putAll(contextGenerators);
        }
    }

    /**
     * A duplicate tag replaces the old context here; Snowplow keeps the old one and adds nothing.
     */
    public boolean add(String tag, GlobalContext context) {
        return contextGenerators.put(tag, context) == null;
    }

    public GlobalContext remove(String tag) {
        return contextGenerators.remove(tag);
    }
}
