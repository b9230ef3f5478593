/*
 * Forces each tile to a fixed height and, after the base binding, shows an animated jackpot
 * counter only when the game reports jackpots and has a last currency, hiding it otherwise.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import com.google.gson.JsonObject
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.auth.GameType
import com.elmedor.mf.utils.CounterAnimator

abstract class JackpotItemViewHolder(
	view: View,
	options: JsonObject,
	height: Int,
	design: CasinoGameTileDesign = CasinoGameTileDesign.DEFAULT
) : GameTileViewHolder2(view, options, design) {
	init {
		// The constructor's height replaces the layout's height for every tile this holder builds.
		view.layoutParams.height = height
	}

	override fun bindGame(
		position: Int,
		game: GameType?,
		expansionState: Int
	) {
		super.bindGame(position, game, expansionState)
		// With a null game the jackpot view is hidden.
		if (game == null) jackpotView?.visibility = View.GONE
		game?.also {
			val isJackpot = game.hasJackpots()
			val currency = game.lastCurrency
			val jackpotValue = game.lastAmount
			// A jackpot game with no currency still hides the counter, because the animation needs
			// the currency symbol.
			if (isJackpot && currency != null) {
				jackpotView?.visibility = View.VISIBLE
				jackpotView?.let { textView ->
					CounterAnimator.animateCounter(textView, currency.symbol, jackpotValue)
				}
			} else
				jackpotView?.visibility = View.GONE
		}
	}
}
