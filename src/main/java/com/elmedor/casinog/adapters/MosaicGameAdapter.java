/*
 * Game tile adapter that lays cells out in a staggered grid from a repeating layout code. The JSON
 * pattern is turned once into a size value and a code string. Each bind takes the code character
 * at the position modulo the code length and turns it, with the column count and size, into span
 * layout params for the cell. No mosaic Pattern reaches the base class, so view types carry only
 * the album flag. Its cells return the cache key as their deep link.
 */
package com.elmedor.casinog.adapters;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.elmedor.casinog.views.newlayouts.LayoutCodeBuilder;
import com.elmedor.casinog.views.viewholders.CasinoGameViewHolder;
import com.elmedor.casinog.views.viewholders.ImageTileViewHolder;
import com.elmedor.auth.JsonUtils;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class MosaicGameAdapter extends CursorGameAdapter {
    @NotNull private final String cacheKey;
    @NotNull private final JsonObject options;
    @NotNull private final Pair<Integer, String> sizePair;
    private final int columns;
    private final boolean detailed;
    private final int sizeValue;
    @NotNull private final String layoutPattern;

    public MosaicGameAdapter(@NotNull String cacheKey, @NotNull JsonObject options,
                             int columns, JsonArray pattern, boolean detailed) {
        // detailed becomes the base adapter's initial active state.
        super(cacheKey, options, null, detailed);
        this.cacheKey = cacheKey;
        this.options = options;
        this.columns = columns;
        this.detailed = detailed;
        sizePair = LayoutCodeBuilder.INSTANCE.buildLayoutCode(pattern);
        sizeValue = sizePair.getFirst();
        layoutPattern = sizePair.getSecond();
    }

    @Override
    protected void bindRow(@NotNull final ImageTileViewHolder vh, int position, @NotNull final Cursor cursor,
                                  boolean selectionChanged) {
        super.bindRow(vh, position, cursor, selectionChanged);
        final String pattern = layoutPattern;
        // position % pattern.length() loop on sequence.
        Character positionStyle = pattern.charAt(position % pattern.length());
        StaggeredGridLayoutManager.LayoutParams layoutParams = LayoutCodeBuilder.INSTANCE.createSpanLayoutParams(positionStyle,
                columns, sizeValue);
        // Set after super.bindRow, so these params replace whatever the cell had.
        vh.itemView.setLayoutParams(layoutParams);
    }

    @NotNull
    @Override
    public ImageTileViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View types from 1000000000 up carry the album flag from getItemViewType. "album" options
        // apply only to those, and only while album mode is on.
        String optionsKey = (albumMode && (1000000000 <= viewType)) ? ("album") : ("item");
        View view = inflater.inflate(R.layout.cell_game_casino, parent, false);
        JsonObject styleOptions = JsonUtils.asObject(options.get(optionsKey));
        // The initial selection state comes from the constructor's detailed value, not the base
        // adapter's current active state.
        GameCellViewHolder vh = new GameCellViewHolder(view, cacheKey, styleOptions);
        vh.onSelectionChanged(detailed);
        return vh;
    }

    public final class GameCellViewHolder extends CasinoGameViewHolder {
        @NotNull private final String cacheKey;

        public GameCellViewHolder(@NotNull View view, @NotNull String cacheKey, @NotNull JsonObject styleOptions) {
            super(view, cacheKey, styleOptions, null);
            this.cacheKey = cacheKey;
        }

        @Override
        @NotNull
        public String getDeepLink() {
            // Every cell returns the same cache key.
            return cacheKey;
        }
    }

}
