/*
 * Binds live casino game rows from a cursor into tile view holders built from the nested "item"
 * configuration. bindRow lets the holder bind the row itself. It then shows a min–max bet limit
 * label for bet-based table games, and for every row when the design is LIVE_CASINO. Diffing
 * between cursors is delegated to LiveCasinoTileViewHolder4's static comparison helpers.
 */
package com.elmedor.casinog.adapters

import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.elmedor.auth.Currency
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MoneyFormatter
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.casinog.utils.CursorDiffCallback
import com.elmedor.casinog.utils.CursorUtils
import com.elmedor.casinog.views.viewholders.CursorViewHolderAdapter
import com.elmedor.casinog.views.viewholders.ImageTileViewHolder
import com.elmedor.casinog.views.viewholders.LiveCasinoTileViewHolder4
import uspa.elmedor.casino.R

class LiveCasinoCursorAdapter(
    private val item: JsonObject,
    private val design: CasinoGameTileDesign
) : CursorViewHolderAdapter<ImageTileViewHolder>(null) {
    /**
     * Holds the label of the most recently bound row only; it is looked up again on every bind.
     */
    private var betLimitsView: TextView? = null

    override fun bindRow(holder: ImageTileViewHolder, position: Int, cursor: Cursor, isSelected: Boolean) {
        // Forced visible because a recycled view may have been hidden elsewhere.
        holder.itemView.visibility = View.VISIBLE
        holder.bind(position, cursor, false, false, null)
        betLimitsView = holder.itemView.findViewById(R.id.betLimits)
        // Kotlin's toBoolean is true only for the text "true" in any case; null or any other value
        // gives false.
        val isBetBased = cursor.getString(CursorUtils.getColumnIndex(cursor, "is_bet_based")).toBoolean()
        val category = cursor.getString(CursorUtils.getColumnIndex(cursor, "gtype_category_id"))
        // Since && binds tighter than ||, this reads as (bet-based and "table_games") or the
        // LIVE_CASINO design; the design alone is enough.
        if (isBetBased && "table_games" == category || design == CasinoGameTileDesign.LIVE_CASINO) {
            val minBet = cursor.getLong(CursorUtils.getColumnIndex(cursor, "min_bet"))
            val maxBet = cursor.getLong(CursorUtils.getColumnIndex(cursor, "max_bet"))
            val currencyCode = cursor.getString(CursorUtils.getColumnIndex(cursor, "currency"))
            val currency = Currency.CurrencyInfoFactory.fromCode(currencyCode)
            val minStr = MoneyFormatter.formatMoneyString(minBet, currency, 2, 1)
            val maxStr = MoneyFormatter.formatMoneyString(maxBet, currency, 2, 1)
            // The two formatted amounts fill the two placeholders of R.string.s_s.
            val text = holder.itemView.resources.getString(R.string.s_s, minStr, maxStr)
            betLimitsView?.visibility = View.VISIBLE
            betLimitsView?.text = text
        } else {
            betLimitsView?.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageTileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.cell_game_casino_vertical_live_casino,
            parent, false
        )
        // The tile receives the nested "item" object of the widget JSON, not the widget object
        // itself.
        return LiveCasinoTileViewHolder4(view, JsonUtils.asObject(item.get("item")), 0, null)
    }

    override fun createDiffCallback(oldCursor: Cursor?, newCursor: Cursor?): CursorDiffCallback.CursorComparator {
        // The comparator ignores both cursors passed here and reads rows only when the diff calls
        // it.
        return CursorItemComparator()
    }

    class CursorItemComparator : CursorDiffCallback.CursorComparator {

        override fun itemsMatch(oldCursor: Cursor, newCursor: Cursor): Boolean {
            return LiveCasinoTileViewHolder4.areItemsSame(oldCursor, newCursor)
        }

        override fun contentsMatch(oldCursor: Cursor, newCursor: Cursor): Boolean {
            return LiveCasinoTileViewHolder4.areContentsSame(oldCursor, newCursor)
        }

    }
}
