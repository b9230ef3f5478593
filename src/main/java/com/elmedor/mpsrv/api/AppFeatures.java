/*
 * Combines a list of app feature flags into one bitmask by OR-ing each flag's swig value, then
 * stores it on the settings. An empty list stores 0.
 */
package com.elmedor.mpsrv.api;

import androidx.annotation.NonNull;

import com.elmedor.mpsrv.PYRAppFeatures;
import com.elmedor.mpsrv.Settings;

import java.util.List;

public class AppFeatures {
    public static void applyAppFeatures(@NonNull Settings settings, @NonNull List<PYRAppFeatures> features) {
        long v = 0;
        for (PYRAppFeatures feature : features) {
            v |= feature.swigValue();
        }
        settings.setAppFeatures(v);
    }
}
