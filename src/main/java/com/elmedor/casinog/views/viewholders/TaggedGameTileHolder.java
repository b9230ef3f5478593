package com.elmedor.casinog.views.viewholders;

import android.view.Gravity;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.elmedor.casinog.utils.CursorUtils;
import com.elmedor.auth.GameTile;
import com.elmedor.casinog.models.CasinoGameTileDesign;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class TaggedGameTileHolder extends CasinoGameTileViewHolder {
    public TaggedGameTileHolder(@NotNull View view, @NotNull JsonObject jsonObject, int i10, String str) {
        super(view, jsonObject, i10, CasinoGameTileDesign.DEFAULT);
        // The three tag views, in order, must be set before initTags runs.
        this.badgeViews = new TextView[]{view.findViewById(R.id.tag1), view.findViewById(R.id.tag2), view.findViewById(R.id.tag3)};
        initTags(str);
    }

    @Override
    public void bind(int i10, Cursor cursor, boolean z10, boolean z11, GameTile gameTile) {
        String title;
        Long l10;
        super.bind(i10, cursor, z10, z11, gameTile);
        // A game tile takes precedence over the cursor. With neither, the image is not loaded.
        if (gameTile != null) {
            title = getTitle(gameTile);
            l10 = null;
        } else if (cursor == null) {
            return;
        } else {
            // The cursor path passes the row's _id along with its image url; the tile path passes
            // no id.
            title = getImageUrl(cursor);
            l10 = Long.valueOf(cursor.getLong(CursorUtils.getColumnIndex(cursor, "_id")));
        }
        loadImage(l10, title, null, Gravity.END);
    }
}
