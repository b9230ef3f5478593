package com.elmedor.mpbba.api.utils;

/**
 * Something that a dismissed screen can finish, such as an app state (see StateFinishOnDismiss).
 */
public interface Finishable {
    void finish();
}
