/*
 * Shows the same jackpot counter on the cursor-based tile holder, reading jackpot data from a
 * GameTile or, when no tile is given, from cursor columns. The tile path wins when both are
 * present. With neither present, the defaults of no jackpot, no currency and zero leave the
 * counter hidden.
 */
package com.elmedor.casinog.views.viewholders

import com.elmedor.casinog.utils.CursorUtils
import android.database.Cursor
import android.view.View
import com.google.gson.JsonObject
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.auth.Currency
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.GameTile
import com.elmedor.mf.utils.CounterAnimator

abstract class JackpotTileViewHolder(
	view: View,
	options: JsonObject,
	height: Int,
	design: CasinoGameTileDesign = CasinoGameTileDesign.DEFAULT
) : GameTileViewHolder(view, options, design) {
	init {
		view.layoutParams.height = height
	}

	override fun bind(
		position: Int,
		cursor: Cursor?,
		selected: Boolean,
		expanded: Boolean,
		tile: GameTile?
	) {
		super.bind(position, cursor, selected, expanded, tile)

		var isJackpot = false
		var currency: Currency? = null
		var jackpotValue = 0L
		if (tile != null) {
			// When the registry has a playable game under the selected game's ttRName, that entry
			// supplies the jackpot state; otherwise the selected game is used.
			var game = selectGameItem(tile)
			val ttName = game.ttRName
			if (ttName != null) {
				val playableGame = GameTypeRegistry.getPlayableGame(ttName)
				if (playableGame != null)
					game = playableGame
			}
			isJackpot = game.hasJackpots()
			currency = game.lastCurrency
			jackpotValue = game.lastAmount
		} else if (cursor != null) {
			val columnIsJackpot =
				cursor.getString(CursorUtils.getColumnIndex(cursor, "is_jackpot_game"))
			// The column holds text, and toBoolean is true only for "true" in any case, so null or
			// any other value means no jackpot.
			isJackpot = columnIsJackpot != null && columnIsJackpot.toBoolean()
			val columnCurrency =
				cursor.getString(CursorUtils.getColumnIndex(cursor, "jackpot_currency"))
			currency = Currency.CurrencyInfoFactory.fromCode(columnCurrency)
			val columnJackpotValue =
				cursor.getLong(CursorUtils.getColumnIndex(cursor, "jackpot_value"))
			jackpotValue = columnJackpotValue
		}

		if (isJackpot && currency != null) {
			jackpotView?.visibility = View.VISIBLE
			jackpotView?.let { textView ->
				CounterAnimator.animateCounter(textView, currency.symbol, jackpotValue)
			}
		} else
			jackpotView?.visibility = View.GONE
	}
}
