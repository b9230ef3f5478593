/*
 * Shows a list of search results as casino tiles through the sectioned list base adapter, grouped
 * by game type category id. Positions map to header tiles, item tiles and an optional footer after
 * the last result, so the footer's index equals items.size and has no backing entry. Holders are
 * built from view binding classes and read their layout config through the key constants of
 * CasinoGameCursorAdapter, and live casino design picks separate header and item holders. Bet
 * limit labels come from each result's variant session and currency. updateItems swaps the list
 * and redraws everything.
 */
package com.elmedor.casinog.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.CasinoFooterCellBinding
import com.elmedor.casinog.databinding.CasinoHeaderCellBinding
import com.elmedor.casinog.databinding.CellGameCasinoHeaderLiveCasinoBinding
import com.elmedor.casinog.databinding.CellGameCasinoVerticalBinding
import com.elmedor.casinog.databinding.LiveCasinoCellBinding
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.casinog.models.CasinoSearchResult
import com.elmedor.casinog.views.viewholders.GameTileViewHolder2
import com.elmedor.casinog.views.viewholders.GameVariantTileHolder
import com.elmedor.casinog.views.viewholders.LabelTextViewHolder
import com.elmedor.casinog.views.viewholders.LiveCasinoTileViewHolder3
import com.elmedor.casinog.views.viewholders.LiveCasinoViewHolder
import com.elmedor.casinog.views.viewholders.LobbyBindingViewHolder
import com.elmedor.casinog.views.viewholders.TextViewHolder
import com.elmedor.auth.Currency
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MoneyFormatter
import uspa.elmedor.casino.R

/**
 * headerDivisor goes to the base adapter, while halfCount is kept here as the divisor for header
 * positions. The list is cast to nullable elements to fit the base adapter's type.
 */
