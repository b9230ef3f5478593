/*
 * A linear layout manager whose predictive item animations follow the lobby service flag; because
 * the class is not final, subclasses inherit that gating.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elmedor.auth.MfLobbyService;

public class MfLinearLayoutManager extends LinearLayoutManager {
    public MfLinearLayoutManager(Context context) {
        super(context);
    }

    public boolean supportsPredictiveItemAnimations() {
        // Returns false whenever the flag is off, whatever LinearLayoutManager itself would
        // report.
        return MfLobbyService.getInstance().isPredictiveAnimation() ? super.supportsPredictiveItemAnimations() : false;
    }

    public MfLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MfLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
