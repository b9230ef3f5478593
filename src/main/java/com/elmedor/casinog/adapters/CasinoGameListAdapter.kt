/*
 * Shows a fixed list of GameTile objects as casino tiles, with no cursor and no footer. The first
 * spanCount / headerDivisor positions use the header layout and holder, and the rest use the
 * vertical item layout. Each tile is sized from the parent width, spanCount, padding and the
 * configured aspect ratio. updateItems changes the data by diffing old against new on tile name
 * and tables, and it sends only the changes to the RecyclerView.
 */
package com.elmedor.casinog.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.elmedor.casinog.views.viewholders.CasinoGameTileViewHolder2
import com.elmedor.casinog.views.viewholders.JackpotTileViewHolder
import com.elmedor.casinog.views.viewholders.TaggedGameTileHolder
import com.elmedor.auth.GameTile
import com.elmedor.auth.JsonUtils
import uspa.elmedor.casino.R

class CasinoGameListAdapter(
    private var items: List<GameTile>, private val spanCount: Int, private val headerDivisor: Int,
    private val padding: Int, private val layoutConfig: JsonObject, private val sourceLabel: String?
) : RecyclerView.Adapter<JackpotTileViewHolder>() {
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_HEADER = 2
    private val HEADER_LAYOUT_KEY = "topCell"
    private val ITEM_LAYOUT_KEY = "item"

    /**
     * Both view types bind the GameTile at the same index with a null cursor; item views are also
     * made visible again in case a recycled view was hidden.
     */
    override fun onBindViewHolder(holder: JackpotTileViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            VIEW_TYPE_HEADER -> holder.bind(position, null, false, false, items[position])
            VIEW_TYPE_ITEM -> {
                holder.itemView.visibility = View.VISIBLE
                holder.bind(position, null, false, false, items[position])
            }
            else -> holder.itemView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JackpotTileViewHolder {
        val layoutRes: Int
        val layoutConfigKey: String
        when (viewType) {
            VIEW_TYPE_HEADER -> {
                layoutRes = R.layout.cell_game_casino_header
                layoutConfigKey = HEADER_LAYOUT_KEY
            }
            else -> {
                layoutRes = R.layout.cell_game_casino_vertical
                layoutConfigKey = ITEM_LAYOUT_KEY
            }
        }
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        val config: JsonObject = JsonUtils.asObject(layoutConfig.get(layoutConfigKey))
        val ratio = JsonUtils.toFloat(config.get("aspectRatio"), 2.7f)
        // Per-column width minus padding, divided by the ratio. Example: width 720, spanCount 3,
        // padding 10 gives (240 - 10) / 2.7 = 85.
        val requiredWidth: Int = ((parent.width / spanCount - padding) / ratio).toInt()
        return when (viewType) {
            // sourceLabel is handed unchanged to both holder kinds.
            VIEW_TYPE_HEADER -> TaggedGameTileHolder(itemView, config, requiredWidth, sourceLabel)
            else -> CasinoGameTileViewHolder2(itemView, config, requiredWidth, sourceLabel)
        }
    }

    /**
     * Clears the jackpot view tag so a reused holder does not carry the previous tile's tag.
     */
    override fun onViewRecycled(holder: JackpotTileViewHolder) {
        super.onViewRecycled(holder)
        holder.jackpotView?.setTag(null)
    }

    fun updateItems(newItems: List<GameTile>) {
        // The diff must be computed against the old list before the field is replaced, because
        // swapping first would diff the new list against itself and dispatch nothing. Dispatch
        // comes last so that rebinding reads the new items.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(items, newItems))
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: spanCount 4 and headerDivisor 2 make positions 0 and 1 headers; a headerDivisor
        // of 0 throws ArithmeticException.
        return if (position < spanCount / headerDivisor) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    private class DiffCallback internal constructor(
        private val oldItems: List<GameTile>,
        private val newItems: List<GameTile>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Tiles with the same name count as the same item, so a renamed tile is removed and
            // inserted rather than changed.
            return oldItems[oldItemPosition].name == newItems[newItemPosition].name
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents differ when the tables values are unequal, and that triggers a rebind of
            // the matched tile.
            return oldItems[oldItemPosition].tables == newItems[newItemPosition].tables
        }
    }

}
