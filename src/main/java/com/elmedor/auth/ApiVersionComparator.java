/*
 * Orders JSON elements by their integer "version" field, ascending, with a missing field read as
 * 0; selectApi sorts api entries with it.
 */
package com.elmedor.auth;

import com.google.gson.JsonElement;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ApiVersionComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        JsonElement jsonElement = (JsonElement) a;
        JsonElement jsonElement2 = (JsonElement) b;
        return ComparisonsKt.compareValues(JsonUtils.getInt(jsonElement, "version", 0), JsonUtils.getInt(jsonElement2, "version", 0));
    }
}
