/*
 * Callback that is told when a fragment gains or loses focus.
 */
package com.elmedor.mpbba.api.components;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface ScreenReporter {
    void onFocusChanged(@NonNull Fragment fragment, boolean hasFocus);
}
