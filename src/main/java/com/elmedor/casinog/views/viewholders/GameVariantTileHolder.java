/*
 * Jackpot-style game tile built on a header cell binding, with three tag text views and an image
 * loaded from the game's session.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.Gravity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.elmedor.auth.GameType;
import com.elmedor.casinog.databinding.CasinoHeaderCellBinding;
import com.elmedor.casinog.models.CasinoGameTileDesign;

import org.jetbrains.annotations.NotNull;

public final class GameVariantTileHolder extends JackpotItemViewHolder {
    public GameVariantTileHolder(@NotNull CasinoHeaderCellBinding casinoHeaderCellBinding, @NotNull JsonObject jsonObject, int height, String tagVisibility) {
        super(casinoHeaderCellBinding.getRoot(), jsonObject, height, CasinoGameTileDesign.DEFAULT);
        // The badge views must be set before initTagViews, which applies the tag visibility to
        // them.
        this.badgeViews = new TextView[]{casinoHeaderCellBinding.tag1Text, casinoHeaderCellBinding.tag2Text, casinoHeaderCellBinding.tag3Text};
        initTagViews(tagVisibility);
    }

    @Override
    public void bindGame(int position, GameType mfGameInfo, int viewType) {
        super.bindGame(position, mfGameInfo, viewType);
        if (mfGameInfo != null) {
            // Loads image index 1 for the session, aligned to the end. A null game keeps only what
            // the base bind did.
            loadImage(null, getImageUrl(mfGameInfo.getSession(), 1), null, Gravity.END);
        }
    }
}
