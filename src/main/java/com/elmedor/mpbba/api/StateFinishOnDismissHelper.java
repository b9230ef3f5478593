package com.elmedor.mpbba.api;

/**
 * Always null, so by default no state class is finished.
 */
public final class StateFinishOnDismissHelper {
    public static Class getStateToFinishOnDismiss(StateFinishOnDismiss stateFinishOnDismiss) {
        return null;
    }
}
