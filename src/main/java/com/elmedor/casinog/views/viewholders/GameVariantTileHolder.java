package com.elmedor.casinog.views.viewholders;

import android.view.Gravity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.elmedor.auth.GameType;
import com.elmedor.casinog.databinding.CasinoHeaderCellBinding;
import com.elmedor.casinog.models.CasinoGameTileDesign;

import org.jetbrains.annotations.NotNull;

public final class GameVariantTileHolder extends JackpotItemViewHolder {
    public GameVariantTileHolder(@NotNull CasinoHeaderCellBinding casinoHeaderCellBinding, @NotNull JsonObject jsonObject, int i10, String str) {
        super(casinoHeaderCellBinding.getRoot(), jsonObject, i10, CasinoGameTileDesign.DEFAULT);
        // The three tag views, in order, must be set before initTagViews runs.
        this.badgeViews = new TextView[]{casinoHeaderCellBinding.tag1Text, casinoHeaderCellBinding.tag2Text, casinoHeaderCellBinding.tag3Text};
        initTagViews(str);
    }

    @Override
    public void bindGame(int i10, GameType mfGameInfo, int i11) {
        super.bindGame(i10, mfGameInfo, i11);
        // The image is set only when game info is present, with its url built from the game's
        // session.
        if (mfGameInfo != null) {
            loadImage(null, getImageUrl(mfGameInfo.getSession(), 1), null, Gravity.END);
        }
    }
}
