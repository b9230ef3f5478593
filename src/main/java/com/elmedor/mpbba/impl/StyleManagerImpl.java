/*
 * Loads style definitions written as JSON from an app asset or a string into one shared StyleImpl
 * tree. When post-processing is asked for, it evaluates static {namespace.input} placeholders
 * through registered Transformers, merges each style's "base" parent into it, resolves "@"
 * references, and then checks that top-level keys carry the "@" prefix and nested keys do not.
 * Styles are later applied to views, windows and helper objects through a map of PropertyApplier
 * objects keyed by property name. One process-wide instance is created by initialize(), and
 * transformers must be registered on it before the load that should use them. Static helpers
 * handle size conversion, pressed-state drawables and float overrides kept in SharedPreferences.
 */
package com.elmedor.mpbba.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.elmedor.mpbba.DimenIds;
import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.StyleManager;
import com.elmedor.mpbba.api.Transformer;
import com.elmedor.mpbba.api.utils.SizeType;
import com.elmedor.mpbba.impl.activities.DialogActivityImpl;
import com.elmedor.mpbba.impl.components.MessageBoxDialogFragment;
import com.elmedor.mpbba.impl.styler.StyleImpl;
import com.elmedor.mpbba.impl.utils.DisplayUtils;
import com.elmedor.mpbba.impl.utils.ExceptionLogger;
import com.elmedor.mpsrv.Logger;
import com.elmedor.mpsrv.impl.AppLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Callers reach the single instance through getInstance, runWithInstance or runSafely, and each of
 * these does nothing useful until initialize() has run.
 */
public class StyleManagerImpl {

    /**
     * Stays null until initialize(), and each later call to initialize() replaces it with a fresh
     * instance that has no transformers and no styles.
     */
    @Nullable
    private static StyleManagerImpl instance;
    /**
     * Holds a context only while applyStyle runs and points at nothing otherwise. Being weak, it
     * does not keep a view's context from being collected, and getContext falls back to the
     * application when it is empty.
     */
    private WeakReference<Context> contextRef = new WeakReference<>(null);
    /**
     * The root of every loaded style. After a successful post-processed load, every top-level key
     * starts with "@". It is swapped for an empty tree on reset and after any failed load.
     */
    private StyleImpl styles = new StyleImpl();
    /**
     * Keyed by Transformer.getKey(), which transformValue compares with the text between "{" and
     * the first "." of a placeholder. Registering a second transformer with the same key replaces
     * the first.
     */
    private final HashMap<String, Transformer> transformers = new HashMap<>();
    /**
     * Keyed by property name. Because it is a HashMap, the order in which properties reach a view
     * is not defined.
     */
    private final HashMap<String, PropertyApplier<?>> propertyAppliers = new HashMap<>();

    /**
     * Fills propertyAppliers at construction, so a subclass that overrides registerAppliers runs
     * its override before its own field initialisers have run.
     */
    public StyleManagerImpl() {
        registerAppliers();
    }

    /**
     * Only string values can be references. A nested dictionary has no raw string and is never
     * treated as one.
     */
    private boolean isReference(@NonNull StyleImpl.StyleValue val) {
        String str = val.getRawString();
        return str != null && str.startsWith("@");
    }

    /**
     * The new file is merged into the styles already loaded, not swapped in for them. parseStyles
     * closes its reader in a finally block, and that also closes this stream.
     */
    private void loadAsset(@NonNull Context context, @NonNull String name) throws IOException {
        InputStream stream = context.getAssets().open(name);
        mergeStyles(stream);
        stream.close();
    }

    /**
     * Expects the document to be one JSON object whose members StyleImpl.parseJson reads. It
     * returns a separate tree that is not yet merged into styles.
     */
    private StyleImpl parseStyles(@NonNull InputStream stream) throws IOException {
        StyleImpl root = new StyleImpl();
        JsonReader r = new JsonReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        try {
            r.beginObject();
            root.parseJson(r);
            r.endObject();
        } finally {
            try {
                r.close();
            } catch ( Throwable e ) {
                // close failures are ignored
            }
        }
        return root;
    }

    /**
     * Receives the live singleton. A StyleException thrown here passes through runWithInstance to
     * its caller.
     */
    public interface StyleManagerCallback {
        void onInstanceReady(@NonNull StyleManagerImpl instance) throws StyleManager.StyleException;
    }

    /**
     * Before initialize() the callback is silently skipped rather than run with null.
     */
    public static void runWithInstance(@NonNull StyleManagerCallback cb) throws StyleManager.StyleException {
        StyleManagerImpl instance = getInstance();
        if (instance != null) {
            cb.onInstanceReady(instance);
        }
    }

    /**
     * Only StyleException is caught and reported to the application. Runtime exceptions from the
     * callback still propagate.
     */
    public static void runSafely(@NonNull StyleManagerCallback cb) {
        try {
            runWithInstance(cb);
        } catch (StyleManager.StyleException e) {
            PlatformApplication.getInstance().onReportError("StyleManager failed", e);
        }
    }

