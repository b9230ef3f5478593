/*
 * Single no-argument callback for an event.
 */
package com.elmedor.casinog.models;

public interface OTSDKEventListener {
    void onEvent();
}
