/*
 * Default for StateFinishOnDismiss: ignores its argument and returns null, so no class is named.
 */
package com.elmedor.mpbba.api;

import com.elmedor.mpbba.api.utils.Finishable;

public final class StateFinishOnDismissHelper {
    public static Class<? extends Finishable> getStateToFinishOnDismiss(StateFinishOnDismiss stateFinishOnDismiss) {
        return null;
    }
}
