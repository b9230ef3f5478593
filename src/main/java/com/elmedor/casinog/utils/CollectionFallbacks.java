/*
 * Null-tolerant lookups that substitute a fallback for a missing first element or map value.
 */
package com.elmedor.casinog.utils;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class CollectionFallbacks {
    private CollectionFallbacks() {
    }

    /**
     * Returns defaultValue for a null list, an empty list or a null first element.
     */
    public static final <E>  E firstOrDefault(List<? extends E> list, E defaultValue) {
        if (list != null) {
            Object first = list.isEmpty() ? null : list.get(0);
            if (first != null) {
                defaultValue = (E) first;
            }
        }

        return defaultValue;
    }

    /**
     * A missing or null value falls back to the first value in the map's iteration order; an empty
     * map makes next() throw NoSuchElementException.
     */
    public static final <K, V> V getValueOrFirst(@NotNull Map<K, ? extends V> map, K key) {
        V value = map.get(key);

        return value != null ? value : (V) map.values().iterator().next();
    }

    @NotNull
    public static final CollectionFallbacks INSTANCE = new CollectionFallbacks();
}
