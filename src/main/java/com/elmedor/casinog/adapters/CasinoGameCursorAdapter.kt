/*
 * Feeds a RecyclerView of casino game tiles from a Cursor, using the sectioned base adapter keyed
 * on the category id column. Each position maps to one of three view types: leading header tiles,
 * ordinary rows, and a trailing footer that exists only when hasFooter is set and the cursor has
 * rows. swapCursor must run before section header ids are requested, because it scans the new
 * cursor to learn whether more than one category is present, and getHeaderId returns ids only in
 * that case. Layouts, holder classes and diff rules all switch on tileDesign, so live casino lists
 * get their own tiles and item comparisons.
 */
package com.elmedor.casinog.adapters

import com.elmedor.casinog.utils.CursorUtils
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.CursorDiffCallback
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.viewholders.CasinoGameTileViewHolder2
import com.elmedor.casinog.views.viewholders.GameTileViewHolder
import com.elmedor.casinog.views.viewholders.LiveCasinoTileViewHolder4
import com.elmedor.casinog.views.viewholders.LobbyItemsViewHolder
import com.elmedor.casinog.views.viewholders.TaggedGameTileHolder
import com.elmedor.casinog.views.viewholders.TextViewHolder
import com.elmedor.auth.Currency
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MoneyFormatter
import uspa.elmedor.casino.R

/**
 * Sectioned cursor adapter that groups rows by "gtype_category_id". The first columnCount /
 * halfCount positions are header tiles. When hasFooter is set and there is at least one row, one
 * footer position is added after the last row.
 */
