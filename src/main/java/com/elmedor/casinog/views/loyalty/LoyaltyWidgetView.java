/*
 * Frame that hosts a loyalty web widget and follows the height its web content reports. Subclasses
 * choose the page through getLocation, which getWebViewContainer passes to
 * LoyaltyWidgetContainer.Companion.create on each call. Size updates arrive through onSetSize
 * after the base class has handled them.
 */
package com.elmedor.casinog.views.loyalty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.elmedor.casinog.containers.LoyaltyWidgetContainer;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.mpbba.impl.components.BaseWebViewContainer;
import com.elmedor.mpbba.impl.components.WebComponent;
import com.elmedor.mpbba.impl.utils.DisplayUtils;
import com.elmedor.mpbba.impl.views.WebViewFrameLayout;

import org.jetbrains.annotations.NotNull;

public abstract class LoyaltyWidgetView extends WebViewFrameLayout {
    public LoyaltyWidgetView(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSetSize(@NotNull WebComponent.WebComponentSize size) {
        super.onSetSize(size);

        // The reported height is in dp. Only positive values are clamped by the lobby service, and
        // a clamp result of zero or less keeps the reported value. dpToPx then converts the result
        // to pixels.
        float height = size.height;
        if (height > 0.0f) {
            final int fixedHeight = MfLobbyService.getInstance().clampStarsWidgetHeight((int) height);

            height = fixedHeight > 0 ? fixedHeight : height;
            // The view must already have layout params, since getLayoutParams is used here without
            // a null check.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = (int) DisplayUtils.dpToPx(getContext(), height);

            setLayoutParams(layoutParams);
            requestLayout();
        }
    }

    @Override
    @NotNull
    public BaseWebViewContainer getWebViewContainer() {
        return LoyaltyWidgetContainer.Companion.create(getLocation());
    }

    @NotNull
    public abstract LoyaltyWidgetContainer.Companion.LoyaltyWidgetPage getLocation();

    @Override
    public Context getVisualInterfaceContext() {
        return getContext();
    }
}
