/*
 * Lobby action holder whose whole item view is an ImageViewWithNudge: a size-12 dot drawn from
 * badge_circle, aligned top-right and offset 10dp down. The first dot visibility comes from
 * hasNudge. Each later bindLobbyItem switches it to the visibility flag of the item's detail.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.elmedor.casinog.models.Detail;
import com.elmedor.casinog.models.LobbyItem;
import com.elmedor.casinog.views.ImageViewWithNudge;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public class BadgeNudgeHolder extends LobbyActionViewHolder {
    @NotNull
    private final ImageViewWithNudge badge;

    public BadgeNudgeHolder(@NotNull View view, @NotNull String styleKey, @NotNull Fragment fragment) {
        super(view, styleKey, fragment, false);
        this.badge = (ImageViewWithNudge) view;
        // hasNudge runs during construction, before any subclass field initializers, so an
        // override must not depend on subclass fields.
        setNudge(hasNudge());
        this.badge.setSize(12);
        this.badge.setAlignNudgeTopRight(true);
        this.badge.setTopOffsetDp(10);
        this.badge.setNudgeDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.badge_circle));
    }

    public final void setNudge(boolean visible) {
        this.badge.setNudgeVisible(visible);
    }

    @Override
    public void bindLobbyItem(@NotNull LobbyItem lobbyItem) {
        super.bindLobbyItem(lobbyItem);
        Detail detail = lobbyItem.getDetail();
        // Without a detail, the nudge keeps whatever state the constructor or an earlier bind
        // left.
        if (detail != null) {
            setNudge(detail.isVisibility());
        }
    }

    // Subclasses supply the initial nudge state.
    public boolean hasNudge() {
        throw null;
    }
}
