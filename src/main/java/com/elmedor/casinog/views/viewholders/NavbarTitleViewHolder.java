/*
 * Navbar row that shows the title of the hosting navigation fragment. For casino licenses, or
 * hybrid brands with the session timer, it also restarts a regulator timer at bind time and keeps
 * a listener that restarts it again on lobby and games changes.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elmedor.casinog.fragments.BaseNavigationFragment;
import com.elmedor.casinog.models.LobbyItem;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.mf.license.BrandLicense;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class NavbarTitleViewHolder extends NavbarSubtitleViewHolder {
    @NotNull
    private final Fragment fragment;
    private TextView titleView;
    private LobbyListener listener;

    public NavbarTitleViewHolder(@NotNull View itemView, @NotNull String lobbyKey, @NotNull Fragment fragment) {
        super(itemView, lobbyKey);
        this.fragment = fragment;
        this.titleView = itemView.findViewById(R.id.navbar_textview);

    }

    @Override
    public void bindLobbyItem(@NotNull LobbyItem item) {
        Fragment it = this.fragment;
        // With any other fragment type nothing is bound, not even the title.
        if (it instanceof BaseNavigationFragment) {
            BaseNavigationFragment navFragment = (BaseNavigationFragment) it;
            String title = navFragment != null ? navFragment.getTitleText() : null;
            // A null or empty title leaves the current text in place.
            if (StringUtils.isNonEmptyString(title)) {
                TextView titleView = this.titleView;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }

            // Casino licenses always qualify. Hybrid brands qualify only when the lobby service
            // has the session timer enabled.
            if (BrandLicense.getActiveLicense().isCasino() || (BrandLicense.getActiveLicense().isHybridBrand() && MfLobbyService.getInstance().isSessionTimer())) {
                this.listener = new LobbyListener() {
                    @Override
                    public void onLobbyChanged(@NotNull String lobbyKey) {
                        NavbarTitleViewHolder.this.restartRegulatorTimer();
                    }

                    @Override
                    public void onGamesChanged() {
                        NavbarTitleViewHolder.this.restartRegulatorTimer();
                    }
                };
                // The timer restarts once at bind time, and later from the listener's callbacks.
                this.restartRegulatorTimer();
            }
        }

    }
}
