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

    public static final <T extends Serializable> T getSerializable(Bundle bundle, String str, @NotNull Class<T> clazz) {
        if (bundle != null) {
            // From API 33 the platform checks the stored value against clazz; older releases fall
            // back to the untyped lookup and a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                return bundle.getSerializable(str, clazz);
            }
            try {
                return (T) bundle.getSerializable(str);
            } catch (Throwable unused) {
                return null;
            }
        }
        return null;
    }

    /**
     * The fallback is returned whenever the lookup yields null, including a null bundle.
     */
    public static final <T extends Serializable> T getSerializable(Bundle bundle, String str, @NotNull Class<T> clazz, T t) {
        T t2 = getSerializable(bundle, str, clazz);
        return t2 == null ? t : t2;
    }
}
