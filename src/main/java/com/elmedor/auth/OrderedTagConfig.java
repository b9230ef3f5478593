/*
 * Parses three settings out of one JSON object and hands them to the JsonRule constructor, keeping
 * the source element alongside. Each value falls back when its key is missing: the flag to false,
 * and the two lists to empty.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.elmedor.casinog.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Spec read from a JSON object with a "consolidate" flag, "|"-separated "off_tags" and an "order" array.
 */
abstract class OrderedTagConfig extends JsonRule {

    boolean consolidated = false;

    /**
     * The untouched source element, kept after the parsed values have gone to the superclass.
     */
    @NonNull
    final JsonElement element;

    OrderedTagConfig(@NonNull final String code, @NonNull final JsonElement src) {
        // The static parsers run before the superclass constructor, since no instance field can be
        // used at that point.
        super(code, JsonUtils.asBoolean(JsonUtils.asObject(src).get("consolidate"), false), parseOffTags(src),
                parseOrder(src));
        this.element = src;
    }

    @NonNull
    private static List<String> parseOffTags(@Nullable final JsonElement src) {
        final List<String> offTags = new ArrayList<>();
        // A missing "off_tags" becomes "", which splits to one empty string and is then dropped.
        // Empty pieces are skipped, so "a||b|" gives [a, b].
        for (final String tag : JsonUtils.asStringOr(JsonUtils.asObject(src).get("off_tags"), "").split("\\|")) {
            if (StringUtils.isNonEmptyString(tag)) offTags.add(tag);
        }
        return offTags;
    }

    @NonNull
    private static List<String> parseOrder(@Nullable final JsonElement src) {
        final List<String> order = new ArrayList<>();
        // Entries that give no non-empty string are skipped, and the rest keep their array order.
        for (final JsonElement token : JsonUtils.asArray(JsonUtils.asObject(src).get("order"))) {
            if (StringUtils.isNonEmptyString(JsonUtils.asString(token))) {
                order.add(JsonUtils.asString(token));
            }
        }
        return order;
    }

}
