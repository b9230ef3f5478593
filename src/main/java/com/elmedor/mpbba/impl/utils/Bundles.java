package com.elmedor.mpbba.impl.utils;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Bundles {
    private Bundles() {
    }

    /**
     * The given bundle, or a new empty one for null.
     */
    @NonNull
    public static Bundle ensureBundle(@Nullable Bundle bundle) {
        return bundle != null ? bundle : new Bundle();
    }
}
