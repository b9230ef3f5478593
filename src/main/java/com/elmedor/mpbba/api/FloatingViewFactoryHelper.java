/*
 * Default style-name lookup for a FloatingViewFactory; it ignores the factory and always returns
 * null.
 */
package com.elmedor.mpbba.api;

import androidx.annotation.Nullable;

public final class FloatingViewFactoryHelper {
    @Nullable
    public static String getStyleName(FloatingViewFactory floatingViewFactory) {
        return null;
    }
}
