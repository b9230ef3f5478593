/*
 * Callback with no arguments for signalling that an operation completed.
 */
package com.elmedor.auth;

public interface ResultCallback {
    void onDone();
}
