/*
 * Game filter built from a JSON config entry whose "virtual" flag is true. create picks the form:
 * a range config yields a consolidated filter with no tags, and a "data" array yields a list of
 * lowercased tags. A "data" object with catId and tags yields a category filter, and any other
 * virtual entry gets an empty tag list. matches tests a game against the category or the tags and
 * records key-to-name pairs along the way, which collectKeys later uses to rewrite a caller's key
 * set.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.casinog.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class VirtualCategoryFilter extends OrderedTagConfig {
    @Nullable
    private final String categoryId;
    @NonNull
    private final Set<String> categoryTags = new HashSet<>();
    @NonNull
    private final List<String> tags;
    @NonNull
    private final Map<String, String> tagValues;

    @Override
    public boolean matches(@NonNull GameType gameType) {
        String tag = gameType.getTtName();

        // Category mode needs both a non-null id and at least one tag. A tags string of only
        // separators such as "||" leaves categoryTags empty, so matching falls through to the
        // empty tag list and returns false.
        if (!categoryTags.isEmpty() && categoryId != null) {
            boolean inCategory = GameTypeRegistry.isGameInSection(categoryId, tag);

            return gameType.getSession().matchesTags(categoryTags) && inCategory;
        }

        //
        // This is a text match using gameTypes key (`lowerCased` that is how keys are stored)
        //
        if (tag != null) {
            // A game is kept if its lowercased name is listed, or else if its key is; a null name
            // rejects the game before the key is checked.
            return tags.contains(tag.toLowerCase(Locale.ROOT)) || matchesAndRecord(gameType);
        }

        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        VirtualCategoryFilter that = (VirtualCategoryFilter) o;
        // tagValues is left out of equals and hashCode, so whatever matching has recorded never
        // changes equality.
        boolean categoriesEqual = categoryTags.equals(that.categoryTags);
        boolean categoryIdEqual = categoryId == null ? that.categoryId == null : categoryId.equals(that.categoryId);

        return tags.equals(that.tags) && categoriesEqual && categoryIdEqual;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        int categoriesHash = categoryTags.hashCode();
        int categoryIdHash = categoryId != null ? categoryId.hashCode() : 0;
        result = 31 * result + tags.hashCode() + categoriesHash + categoryIdHash;
        return result;
    }

    @Override
    public void collectKeys(@Nullable LinkedHashSet<String> keys) {
        if (keys == null) {
            return;
        }
        List<String> lower = new LinkedList<>();
        for (String key : keys) {
            lower.add(key.toLowerCase(Locale.ROOT));
        }
        Set<String> collected = new LinkedHashSet<>();

        // For example, tags [slots, roulette], keys {Slots, Poker} and a recorded roulette -> live
        // roulette give [slots, live roulette]: keys present in any case are kept in tag order,
        // each tag's recorded name is added, and unlisted keys are dropped.
        for (String tagName : tags) {
            if (lower.contains(tagName.toLowerCase(Locale.ROOT))) {
                collected.add(tagName);
            }

            if (tagValues.containsKey(tagName)) {
                collected.add(tagValues.get(tagName));
            }
        }

        // With no tags, as in the consolidated and category forms, the caller's keys are left
        // untouched.
        if (!tags.isEmpty()) {
            keys.clear();
            keys.addAll(collected);
        }
    }

    @Override
    @NonNull
    public List<String> getSourceKeys() {
        // Returns the field itself, not a copy.
        return tags;
    }

    private VirtualCategoryFilter(@NonNull String id, @NonNull JsonElement dataO, @NonNull List<String> tags) {
        super(id, dataO);
        this.categoryId = null;
        this.tags = tags;
        this.tagValues = new HashMap<>();
    }

    private VirtualCategoryFilter(@NonNull String id, @NonNull JsonElement dataO, @NonNull String catTags, @NonNull String catId) {
        super(id, dataO);
        // The split is on a literal pipe, and empty pieces are skipped, so "Slots||Live" gives
        // {slots, live}.
        for (String tag : catTags.split("\\|")) {
            if (StringUtils.isNonEmptyString(tag)) {
                this.categoryTags.add(tag.toLowerCase(Locale.ROOT));
            }
        }
        this.categoryId = catId;
        this.tags = new ArrayList<>();
        this.tagValues = new HashMap<>();
    }

    private VirtualCategoryFilter(@NonNull String id, @NonNull JsonElement dataO, @NonNull List<String> tags, boolean consolidated) {
        super(id, dataO);
        this.categoryId = null;
        this.tags = tags;
        this.consolidated = consolidated;
        this.tagValues = new HashMap<>();
    }

    private boolean matchesAndRecord(GameType gameType) {
        String key = gameType.getKey();
        // Unlike the name check, the key is compared without lowercasing. Only the first game seen
        // for a key records its lowercased name; matches is the only caller and has already
        // ensured that name is non-null.
        if (tags.contains(key)) {
            if (!tagValues.containsKey(key)) {
                tagValues.put(key, gameType.getTtName().toLowerCase(Locale.ROOT));
            }
            return true;
        } else {
            return false;
        }
    }

    @Nullable
    static VirtualCategoryFilter create(@NonNull String id, @NonNull JsonElement dataO) {
        JsonObject object = JsonUtils.asObject(dataO);

        boolean isVirtual = JsonUtils.asBoolean(object.get("virtual"), false);

        if (isVirtual) {
            List<String> tags;

            // The range check comes before data is looked at, so a range config becomes
            // consolidated whatever its data holds.
            if (new ListRangeFilter().hasCatIdAndRange(object)) {
                // Early exit on RangeFilter
                return new VirtualCategoryFilter(id, dataO, new ArrayList<>(), true);
            }

            if (JsonUtils.isArray(object.get("data"))) {
                // list of tags
                tags = new ArrayList<>();

                JsonArray array = JsonUtils.asArray(object.get("data"));

                for (JsonElement e : array) {
                    String tag = JsonUtils.asString(e);
                    if (StringUtils.isNonEmptyString(tag)) {
                        tags.add(tag.toLowerCase(Locale.ROOT));
                    }
                }

                return new VirtualCategoryFilter(id, dataO, tags);
            } else {
                JsonObject data = JsonUtils.asObject(object.get("data"));

                String categoryId = JsonUtils.asString(data.get("catId"));
                String categoryTags = JsonUtils.asString(data.get("tags"));

                if (categoryId != null && categoryTags != null) {
                    return new VirtualCategoryFilter(id, dataO, categoryTags, categoryId);
                } else {
                    // Missing catId or tags gives a filter with no tags, which matches no game.
                    tags = new ArrayList<>();
                    return new VirtualCategoryFilter(id, dataO, tags);
                }
            }
        }

        return null;
    }
}
