// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf), which no registry
// serves: a named, timed trace with attributes, kept locally.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

/**
 * Firebase hands out traces through FirebasePerformance rather than this public constructor.
 */
public class Trace {

    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startMillis;
    private long durationMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startMillis = System.currentTimeMillis();
    }

    /**
     * Only records the elapsed time here; Firebase's stop also sends the trace to Firebase.
     */
    public void stop() {
        durationMillis = System.currentTimeMillis() - startMillis;
    }

    public void putAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getAttribute(String key) {
        return attributes.get(key);
    }

    @Override
    public String toString() {
        return "Trace{" + name + ", " + attributes + ", " + durationMillis + " ms}";
    }
}
