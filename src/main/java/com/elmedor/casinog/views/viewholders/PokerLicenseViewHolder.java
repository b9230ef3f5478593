/*
 * After the base class binds the item, it creates a lobby listener that restarts the regulator
 * timer on lobby or game changes, and it restarts the timer once at once. This happens when poker
 * is regulated, or when casino is regulated and the session timer is on.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import com.elmedor.casinog.models.LobbyItem;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.mf.license.BrandLicense;

import org.jetbrains.annotations.NotNull;

public final class PokerLicenseViewHolder extends NavbarSubtitleViewHolder {

    private LobbyListener listener;

    public PokerLicenseViewHolder(@NotNull View itemView, @NotNull String cssClass) {
        super(itemView, cssClass);
    }

    @Override
    public void bindLobbyItem(@NotNull LobbyItem item) {
        super.bindLobbyItem(item);

        // Because of short-circuiting, the session-timer setting is read only when poker is not
        // regulated and casino is regulated.
        if (BrandLicense.getActiveLicense().isPokerRegulated() ||
                (BrandLicense.getActiveLicense().isCasinoRegulated() && MfLobbyService.getInstance().isSessionTimer())) {
            listener = new LobbyListener() {
                @Override
                public void onLobbyChanged(@NotNull String lobby) {
                    restartRegulatorTimer();
                }

                @Override
                public void onGamesChanged() {
                    restartRegulatorTimer();
                }
            };
            restartRegulatorTimer();
        }
    }
}
