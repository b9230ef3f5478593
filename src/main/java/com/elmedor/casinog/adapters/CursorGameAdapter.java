/*
 * Binds game tiles from a cursor into CasinoGameViewHolder cells. Each view type packs an album
 * flag and the mosaic tile size into one int, and onCreateViewHolder reads the flag to choose
 * "album" or "item" style options. The active state is given to each new holder, and it is pushed
 * to all attached holders when it changes. A change of album mode forces a full rebind. Diffing
 * counts rows as the same only when the old row's type is TYPE_CASINO. Stable ids are used only
 * when lobby animations are on.
 */
package com.elmedor.casinog.adapters;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.elmedor.casinog.models.mosaic.Dimensions;
import com.elmedor.casinog.models.mosaic.Pattern;
import com.elmedor.casinog.utils.CursorDiffCallback;
import com.elmedor.casinog.utils.CursorUtils;
import com.elmedor.casinog.views.viewholders.CasinoGameViewHolder;
import com.elmedor.casinog.views.viewholders.CursorViewHolderAdapter;
import com.elmedor.casinog.views.viewholders.ImageTileViewHolder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLobbyService;

import uspa.elmedor.casino.R;

public class CursorGameAdapter extends CursorViewHolderAdapter<ImageTileViewHolder> {
    @Nullable private RecyclerView recyclerView;
    @NonNull private final JsonObject optionsJson;
    @NonNull private final String gameType;
    /**
     * active is the selection state handed to holders.
     */
    private boolean showDetails, active;
    /**
     * Protected so MosaicGameAdapter can read it when choosing style options.
     */
    protected boolean albumMode;
    @Nullable private final Pattern mosaicPattern;

    public CursorGameAdapter(@NonNull String cacheKey, @NonNull JsonObject options,
                             @Nullable Pattern mosaicPattern, boolean active) {
        super(null);
        this.gameType = cacheKey;
        this.optionsJson = options;
        this.mosaicPattern = mosaicPattern;
        this.active = active;

        // With stable ids on, getItemId must return an id for every position.
        setHasStableIds(MfLobbyService.getInstance().isLobbyAnimations());
    }

    /**
     * Packs height in thousands and width in millions. For example, a tile 2 wide and 1 high gives
     * 1000 + 2000000 = 2001000. Widths and heights up to 999 stay below 1000000000, so the album
     * flag added in getItemViewType can still be detected with a >= test.
     */
    private int getMosaicIndex(int position) {
        Pattern mosaic = mosaicPattern;
        int mosaicIndex = 0;

        // Without a pattern every position gets 0.
        if (mosaic != null) {
            Dimensions dimensions = mosaic.dimensionsAt(position, getItemCount());
            mosaicIndex = dimensions.getHeight() * 1000
                    + dimensions.getWidth() * 1000000;
        }

        return mosaicIndex;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onRefreshStateChanged (boolean isAlbum) {
        // onCreateViewHolder picks its options from albumMode, so everything is rebound.
        albumMode = isAlbum;
        notifyDataSetChanged();
    }

    @Override
    public void onEmptyStateChanged (boolean isEmpty) {
        // The parameter becomes the new active state despite its name, and holders hear of it only
        // on a real change. Only children currently attached get the call; holders created later
        // read active in onCreateViewHolder. Every child is cast to ImageTileViewHolder, so the
        // RecyclerView must hold only this adapter's cells.
        if (CursorGameAdapter.this.active != isEmpty) {
            CursorGameAdapter.this.active = isEmpty;
            RecyclerView recyclerView = CursorGameAdapter.this.recyclerView;
            if (recyclerView != null) {
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View view = recyclerView.getChildAt(i);
                    ((ImageTileViewHolder) recyclerView.getChildViewHolder(view)).onSelectionChanged(isEmpty);
                }
            }
        }
    }

    @Override
    protected void bindRow(@NonNull final ImageTileViewHolder vh, int position, @NonNull final Cursor cursor,
                                  boolean selectionChanged) {
        vh.setSelected(showDetails);
        vh.bind(position, cursor, albumMode, selectionChanged, null);
    }

    @NonNull
    @Override
    public ImageTileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Album options apply only while album mode is on and the view type carries the album
        // flag.
        String optionsKey = (albumMode && (1000000000 <= viewType)) ? ("album") : ("item");
        View view = inflater.inflate(R.layout.cell_game_casino, parent, false);
        JsonObject styleOptions = JsonUtils.asObject(optionsJson.get(optionsKey));
        CasinoGameViewHolder vh = new CasinoGameViewHolder(view, gameType, styleOptions, mosaicPattern);
        vh.onSelectionChanged(active);
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        // A missing cursor counts as non-album. Boolean.parseBoolean accepts "true" in any case,
        // and any other value, including null, gives false. For example, an album tile 2 wide and
        // 1 high gives 1000000000 + 2001000 = 1002001000.
        Cursor cursor = getCursorAt(position);
        boolean isAlbum = ((cursor != null) && Boolean.parseBoolean(cursor.getString(
                CursorUtils.getColumnIndex(cursor, "is_album"))));

        return ((isAlbum ? (1000000000) : (0)) + getMosaicIndex(position));
    }

    @Override
    @NonNull
    protected CursorDiffCallback.CursorComparator createDiffCallback(@Nullable final Cursor oldCursor,
                                                                     @Nullable final Cursor newCursor) {
        // Only the old row's type column is checked. A row whose type is not TYPE_CASINO is never
        // reported as the same item or the same contents.
        return new CursorDiffCallback.CursorComparator() {
            @Override
            public boolean itemsMatch(@NonNull final Cursor oldCursor, @NonNull final Cursor newCursor) {
                String columnName = "type";
                String typeCasino = "TYPE_CASINO";
                String columnValue = oldCursor.
                        getString(CursorUtils.getColumnIndex(oldCursor, columnName));

                return (typeCasino.equals(columnValue)) &&
                        ImageTileViewHolder.areItemsTheSame(oldCursor, newCursor);
            }

            @Override
            public boolean contentsMatch(@NonNull final Cursor oldCursor, @NonNull final Cursor newCursor) {
                String columnName = "type";
                String typeCasino = "TYPE_CASINO";
                String columnValue = oldCursor.
                        getString(CursorUtils.getColumnIndex(oldCursor, columnName));

                return (typeCasino.equals(columnValue)) &&
                        CasinoGameViewHolder.areContentsSame(oldCursor, newCursor);
            }
        };
    }

    @Override
    public void onViewAttachedToWindow (@NonNull ImageTileViewHolder holder) {
        holder.onAttached();
    }

    @Override
    public void onViewDetachedFromWindow (@NonNull ImageTileViewHolder holder) {
        holder.onDetached();
    }

    @Override
    public void onViewRecycled (@NonNull ImageTileViewHolder holder) {
        holder.onRecycled();
    }

    /**
     * Reads the cached id array, so the position must lie within it.
     */
    @Override
    public long getItemId (int position) {
        Long[] ids = getItemIds();
        return ids[position];
    }

    /**
     * The reference is held only while attached. It is used to push active-state changes to
     * visible cells.
     */
    @Override
    public void onAttachedToRecyclerView (@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView (@NonNull RecyclerView view) {
        recyclerView = null;
    }

}
