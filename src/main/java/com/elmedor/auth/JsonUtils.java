/*
 * Null-tolerant Gson helpers for reading, copying and converting JSON trees. Dotted paths are
 * split by splitPath and resolved one key per level by getElementAt; the typed getters then coerce
 * the found element through asX or toX, which return a default instead of throwing. Deep copies
 * and merge build new objects, and all serialization goes through one static Gson and JsonParser.
 * The static block assigns every static field, and instance exists so the static methods can reach
 * the non-static splitPath and toBoolean.
 */
package com.elmedor.auth;

import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.mf.extensions.ViewExtensionsKt;
import com.elmedor.mf.transformer.TransformerRegistry;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JsonUtils {
    /**
     * Single Gson shared by all serialization methods; Gson instances hold no per-call state, so
     * concurrent calls can share it.
     */
    @NotNull
    private static final Gson gson;
    private static final JsonParser parser;
    public static final JsonUtils instance;

    private JsonUtils() {
    }

    public static final boolean isArray(@Nullable JsonElement element) {
        return (element != null) && element.isJsonArray();
    }

    public static final boolean isObject(@Nullable JsonElement element) {
        return (element != null) && element.isJsonObject();
    }

    public static final boolean isNonEmptyObject(@Nullable JsonElement element) {
        return (element != null) && isObject(element) && element.getAsJsonObject().size() > 0;
    }

    @Nullable
    public static final JsonElement last(@Nullable JsonArray array) {
        return (array != null && array.size() > 0) ? array.get(array.size() - 1) : null;
    }

    /**
     * Returns a fresh empty array rather than null when the element is missing or not an array, so
     * callers can iterate without checks; changes to that empty array reach nothing.
     */
    @NotNull
    public static final JsonArray asArray(@Nullable JsonElement element) {
        return (element != null && element.isJsonArray()) ? element.getAsJsonArray() : new JsonArray();
    }

    @NotNull
    public static final JsonObject asObject(@Nullable JsonElement element) {
        return (element != null && isObject(element)) ? element.getAsJsonObject() : new JsonObject();
    }

    /**
     * Only primitives are coerced through toBoolean; objects, arrays, JSON null and missing
     * elements all yield deflt.
     */
    public static final boolean asBoolean(@Nullable JsonElement element, boolean deflt) {
        return (element != null && element.isJsonPrimitive()) ? instance.toBoolean(element.getAsJsonPrimitive()) : deflt;
    }

    /**
     * getAsString also renders numbers and booleans as text, so 5 gives "5"; objects and arrays
     * give null.
     */
    @Nullable
    public static final String asString(@Nullable JsonElement element) {
        return (element != null && element.isJsonPrimitive()) ? element.getAsString() : null;
    }

    @NotNull
    public static final String asStringOr(@Nullable JsonElement element, @NotNull String deflt) {
        return (element != null && element.isJsonPrimitive()) ? element.getAsString() : deflt;
    }

    @Nullable
    public static final JsonElement first(@Nullable JsonArray array) {
        return (array != null && array.size() > 0) ? array.get(0) : null;
    }

    @Nullable
    public static final String getString(@Nullable JsonElement element, @Nullable String path) {
        // A null path splits to no tokens, and getElementAt then returns element itself, so the
        // root is read as a string.
        String[] tks = instance.splitPath(path);
        return getStringAt(element, Arrays.copyOf(tks, tks.length));
    }

    @Nullable
    public static final String getStringAt(@Nullable JsonElement element, @NotNull String... path) {
        return asString(getElementAt(element, Arrays.copyOf(path, path.length)));
    }

    /**
     * For {"a":{"b":"7"}}, getInt(obj, "a.b", -1) splits to ["a","b"], finds the string "7" and
     * toInt parses it to 7; a missing key gives -1.
     */
    public static final int getInt(@Nullable JsonElement element, @NotNull String path, int deflt) {
        String[] tks = instance.splitPath(path);
        return toInt(getElementAt(element, Arrays.copyOf(tks, tks.length)), deflt);
    }

    public static final long getLong(@Nullable JsonElement element, @NotNull String path, long deflt) {
        String[] tks = instance.splitPath(path);
        return toLong(getElementAt(element, Arrays.copyOf(tks, tks.length)), deflt);
    }

    public static final float getFloat(@Nullable JsonElement element, @NotNull String path, float deflt) {
        String[] tks = instance.splitPath(path);
        return toFloat(getElementAt(element, Arrays.copyOf(tks, tks.length)), deflt);
    }

    public static final boolean getBoolean(@Nullable JsonElement element, @NotNull String path, boolean deflt) {
        String[] tks = instance.splitPath(path);
        return asBoolean(getElementAt(element, Arrays.copyOf(tks, tks.length)), deflt);
    }

    @Nullable
    public static final JsonElement getElement(@Nullable JsonElement element, @Nullable String path) {
        String[] tks = instance.splitPath(path);
        return getElementAt(element, Arrays.copyOf(tks, tks.length));
    }

    /**
     * Looks up path[0] in the current object, then recurses on the remaining tokens; the loop body
     * runs at most once because every path through it ends in break. An empty path, or a
     * non-object reached before the tokens run out, returns that element unchanged, so {"a":[1]}
     * with path a, b yields [1]; a missing key yields null.
     */
    @Nullable
    public static final JsonElement getElementAt(@Nullable JsonElement element, @NotNull String... path) {
        JsonElement elemAt = element;
        int idx = 0;
        while (!(path.length == 0) && elemAt != null && elemAt.isJsonObject()) {
            elemAt = elemAt.getAsJsonObject().get(path[idx++]);
            if (idx >= path.length) break;
            String[] ps;
            ps = ArraysKt.copyOfRange(path, idx, path.length);
            elemAt = getElementAt(elemAt, Arrays.copyOf(ps, ps.length));
            break;
        }
        return elemAt;
    }

    @NotNull
    public static final JsonObject getObject(@Nullable JsonElement element, @Nullable String path) {
        String[] tks = instance.splitPath(path);
        return getObjectAt(element, Arrays.copyOf(tks, tks.length));
    }

    @NotNull
    public static final JsonObject getObjectAt(@Nullable JsonElement element, @NotNull String... path) {
        return asObject(getElementAt(element, Arrays.copyOf(path, path.length)));
    }

    @NotNull
    public static final JsonArray getArray(@Nullable JsonElement element, @Nullable String path) {
        String[] tks = instance.splitPath(path);
        return getArrayAt(element, Arrays.copyOf(tks, tks.length));
    }

    @NotNull
    public static final JsonArray getArrayAt(@Nullable JsonElement element, @NotNull String... path) {
        return asArray(getElementAt(element, Arrays.copyOf(path, path.length)));
    }

    /**
     * Reads the array at path and stops at the first element that coerces to true; a missing or
     * empty array returns false.
     */
    public static final boolean anyTrue(@Nullable JsonObject object, @Nullable String path) {
        JsonArray array = JsonUtils.getArray(object, path == null ? "" : path);
        boolean isTrue = false;
        Iterator<JsonElement> it = array.iterator();
        while (it.hasNext()) {
            boolean aBoolean = asBoolean(it.next(), false);
            if (aBoolean) {
                isTrue = true;
                break;
            }
        }
        return isTrue;
    }

    /**
     * isTrue stays null when the array is empty or missing, so those cases return false; otherwise
     * the loop stops at the first false element, e.g. [true,"true",1] gives true and [true,0]
     * gives false.
     */
    public static final boolean allTrue(@Nullable JsonElement element, @Nullable String path) {
        JsonArray array = JsonUtils.getArray(element, path == null ? "" : path);
        Boolean isTrue = null;
        Iterator<JsonElement> it = array.iterator();
        while (it.hasNext()) {
            isTrue = asBoolean(it.next(), false);
            if (!isTrue) break;
        }
        if (isTrue == null || !isTrue) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * A null path becomes an empty token array, which getElementAt treats as the root element.
     */
    private final String[] splitPath(@Nullable String path) {
        return path != null ? StringUtils.tokenize(path, ".") : (String[]) (new String[0]);
    }

    @NotNull
    public static final JsonArray toJsonStringArray(@Nullable List<String> list) {
        JsonArray array = new JsonArray();
        if (list != null) {
            for (final String str : list) {
                array.add(str);
            }
        }
        return array;
    }

    @NotNull
    public static final JsonElement toJsonElement(@Nullable Object value) {
        return JsonUtils.gson.toJsonTree(value);
    }

    @NotNull
    public final JsonArray toJsonElementArray(@NotNull List<? extends JsonElement> list) {
        JsonArray array = new JsonArray();
        Iterator<? extends JsonElement> it = list.iterator();
        while (it.hasNext()) {
            JsonElement element = it.next();
            array.add(element);
        }
        return array;
    }

    /**
     * Non-primitives and unparsable text leave deflt in place; Gson truncates numbers, so 7.9
     * gives 7, while the string "7.9" fails parsing and gives deflt.
     */
    public static final int toInt(@Nullable JsonElement element, int deflt) {
        if (element != null && element.isJsonPrimitive()) {
            try {
                deflt = element.getAsInt();
            } catch (NumberFormatException exception) {
            }
        }
        return deflt;
    }

    public static final long toLong(@Nullable JsonElement element, long deflt) {
        if (element != null && element.isJsonPrimitive()) {
            try {
                deflt = element.getAsLong();
            } catch (NumberFormatException exception) {
            }
        }
        return deflt;
    }

    /**
     * Same rule as toInt, with strings parsed as floats, so "2.5" gives 2.5f.
     */
    public static final float toFloat(@Nullable JsonElement element, float deflt) {
        if (element != null && element.isJsonPrimitive()) {
            try {
                deflt = element.getAsFloat();
            } catch (NumberFormatException exception) {
            }
        }
        return deflt;
    }

    /**
     * Resolves path, then its "on" child, and coerces that to a boolean; {"x":{"on":"true"}} with
     * path "x" gives true. If path lands on a primitive, getElementAt returns it unchanged for
     * "on", so that primitive itself is coerced.
     */
    public final boolean isOn(@NotNull JsonElement element, @NotNull String path) {
        return asBoolean(getElement(getElement(element, path), "on"), false);
    }

    /**
     * Checked in order: a real boolean is returned as is; a string whose unquoted text
     * isBooleanText accepts is parsed; a braced string is run through TransformerRegistry and the
     * result parsed; a number is true unless its long value is 0, so 0.5 gives false; anything
     * else is false. toString of a string primitive carries JSON quotes, hence removeSurrounding.
     */
    @VisibleForTesting
    public final boolean toBoolean(@NotNull JsonPrimitive primitive) {
        return primitive.isBoolean() ? primitive.getAsBoolean() : (
                primitive.isString() && StringUtils.isBooleanText(kotlin.text.StringsKt.removeSurrounding(primitive.toString(), "\"")) ?
                        primitive.getAsBoolean() : ((primitive.isString() && ViewExtensionsKt.isBracedString(primitive)) ?
                        Boolean.parseBoolean(TransformerRegistry.Companion.transformString(kotlin.text.StringsKt.removeSurrounding(primitive.toString(), "\""), true)) : (
                        (primitive.isNumber() && 0 != primitive.getAsLong()) ? true : false)));
    }

    /**
     * Objects and arrays are rebuilt recursively so the copy shares no containers with the source;
     * primitives are added as they are. JSON null entries match none of the branches and are
     * dropped, so [1,null] copies to [1].
     */
    @NotNull
    public static final JsonArray copyArray(@NotNull JsonArray array) {
        JsonArray copy = new JsonArray();
        Iterator<JsonElement> it = array.iterator();
        while (it.hasNext()) {
            JsonElement childE = it.next();
            if (childE != null) {
                if (childE.isJsonObject()) {
                    copy.add((JsonElement) copyObject(childE.getAsJsonObject()));
                } else if (childE.isJsonArray()) {
                    copy.add((JsonElement) copyArray(childE.getAsJsonArray()));
                } else if (childE.isJsonPrimitive()) {
                    copy.add(childE.getAsJsonPrimitive());
                }
            }
        }
        return copy;
    }

    @NotNull
    public static final JsonObject copyObject(@NotNull JsonObject json) {
        JsonObject copy = new JsonObject();
        Iterator it = json.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            JsonElement childE = (JsonElement) entry.getValue();
            if (childE != null && key != null) {
                if (childE.isJsonObject()) {
                    copy.add(key, copyObject(childE.getAsJsonObject()));
                } else if (childE.isJsonArray()) {
                    copy.add(key, copyArray(childE.getAsJsonArray()));
                } else if (childE.isJsonPrimitive()) {
                    copy.add(key, childE.getAsJsonPrimitive());
                }
            }
        }
        return copy;
    }

    /**
     * Deep-copies json, then adds every entry of with, replacing same-named keys whole:
     * {"a":1,"b":2} merged with {"b":3} gives {"a":1,"b":3}. Nested objects are not merged key by
     * key, and values taken from with are added without copying, so they stay shared with with.
     */
    @NotNull
    public static final JsonObject merge(@NotNull JsonObject json, @NotNull JsonObject with) {
        JsonObject copy = copyObject(json);
        Iterator it = with.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            copy.add((String) entry.getKey(), (JsonElement) entry.getValue());
        }
        return copy;
    }

    @NotNull
    public static final String toJson(@Nullable Object value) {
        String json = gson.toJson(value);
        return json;
    }

    @NotNull
    public static final String toJsonString(@Nullable JsonElement element) {
        // A null element is written as an empty object, so the result is "{}" rather than "null".
        String json = gson.toJson(element != null ? element : (JsonElement) new JsonObject());
        return json;
    }

    @NotNull
    public static final JsonObject parseObject(@Nullable String source) {
        JsonElement parsed = null;
        try {
            parsed = parser.parse(source);
        } catch (Throwable t) {
            parsed = null;
        }
        return asObject(parsed);
    }

    /**
     * Round-trips through JSON text with the given type, so the result is a separate object graph
     * built only from what Gson writes out.
     */
    public static final <T>  T convert(@Nullable T from, @NotNull Class<T> type) {
        String ser = gson.toJson((Object) from, type);
        return gson.fromJson(ser, (Class<T> )type);
    }

    public static final <T> T fromElement(@NotNull JsonElement element, @NotNull Class<T> classOfT) {
        return gson.fromJson(element, (Class<T> )classOfT);
    }

    public static final <T> T fromJson(@Nullable String source, @NotNull Class<T> classOfT) {
        return gson.fromJson(source, (Class<T> )classOfT);
    }

    public static final <T> T fromJsonType(@Nullable String source, @NotNull Type type) {
        return gson.fromJson(source, type);
    }

    /**
     * Returns null on malformed input; the finally block closes the reader in every case, so the
     * caller cannot read from it afterwards. Other Gson exceptions still propagate after the
     * close.
     */
    public static final <T>  T readJson(@NotNull JsonReader reader, @NotNull Type type) {
        T t = null;
        try {
            t = gson.fromJson(reader, type);
        } catch (JsonSyntaxException e) {
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
            }
        }
        return t;
    }

    /**
     * A null array gives an empty list; objects, arrays and JSON null entries are skipped, and
     * numbers are kept as their text.
     */
    @NotNull
    public static final ArrayList<String> toStringList(@Nullable JsonArray array) {
        ArrayList<String> result = new ArrayList(array != null ? array.size() : 0);
        Iterator<JsonElement> it = array != null ? array.iterator() : null;
        while (true) {
            if (it == null || !it.hasNext()) {
                break;
            }
            JsonElement json = it.next();
            if (json.isJsonPrimitive()) {
                result.add(json.getAsString());
            }
        }
        return result;
    }

    /**
     * Uses the raw Map.class, so Gson builds its default map with numbers as Double and nested
     * maps and lists; K and V are not checked. A null element or malformed input gives an empty
     * HashMap.
     */
    @NotNull
    public static final <K, V>  Map<K,V> toMap(@Nullable JsonElement json) {
        Map<K,V> map = null;
        try {
            map = gson.fromJson(json, Map.class);
        } catch (JsonSyntaxException e) {
        }
        return map != null ? map : (Map<K,V>)new HashMap<K, V>();
    }

    /**
     * The TypeToken makes Gson read values as Long; a value that is not numeric raises
     * JsonSyntaxException, and the method then returns an empty map.
     */
    @NotNull
    public static final Map<String, Long> toLongMap(@Nullable JsonObject json) {
        Map<String, Long> map = null;
        try {
            map = gson.fromJson((JsonElement) json, new TypeToken<Map<String, Long>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
        }
        return map != null ? map : new HashMap<>();
    }

    /**
     * Unlike the other getters, each vararg is one key rather than a dotted path, and the result
     * can be null: Gson returns null for a missing element, and a syntax error also gives null.
     */
    public static final String[] getStringArray(@Nullable JsonElement json, @NotNull String... path) {
        JsonElement elem = JsonUtils.getElementAt(json, Arrays.copyOf(path, path.length));
        try {
            return gson.fromJson(elem, String[].class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    static {
        // The fields above have no initializers, so this block sets them; instance is assigned
        // before any static method can use it for splitPath or toBoolean.
        instance = new JsonUtils();
        gson = new Gson();
        parser = new JsonParser();
    }
}
