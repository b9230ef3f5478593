/*
 * Lobby variant of the loyalty web widget: it fixes the page to LOBBY, so the base class builds
 * its web container and sizes itself for the lobby page.
 */
package com.elmedor.casinog.views.loyalty;

import com.elmedor.casinog.containers.LoyaltyWidgetContainer.Companion.LoyaltyWidgetPage;
import android.content.Context;
import android.util.AttributeSet;

import com.elmedor.casinog.containers.LoyaltyWidgetContainer;

import org.jetbrains.annotations.NotNull;

public final class LoyaltyLobbyWidgetView extends LoyaltyWidgetView {
    public LoyaltyLobbyWidgetView(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @NotNull
    @Override
    public LoyaltyWidgetPage getLocation() {
        return LoyaltyWidgetPage.LOBBY;
    }
}
