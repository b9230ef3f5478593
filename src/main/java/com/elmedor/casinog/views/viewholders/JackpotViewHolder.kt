/*
 * Shows the must-go jackpot amounts above a game category and keeps them current by polling. The
 * constructor gives jackpot types to three holders; multi-license brands use all three, while
 * other brands hide the first. When the loader returns the "must_drop_games" section, the currency
 * is taken from its first playable game and refreshRunnable is posted once. That runnable requests
 * the jackpot data and posts itself again every 15 seconds. Detaching or hiding the view removes
 * the pending runnable and clears posted, so a later load can start polling again.
 */
package com.elmedor.casinog.views.viewholders

import android.database.Cursor
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.loader.content.Loader
import com.google.gson.JsonObject
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.ResponseCallback
import com.elmedor.mf.license.BrandLicense
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.JackpotsBinding
import com.elmedor.casinog.models.JACKPOT
import com.elmedor.casinog.models.JackpotMustGoResponse
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.mpsrv.Error

class JackpotViewHolder(view: View, private val tag: String, fragment: Fragment) : GameCategoryViewHolder(view, tag, fragment), View.OnAttachStateChangeListener {

    private val jackpotsBinding: JackpotsBinding = JackpotsBinding.bind(view)
    private val alwaysLoad = true
    /**
     * Blocks a second polling loop; true while refreshRunnable is scheduled.
     */
    private var posted = false

    init {
        jackpotsBinding.root.addOnAttachStateChangeListener(this)
        jackpotsBinding.root.id = View.generateViewId()
        // Stays hidden until a response with enough pots arrives.
        jackpotsBinding.root.isVisible = false // initially invisible

        if (BrandLicense.getActiveLicense().isMultiLicense) {
            jackpotsBinding.firstJackpotHolder.setJackpot(JACKPOT.DAILY)
            jackpotsBinding.secondJackpotHolder.setJackpot(JACKPOT.HOURLY)
            jackpotsBinding.thirdJackpotHolder.setJackpot(JACKPOT.SUPER)
        } else {
            jackpotsBinding.firstJackpotHolder.isVisible = false
            jackpotsBinding.secondJackpotHolder.setJackpot(JACKPOT.SUPER)
            jackpotsBinding.thirdJackpotHolder.setJackpot(JACKPOT.DAILY)
        }

        jackpotsBinding.mustGoStar.playAnimation()
    }

    override val isPendingLoad: Boolean get() = alwaysLoad
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        App.mainHandler.removeCallbacks(refreshRunnable)
        posted = false
    }

    override fun onVisibilityChanged(displayed: Boolean) {
        super.onVisibilityChanged(displayed)
        if (!displayed) {
            App.mainHandler.removeCallbacks(refreshRunnable)
            posted = false
        }
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        super.onLoadFinished(loader, data)
        if (data?.moveToFirst() == true) {
            // only the must drop games section is processed in this view holder
            if (data.getString(0) == "must_drop_games") {
                val games = GameTypeRegistry.getPlayableGames(GameTypeRegistry.getSectionGameCodes("must_drop_games"))
                if (0 < games.size) {
                    // This writes the companion value, so the currency chosen here applies to
                    // every JackpotViewHolder; a game with no currency falls back to the first
                    // listed code.
                    currency = games[0].currency?.name ?: currencies[0]
                }

                if (!posted) {
                    App.mainHandler.post(refreshRunnable)
                    posted = true
                }
            }
        }
    }

    private val refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            // A currency outside the supported list falls back to the first entry.
            val curr = if (currencies.contains(defaultCurrency)) defaultCurrency else currencies[0]
            requestParams["currency"] = curr
            CasinoGameLauncher.fetchGameConfig(
                MfLobbyService.getInstance().jackpotMustGoUrl,
                requestParams,
                object : ResponseCallback {
                    override fun onResult(code: Any?, result: Any?, error: Error?) {
                        if (error == null && result is JsonObject) {
                            val response = JsonUtils.fromJson(result.toString(), JackpotMustGoResponse::class.java)
                            val pots = response?.result?.jackpots?.pots ?: listOf()
                            // Pots are indexed by JACKPOT ordinals, so the response order must
                            // match the enum's declaration order. The multi-license branch needs
                            // more than two pots and the other branch more than one; with fewer,
                            // visibility is left unchanged.
                            if (2 < pots.size && BrandLicense.getActiveLicense().isMultiLicense) {
                                jackpotsBinding.firstJackpotHolder.updateFromModel(pots[JACKPOT.DAILY.ordinal])
                                jackpotsBinding.secondJackpotHolder.updateFromModel(pots[JACKPOT.HOURLY.ordinal])
                                jackpotsBinding.thirdJackpotHolder.updateFromModel(pots[JACKPOT.SUPER.ordinal])
                                jackpotsBinding.root.isVisible = true
                            } else if (1 < pots.size) {
                                jackpotsBinding.secondJackpotHolder.updateFromModel(pots[JACKPOT.SUPER.ordinal])
                                jackpotsBinding.thirdJackpotHolder.updateFromModel(pots[JACKPOT.DAILY.ordinal])
                                jackpotsBinding.root.isVisible = true
                            }
                        } else jackpotsBinding.root.isVisible = false
                    }
                }
            )

            // The next run is scheduled whatever the outcome, so polling continues until the view
            // is detached or hidden.
            App.mainHandler.postDelayed(this, 15000L)
        }
    }

    companion object {
        private val currencies = listOf("USD", "EUR", "GBP", "SEK")
        /**
         * Shared by all instances: it starts as the active license's currency and onLoadFinished
         * overwrites it.
         */
        private var currency = BrandLicense.getActiveLicense().currency.name
        val defaultCurrency get() = currency
    }

    /**
     * Reused for every request; only the "currency" key is set here.
     */
    val requestParams = mutableMapOf<String, String>()
}
