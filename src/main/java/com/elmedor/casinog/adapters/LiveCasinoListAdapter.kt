/*
 * Lists live casino games as vertical tiles, each bound from a GameType together with the list
 * size. The expanded flag, switched through setLoading, is pushed straight to the tile holders
 * currently on screen. Doing this avoids a rebind. The adapter keeps a reference to its
 * RecyclerView only between attach and detach, for that purpose. Item ids and view types are both
 * derived from the game's ttRName hash.
 */
package com.elmedor.casinog.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.elmedor.auth.GameType
import com.elmedor.auth.JsonUtils
import com.elmedor.casinog.databinding.LiveCasinoCellBinding
import com.elmedor.casinog.views.viewholders.GameListAdapter
import com.elmedor.casinog.views.viewholders.GameTileViewHolder2
import com.elmedor.casinog.views.viewholders.ImageLoadViewHolder
import com.elmedor.casinog.views.viewholders.LiveCasinoViewHolder
import uspa.elmedor.casino.R

class LiveCasinoListAdapter(
    private val item: JsonObject,
    private var games: List<GameType>,
    private var expanded: Boolean,
) : GameListAdapter() {

    private var recyclerView: RecyclerView? = null

    override fun setLoading(loading: Boolean) {
        // Acts only when the value changes, and then reaches only attached children; off-screen
        // holders receive nothing here.
        if (expanded != loading) {
            expanded = loading
            val recyclerView = this.recyclerView
            if (recyclerView != null) {
                for (index in 0 until recyclerView.childCount) {
                    // Children whose holder is not a GameTileViewHolder2 give null and are
                    // skipped.
                    val vh: ImageLoadViewHolder? = recyclerView.getChildViewHolder(recyclerView.getChildAt(index)) as? GameTileViewHolder2
                    vh?.onSelectedChanged(loading)
                }
            }
        }
    }

    override fun submitGames(games: List<GameType>) {
        this.games = games
        // Replacing the list triggers a full rebind with no diffing.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameTileViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        val view =
            inflater.inflate(R.layout.cell_game_casino_vertical_live_casino, parent, false)
        return LiveCasinoViewHolder(
            LiveCasinoCellBinding.bind(view),
            JsonUtils.asObject(item.get("item")),
            0,
            null
        )
    }

    override fun onBindViewHolder(holder: GameTileViewHolder2, position: Int) {
        val game = games[position]
        holder.bindGame(position, game, games.size)
    }

    override fun getItemCount() = games.size

    override fun getItemId(position: Int): Long {
        val game = games[position]
        // A null name gives id 0, and different names can share a hash, so ids need not be unique.
        return game.ttRName?.hashCode()?.toLong() ?: 0
    }

    override fun getItemViewType(position: Int) = run {
        val game = games[position]
        // Every distinct name gets its own view type, so recycled holders are reused only between
        // tiles with the same name, even though the layout is the same.
        game.ttRName?.hashCode() ?: 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(view: RecyclerView) {
        recyclerView = null
    }
}
