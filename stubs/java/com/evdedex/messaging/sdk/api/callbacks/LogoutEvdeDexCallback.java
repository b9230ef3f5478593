package com.evdedex.messaging.sdk.api.callbacks;

/**
 * Stand-in for the messaging SDK's logout callback (the SDK itself can't be had here): a() on
 * success, b() on failure.
 */
public interface LogoutEvdeDexCallback {
    void a();

    void b();
}
