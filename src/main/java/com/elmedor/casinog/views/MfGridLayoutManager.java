/*
 * A grid layout manager that lets the lobby service turn predictive item animations off app-wide;
 * the constructors only forward to GridLayoutManager.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elmedor.auth.MfLobbyService;

public final class MfGridLayoutManager extends GridLayoutManager {
    public MfGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public boolean supportsPredictiveItemAnimations() {
        // When the service flag is off this returns false, so RecyclerView skips its predictive
        // pre-layout pass; otherwise the grid's own answer is used.
        return MfLobbyService.getInstance().isPredictiveAnimation() ? super.supportsPredictiveItemAnimations() : false;
    }

    public MfGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public MfGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
