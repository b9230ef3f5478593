/*
 * Final class of three static methods that act on a BaseWebScreenInterface: setting a boolean
 * flag, notifying the screen, and handling a non-null Error. Each body is empty.
 */
package com.elmedor.mpbba.api.components;

import androidx.annotation.NonNull;

public final class WebScreenHelper {

    public static void setScreenFlag(BaseWebScreenInterface screen, boolean value) {
    }

    public static void notifyScreen(BaseWebScreenInterface screen) {
    }

    public static void handleError(BaseWebScreenInterface screen, @NonNull com.elmedor.mpsrv.Error error) {
    }
}