class CasinoGameCursorAdapter(
    cursor: Cursor?,
    columnCount: Int,
    headerDivisor: Int,
    layoutConfig: JsonObject,
    padding: Int,
    grouped: Boolean,
    fragment: Fragment,
    hasFooter: Boolean,
    tileDesign: CasinoGameTileDesign
) :
    SectionedCursorAdapter<GameTileViewHolder, TextViewHolder>(cursor, columnCount, "gtype_category_id", grouped) {

    /**
     * Parsed layout settings; each view type reads its own sub-object through the companion key
     * constants, and section headers read the "header" sub-object.
     */
    private val layoutConfig: JsonObject
    private val halfCount: Int
    /**
     * Subtracted from each column's width before the aspect ratio is applied when sizing tiles.
     */
    private val padding: Int
    private val hasFooter: Boolean
    /**
     * True only when the current cursor holds at least two distinct category ids; reset on every
     * swapCursor and read by getHeaderId.
     */
    private var hasNextCategory = false
    private val fragment: Fragment
    private val tileDesign: CasinoGameTileDesign

    /**
     * Calls super first so the base adapter holds the new cursor, then walks forward from the
     * first row and stops at the first category id that differs from the first row's. It uses the
     * base getSectionKey so the FIRST ROW key this class gives leading positions does not hide the
     * real category. An empty first key returns early with the flag still false. The walk leaves
     * the cursor at the row where it stopped or past the end.
     */
    override fun swapCursor(cursor: Cursor?) {
        super.swapCursor(cursor)
        hasNextCategory = false
        if (cursor != null && cursor.moveToFirst()) {
            val firstKey: String = super.getSectionKey(cursor)
            if (!StringUtils.isNonEmptyString(firstKey)) return
            while (cursor.moveToNext()) {
                val secondKey: String = super.getSectionKey(cursor)
                // Example: keys slots, slots, table_games set the flag at the third row, while all
                // slots leave it false; a key that fails the not-null check never sets it.
                if (AssertUtils.assertNotNull(secondKey) && firstKey != secondKey) {
                    hasNextCategory = true
                    break
                }
            }
        }
    }

    override fun getBaseViewType(position: Int): Int {
        if (isFooterPosition(position)) return VIEW_TYPE_FOOTER
        // Footer is checked first so it wins even at a low position in a short list. Example:
        // columnCount 4 and halfCount 2 make positions 0 and 1 headers. A halfCount of 0 throws
        // ArithmeticException.
        return if (position < columnCount() / halfCount) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    /**
     * The section index picks the cursor row whose category label becomes the header title; a null
     * cursor gives a null title.
     */
    override fun bindHeader(holder: TextViewHolder, section: Int) {
        val cursor: Cursor? = getCursorAt(section)
        val title: String? = cursor?.getString(
            CursorUtils.getColumnIndex(cursor, "gtype_category_label")
        )
        holder.setTitle(title)
    }

    /**
     * The view type decides what the holder binds: header and item rows get the cursor, and the
     * footer gets null. The bet limit label is then handled for every type, reading the same
     * cursor row.
     */
    override fun bindRow(holder: GameTileViewHolder, position: Int, cursor: Cursor, showSection: Boolean) {
        when (getItemViewType(position)) {
            VIEW_TYPE_HEADER -> holder.bind(position, cursor, false, false, null)
            VIEW_TYPE_FOOTER -> holder.bind(position, null, false, false, null)
            VIEW_TYPE_ITEM -> {
                holder.itemView.setVisibility(View.VISIBLE)
                holder.bind(position, cursor, false, false, null)
            }
            else -> holder.itemView.setVisibility(View.GONE)
        }
        val betLimits: TextView? = holder.itemView.findViewById(R.id.betLimits)
        // parseBoolean is true only for the text true in any letter case, so a null or any other
        // value means not bet based.
        val isBetBased: Boolean = java.lang.Boolean.parseBoolean(
            cursor.getString(
                CursorUtils.getColumnIndex(cursor, "is_bet_based")
            )
        )
        val categoryId: String? =
            cursor.getString(CursorUtils.getColumnIndex(cursor, "gtype_category_id"))

        // Limits show for bet based rows in the table_games category, or for every row when the
        // design is live casino. Both amounts are formatted in the row's currency code and joined
        // through the two-argument string resource. Otherwise the label is hidden so a recycled
        // view does not keep an old range.
        if ((isBetBased && "table_games" == categoryId) || tileDesign == CasinoGameTileDesign.LIVE_CASINO) {
            val minBet: Long =
                cursor.getLong(CursorUtils.getColumnIndex(cursor, "min_bet"))
            val maxBet: Long =
                cursor.getLong(CursorUtils.getColumnIndex(cursor, "max_bet"))
            val currency =
                Currency.CurrencyInfoFactory.fromCode(cursor.getString(CursorUtils.getColumnIndex(cursor, "currency")))
            val sMinBet: String = MoneyFormatter.formatMoneyString(minBet, currency, 2, 1)
            val sMaxBet: String = MoneyFormatter.formatMoneyString(maxBet, currency, 2, 1)
            val value: String = holder.itemView.resources.getString(R.string.s_s, sMinBet, sMaxBet)
            betLimits?.visibility = View.VISIBLE
            betLimits?.text = value
        } else {
            betLimits?.visibility = View.GONE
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameTileViewHolder {
        // Live casino design swaps the header and item layouts and holders; the footer layout is
        // the same for both designs.
        val isLiveCasino: Boolean = tileDesign == CasinoGameTileDesign.LIVE_CASINO
        val layoutRes: Int
        val layoutConfigKey: String
        when (viewType) {
            VIEW_TYPE_HEADER -> {
                layoutRes =
                    if (isLiveCasino) R.layout.cell_game_casino_header_live_casino else R.layout.cell_game_casino_header
                layoutConfigKey = HEADER_LAYOUT_KEY
            }
            VIEW_TYPE_FOOTER -> {
                layoutRes = R.layout.cell_game_casino_footer
                layoutConfigKey = FOOTER_LAYOUT_KEY
            }
            else -> {
                layoutRes =
                    if (isLiveCasino) R.layout.cell_game_casino_vertical_live_casino else R.layout.cell_game_casino_vertical
                layoutConfigKey = ITEM_LAYOUT_KEY
            }
        }

        val itemView: View =
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        // The config sub-object matches the view type; aspectRatio falls back to 2.7 when absent.
        val config: JsonObject = JsonUtils.asObject(layoutConfig.get(layoutConfigKey))
        val ratio: Float = JsonUtils.toFloat(config.get("aspectRatio"), 2.7f)
        // Integer division happens before padding is subtracted. Example: width 1080, columnCount
        // 4, padding 20 gives (270 - 20) / 2.7 = 92. An unmeasured parent (width 0) gives a
        // negative value.
        val requiredWidth: Int = ((parent.width / columnCount() - padding) / ratio).toInt()
        // Each branch pairs the layout inflated above with the holder class built for it, so the
        // two switches must stay in step.
        return when (viewType) {
            VIEW_TYPE_HEADER -> if (isLiveCasino) LiveCasinoTileViewHolder4(
                itemView,
                config,
                requiredWidth,
                null
            )
            else TaggedGameTileHolder(itemView, config, requiredWidth, null)
            // Unlike the tile holders, the footer holder also receives the parent and the
            // fragment.
            VIEW_TYPE_FOOTER -> LobbyItemsViewHolder(
                itemView,
                config,
                requiredWidth,
                parent,
                fragment
            )
            else -> if (isLiveCasino) LiveCasinoTileViewHolder4(
                itemView,
                config,
                requiredWidth,
                null
            )
            else CasinoGameTileViewHolder2(itemView, config, requiredWidth, null)
        }
    }

    /**
     * Clears the tag on the holder's jackpot view, if one exists, so a reused holder starts
     * without the previous row's tag.
     */
    override fun onViewRecycled(holder: GameTileViewHolder) {
        super.onViewRecycled(holder)
        holder.jackpotView?.setTag(null)
    }

    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // Example: 12 cursor rows with hasFooter give 13 positions, while 0 rows give 0, so an
        // empty list never shows a lone footer.
        return if (hasFooter && itemCount > 0) itemCount + 1 else itemCount
    }

    override fun getItemId(position: Int): Long {
        // The footer has no cursor row, so it gets no stable id instead of asking the base for
        // one.
        if (isFooterPosition(position)) return RecyclerView.NO_ID
        return super.getItemId(position)
    }

    override fun getHeaderId(position: Int): Long {
        // Leading positions and single-category data get NO_ID, so section headers appear only
        // after the first row and only when the categories differ.
        return if (position >= columnCount() && hasNextCategory) super.getHeaderId(position) else RecyclerView.NO_ID
    }

    /**
     * Identity and content checks go to static helpers of the holder class that matches
     * tileDesign, so diffing uses the same rules as the tiles being shown.
     */
    override fun createDiffCallback(oldCursor: Cursor?, newCursor: Cursor?): CursorDiffCallback.CursorComparator {
        return object : CursorDiffCallback.CursorComparator {
            override fun itemsMatch(oldCursor: Cursor, newCursor: Cursor): Boolean {
                return if (tileDesign == CasinoGameTileDesign.LIVE_CASINO) {
                    LiveCasinoTileViewHolder4.areItemsSame(oldCursor, newCursor)
                } else {
                    CasinoGameTileViewHolder2.areItemsTheSame(oldCursor, newCursor)
                }
            }

            override fun contentsMatch(oldCursor: Cursor, newCursor: Cursor): Boolean {
                return if (tileDesign == CasinoGameTileDesign.LIVE_CASINO) {
                    LiveCasinoTileViewHolder4.areContentsSame(oldCursor, newCursor)
                } else {
                    CasinoGameTileViewHolder2.areContentsTheSame(oldCursor, newCursor)
                }
            }
        }
    }

    override fun getSectionKey(cursor: Cursor): String {
        // Every row whose cursor position is below columnCount shares one key, so the first row of
        // tiles forms a single section whatever its categories. Example: columnCount 4 puts rows 0
        // to 3 under FIRST ROW and row 4 under its own category id.
        return if (cursor.getPosition() < columnCount()) "FIRST ROW" else super.getSectionKey(cursor)
    }

    fun isFooterPosition(position: Int): Boolean {
        // itemCount here already includes the footer, so the footer is the last index. Example: 12
        // rows give 13 positions and footer position 12.
        return hasFooter && itemCount > 0 && position == itemCount - 1
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 2
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_FOOTER = 3
        /**
         * CasinoSearchResultAdapter also reads these three keys, so both adapters look up the same
         * layout config entries.
         */
        const val HEADER_LAYOUT_KEY = "topCell"
        const val FOOTER_LAYOUT_KEY = "bottomCell"
        const val ITEM_LAYOUT_KEY = "item"
    }

    init {
        this.layoutConfig = layoutConfig
        // headerDivisor is stored as halfCount and divides columnCount() in getBaseViewType.
        halfCount = headerDivisor
        this.padding = padding
        this.hasFooter = hasFooter
        this.fragment = fragment
        this.tileDesign = tileDesign
    }
}
