/*
 * Contract for game-list adapters built on GameTileViewHolder2: callers switch the loading state
 * with setLoading and push a new list of games through submitGames.
 */
package com.elmedor.casinog.views.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.elmedor.auth.GameType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class GameListAdapter extends RecyclerView.Adapter<GameTileViewHolder2> {
    public abstract void setLoading(boolean loading);

    public abstract void submitGames(@NotNull List<GameType> games);
}
