/*
 * Optional hook naming a Finishable class; by default the helper returns null, naming none.
 */
package com.elmedor.mpbba.api;

import com.elmedor.mpbba.api.utils.Finishable;

public interface StateFinishOnDismiss
{
    default Class<? extends Finishable> getStateToFinishOnDismiss() {
        return StateFinishOnDismissHelper.getStateToFinishOnDismiss(this);
    }
}
