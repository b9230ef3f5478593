package com.elmedor.mpbba.api;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.impl.StyleManagerImpl;

/**
 * Static front for the single StyleManagerImpl instance, which can be null; exportJson and
 * getStyle check for that case.
 */
public class StyleManager
{
    
    /**
     * Style interface used to retrieve stored values.
     */
    public interface Style
    {
        
        @Nullable
        Drawable getDrawable(String key);
        
        @Nullable
        Boolean getBoolean(String key);
        
        
        @Nullable
        Drawable getStateDrawable(String key, String state);
        
        @Nullable
        Integer getColor(String key);
        
        
        @Nullable
        Style getStyle(String key);
        
        @Nullable
        String getString(String key);
        
        
        @Nullable
        Float getFloat(String key);
    }
    
    
    /**
     * An exception wrapper
     */
    public static class StyleException
        extends Exception
    {
        
        /**
         * Kept fixed so that serialized forms stay compatible.
         */
        static final long serialVersionUID = 1L;
        
        public StyleException(Throwable throwable)
        {
            super(throwable);
        }
    }
    
    /**
     * Sets up the StyleManagerImpl instance that the other methods use.
     */
    public static void createInstance() {StyleManagerImpl.initialize();}
    public static void applyStyle(@Nullable Style style, @Nullable String key, @Nullable Object value, @Nullable Context context)
    {
        // Uses runSafely, as addTransformer does; the loaders use runWithInstance and declare
        // StyleException.
        StyleManagerImpl.runSafely(o -> o.applyStyle(style, key, value, context));
    }
    
    /**
     * Load a json from a file path
     *
     * @param filename
     *         -the given file
     *
     * @throws StyleException
     */
    public static void load(@NonNull String filename, boolean useStyleName, boolean strict) throws StyleException
    {
        // useStyleName and strict are passed through unchanged; failures surface as
        // StyleException.
        StyleManagerImpl.runWithInstance(o -> o.loadFromAsset(filename, useStyleName, strict));
    }
    
    /**
     * Load styles from a json String
     *
     * @param json
     *         -the given json String
     *
     * @throws StyleException
     */
    public static void loadFromJsonString(@NonNull String json, boolean useStyleName, boolean strict)
        throws StyleException
    {
        StyleManagerImpl.runWithInstance(o -> o.loadFromString(json, useStyleName, strict));
    }
    
    
    /**
     * Builds a style path from the given keys.
     *
     * @return a constructed path
     */
    
    @NonNull
    public static String buildPath(String... keys)
    {
        return StyleManagerImpl.joinName(keys);
    }
    
    /**
     * Converts the style map to a JSON string.
     */
    
    @NonNull
    public static String exportJson()
    {
        StyleManagerImpl instance = StyleManagerImpl.getInstance();
        // Returns an empty string, not null, when there is no instance.
        return instance == null ? "" : instance.toString();
    }
    
    /**
     * Returns the Style element with the given name.
     */
    
    @Nullable
    public static Style getStyle(String name)
    {
        StyleManagerImpl instance = StyleManagerImpl.getInstance();
        // Null when there is no instance.
        return instance != null ? instance.findStyle(name) : null;
    }
    
    
    /**
     * Registers a new transformer.
     */
    public static void addTransformer(@NonNull Transformer transformer)
    {
        StyleManagerImpl.runSafely(o -> o.registerTransformer(transformer));
    }
}
