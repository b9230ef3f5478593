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
        // The tag order is first, second, third; the source label is kept as the holder's title.
        setBadgeViews(new TextView[]{view.findViewById(R.id.tag1), view.findViewById(R.id.tag2), view.findViewById(R.id.tag3)});
        setTitle(str);
    }

    @Override
    public void bind(int i10, Cursor cursor, boolean z10, boolean z11, GameTile gameTile) {
        String imageUrl;
        Long l10;
        super.bind(i10, cursor, z10, z11, gameTile);
        // A game tile takes precedence over the cursor. With neither, the image is not loaded.
        if (gameTile != null) {
            imageUrl = getTileImageUrl(gameTile);
            l10 = null;
        } else if (cursor == null) {
            return;
        } else {
            // The cursor path passes the row's _id along with its image url; the tile path passes
            // no id.
            imageUrl = getImageUrl(cursor);
            l10 = Long.valueOf(cursor.getLong(CursorUtils.getColumnIndex(cursor, "_id")));
        }
        loadImage(l10, imageUrl, null, Gravity.END);
    }
}
