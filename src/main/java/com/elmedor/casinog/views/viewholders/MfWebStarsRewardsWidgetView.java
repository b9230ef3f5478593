/*
 * Stars rewards web widget whose minimum height is clamped by the lobby service before the base
 * class applies it.
 */
package com.elmedor.casinog.views.viewholders;

import android.content.Context;
import android.util.AttributeSet;

import com.elmedor.auth.MfLobbyService;
import com.elmedor.mpbba.api.components.WebStarsRewardsWidgetView;

import org.jetbrains.annotations.NotNull;

public final class MfWebStarsRewardsWidgetView extends WebStarsRewardsWidgetView {
    public MfWebStarsRewardsWidgetView(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onUpdateMinHeight(float height) {
        // Only positive heights are clamped, and a clamp result of zero or less keeps the reported
        // height. Zero or negative input passes through unchanged.
        if (height > 0.0f) {
            final int fixedHeight = MfLobbyService.getInstance().clampStarsWidgetHeight((int) height);
            height = fixedHeight > 0 ? fixedHeight : height;
        }

        super.onUpdateMinHeight(height);
    }
}
