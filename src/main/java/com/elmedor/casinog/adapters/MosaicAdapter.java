/*
 * Shows a list of games as mosaic tiles, creating a VideoTileViewHolder for each with the mosaic
 * name, the pattern and the "item" part of the layout configuration. The game list can be swapped
 * whole through submitGames, which redraws every row. The expanded flag is shared by all tiles:
 * onBindViewHolder applies it to each newly bound tile, and setLoading pushes a change straight to
 * the tiles already on screen through the RecyclerView saved while the adapter is attached.
 */
package com.elmedor.casinog.adapters;

import com.elmedor.casinog.models.CasinoGameTileDesign;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.elmedor.casinog.databinding.CasinoGameCellBinding;
import com.elmedor.casinog.models.mosaic.Pattern;
import com.elmedor.casinog.views.viewholders.GameListAdapter;
import com.elmedor.casinog.views.viewholders.GameTileViewHolder2;
import com.elmedor.casinog.views.viewholders.ImageLoadViewHolder;
import com.elmedor.casinog.views.viewholders.VideoTileViewHolder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.GameType;
import com.elmedor.auth.MfLobbyService;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MosaicAdapter extends GameListAdapter {

    @NotNull
    private final String mosaicName;
    @NotNull
    private final JsonObject layoutConfig;
    private final Pattern pattern;
    @NotNull
    private List<GameType> items;
    /**
     * Selection state passed to every tile's onSelectedChanged; it starts from the constructor
     * argument.
     */
    private boolean expanded;

    public MosaicAdapter(@NotNull String mosaicName,
                         @NotNull JsonObject layoutConfig,
                         Pattern pattern,
                         @NotNull List<GameType> games,
                         boolean expanded) {
        this.mosaicName = mosaicName;
        this.layoutConfig = layoutConfig;
        this.pattern = pattern;
        this.items = games;
        this.expanded =expanded;
        // Stable ids, taken from getItemId, are only turned on when the lobby service reports
        // lobby animations as enabled.
        setHasStableIds(MfLobbyService.getInstance().isLobbyAnimations());
    }

    @Override
    public void setLoading(boolean flag) {
        // Does nothing when the flag is unchanged; otherwise the flag is stored even while
        // detached, so tiles bound later still pick it up.
        if (this.expanded != flag) {
            this.expanded = flag;
            RecyclerView list = recyclerView;
            if (list != null) {
                int count = list.getChildCount();
                // Only holders currently laid out as children are updated here; recycled ones get
                // the flag in onBindViewHolder.
                for (int i = 0; i < count; i++) {
                    View child = list.getChildAt(i);
                    RecyclerView.ViewHolder childHolder = list.getChildViewHolder(child);
                    ImageLoadViewHolder holder = null;
                    if (childHolder instanceof GameTileViewHolder2) {
                        holder = (GameTileViewHolder2) childHolder;
                    }
                    if (holder != null) {
                        holder.onSelectedChanged(flag);
                    }
                }
            }
        }
    }

    @Override
    public void submitGames(@NotNull List<GameType> games) {
        items = games;
        notifyDataSetChanged();
    }

    @Override
    @NotNull
    public GameTileViewHolder2 onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        CasinoGameCellBinding binding = CasinoGameCellBinding.inflate(LayoutInflater.from(parent.getContext()),
            parent, false);
        JsonObject config = JsonUtils.asObject(layoutConfig.get("item"));
        // Every view type gets the same kind of holder; viewType is not used here.
        return new VideoTileViewHolder(binding, mosaicName, config, pattern, CasinoGameTileDesign.DEFAULT);
    }

    @Override
    public void onBindViewHolder(@NotNull GameTileViewHolder2 holder, int position) {
        holder.bindGame(position, items.get(position), items.size());
        holder.onSelectedChanged(expanded);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        String gameType = items.get(position).getTtName();
        // The id is the hash of the tt name, or 0 when it is null; two games with equal tt names
        // get the same id.
        return gameType != null ? gameType.hashCode() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        String gameType = items.get(position).getTtName();
        // Uses the same hash as the item id, so RecyclerView only reuses a holder for a game whose
        // tt name hash matches.
        return gameType != null ? gameType.hashCode() : 0;
    }

    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NotNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }
}
