package com.elmedor.mpbba.api.utils;

import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Units of a stylesheet size, told apart by their suffix ("12dp", "50%"). A number without a
 * suffix is in dp.
 */
public enum SizeType {
    PX("px", TypedValue.COMPLEX_UNIT_PX),
    DP("dp", TypedValue.COMPLEX_UNIT_DIP),
    SP("sp", TypedValue.COMPLEX_UNIT_SP),
    PERCENT("%", TypedValue.COMPLEX_UNIT_PX),
    DEFAULT(null, TypedValue.COMPLEX_UNIT_DIP);

    @Nullable
    public final String suffix;
    public final int typedValue;

    SizeType(@Nullable String suffix, int typedValue) {
        this.suffix = suffix;
        this.typedValue = typedValue;
    }

    @NonNull
    public static SizeType getSizeType(@NonNull String value) {
        for (SizeType type : values()) {
            if (type.suffix != null && value.endsWith(type.suffix)) {
                return type;
            }
        }
        return DEFAULT;
    }
}
