/*
 * Builds a lobby section from a JSON list of source keys and makes the game registry attach
 * sources to it in that list's order. isAllowed admits a source only after every source listed
 * before it is recorded for the section. resolveKeys then yields the sources after it, so already
 * cached ones can be chained on. getSourceKeys reads back the codes of the section's playable
 * games from the registry's section map, which finds this section through equals and hashCode.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lobby sections built from an ordered list of source keys
 */
public class OrderedLobbySection extends OrderedTagConfig {

    /**
     * Strings from the JSON list that pass isNonEmptyString, kept in their listed order with
     * duplicates kept.
     */
    @NonNull
    private final List<String> orderedCodes;

    private OrderedLobbySection(@NonNull String key, @NonNull JsonElement value, @NonNull List<String> orderedCodes) {
        super(key, value);
        this.orderedCodes = orderedCodes;
    }

    @Override
    @NonNull
    public List<String> getSourceKeys() {
        Map<JsonRule, Set<GameType>> gamesBySection = GameTypeRegistry.getGamesBySection();
        List<String> result = new ArrayList<>();
        if (AssertUtils.assertAllNotNull(gamesBySection)) {
            // The lookup succeeds because equals and hashCode cover both the inherited state and
            // orderedCodes, so an equal section built elsewhere finds the same entry.
            Set<GameType> gameTypes = gamesBySection.get(this);
            if (gameTypes != null) {
                for (GameType gameType : gameTypes) {
                    result.add(gameType.getTtName());
                }
            }
        }
        return result;
    }

    @Override
    @NonNull
    List<String> resolveKeys(@NonNull String key) {
        // indexOf finds the first occurrence, so with codes [a, b, c] and key a this returns the
        // sub-list view [b, c], while an unknown key gives an empty list.
        int i = this.orderedCodes.indexOf(key);
        List<String> remainingKeys;
        if (i >= 0) {
            remainingKeys = this.orderedCodes.subList(i + 1, this.orderedCodes.size());
        } else {
            remainingKeys = Collections.emptyList();
        }
        return remainingKeys;
    }

    @Override
    @SuppressWarnings("CollectionIncompatibleType")
    public boolean isAllowed(@NonNull String key, @NonNull Set<String> componentKeys) {
        boolean result = this.orderedCodes.contains(key);
        if (result) {
            // Example: with codes [a, b, c], key c needs a and b already in componentKeys, while
            // key a checks an empty sub-list and is always allowed.
            final int i = this.orderedCodes.indexOf(key);
            result = componentKeys.containsAll(this.orderedCodes.subList(0, i));
        }
        return result;
    }

    @Override
    public void collectKeys(@Nullable LinkedHashSet<String> components) {

    }

    @NonNull
    List<String> getCodes() {
        return this.orderedCodes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        OrderedLobbySection that = (OrderedLobbySection) o;
        return orderedCodes.equals(that.orderedCodes);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + this.orderedCodes.hashCode();
    }

    /**
     * Accepts either an object whose "^" member is an array or a bare array, and returns null for
     * any other shape.
     */
    @Nullable
    static OrderedLobbySection fromJson(@NonNull String key, @NonNull JsonElement value) {
        if (value.isJsonObject()) {
            JsonObject obj = JsonUtils.asObject(value);
            JsonElement list = obj.get("^");
            if (list != null && list.isJsonArray()) {
                return create(key, value, JsonUtils.asArray(list));
            }
        } else if (value.isJsonArray()) {
            return create(key, value, JsonUtils.asArray(value));
        }
        return null;
    }

    @NonNull
    private static OrderedLobbySection create(@NonNull String key, @NonNull JsonElement value, @NonNull JsonArray list) {
        List<String> codes = new ArrayList<>();
        for (JsonElement jsonElement : list) {
            String s = JsonUtils.asString(jsonElement);
            if (StringUtils.isNonEmptyString(s)) {
                codes.add(s);
            }
        }
        return new OrderedLobbySection(key, value, codes);
    }
}
