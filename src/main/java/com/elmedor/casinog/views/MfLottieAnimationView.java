/*
 * A Lottie view that switches to software rendering when the lobby service says it is needed,
 * decided once in the constructor.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.elmedor.auth.MfLobbyService;

import org.jetbrains.annotations.NotNull;

public final class MfLottieAnimationView extends LottieAnimationView {
    public MfLottieAnimationView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        if (MfLobbyService.getInstance().needsSoftwareRendering()) {
            setRenderMode(RenderMode.SOFTWARE);
        }
    }
}
