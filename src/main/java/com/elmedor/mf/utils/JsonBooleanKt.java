/*
 * Reads a boolean out of a JSON element. Primitives go through JsonUtils.asBoolean with the
 * default, and arrays go through JsonUtils.allTrue. Null or any other kind of element yields the
 * default.
 */
package com.elmedor.mf.utils;

import com.google.gson.JsonElement;
import com.elmedor.auth.JsonUtils;

public final class JsonBooleanKt {

    public static final boolean parseBoolean(JsonElement typedEventProperty, boolean defaultValue) {
        if (typedEventProperty != null) {
            if (typedEventProperty.isJsonPrimitive()) {
                return JsonUtils.asBoolean(typedEventProperty, defaultValue);
            }
            if (typedEventProperty.isJsonArray()) {
                // The default is not passed here, so an array's result never depends on it.
                return JsonUtils.allTrue(typedEventProperty, null);
            }
        }
        return defaultValue;
    }

    public static final boolean parseBooleanOrTrue(JsonElement typedEventProperty) {
        // Mask 2 forces the default to true, so parseBooleanOrTrue(null) returns true even though
        // false is passed.
        return parseBooleanDefault(typedEventProperty, false, 2, null);
    }

    // Bit 2 of the mask replaces the given default with true.
    public static boolean parseBooleanDefault(JsonElement jsonElement, boolean defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultValue = true;
        }
        return parseBoolean(jsonElement, defaultValue);
    }
}
