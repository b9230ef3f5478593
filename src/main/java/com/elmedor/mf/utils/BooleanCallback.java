/*
 * A single-method callback that hands one boolean result back to the code that supplied it.
 */
package com.elmedor.mf.utils;

public interface BooleanCallback {
    void onResult(boolean result);
}
