/*
 * Game tile holder with three tag views and a title, whose image comes either from a GameTile or
 * from a cursor row.
 */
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
    public TaggedGameTileHolder(@NotNull View view, @NotNull JsonObject jsonObject, int index, String title) {
        super(view, jsonObject, index, CasinoGameTileDesign.DEFAULT);
        // The tag order is first, second, third; the source label is kept as the holder's title.
        setBadgeViews(new TextView[]{view.findViewById(R.id.tag1), view.findViewById(R.id.tag2), view.findViewById(R.id.tag3)});
        setTitle(title);
    }

    @Override
    public void bind(int position, Cursor cursor, boolean arrayIndexed, boolean forceTransforms, GameTile gameTile) {
        String imageUrl;
        Long rowId;
        super.bind(position, cursor, arrayIndexed, forceTransforms, gameTile);
        // A GameTile wins over the cursor and loads without a row id. With only a cursor, the
        // cursor supplies the image URL and its _id column gives the row id. With neither, no
        // image is loaded.
        if (gameTile != null) {
            imageUrl = getTileImageUrl(gameTile);
            rowId = null;
        } else if (cursor == null) {
            return;
        } else {
            imageUrl = getImageUrl(cursor);
            rowId = Long.valueOf(cursor.getLong(CursorUtils.getColumnIndex(cursor, "_id")));
        }
        loadImage(rowId, imageUrl, null, Gravity.END);
    }
}