    /**
     * Leaves the view untouched when the value or its string is null. Otherwise it sets whatever
     * loadDrawable returns for that name.
     */
    public static void applyImage(ImageView view, @Nullable StyleImpl.StyleValue val) {
        if (val != null) {
            String str = val.getString();
            if (str != null) {
                Drawable drawable = StyleImpl.loadDrawable(str);
                view.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Writes only LayoutParams.width, using the same conversion as getSizeInPixels. For example, a
     * percent value of 0 gives WRAP_CONTENT. A view with no LayoutParams is logged and left as it
     * is.
     */
    public static void setViewWidth(Context context, View view, StyleImpl.StyleValue val) {
        if (val != null && view != null) {
            ViewGroup.LayoutParams layout = view.getLayoutParams();
            if (layout != null) {
                layout.width = getSizeInPixels(context, val, true);
            } else {
                String error = "Could not setViewWidth() as view " + view +  " does not have LayoutParams";
                Logger.log(false, error);

            }
        }
    }

    /**
     * Walks the whole tree after post-processing. Level-0 keys must start with "@", and every
     * deeper key must not. topLevelName carries the enclosing "@" key down only so the error can
     * name it. A violation throws IllegalArgumentException, which loadStyles wraps in a
     * StyleException.
     */
    private void checkReferences(StyleManager.Style style, String topLevelName, int level) {
        for (String key : ((StyleImpl)style).getKeys()) {
            if (level == 0) {
                if ( !key.startsWith("@") ) {
                    throw new IllegalArgumentException("Found first level style without @ reference prefix: " + key);
                }
                topLevelName = key;
            } else {
                if (key.startsWith("@")) {
                    throw new IllegalArgumentException("Found non first level property with @ reference prefix: " + key + " in style " + topLevelName);
                }
            }
            StyleManager.Style nest = style.getStyle(key);
            if (nest != null) {
                checkReferences(nest, topLevelName, level + 1);
            }
        }
    }

    /**
     * The post-processing steps run in a fixed order. Transforms come first, so keys and values
     * built from placeholders exist before "base" and "@" lookups. Parents are merged before
     * references are resolved, so references inherited from a base style get resolved too.
     * Validation runs last, on the final tree.
     */
    private void loadStyles(@Nullable String fileName,
                            @Nullable String json,
                            boolean clearExisting,
                            boolean postProcess) throws StyleManager.StyleException {
        // A reset happens before parsing, so a parse failure with reset true still leaves the tree
        // empty.
        if (clearExisting) {
            styles = new StyleImpl();
        }
        try {
            // A null json selects the asset path, so fileName must then be non-null for the asset
            // open to succeed.
            if (json == null) {
                loadAsset(getContext(), fileName);
            } else {
                mergeStyles(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
            }
            if (postProcess) {
                resolveTransformers();
                applyParentStyles();
                // The number of top-level styles is the depth limit that applyReferencedProperties
                // treats as a cycle.
                applyReferencedProperties(null, null, styles, 0, styles.getStyles().size());
                checkReferences(styles, null, 0);
            }
        } catch (Throwable e) {
            // Any failure, even with clearExisting false, throws away every style loaded earlier,
            // not just the failed file.
            styles = new StyleImpl();
            throw new StyleManager.StyleException(e);
        }
    }

    /**
     * Each top-level entry of the new document is handed to styles.setValue one key at a time. How
     * a key that already exists gets combined is therefore up to StyleImpl.setValue.
     */
    private void mergeStyles(InputStream stream) throws IOException {
        StyleImpl root = parseStyles(stream);
        HashMap<String, StyleImpl.StyleValue> theseStyles = root.getStyles();
        for (String key : theseStyles.keySet()) {
            StyleImpl.StyleValue val = theseStyles.get(key);
            styles.setValue(key, val);
        }
    }

    /**
     * Runs every transformer, including non-static ones, so placeholders left over from loading
     * can be evaluated at use time. For example, with a transformer keyed "ns" returning "Z",
     * "x{ns.v}y" becomes "xZy". Input with no known namespace is returned unchanged, while a
     * missing instance or a failing transform gives null.
     */
    @Nullable
    public static String applyTransformers(@Nullable String val) {
        StyleManagerImpl instance = getInstance();
        if (instance == null) return null;
        try {
            String result = instance.transformValue(val, false);
            return result != null ? result : val;
        } catch (StyleManager.StyleException e) {
            ExceptionLogger.logExceptionWithMessage(false, "applyDynamicTrasformers failed", e);
            return null;
        }
    }

    /**
     * For each top-level style, it repeatedly reads the "base" entry of that style's own
     * dictionary and merges the named "@" style into it. Every pass re-reads "base" from the same
     * dictionary after the merge, so the walk climbs further only through what mergeFrom leaves
     * under "base". A base value without "@" resolves to null, nothing is merged and the walk
     * stops. A top-level value that is not a dictionary ends at once.
     */
    private void applyParentStyles() {
        HashMap<String, StyleImpl.StyleValue> props = getProperties();
        // Iterate up through the 'base' chains until there is no parent style.
        // The number of iterations is capped at the number of root nodes so that
        // a cycle is reported instead of hanging.
        int maxIterations = props.size();

        for (StyleImpl.StyleValue sv : props.values()) {
            // A fresh count for each top-level style. With 3 top-level styles, passes 0 to 2 may
            // still find a base, and a fourth pass that does throws.
            int iterations = 0;
            StyleImpl styleVal = null;
            do {
                StyleImpl dict = (StyleImpl) sv.getStyleValue();
                if (dict != null) {
                    StyleImpl.StyleValue parentNameVal = dict.getStyles().get("base");
                    if (parentNameVal != null) {
                        String parentName = parentNameVal.getRawString();
                        if (parentName != null) {
                            styleVal = getStyleReference(parentName);
                            if (styleVal != null) {
                                dict.mergeFrom(styleVal);
                            }
                        } else {
                            styleVal = null;
                        }
                        // The check comes after the merge, so the pass that hits the cap has
                        // already merged its parent before the cycle is reported.
                        if (iterations >= maxIterations) {
                            throw new IllegalArgumentException("applyParentStyles() - Found cycle which contains " + parentName);
                        }
                    } else {
                        styleVal = null;
                    }
                }
                iterations++;
            } while (styleVal != null);
        }

    }

    private void applyReferencedProperties(String topLevelName, String propertyName, StyleImpl styles, int level, int maxLevel) {
        if (level > maxLevel) {
            throw new IllegalArgumentException("applyReferencedProperties() - Found cycle under style " + topLevelName  + " which contains propertyName " + propertyName);
        }
        HashMap<String, StyleImpl.StyleValue> theseStyles = styles.getStyles();
        // The keys are copied first, so setEntry can rewrite entries while the walk goes on
        // without disturbing the iteration.
        ArrayList<String> localKeys = new ArrayList<>(theseStyles.keySet());
        for (String key : localKeys) {
            StyleImpl.StyleValue val = theseStyles.get(key);
            String toLevelNameInternal = topLevelName;
            if (level == 0) {
                toLevelNameInternal = key;
            }
            // Starting at level means deeper entries get fewer chain-following passes. At level 2
            // with maxLevel 5, at most 3 references are followed for one entry.
            int iterations = level;
            do {
                if (val != null) {
                    String str = val.getRawString();
                    StyleManager.Style dict = val.getStyleValue();
                    if (str != null) {
                        if (isReference(val)) {
                            // A missing "@" target throws here, and the whole load fails.
                            val = getReferencedValue(str);
                            if (val != null) {
                                styles.setEntry(key, val);
                            }
                        }
                    } else if (dict != null) {
                        // After recursing into a dictionary, val is cleared so the do-while ends
                        // for this key.
                        applyReferencedProperties(toLevelNameInternal, key, (StyleImpl) dict, level + 1, maxLevel);
                        val = null;
                    }
                    iterations++;
                }
            } while (iterations < maxLevel && val != null);
        }
    }

    /**
     * Rewrites keys and string values of this map that hold {namespace.input} placeholders, then
     * does the same in nested dictionaries. With justStatic, only static transformers are
     * evaluated. Placeholders of other known namespaces are copied verbatim but still count as
     * found. It returns true when any entry of this map was rewritten, or re-put because its
     * nested dictionary changed.
     */
    private boolean transformStyle(@NonNull StyleImpl root, boolean justStatic) throws StyleManager.StyleException {
        HashMap<String, StyleImpl.StyleValue> theseStyles = root.getStyles();
        boolean foundTransformation = false;
        // Changes are collected apart from the map so the entrySet being walked is not changed
        // mid-iteration.
        HashMap<String, StyleImpl.StyleValue> transformedEntries = new HashMap<>();
        HashSet<String> originalEntries = new HashSet<>();
        for (Map.Entry<String, StyleImpl.StyleValue> entrySet : theseStyles.entrySet()) {
            String key = entrySet.getKey();
            StyleImpl.StyleValue entryValue = entrySet.getValue();
            String transformedKey = transformValue(key, justStatic);
            String newEntryValue = null;
            boolean changed = false;
            StyleImpl valueStyle = (StyleImpl) entryValue.getStyleValue();
            if (valueStyle != null) {
                changed = transformStyle(valueStyle, justStatic);
            } else {
                // A null raw string, which a nested dictionary has, reaches transformValue as null
                // and comes back null, so the entry stays as it is.
                newEntryValue = transformValue(entryValue.getRawString(), justStatic);
                if (newEntryValue != null) {
                    entryValue = new StyleImpl.StyleValue(newEntryValue);
                }
            }
            // A renamed key also carries the value that may have been transformed. The old key is
            // only removed after the loop.
            if (transformedKey != null) {
                transformedEntries.put(transformedKey, entryValue);
                originalEntries.add(key);
            } else if (changed || newEntryValue != null) {
                transformedEntries.put(key, entryValue);
            }
        }
        // Old keys are removed before the new entries go in. A transformed key equal to another
        // existing key therefore overwrites that entry.
        if (!transformedEntries.isEmpty()) {
            foundTransformation = true;
            for (String key : originalEntries) {
                theseStyles.remove(key);
            }
            theseStyles.putAll(transformedEntries);
        }
        return foundTransformation;
    }

    /**
     * An empty array gives "". For example, {"a","b","c"} gives "a.b.c".
     */
    @NonNull
    public static String joinName(@NonNull String[] path) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < path.length; i++) {
            String str = path[i];
            sb.append(str);
            if (i != path.length - 1) {
                sb.append(".");
            }
        }
        return sb.toString();
    }

    /**
     * Scans left to right for "{", the next "}", and the first "." after the "{". The text between
     * "{" and "." picks a transformer, and the text between "." and "}" is its input. Tracing
     * "x{ns.v}y" with ns returning "Z": the first pass appends "x", then "Z", and sets lastEndIdx
     * to 6. The second pass finds no "{" and appends "y", giving "xZy". It returns null when no
     * placeholder names a registered namespace.
     */
    @Nullable
    private String transformValue(@Nullable String originalKey, boolean justStatic) throws StyleManager.StyleException {
        boolean foundTransformation = false;
        StringBuilder result = new StringBuilder();
        if (originalKey != null) {
            int lastEndIdx = -1;
            int startIdx;
            int endIdx = 0;
            int max = originalKey.length();
            boolean loop;
            do {
                String newVal = null;
                startIdx = originalKey.indexOf("{", endIdx);
                if (startIdx >= 0) {
                    endIdx = originalKey.indexOf("}", startIdx);
                    if (endIdx > 0) {
                        int dotIdx = originalKey.indexOf(".", startIdx);
                        if (dotIdx > 0) {
                            String namespace = originalKey.substring(startIdx + 1, dotIdx);
                            Transformer trans = transformers.get(namespace);
                            if (trans != null) {
                                // A known namespace counts as found even when it is skipped for
                                // being non-static. This lets the caller tell a recognised
                                // placeholder from plain text.
                                if (trans.staticTransformer() || !justStatic) {
                                    String transformInput = originalKey.substring(dotIdx + 1, endIdx);
                                    newVal = trans.transform(transformInput);
                                    AppLog.log(AppLog.LogLevel.INFO, "STM", "Transform %s.%s() = %s", namespace, transformInput, newVal);
                                }
                                foundTransformation = true;
                            }
                        }
                    }
                }
                if (foundTransformation) {
                    if (newVal != null) {
                        // lastEndIdx is the previous "}", or -1, and appendRange skips one past
                        // it. This copies only the text between the last placeholder and this "{".
                        appendRange(result, originalKey, lastEndIdx, startIdx);
                        result.append(newVal);
                    } else {
                        // With no further "{" or no "}", everything after the last placeholder is
                        // copied to the end of the string. Otherwise the text up to and including
                        // this "}" is copied, so an unevaluated placeholder is kept verbatim.
                        int closeIdx = (startIdx < 0 || endIdx < 0) ? max : endIdx + 1;
                        appendRange(result, originalKey, lastEndIdx, closeIdx);
                    }
                }
                // stop once no closing brace is left
                loop = startIdx >= 0 && endIdx > 0 && endIdx < max;
                // The next search starts at this closing brace.
                lastEndIdx = endIdx;
            } while (loop);
        }
        if (foundTransformation) AppLog.log(AppLog.LogLevel.INFO, "STM", "foundTransformation - %s -> %s", originalKey, result.toString());
        return foundTransformation ? result.toString() : null;
    }

    /**
     * Returns null for keys that are empty or lack "@". It throws when a "@" name is missing, or
     * when it names a value that is not a dictionary, because a "base" must point at a style.
     */
    @Nullable
    private StyleImpl getStyleReference(String key) {
        StyleManager.Style style = null;
        StyleImpl.StyleValue refValue = getReferencedValue(key);
        if ( refValue != null ) {
            style = (StyleImpl) refValue.getStyleValue();
            if (style == null) {
                throw new IllegalArgumentException("Could not find style reference to " + key);
            }
        }
        return (StyleImpl) style;
    }

    /**
     * Looks only among top-level entries, which after validation are exactly the "@" keys. Null,
     * empty or non-"@" keys give null. A "@" key that is absent throws.
     */
    @Nullable
    private StyleImpl.StyleValue getReferencedValue(String key) {
        StyleImpl.StyleValue refValue = null;
        HashMap<String, StyleImpl.StyleValue> props = getProperties();
        if (!TextUtils.isEmpty(key) && key.startsWith("@")) {
            refValue = props.get(key);
            if (refValue == null) {
                throw new IllegalArgumentException("Could not find reference to " + key);
            }
        }
        return refValue;
    }

    /**
     * The unit comes from SizeType.getSizeType, and its suffix is cut off before the number is
     * parsed. PX truncates the float. PERCENT multiplies the screen side by the value as a
     * fraction, so 0.5 on a 1080-pixel-wide screen gives 540. Other units go through
     * TypedValue.applyDimension. A null value or context, a null string or an unparsable number
     * gives 0.
     */
    public static int getSizeInPixels(Context context, StyleImpl.StyleValue val, boolean isWidth) {
        int sizeValue = 0;
        if (val != null && context != null) {
            String str = val.getString();
            if ( str != null) {
                SizeType sizeType = SizeType.getSizeType(str);
                String rawValue = str;
                if (sizeType.suffix != null) {
                    rawValue = str.substring(0, rawValue.length() - sizeType.suffix.length());
                }
                Float flt = StyleImpl.parseFloatValue(rawValue);
                if (flt != null) {
                    switch (sizeType) {
                        case PX:
                            return flt.intValue();
                        case PERCENT:
                            Point ssize = DisplayUtils.getScreenSize(context);
                            // A zero percent gives WRAP_CONTENT (-2) rather than a zero size.
                            if (flt.floatValue() == 0.0F) {
                                return ViewGroup.LayoutParams.WRAP_CONTENT;
                            }
                            int side = isWidth ? ssize.x: ssize.y;
                            float px = (side * flt);
                            return (int) px;
                        default:
                            float convertedSize = TypedValue.applyDimension(sizeType.typedValue, flt, context.getResources().getDisplayMetrics());
                            sizeValue = (int)convertedSize;
                            break;
                    }
                } else {
                    String error = "Could not get size style because could not parse: " + val;
                    Logger.log(false, error);
                }
            }
        }
        return sizeValue;
    }

    /**
     * Returns null when there is no normal image name. The pressed image is loaded from the
     * highlight name, which is null when no highlight value is given.
     */
    @Nullable
    public static Drawable makeStateDrawable(StyleImpl.StyleValue originalImage, StyleImpl.StyleValue highlightImage) {
        String highlightImageName = null;
        String originalImageName = originalImage == null ? null : originalImage.getString();
        if (originalImageName != null) {
            StateDrawableBuilder builder = new StateDrawableBuilder();
            builder.setNormalDrawable(StyleImpl.loadDrawable(originalImageName));
            if (highlightImage != null) {
                highlightImageName = highlightImage.getString();
            }
            builder.setPressedDrawable(StyleImpl.loadDrawable(highlightImageName));

            return builder.build();
        }
        return null;
    }

    public static class StateDrawableBuilder {
        private Drawable normalDrawable = null;
        private Drawable pressedDrawable = null;

        /**
         * A StateListDrawable picks the first state set that matches. The empty default set
         * matches every state, so it is added after the pressed entry, or pressed would never be
         * shown.
         */
        public StateDrawable build() {
            StateDrawable result = new StateDrawable();
            if (pressedDrawable != null) {
                result.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            }
            if (normalDrawable != null) {
                result.addState(new int[]{}, normalDrawable);
            }
            return result;
        }

        public void setNormalDrawable(Drawable normalDrawable) {
            this.normalDrawable = normalDrawable;
        }
        public void setPressedDrawable(Drawable pressedDrawable) {
            this.pressedDrawable = pressedDrawable;
        }
    }

    /**
     * Remembers the default and pressed drawables as they are added. With customStateEnabled, it
     * picks between them itself instead of using StateListDrawable's selection.
     */
    public static class StateDrawable extends StateListDrawable {
        private Drawable defaultDrawable;
        private Drawable currentDrawable;
        private Drawable pressedDrawable;
        private boolean customStateEnabled = false;

        @Override
        public void addState(final int[] stateSet, final Drawable drawable) {
            super.addState(stateSet, drawable);
            // Any non-empty state set is recorded as the pressed drawable, whatever states it
            // lists.
            if (stateSet.length == 0) {
                defaultDrawable = drawable;
            } else {
                pressedDrawable = drawable;
            }
        }

        @NonNull
        @Override
        public Drawable getCurrent() {
            if (customStateEnabled) {
                // Before setState has picked anything in custom mode, the drawable returns itself.
                return currentDrawable == null ? this : currentDrawable;
            }
            return super.getCurrent();
        }

        @Override
        public boolean setState(@NonNull final int[] stateSet) {
            // In custom mode, a state array containing state_pressed selects the pressed drawable,
            // and anything else selects the default. It returns true only when a drawable had
            // already been chosen before this call.
            if (customStateEnabled) {
                boolean handled = false;
                if (currentDrawable != null) {
                    handled = true;
                }
                currentDrawable = defaultDrawable;
                if (pressedDrawable != null) {
                    for(int state : stateSet) {
                        if (state == android.R.attr.state_pressed) {
                            currentDrawable = pressedDrawable;
                        }
                    }
                }
                return handled;
            }

            return super.setState(stateSet);
        }

        public void setCustomStateEnabled(boolean enabled) {
            customStateEnabled = enabled;
        }
    }

    /**
     * Values below 1 are read as a fraction of the screen side: 0.25 on a 1920-pixel height gives
     * 480. Larger values are dp converted to pixels, so 16 on a 2.0-density screen gives 32. A
     * missing style or property gives 0.
     */
    public static float getFloatDimension(@NonNull Context context, @Nullable StyleManager.Style style, String name, boolean isWidth) {
        if (style != null) {
            Float val = style.getFloat(name);
            if (val != null) {
                if (val < 1) {
                    Point ssize = DisplayUtils.getScreenSize(context);
                    return val * (isWidth ? ssize.x : ssize.y);
                }
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, val, context.getResources().getDisplayMetrics());
            }
        }
        return 0;
    }

    public static float getOverriddenFloat(@NonNull Context context, StyleManager.Style style, String id, String name, boolean isWidth) {
        if (id != null) {
            SharedPreferences prefs = getPreferences(context);
            // Float.MIN_VALUE marks "no override". A saved override equal to it is therefore
            // treated as absent. A stored override is returned as saved, with no dp or screen
            // conversion.
            float result = prefs.getFloat(makeKey(id, name), Float.MIN_VALUE);
            if (result != Float.MIN_VALUE) {
                return result;
            }
        }
        return getFloatDimension(context, style, name, isWidth);
    }

    /**
     * Binds a handler to a target type. canApply accepts any object whose runtime class is
     * viewClass or a subclass, and rejects null.
     */
    public static abstract class PropertyApplier<T> {
        private final Class<T> viewClass;

        public PropertyApplier(Class<T> viewClass) {
            this.viewClass = viewClass;
        }

        public abstract void apply(T view, StyleManager.Style parent, StyleImpl.StyleValue val);

        public boolean canApply(Object view) {
            return view != null && viewClass.isAssignableFrom(view.getClass());
        }
    }

    /**
     * Each put replaces any earlier applier under the same key. Appliers that call getContext get
     * the context set by applyStyle, or the application outside it.
     */
    protected void registerAppliers() {
        propertyAppliers.put("font", new PropertyApplier<TextView>(TextView.class) {
            @Override
            public void apply(TextView view, StyleManager.Style parent, StyleImpl.StyleValue val) {
                setFontFromStyle(view, val);
            }

        });
        propertyAppliers.put("font-size", new PropertyApplier<TextView>(TextView.class) {
            @Override
            public void apply(TextView view, StyleManager.Style parent, StyleImpl.StyleValue val) {
                // The parsed integer goes to TextView.setTextSize(float), which treats it as sp.
                Integer sizeValue = StyleImpl.parseIntValue(val.getString());
                if ( sizeValue != null) {
                    view.setTextSize(sizeValue);
                }
            }
        });
        propertyAppliers.put("color", new PropertyApplier<TextView>(TextView.class) {
            @Override
            public void apply(TextView view, StyleManager.Style parent, StyleImpl.StyleValue val) {
                String colorStr = val.getString();
                if ( colorStr != null) {
                    Integer color = StyleImpl.parseColor(colorStr);
                    if ( color != null) {
                        view.setTextColor(color);
                    }

                }
            }
        });
        propertyAppliers.put("image", new PropertyApplier<ImageView>(ImageView.class) {
            @Override
            public void apply(ImageView view, StyleManager.Style parent, StyleImpl.StyleValue val) {
                StyleImpl normalImage = (StyleImpl) parent;
                // An "image-pressed" entry found through the same parent style turns the image
                // into a pressed-state drawable. Without it, a plain image is set.
                if (normalImage.hasStyle("image-pressed")) {
                    view.setImageDrawable(makeStateDrawable(val, normalImage.lookupStyle(getContext(), "image-pressed")));
                } else {
                    applyImage(view, val);
                }
            }

        });
        propertyAppliers.put("background", new PropertyApplier<View>(View.class) {
            @Override
            public void apply(View view, StyleManager.Style parent, StyleImpl.StyleValue val) {
                StyleImpl normalImage = (StyleImpl) parent;
                if (normalImage.hasStyle("image-pressed")) {
                    view.setBackground(makeStateDrawable(val, normalImage.lookupStyle(getContext(), "image-pressed")));
                } else {
                    setBackgroundFromStyle(view, val);
                }
            }

        });
        propertyAppliers.put("padding", new PropertyApplier<View>(View.class) {
            @Override
            public void apply(View view, StyleManager.Style parent, StyleImpl.StyleValue val) {
                String padding = val.getString();
                // Rect values are read as dp, and scaleRect converts them to pixels in place
                // before use.
                Rect rect = StyleImpl.parseRect(padding);
                scaleRect(rect);
                view.setPadding(rect.left, rect.top, rect.right, rect.bottom);
            }
        });
        propertyAppliers.put("margin", new PropertyApplier<View>(View.class) {
            @Override
            public void apply(View view, StyleManager.Style parent, StyleImpl.StyleValue val) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Margins need MarginLayoutParams. Any other kind of LayoutParams is logged and
                // left unchanged.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParms = (ViewGroup.MarginLayoutParams) layoutParams;
                    String margin = val.getString();
                    Rect rect = StyleImpl.parseRect(margin);
                    scaleRect(rect);
                    layoutParms.setMargins(rect.left, rect.top, rect.right, rect.bottom);
                } else {
                    String error = "Could not apply margin as view " + view + " does not have MarginLayoutParams";
                    Logger.log(false, error);
                }
            }
        });
        propertyAppliers.put("width", new PropertyApplier<Object>(Object.class) {
            @Override
            public boolean canApply(Object view) {
                // This applier is not limited to a single class. It accepts views, windows and
                // DialogSize holders, and apply branches on which one it got.
                return view instanceof View || view instanceof Window
                        || view instanceof DialogActivityImpl.DialogSize;
            }
            @Override
            public void apply(Object view, StyleManager.Style parent, StyleImpl.StyleValue val) {
                Context context = getContext();
                if (view instanceof View) {
                    setViewWidth(context, (View)view, val);
                } else if (view instanceof Window) {
                    Window window = (Window)view;
                    int size = getSizeInPixels(context, val, true);
                    // A positive width gets the windowPadding dimension times the multiplier
                    // added, then is capped at the screen width. With 300px, 8px padding and the
                    // default multiplier of 4, the result is 332. Sizes of 0 or below, such as
                    // WRAP_CONTENT, are passed to setLayout unchanged.
                    if (size > 0) {
                        Point ssize = DisplayUtils.getScreenSize(context);
                        int multiplier = 4;
                        if (parent != null) {
                            Boolean applyPadding = parent.getBoolean("window-padding");
                            if (applyPadding != null) {
                                // window-padding false halves the added padding to two times. true
                                // or absent keeps four times.
                                multiplier = applyPadding ? 4 : 2;
                            }
                        }
                        size += context.getResources().getDimensionPixelSize(DimenIds.windowPadding) * multiplier;
                        if (ssize.x < size) size = ssize.x;
                    }
                    window.setLayout(size, window.getAttributes().height);
                } else if (view instanceof DialogActivityImpl.DialogSize) {
                    ((DialogActivityImpl.DialogSize) view).widthRatio = getSizeInPixels(context, val, true);
                }
            }

        });
        propertyAppliers.put("height", new PropertyApplier<Object>(Object.class) {
            @Override
            public boolean canApply(Object view) {
                return view instanceof View || view instanceof DialogActivityImpl.DialogSize;
            }
            @Override
            public void apply(Object view, StyleManager.Style parent, StyleImpl.StyleValue val) {
                if (view instanceof View) {
                    ViewGroup.LayoutParams layout = ((View) view).getLayoutParams();
                    if (layout != null) {
                        // Like setViewWidth, but measured against the screen height for percent
                        // values.
                        layout.height = getSizeInPixels(getContext(), val, false);
                    } else {
                        String error = "Could not apply height as view " + view +  " does not have LayoutParams";
                        Logger.log(false, error);
                    }
                } else if (view instanceof DialogActivityImpl.DialogSize) {
                    ((DialogActivityImpl.DialogSize) view).heightRatio = getSizeInPixels(getContext(), val, false);
                }
            }
        });
        propertyAppliers.put("anchor", new PropertyApplier<DialogActivityImpl.DialogSize>(DialogActivityImpl.DialogSize.class) {
            @Override
            public void apply(DialogActivityImpl.DialogSize view, StyleManager.Style parent, StyleImpl.StyleValue val) {
                // parseFloatValue's result, which may be null, is stored in verticalBias as
                // returned.
                view.verticalBias = StyleImpl.parseFloatValue(val.getString());
            }
        });
        propertyAppliers.put("navigation_inset_start", new PropertyApplier<Toolbar>(Toolbar.class) {
            @Override
            public void apply(Toolbar view, StyleManager.Style parent, StyleImpl.StyleValue val) {
                Float inset = StyleImpl.parseFloatValue(val.getString());
                // The value is read as dp and truncated to whole pixels by dpToPx.
                view.setContentInsetStartWithNavigation(dpToPx(inset));
            }
        });
        propertyAppliers.put("all-caps", new PropertyApplier<TextView>(TextView.class) {
            @Override
            public void apply(TextView view, StyleManager.Style parent, StyleImpl.StyleValue val) {
                Boolean allCaps = val.getBoolean();
                if (allCaps != null) {
                    view.setAllCaps(allCaps);
                }
            }
        });
        propertyAppliers.put("html-body-text-color", new PropertyApplier<MessageBoxDialogFragment.HtmlStyle>(MessageBoxDialogFragment.HtmlStyle.class) {
            @Override
            public void apply(MessageBoxDialogFragment.HtmlStyle html, StyleManager.Style parent, StyleImpl.StyleValue val) {
                // The HtmlStyle appliers copy the raw strings into fields of the holder. No
                // parsing or validation takes place here.
                html.textColor = val.getString();
            }
        });
        propertyAppliers.put("navbar-text-color", new PropertyApplier<MessageBoxDialogFragment.HtmlStyle>(MessageBoxDialogFragment.HtmlStyle.class) {
            @Override
            public void apply(MessageBoxDialogFragment.HtmlStyle html, StyleManager.Style parent, StyleImpl.StyleValue val) {
                html.navBarTextColor = val.getString();
            }
        });
        propertyAppliers.put("navbar-text-color", new PropertyApplier<MessageBoxDialogFragment.HtmlStyle>(MessageBoxDialogFragment.HtmlStyle.class) {
            @Override
            public void apply(MessageBoxDialogFragment.HtmlStyle html, StyleManager.Style parent, StyleImpl.StyleValue val) {
                html.navBarTextColor = val.getString();
            }
        });
        propertyAppliers.put("navbar-text-bg-color", new PropertyApplier<MessageBoxDialogFragment.HtmlStyle>(MessageBoxDialogFragment.HtmlStyle.class) {
            @Override
            public void apply(MessageBoxDialogFragment.HtmlStyle html, StyleManager.Style parent, StyleImpl.StyleValue val) {
                html.navBarBackground = val.getString();
            }
        });
        propertyAppliers.put("border-bottom-color", new PropertyApplier<MessageBoxDialogFragment.HtmlStyle>(MessageBoxDialogFragment.HtmlStyle.class) {
            @Override
            public void apply(MessageBoxDialogFragment.HtmlStyle html, StyleManager.Style parent, StyleImpl.StyleValue val) {
                html.navBarBorderColor = val.getString();
            }
        });
    }


    /**
     * For each applier that accepts this object's type, the property of the same name is looked up
     * with lookupStyle, and the applier runs only if a value is found. Non-StyleImpl styles and
     * null targets are ignored.
     */
    public void applyPropertiesTo(@Nullable Context context, StyleManager.Style localStyle, Object view) {
        if (view != null && localStyle instanceof StyleImpl) {
            for (String key : propertyAppliers.keySet()) {
                // The raw type lets one loop hand an Object target to appliers with different type
                // parameters. canApply is the only type check done before apply.
                PropertyApplier applier = propertyAppliers.get(key);
                if (applier == null) continue;
                boolean canApply = applier.canApply(view);
                if ( canApply ) {
                    StyleImpl.StyleValue val = ((StyleImpl)localStyle).lookupStyle(context, key);
                    if (val != null) {
                        applier.apply(view, localStyle, val);
                    }
                }
            }
        }
    }

    /**
     * Without an explicit context, one is taken from a View or Window. It is kept in contextRef
     * only while the appliers run, so getContext can reach it. A null style applies parentStyle
     * itself, and a null parentStyle means the root.
     */
    public void applyStyle(@Nullable StyleManager.Style parentStyle,
                           @Nullable String style,
                           @Nullable Object view,
                           @Nullable Context context
    ) {
        if (view == null) return;
        if (context == null) {
            if (view instanceof View) {
                context = ((View)view).getContext();
            } else if (view instanceof Window) {
                context = ((Window)view).getContext();
            }
        }
        this.contextRef = new WeakReference<>(context);
        if (parentStyle == null) {
            parentStyle = styles;
        }
        // A named style is looked up as a child of the parent style. A name that is not found
        // means nothing is applied.
        StyleManager.Style localStyle = style == null ? parentStyle : parentStyle.getStyle(style);

        if (localStyle != null) {
            applyPropertiesTo(context, localStyle, view);
        }
        // Clearing the reference makes later getContext calls fall back to the application.
        contextRef = new WeakReference<>(null);
    }

    /**
     * Changes the Rect in place, turning each side from dp into truncated pixels with the current
     * context's density.
     */
    public void scaleRect( Rect rect) {
        rect.left = dpToPx(rect.left);
        rect.right = dpToPx(rect.right);
        rect.top = dpToPx(rect.top);
        rect.bottom = dpToPx(rect.bottom);
    }

    /**
     * Prefers the context set during applyStyle and falls back to the application instance.
     */
    @NonNull
    public Context getContext() {
        Context context = this.contextRef.get();
        if (context == null) {
            context = PlatformApplication.getInstance();
        }
        return context;
    }

    /**
     * This is the live top-level map, so changes through it change the loaded styles.
     */
    @NonNull
    private HashMap<String, StyleImpl.StyleValue> getProperties() {
        return this.styles.getStyles();
    }

    /**
     * Must run before any static entry point can do anything. Calling it again discards all
     * registered transformers and loaded styles.
     */
    public static void initialize() {
        instance = new StyleManagerImpl();
    }

    /**
     * One private preferences file is shared by saveOverride and getOverriddenFloat.
     */
    private static SharedPreferences getPreferences(@NonNull Context context) {
        return context.getSharedPreferences("StyleManagerImplSharedPreferencesKey", Context.MODE_PRIVATE);
    }

    /**
     * Null arguments leave the view unchanged. Otherwise whatever loadTypeface returns is set,
     * even null.
     */
    public static void setFontFromStyle(@Nullable TextView view, @Nullable StyleImpl.StyleValue value) {
        if (view == null || value == null) return;
        Typeface typeface = StyleImpl.loadTypeface(value);
        view.setTypeface(typeface);
    }

    /**
     * Null arguments leave the view unchanged. Otherwise the drawable for the value's string is
     * set as the background.
     */
    public static void setBackgroundFromStyle(@Nullable View view, @Nullable StyleImpl.StyleValue value) {
        if (view == null || value == null) return;
        Drawable drawable = StyleImpl.loadDrawable(value.getString());
        view.setBackground(drawable);
    }

    /**
     * The two parts are joined with no separator, so ("ab","c") and ("a","bc") both give "abc".
     */
    private static String makeKey(String sectionId, String name) {
        return sectionId + name;
    }

    /**
     * Copies src from from+1 up to, but not including, to, because callers pass the index of the
     * previous "}" or -1. For example, from -1 to 1 on "x{ns.v}y" copies "x". An empty or reversed
     * range adds nothing.
     */
    private void appendRange(StringBuilder builder, @NonNull String src, int from, int to) {
        from++;
        if (from < to) {
            String str = src.substring(from, to);
            builder.append(str);
        }
    }

    /**
     * SharedPreferences.apply() writes in the background. The value is stored raw and later
     * returned unchanged by getOverriddenFloat.
     */
    public static void saveOverride(@NonNull Context context, @NonNull String sectionId, @NonNull String name, float val) {
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        String key = makeKey(sectionId, name);
        editor.putFloat(key, val).apply();
    }

    /**
     * Loads all styles from an asset and (optionally) applies them
     * @param assetName Asset to load from
     * @param reset should we clear any existing styles
     * @param apply should we run all style post processing rules
     * @throws StyleManager.StyleException
     */
    public void loadFromAsset(@NonNull String assetName, boolean reset, boolean apply) throws StyleManager.StyleException {
        loadStyles(assetName, null, reset, apply);
    }

    /**
     * Loads all styles from a JSON string and (optionally) applies them
     * @param json json data to load
     * @param reset should we clear any existing styles
     * @param apply should we run all style post processing rules
     * @throws StyleManager.StyleException
     */
    public void loadFromString(@NonNull String json, boolean reset, boolean apply) throws StyleManager.StyleException {
        loadStyles(null, json, reset, apply);
    }

    /**
     * Evaluates all static {...} transforms recursively in the loaded styles.
     */
    private void resolveTransformers() throws StyleManager.StyleException {
        // justStatic is true, so placeholders of non-static transformers survive the load and can
        // be evaluated later by applyTransformers. The boolean result is not used.
        transformStyle(styles, true);
    }

    /**
     * Only transformers registered before a post-processed load affect that load.
     */
    public void registerTransformer(Transformer trans) {
        this.transformers.put(trans.getKey(), trans);
    }

    /**
     * Null until initialize() has run.
     */
    @Nullable
    public static StyleManagerImpl getInstance() {
        return instance;
    }

    /**
     * Truncates after scaling. At density 1.5, 10dp gives 15px and 3.3dp gives 4px.
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    @Override
    @NonNull
    public String toString() {
        return "Styles: "  + this.styles.toString();
    }

    /**
     * A null name returns the whole root tree. Any other name is looked up with getStyle on the
     * root, where the top-level keys are the "@" names.
     */
    @Nullable
    public StyleManager.Style findStyle(@Nullable String name) {
        return name == null ? this.styles : this.styles.getStyle(name);
    }
}
