/*
 * Keeps a key-to-value HashMap and a value-to-key HashMap, both filled by the same put, so either
 * side is found with one hash lookup.
 */
package com.elmedor.casinog.utils;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class BidirectionalMap<K, V> {
    @NotNull
    private final HashMap<K, V> forwardMap = new HashMap<>();
    @NotNull
    private final HashMap<V, K> reverseMap = new HashMap<>();

    public final void put(K key, V value) {
        forwardMap.put(key, value);
        reverseMap.put(value, key);
    }

    public final V getByKey(K key) {
        return forwardMap.get(key);
    }

    public final K getByValue(V value) {
        return reverseMap.get(value);
    }
}
