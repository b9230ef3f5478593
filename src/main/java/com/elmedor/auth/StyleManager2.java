/*
 * Serves style definitions from a loaded JSON StyleDoc and resolves inheritance and references
 * before handing them out. A style may name another entry under "base", whose fields it copies and
 * then overrides, and string values may refer to other entries as "@key". resolveReferences
 * repeats passes until a pass leaves the object unchanged. getStyle looks keys up with a leading
 * "@", caches resolved results in styleCache and runs a copy through TransformerRegistry. load
 * must run before lookups return anything but empty objects. Toggling dark mode clears the cache
 * and tells registered LobbyRefreshListeners to refresh.
 */
package com.elmedor.auth;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.elmedor.casinog.analytics.GaiAnalytics;
import com.elmedor.casinog.analytics.reporting.AnalyticsEvent;
import com.elmedor.casinog.analytics.reporting.MfAppHealthClient;
import com.elmedor.casinog.models.StyleDoc;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.mf.transformer.TransformerRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StyleManager2 {

    private static final StyleManager2 instance = new StyleManager2();

    /**
     * setDarkModeEnabled notifies these in insertion order. addListener and removeListener ignore
     * null, and a listener added twice is called twice.
     */
    private List<LobbyRefreshListener> listeners = new ArrayList<>();

    private StyleDoc styleDoc;
    /**
     * Keys keep their leading "@". load replaces this map and setDarkModeEnabled clears it. It
     * holds resolved entries and, through getStyle, the empty objects cached for keys the document
     * lacks.
     */
    private Map<String, JsonElement> styleCache = new HashMap<>();

    private StyleManager2() {
    }

    @NonNull
    public static JsonObject getStyleObject(@Nullable final String styleName, @Nullable final String subStyleName) {
        final JsonObject style = JsonUtils.asObject(StyleManager2.getInstance().getStyle(styleName));
        return StringUtils.isNonEmptyString(subStyleName) ? JsonUtils.asObject(style.get(subStyleName)) : style;
    }

    /**
     * Found keys are resolved and cached under the given key. A missing key, or no document,
     * returns a new empty JsonObject that this method does not cache. load() renews styleCache,
     * which starts empty.
     */
    @NonNull
    private JsonElement resolveElement(final String key) {
        JsonElement elem = null;
        final JsonObject doc;
        if (styleDoc != null && (doc = styleDoc.getContents()) != null) {
            elem = doc.get(key);
            if (elem != null) {
                if (elem.isJsonObject()) {
                    // Object values are resolved before caching, so the cache holds merged and
                    // substituted objects; primitives and arrays are cached as found.
                    elem = resolveReferences(elem.getAsJsonObject());
                }
                styleCache.put(key, elem);
            }
        }
        return elem == null ? new JsonObject() : elem;
    }

    /**
     * Expects styleDoc to be loaded, since it reads the document contents with no null check. An
     * object without "base" is returned as it is. Merging works on a copy of the base, so the
     * document's base entry is left unaltered.
     */
    @Nullable
    private JsonObject resolveBase(@NonNull JsonObject json) {
        if (AssertUtils.assertAllNotNull(json) && json.has("base")) {
            final String baseKey = JsonUtils.asString(json.get("base"));

            final JsonObject docContents = styleDoc.getContents();
            final JsonObject baseJsonSrc = docContents.getAsJsonObject(baseKey);
            // When baseKey names no object in the document, baseJson is null and the method
            // returns null, which resolveReferences turns into an empty object.
            JsonObject baseJson = AssertUtils.assertNotNull(baseKey, baseJsonSrc) ? JsonUtils.copyObject(baseJsonSrc) : null;
            if (AssertUtils.assertAllNotNull(baseJson)) {
                // The object's own fields override the base's: base {"color":"red","size":2}
                // merged with {"base":"@b","color":"blue"} gives {"color":"blue","size":2}. "base"
                // is skipped, so the object's own reference is not copied back in.
                for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                    final String dataKey = entry.getKey();
                    if (!dataKey.equals("base")) {
                        baseJson.add(dataKey, entry.getValue());
                    }
                }
                // Any "base" left after merging came from the base entry itself, so the chain is
                // followed through another resolveReferences call, which runs resolveBase again.
                if (baseJson.has("base")) {
                    json = resolveReferences(baseJson);
                } else {
                    json = baseJson;
                }
            } else {
                json = null;
            }
        }
        return json;
    }

    @NonNull
    private JsonObject resolveReferences(@NonNull JsonObject json) {
        // With no "base", data is the very object passed in, so substitutions change the caller's
        // object in place; this is how load's call changes the document contents.
        final JsonObject data = resolveBase(json);

        if (AssertUtils.assertAllNotNull(data)) {
            // A pass can bring in values that are themselves references, so passes repeat until
            // hashCode is the same before and after one.
            do {
                final int hashCodeBefore = data.hashCode();
                for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                    final JsonElement elem = entry.getValue();
                    if (elem.isJsonPrimitive()) {
                        final String dataStr = JsonUtils.asStringOr(elem, "");
                        // A value with spaces is treated as a token list: "1 solid @line" splits
                        // into three tokens, and only tokens containing "@" are replaced.
                        final String[] vecArgs = dataStr.split(" ");
                        if (1 < vecArgs.length) {
                            for (int iArg = 0; iArg < vecArgs.length; iArg++) {
                                if (vecArgs[iArg].contains("@")) {
                                    // The lookup key starts at the first "@", and text before it
                                    // is kept: the token "x@gap" looks up "@gap" and becomes "x"
                                    // followed by the resolved text.
                                    final int indexOfAtSign = vecArgs[iArg].indexOf("@");
                                    final String subStr = vecArgs[iArg].substring(indexOfAtSign);
                                    final JsonElement resolved = resolveElement(subStr);
                                    if (!resolved.equals(elem)) {
                                        vecArgs[iArg] = vecArgs[iArg].replace(subStr, StringUtils.asStringOrEmpty(resolved));
                                    }
                                }
                            }
                            data.add(entry.getKey(), new JsonPrimitive(TextUtils.join(" ", vecArgs)));
                        } else if (dataStr.startsWith("@")) {
                            // A lone token starting with "@" is replaced by the resolved element
                            // itself, which may be an object rather than a string. A key missing
                            // from the document yields an empty JsonObject here.
                            final JsonElement resolved = resolveElement(dataStr);
                            if (!resolved.equals(elem)) {
                                data.add(entry.getKey(), resolved);
                            }
                        }
                    } else if (elem.isJsonObject()) {
                        // Nested objects are resolved recursively and written back on every pass,
                        // so their changes also count toward the hash comparison.
                        final JsonObject childJson = JsonUtils.asObject(elem);
                        final JsonObject resolved = resolveReferences(childJson);
                        data.add(entry.getKey(), resolved);
                    }
                }
                if (hashCodeBefore == data.hashCode()) {
                    break;
                }
            } while (true);
        } else {
            return new JsonObject();
        }

        return data;
    }

    @NonNull
    public JsonElement getStyle(@Nullable String styleKey) {
        JsonElement ret;

        // Before load, and for null or empty keys, each call returns a fresh empty object.
        // Otherwise keys are normalised, so "button" and "@button" read the same entry.
        if (styleDoc == null) {
            return new JsonObject();
        }

        if (!StringUtils.isNonEmptyString(styleKey)) {
            return new JsonObject();
        } else if (!styleKey.startsWith("@")) {
            styleKey = new StringBuilder().append("@").append(styleKey).toString();
        }

        // Missing keys are cached too, as the empty object resolveElement returns, so repeated
        // lookups of them skip the document.
        if (!styleCache.containsKey(styleKey)) {
            styleCache.put(styleKey, resolveElement(styleKey));
        }
        ret = styleCache.get(styleKey);
        if (ret.isJsonObject()) {
            boolean bStyle;
            JsonObject style;

            style = new JsonObject();
            // Transformation runs on a copy, so the cached element stays untransformed and each
            // caller gets its own object.
            final JsonObject json = JsonUtils.copyObject(ret.getAsJsonObject());
            // An object containing "_KEY_" is wrapped under "style" before transformWith and
            // unwrapped afterwards; other objects are passed in directly. Non-object elements are
            // returned from the cache untransformed.
            if (json.has("_KEY_")) {
                style.add("style", json);
                bStyle = true;
            } else {
                ret = style = json;
                bStyle = false;
            }
            TransformerRegistry.transformWith(style, true, false);
            if (bStyle) {
                ret = style.get("style");
            } else {
                ret = style;
            }
        }
        return ret;
    }


    //-----------------------------------------------------------------------------------------------------------------
    // Loading Methods
    void load(@NonNull StyleDoc styleDoc) {
        // Installs the document, discards every cached style and resolves the document's top level
        // in place. A null document fails assertAllNotNull and leaves the previous state.
        if (AssertUtils.assertAllNotNull(styleDoc)) {
            this.styleDoc = styleDoc;

            styleCache = new HashMap<>();
            resolveReferences(this.styleDoc.getContents());
        }
    }

    //-----------------------------------------------------------------------------------------------------------------
    // Dark Mode Methods
    public void setDarkModeEnabled(final boolean b) {
        final Preferences prefs = Preferences.getInstance();
        // Acts only when the stored preference is absent or differs, so setting the same value
        // again neither reports analytics nor refreshes listeners.
        if (!prefs.contains("mfprefs_dark_mode_enabled") || prefs.isEnabled("mfprefs_dark_mode_enabled") != b) {
            prefs.setBoolean("mfprefs_dark_mode_enabled", b);
            MfLogger.INSTANCE.logDebug(this,ModuleTag.STYLE, () -> describeDarkMode(b));

            final String status = b ? "On" : "Off";
            MfLogger.INSTANCE.logInfo(this,ModuleTag.STYLE, () -> describeDarkModeToggle(status));
            GaiAnalytics.reportEventWithoutValue("user", "darkmode", status);
            MfAppHealthClient.getInstance().reportResult(AnalyticsEvent.DarkMode, b);

            // The cache is cleared before listeners are notified, so any getStyle call made during
            // onRefresh resolves again rather than reading results cached before the change.
            styleCache.clear();
            for (LobbyRefreshListener eachListener : listeners) {

                eachListener.onRefresh();
            }
        }
    }

    //region Static Helpers
//-----------------------------------------------------------------------------------------------------------------
// Public API
    public static StyleManager2 getInstance() {
        return instance;
    }

    @NonNull
    public static JsonObject getStyleJson(@Nullable String styleKey) {
        return JsonUtils.asObject(StyleManager2.getInstance().getStyle(styleKey));
    }
    //endregion

    //region MF Log Helpers
    //--------------------------------------------------------------------------------------------
    private static String describeDarkMode(boolean enabled) {
        return ("setDarkModeEnabled: " + enabled);
    }

    //----------------------------------------------------------------------------------------------
    private static String describeDarkModeToggle(String status) {
        return ("Dark Mode toggled to " + status);
    }
    //endregion

    public void addListener(@Nullable LobbyRefreshListener l) {
        if (l != null)
            listeners.add(l);
    }

    public void removeListener(@Nullable LobbyRefreshListener l)
    {
        if (l != null)
            listeners.remove(l);
    }
}