class CasinoSearchResultAdapter(
    items: MutableList<CasinoSearchResult>,
    headerDivisor: Int,
    halfCount: Int,
    layoutConfig: JsonObject,
    padding: Int,
    grouped: Boolean,
    fragment: Fragment,
    hasFooter: Boolean,
    tileDesign: CasinoGameTileDesign
) :
    SearchResultAdapter2<GameTileViewHolder2, TextViewHolder>(
        @Suppress("UNCHECKED_CAST") (items as MutableList<CasinoSearchResult?>),
        LobbyCategoryIdType.GTYPE_CATEGORY_ID, headerDivisor, grouped
    ) {

    private val layoutConfig: JsonObject
    private val halfCount: Int
    private val padding: Int
    private val hasFooter: Boolean
    private val fragment: Fragment
    private val tileDesign: CasinoGameTileDesign
    private var hasNextPage = false

    override fun getBaseViewType(position: Int): Int {
        if (isFooterPosition(position)) return VIEW_TYPE_FOOTER
        // The footer is checked first. Example: spanCount 4 and halfCount 2 make positions 0 and 1
        // headers; a halfCount of 0 throws ArithmeticException.
        return if (position < spanCount / halfCount) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun bindHeader(holder: TextViewHolder, section: Int) {
        // The section index is used directly as a list index. The title is the variant's lobbyKey,
        // or null when the result or its variant is null.
        val item = items[section]
        val title: String? = item?.variant?.lobbyKey
        holder.setTitle(title)
    }

    /**
     * Header and item positions bind the result's variant together with the list size, and null
     * results are left unbound. The footer returns early because its position equals items.size,
     * so reading items there would be out of range.
     */
    override fun onBindViewHolder(holder: GameTileViewHolder2, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_HEADER -> if (items[position] != null) {
                holder.bindGame(position, items[position]?.variant, items.size)
            }
            VIEW_TYPE_FOOTER -> {
                holder.bindGame(position, null, items.size)
                return
            }
            VIEW_TYPE_ITEM -> {
                holder.itemView.visibility = View.VISIBLE
                if (items[position] != null) {
                    holder.bindGame(position, items[position]?.variant, items.size)
                }
            }
            else -> holder.itemView.visibility = View.GONE
        }
        // Bet limits are handled only when the result has both a variant and a session; otherwise
        // the label's visibility and text are not touched.
        items[position]?.variant?.let { variant ->
            variant.session?.let { session ->
                val betLimits: TextView? = holder.itemView.findViewById(R.id.betLimits)
                val hasAvailableTable: Boolean = session.hasAvailableTable()
                val lobbyKey: String? = variant.lobbyKey

                // The range shows only when the session reports an available table and the lobby
                // key is table_games. Its two amounts are read from the session's earliestEndTime
                // and latestStartTime and formatted in the variant's currency. With no currency,
                // both formatted parts are null.
                if (hasAvailableTable && "table_games" == lobbyKey) {
                    val minBet: Long = session.earliestEndTime
                    val maxBet: Long = session.latestStartTime
                    val currency: Currency? = variant.currency

                    val sMinBet =
                        if (currency != null) MoneyFormatter.formatMoneyString(minBet, currency, 2, 1) else null
                    val sMaxBet =
                        if (currency != null) MoneyFormatter.formatMoneyString(maxBet, currency, 2, 1) else null

                    val value: String =
                        holder.itemView.resources.getString(R.string.s_s, sMinBet, sMaxBet)
                    betLimits?.visibility = View.VISIBLE
                    betLimits?.text = value
                } else {
                    // Hiding the label here stops a recycled view from keeping an earlier range.
                    betLimits?.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): TextViewHolder {
        return TextViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.vertical_category_item_header,
                parent,
                false
            ), JsonUtils.getObject(layoutConfig, "header")
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameTileViewHolder2 {
        val isLiveCasino: Boolean = tileDesign == CasinoGameTileDesign.LIVE_CASINO
        val layoutConfigKey: String
        when (viewType) {
            VIEW_TYPE_HEADER -> {
                layoutConfigKey =
                    CasinoGameCursorAdapter.HEADER_LAYOUT_KEY
            }
            VIEW_TYPE_FOOTER -> {
                layoutConfigKey =
                    CasinoGameCursorAdapter.FOOTER_LAYOUT_KEY
            }
            else -> {
                layoutConfigKey =
                    CasinoGameCursorAdapter.ITEM_LAYOUT_KEY
            }
        }

        // aspectRatio defaults to 2.7 when the config sub-object lacks it.
        val config: JsonObject = JsonUtils.asObject(layoutConfig.get(layoutConfigKey))
        val ratio: Float = JsonUtils.toFloat(config.get("aspectRatio"), 2.7f)
        // spanCount comes from the base adapter. Example: width 1080, spanCount 3, padding 0 gives
        // 360 / 2.7 = 133.
        val requiredWidth: Int = ((parent.width / spanCount - padding) / ratio).toInt()

        // Each holder gets its own binding class. Live casino design changes the header and item
        // holders, and the footer holder also receives the parent and the fragment.
        val viewHolder: GameTileViewHolder2 = when (viewType) {
            VIEW_TYPE_HEADER -> {
                if (isLiveCasino) LiveCasinoTileViewHolder3(
                    CellGameCasinoHeaderLiveCasinoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), config, requiredWidth, null
                )
                else GameVariantTileHolder(
                    CasinoHeaderCellBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), config, requiredWidth, null
                )
            }
            VIEW_TYPE_FOOTER -> LobbyBindingViewHolder(
                CasinoFooterCellBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                config,
                requiredWidth,
                parent,
                fragment
            )
            else -> {
                if (isLiveCasino) LiveCasinoViewHolder(
                    LiveCasinoCellBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    config,
                    requiredWidth,
                    null
                )
                else LabelTextViewHolder(
                    CellGameCasinoVerticalBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), config, requiredWidth, null
                )
            }
        }
        return viewHolder
    }

    /**
     * Clears the jackpot view tag before reuse, in the same way as the other game adapters.
     */
    override fun onViewRecycled(holder: GameTileViewHolder2) {
        super.onViewRecycled(holder)
        holder.jackpotView?.setTag(null)
    }

    fun updateItems(newItems: MutableList<CasinoSearchResult>) {
        @Suppress("UNCHECKED_CAST")
        items = newItems as MutableList<CasinoSearchResult?>
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        val itemCount = items.size
        // Example: 8 results with hasFooter give 9 positions, while an empty list gives 0, so a
        // footer never appears alone.
        return if (hasFooter && itemCount > 0) itemCount + 1 else itemCount
    }

    override fun getItemId(position: Int): Long {
        // The footer has no result behind it, so it gets no stable id.
        if (isFooterPosition(position)) return RecyclerView.NO_ID
        return super.getItemId(position)
    }

    override fun getHeaderId(position: Int): Long {
        // Positions in the first row return NO_ID; later positions use the base header id while no next page is pending.
        return if (position >= spanCount && !hasNextPage) super.getHeaderId(position) else RecyclerView.NO_ID
    }

    fun isFooterPosition(position: Int): Boolean {
        // itemCount includes the footer, so with 8 results the footer is position 8, which equals
        // items.size.
        return hasFooter && itemCount > 0 && position == itemCount - 1
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 2
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_FOOTER = 3
    }

    init {
        this.layoutConfig = layoutConfig
        this.halfCount = halfCount
        this.padding = padding
        this.hasFooter = hasFooter
        this.fragment = fragment
        this.tileDesign = tileDesign
    }
}
