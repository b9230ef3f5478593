/*
 * Static helpers for transformers: reading a count, building a Gson array from strings, and
 * stripping a type prefix.
 */
package com.elmedor.mf.transformer;

import com.google.gson.JsonArray;
import com.elmedor.auth.PrefixedValue;
import com.elmedor.auth.ValueParser;
import com.elmedor.core.poker.LobbyListRegistry;

import java.util.List;

public final class TransformerUtils {
    static final int parseValue(String value) {
        int result;
        if (PrefixedValue.Companion.isPrefixed(value)) {
            // Skips the first six characters of a prefixed value and trims the rest. That name is
            // then looked up in the lobby lists, and an unknown list counts as 0.
            String name = value.substring(6).trim();
            LobbyListRegistry.LobbyListEntry entry = LobbyListRegistry.getLists().get(name);
            result = entry != null ? entry.getGameCount() : 0;
        } else {
            result = ValueParser.parseInt(value);
        }
        return result;
    }

    static final JsonArray toJsonArray(List<String> list) {
        JsonArray array = new JsonArray();
        for (String item : list) {
            array.add(item);
        }
        return array;
    }

    // Keeps the part after the first ':'
    static final String stripTypePrefix(String value) {
        // Without a colon, indexOf returns -1 and the whole string is kept; "type:a:b" gives
        // "a:b".
        return value.substring(value.indexOf(":") + 1);
    }
}
