/*
 * Final class with one static method that takes a ScreenReporter, a non-null Fragment and a force
 * flag; its body is empty.
 */
package com.elmedor.mpbba.api.components;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class ScreenReportHelper {

    public static void reportFragment(ScreenReporter scr, @NonNull Fragment fragment, boolean force) {
    }
}
