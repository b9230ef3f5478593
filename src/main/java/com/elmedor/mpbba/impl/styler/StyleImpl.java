/*
 * Holds a tree of named style entries read from JSON, where each entry is either a string or a
 * nested style, and turns those strings into Android colors, drawables, typefaces, numbers and
 * rects. parseJson fills the map and mergeFrom layers in entries from another style. Every lookup
 * goes through findStyle, which splits a dotted key and descends one nested style per segment via
 * lookupStyle, trying the platform's context-specific suffix before the bare key.
 * StyleValue.resolve lets a nested style act as a selector: its "_KEY_" entry, run through the
 * transformers, picks which inner entry is returned, with "*" as the fallback. A static block
 * seeds the shared fonts cache with the built-in typefaces when the class is first loaded.
 */
package com.elmedor.mpbba.impl.styler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.JsonReader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.StyleManager;
import com.elmedor.mpbba.api.utils.FontsCache;
import com.elmedor.mpbba.impl.StyleManagerImpl;
import com.elmedor.mpbba.impl.utils.ExceptionLogger;
import com.elmedor.mpsrv.Logger;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class StyleImpl implements StyleManager.Style
{
    /**
     * Entries keyed by name; a key may also exist with the platform style suffix appended, as a
     * variant that lookupStyle prefers over the bare key.
     */
    private final HashMap<String, StyleValue> styles = new HashMap<>();

    static
    {
        // Add some common ones that get relied on...
        FontsCache cache = PlatformApplication.getInstance().getFontsCache();
        cache.put("default", Typeface.DEFAULT);
        cache.put("system-bold", Typeface.DEFAULT_BOLD);
        cache.put("serif", Typeface.SERIF);
        cache.put("sans-serif", Typeface.SANS_SERIF);
        cache.put("monospace", Typeface.MONOSPACE);
    }

    /**
     * Last fallback in loadDrawable: treats the value as a fully qualified class name, builds it
     * through a public constructor taking a Context, and keeps it only if it is a Drawable; any
     * lookup or construction failure yields null.
     */
    private static Drawable loadReflectiveDrawable(String className)
    {
        Context context = getContext();
        Drawable d = null;
        try
        {
            Class<?> cls = Class.forName(className);
            Constructor<?> constructor = cls.getConstructor(Context.class);
            Object o = constructor.newInstance(context);
            if (o instanceof Drawable)
            {
                d = (Drawable) o;
            }
        }
        catch (Exception ignored)
        {
        }
        return d;
    }

    /**
     * Looks the name up as a drawable resource in the app's own package; getIdentifier returns 0
     * for unknown names, which leaves null, and any thrown exception also gives null.
     */
    public static Drawable loadResourceDrawable(String resource)
    {
        Context context = getContext();
        Drawable d = null;
        try
        {
            int id = context.getResources().getIdentifier(resource, "drawable", context.getPackageName());
            if (id != 0)
            {
                d = AppCompatResources.getDrawable(context, id);
            }
        }
        catch (Exception ignored)
        {
        }
        return d;
    }

    /**
     * Prefers the style manager's context when a manager exists; otherwise falls back to the
     * application object, which is itself a Context.
     */
    @NonNull
    private static Context getContext()
    {
        StyleManagerImpl sm = StyleManagerImpl.getInstance();
        return sm != null ? sm.getContext() : PlatformApplication.getInstance();
    }

    /**
     * For "&logo" returns "logo"; any string not starting with "&", including null, gives null
     * rather than the input.
     */
    @Nullable
    public static String stripAmpersand(String resource)
    {
        return isReference(resource) ? resource.substring(1) : null;
    }

    /**
     * A leading "&" is stripped first, then the sources are tried in order: a color string such as
     * "#FF0000", a drawable resource name, then a class name, each only when the earlier one gave
     * null.
     */
    @Nullable
    public static Drawable loadDrawable(String value)
    {
        if (isReference(value))
        {
            value = stripAmpersand(value);
        }

        Drawable d = loadColorDrawable(value);

        if (d == null)
        {
            d = loadResourceDrawable(value);
        }

        if (d == null)
        {
            d = loadReflectiveDrawable(value);
        }

        if (d == null)
        {
            Logger.log(false, "Failed to create a drawable for " + value);
        }
        return d;
    }

    private static String elementAt(String[] array, int index)
    {
        // A null array or out-of-range index gives null, which parseIntValue passes on as null and
        // parseRect turns into 0.
        return array != null && array.length > index ? array[index] : null;
    }

    /**
     * The resolved string is the cache key; on a miss the raw, unresolved text must be an "&"
     * reference naming a font resource, and the font is loaded and cached under the resolved name.
     * Without a resource or a name the result stays null.
     */
    @SuppressLint("DiscouragedApi")
    @Nullable
    public static Typeface loadTypeface(StyleValue value)
    {
        String name = value.getString();
        PlatformApplication platformApplication = PlatformApplication.getInstance();
        FontsCache cache = platformApplication.getFontsCache();
        Typeface typeface = cache.get(name);
        if (typeface == null)
        {
            String raw = stripAmpersand(StyleValue.rawStringOf(value));
            if (raw != null)
            {
                Context context = getContext();
                int id = context.getResources().getIdentifier(raw, "font", context.getPackageName());
                if (id != 0 && name != null)
                {
                    typeface = cache.get(platformApplication, id, name);
                }
            }
        }
        return typeface;
    }

    /**
     * Null input and malformed colors both give null; the parse failure is logged, not rethrown.
     */
    @Nullable
    public static Integer parseColor(String s)
    {
        Integer color = null;
        if (s != null)
        {
            try
            {
                color = parseColorValue(s);
            }
            catch (IllegalArgumentException e)
            {
                ExceptionLogger.logExceptionWithMessage(false, "Could not parse color from " + s, e);
            }
        }
        return color;
    }

    public static Float parseFloatValue(String s)
    {
        Float value = null;
        if (s != null)
        {
            try
            {
                // Failures, including text that is not a number, are logged and leave null.
                value = Float.parseFloat(s);
            }
            catch (Exception e)
            {
                ExceptionLogger.logExceptionWithMessage(false, "Could not parse float from " + s, e);
            }
        }
        return value;
    }

    public static Integer parseIntValue(String value)
    {
        Integer number = null;
        if (value != null)
        {
            try
            {
                number = Integer.parseInt(value);
            }
            catch (Exception e)
            {
                ExceptionLogger.logExceptionWithMessage(false, "Could not parse integer from " + value, e);
            }
        }
        return number;
    }

    private static int parseColorValue(String s)
    {
        // Style colors are "#RRGGBBAA" while Android expects "#AARRGGBB",
        // so move the alpha to the front.
        String adjusted = isColor(s) && s.length() == 9 ? s.charAt(0) + s.substring(7, 9) + s.substring(1, 7) : s;

        return Color.parseColor(adjusted);
    }

    public static Rect parseRect(String s)
    {
        Rect r = new Rect();
        // Fields are read as top, right, bottom, left; "4 8" gives top 4, right 8, bottom 0, left
        // 0, and any missing or unparsable field becomes 0.
        String fields[] = splitWords(s);
        Integer top = parseIntValue(elementAt(fields, 0));
        Integer right = parseIntValue(elementAt(fields, 1));
        Integer bottom = parseIntValue(elementAt(fields, 2));
        Integer left = parseIntValue(elementAt(fields, 3));
        r.top = top == null ? 0 : top;
        r.right = right == null ? 0 : right;
        r.bottom = bottom == null ? 0 : bottom;
        r.left = left == null ? 0 : left;
        return r;
    }

    /**
     * Expects the reader to be already inside an opened object and reads name/value pairs until it
     * ends, leaving the closing brace to the caller. Nested objects recurse into a child
     * StyleImpl, strings are stored as text, and numbers, booleans, arrays and nulls are skipped.
     * A repeated name replaces the earlier entry.
     */
    public void parseJson(JsonReader reader) throws IOException
    {
        while (reader.hasNext() != false)
        {
            String name = reader.nextName();
            switch (reader.peek())
            {
                case BEGIN_OBJECT:
                {
                    // The object is opened before recursing and closed after, because the child
                    // call stops at hasNext() false without consuming the end.
                    reader.beginObject();

                    StyleImpl child = new StyleImpl();
                    child.parseJson(reader);
                    styles.put(name, new StyleValue(child));

                    reader.endObject();
                    break;
                }

                case STRING:
                {
                    styles.put(name, new StyleValue(reader.nextString()));
                    break;
                }

                default:
                {
                    reader.skipValue();
                    break;
                }
            }
        }
    }

    /**
     * Copies entries this style lacks and keeps its own values for existing keys, except "base",
     * which always takes other's value. E.g. {a:1, base:x} merged with {a:2, b:3} gives {a:1, b:3}
     * with base removed. The StyleValue objects are shared by both maps afterwards, not copied.
     */
    public void mergeFrom(StyleImpl other)
    {
        HashMap<String, StyleValue> otherMap = other.getStyles();

        for (String key : otherMap.keySet())
        {
            if (!"base".equals(key) && styles.containsKey(key))
            {
                // A non-base value already exists and we don't overwrite it...
                continue;
            }

            styles.put(key, otherMap.get(key));
        }

        // If the other style has no base, drop ours as well
        if (!otherMap.containsKey("base"))
        {
            styles.remove("base");
        }
    }

    @Override
    public Boolean getBoolean(String name)
    {
        Context context = getContext();
        StyleValue value = findStyle(context, name);
        // Reads the entry's raw text without "_KEY_" selection or transformers; Boolean.valueOf
        // gives true only for "true" ignoring case, false for other text, and null for a nested
        // style.
        return value != null ? value.getBoolean() : null;
    }

    @Override
    public Drawable getDrawable(String name)
    {
        String value = resolveValue(name);
        return value != null ? loadDrawable(value) : null;
    }

    @Override
    public Drawable getStateDrawable(String normalKey, String checkedKey)
    {
        Context ctx = getContext();
        StyleValue normal = findStyle(ctx, normalKey);
        StyleValue checked = findStyle(ctx, checkedKey);
        // With no checked entry this is just the normal drawable; otherwise both entries, the
        // normal one possibly null, go to the style manager to build a state drawable.
        return checked == null ? getDrawable(normalKey) : StyleManagerImpl.makeStateDrawable(normal, checked);
    }

    @Override
    public StyleManager.Style getStyle(String name)
    {
        if (name != null)
        {
            Context context = getContext();
            StyleValue value = findStyle(context, name);
            return value != null ? value.getStyle() : null;
        }

        return null;
    }

    @Nullable
    public String resolveValue(String key)
    {
        if (key != null)
        {
            Context context = getContext();
            StyleValue style = findStyle(context, key);
            return style != null ? style.getString() : null;
        }

        return null;
    }

    /**
     * For "button.text.color" it looks up "button" here, then "text" in that entry's resolved
     * style, then "color" there. A missing segment, or a string entry met before the last segment,
     * returns null; the last segment's value is returned whether it is a string or a style.
     */
    @Nullable
    public StyleValue findStyle(@Nullable Context context, @NonNull String keys)
    {
        String[] tokens = keys.split("\\.");

        StyleValue style = null;
        StyleImpl impl = this;

        for (String value : tokens)
        {
            if (impl == null)
            {
                return null;
            }

            style = impl.lookupStyle(context, value);
            if (style == null)
            {
                return null;
            }

            impl = (StyleImpl) style.getStyle();
        }

        return style;
    }

    /**
     * Tries key plus the platform's suffix for the context first, then the bare key; with a suffix
     * "_x", a lookup of "bg" uses "bg_x" when present, else "bg". An empty suffix means a single
     * lookup.
     */
    public StyleValue lookupStyle(@Nullable Context context, @Nullable String key)
    {
        if (context == null)
        {
            context = getContext();
        }

        String suffix = PlatformApplication.getInstance().getStyleSuffix(context);
        StyleValue value = styles.get(key + suffix);
        if (value == null && suffix.length() > 0)
        {
            value = styles.get(key);
        }
        return value;
    }

    @Override
    @NonNull
    public String toString()
    {
        // Produces JSON-like text with keys sorted; values come through lookupStyle, so a suffixed
        // variant is printed under the bare key when one exists.
        StringBuilder b = new StringBuilder();
        b.append("{");
        List<String> keys = new ArrayList<>(styles.keySet());
        Collections.sort(keys);
        int count = keys.size();
        int index = 0;
        for (String key : keys)
        {
            appendQuoted(b, key);
            b.append(":");
            b.append(lookupStyle(getContext(), key));
            appendSeparator(b, index, count);
            ++index;
        }
        b.append("}");
        return b.toString();
    }

    /**
     * Gives package access to the live map, used by StyleValue.resolve; changes through it alter
     * this style.
     */
    static HashMap<String, StyleValue> getStyleMap(StyleImpl style)
    {
        return style.styles;
    }

    private void appendSeparator(StringBuilder b, int index, int count)
    {
        if (index < count - 1)
        {
            b.append(",");
        }
    }

    private void appendQuoted(StringBuilder b, String key)
    {
        b.append("\"");
        b.append(key);
        b.append("\"");
    }

    /**
     * Any exception, such as for a resource or class name, gives null so loadDrawable moves to the
     * next source.
     */
    private static Drawable loadColorDrawable(String value)
    {
        ColorDrawable d = null;
        try
        {
            d = new ColorDrawable(parseColorValue(value));
        }
        catch (Exception ignored)
        {
        }
        return d;
    }

    public static boolean isColor(String value)
    {
        return value != null && value.startsWith("#");
    }

    public static boolean isReference(String value)
    {
        return value != null && value.startsWith("&");
    }

    /**
     * Splits on single spaces only, so repeated spaces yield empty words; null gives an empty
     * array.
     */
    @NonNull
    public static String[] splitWords(String s)
    {
        return s != null ? s.split(" ") : new String[0];
    }

    public void setValue(String k, StyleValue v)
    {
        styles.put(k, v);
    }

    public void setEntry(String k, StyleValue v)
    {
        styles.put(k, v);
    }

    public boolean hasStyle(String key)
    {
        return styles.containsKey(key);
    }

    @Override
    @Nullable
    public Integer getColor(String name)
    {
        return parseColor(resolveValue(name));
    }

    @Override
    @Nullable
    public Float getFloat(String name)
    {
        return parseFloatValue(resolveValue(name));
    }

    @Override
    public String getString(String name)
    {
        return resolveValue(name);
    }

    public String[] getKeys()
    {
        // A snapshot of the stored keys, suffixed variants included, in HashMap order rather than
        // sorted.
        return styles.keySet().toArray(new String[styles.size()]);
    }

    @NonNull
    public HashMap<String, StyleValue> getStyles()
    {
        // Returns the live map itself; mergeFrom reads another style's entries through it.
        return styles;
    }

    /**
     * One entry holding either text or a nested style; each setter clears the other field, so at
     * most one is set.
     */
    public static class StyleValue
    {
        // Value can be *either* a String or a style
        private String text = null;
        private StyleManager.Style style = null;

        public StyleValue(String text)
        {
            setString(text);
        }

        /**
         * A nested style with a "_KEY_" entry acts as a selector; returns that entry's raw text,
         * or null for text values and ordinary nested styles.
         */
        @Nullable
        private String resolveKey()
        {
            StyleManager.Style subStyle = style;
            StyleValue keyValue = subStyle != null ? ((StyleImpl) subStyle).getStyles().get("_KEY_") : null;
            return keyValue != null ? keyValue.getRawString() : null;
        }

        /**
         * For a selector, transforms the key and returns the inner entry of that name, else the
         * "*" entry, else null; the chosen entry is not resolved again. Any other value returns
         * itself.
         */
        @Nullable
        private StyleValue resolve()
        {
            String key = resolveKey();
            if (key != null)
            {
                String transformed = StyleManagerImpl.applyTransformers(key);
                if (transformed == null)
                {
                    transformed = key;
                }

                StyleImpl styleImpl = (StyleImpl) getStyleValue();
                if (styleImpl != null)
                {
                    HashMap<String, StyleValue> map = getStyleMap(styleImpl);
                    StyleValue value = map.get(transformed);
                    if (value == null)
                    {
                        value = map.get("*");
                    }

                    return value;
                }

                return null;
            }

            return this;
        }

        /**
         * The chosen entry's raw text, null when that entry is a nested style, is passed through
         * the transformers.
         */
        @Nullable
        public String getString()
        {
            StyleValue value = resolve();
            return value == null ? null : StyleManagerImpl.applyTransformers(value.getRawString());
        }

        @Nullable
        public StyleManager.Style getStyle()
        {
            StyleValue value = resolve();
            return value == null ? null : value.getStyleValue();
        }

        /**
         * Reads the text without selection or transformers, so loadTypeface can see the original
         * "&" reference.
         */
        static String rawStringOf(StyleValue value)
        {
            return value.text;
        }

        public void setString(String s)
        {
            text = s;
            style = null;
        }

        public void setStyle(StyleManager.Style s)
        {
            style = s;
            text = null;
        }

        @Override
        @NonNull
        public String toString()
        {
            if (style != null)
            {
                return style.toString();
            }
            else
            if (text != null)
            {
                return "\"" + text + "\"";
            }

            return "";
        }

        public StyleValue(StyleManager.Style style)
        {
            setStyle(style);
        }

        @Nullable
        public Boolean getBoolean()
        {
            return text == null ? null : Boolean.valueOf(text);
        }

        @Nullable
        public String getRawString()
        {
            return text;
        }

        @Nullable
        public StyleManager.Style getStyleValue()
        {
            return style;
        }
    }
}
