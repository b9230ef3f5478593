/*
 * Reads a Serializable value from a Bundle that may be null. On API 33 and later it uses the typed
 * getter, and on older releases the untyped one, returning null when nothing can be read.
 */
package com.elmedor.mpbba.api.utils;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class BundleCompat {
    @NotNull
    public static final BundleCompat INSTANCE = new BundleCompat();

    private BundleCompat() {
    }

    public static final <T extends Serializable> T getSerializable(Bundle bundle, String key, @NotNull Class<T> clazz) {
        if (bundle != null) {
            // Only the API 33+ path uses clazz; older releases read the value untyped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return bundle.getSerializable(key, clazz);
            }
            try {
                return (T) bundle.getSerializable(key);
            } catch (Throwable unused) {
                return null;
            }
        }
        return null;
    }

    public static final <T extends Serializable> T getSerializable(Bundle bundle, String key, @NotNull Class<T> clazz, T fallback) {
        // A null result from a missing key, a null bundle or a failed read is replaced by
        // fallback.
        T value = getSerializable(bundle, key, clazz);
        return value == null ? fallback : value;
    }
}
