/*
 * Shows the must-go jackpot pots and refreshes them by polling a lobby endpoint on App.mainHandler
 * every 15 seconds. onBindComplete starts polling once, only when the "must_drop_games" list is
 * non-empty, and the refreshScheduled flag keeps a second chain from starting. When the holder
 * becomes invisible or its root detaches, the pending task is removed and the flag is cleared, so
 * the next bind can restart polling. Each response is parsed into JackpotMustGoResponse. The pots
 * are then routed to three holders on a multi-license brand and to two holders otherwise,
 * following the same holder-to-jackpot mapping that init sets up. currencyCode lives in the
 * companion, so every instance shares it.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.JackpotsBinding
import com.elmedor.casinog.models.JACKPOT
import com.elmedor.casinog.models.JackpotMustGoResponse
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.ResponseCallback
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mpsrv.Error

class JackpotViewHolder2(
    itemView: View,
    cacheKey: String,
    fragment: Fragment
) : LobbyIconsViewHolder(itemView, cacheKey, fragment), View.OnAttachStateChangeListener {

    private val binding3 = JackpotsBinding.bind(itemView)
    /**
     * The same map is reused on every run, and only the "currency" entry is overwritten each time.
     */
    val getRequestParams = mutableMapOf<String, String>()
    private val refreshTask = object : Runnable {
        override fun run() {
            // Currencies outside SUPPORTED_CURRENCIES fall back to USD, so "CAD" is sent as "USD"
            // while "SEK" is sent unchanged.
            val currency = if (SUPPORTED_CURRENCIES.contains(currencyCode))
                currencyCode
            else
                "USD"
            getRequestParams["currency"] = currency
            CasinoGameLauncher.fetchGameConfig(
                MfLobbyService.instance.jackpotMustGoUrl,
                getRequestParams,
                object : ResponseCallback {
                    override fun onResult(
                        dependent: Any?,
                        result: Any?,
                        errors: Error?
                    ) {
                        // An error, a null result or a result that is not a JSON object hides the
                        // whole section.
                        if (errors == null && result != null && result is JsonObject) {
                            val jPots = JsonUtils.fromJson(
                                result.toString(),
                                JackpotMustGoResponse::class.java
                            )
                            // If any level of the parsed response is missing, pots becomes empty.
                            // Neither branch below then matches, and the visibility stays as it
                            // was.
                            val pots = jPots?.result?.jackpots?.pots ?: emptyList()
                            // Pots are looked up by JACKPOT ordinal, so the list from the server
                            // must use the same order as that enum.
                            if (pots.size > 2 && BrandLicense.getActiveLicense().isMultiLicense) {
                                binding3.firstJackpotHolder.updateFromModel(pots[JACKPOT.DAILY.ordinal])
                                binding3.secondJackpotHolder.updateFromModel(pots[JACKPOT.HOURLY.ordinal])
                                binding3.thirdJackpotHolder.updateFromModel(pots[JACKPOT.SUPER.ordinal])
                                binding3.root.visibility = View.VISIBLE
                            } else {
                                // This branch covers two or more pots when the first branch did
                                // not match. It fills only the second and third holders, matching
                                // the single-license mapping set up in init.
                                if (pots.size > 1) {
                                    binding3.secondJackpotHolder.updateFromModel(pots[JACKPOT.SUPER.ordinal])
                                    binding3.thirdJackpotHolder.updateFromModel(pots[JACKPOT.DAILY.ordinal])
                                    binding3.root.visibility = View.VISIBLE
                                }
                            }

                        } else {
                            binding3.root.visibility = View.GONE
                        }
                    }
                })
            // The task reschedules itself on every run, whatever the response, and this continues
            // until removeCallbacks cancels it.
            App.mainHandler.postDelayed(this, 15000)
        }
    }

    /**
     * Prevents repeated binds from posting a second, parallel polling chain.
     */
    private var refreshScheduled = false

    /**
     * Always returns true, because refreshEnabled is a constant.
     */
    override val isSectionHidden: Boolean
        get() = refreshEnabled

    init {
        // Registered on the root so that detaching cancels polling.
        binding3.root.addOnAttachStateChangeListener(this)
        binding3.root.id = View.generateViewId()
        // The section starts hidden until a response with enough pots arrives.
        binding3.root.visibility = View.GONE

        // This mapping must stay in step with the pot routing in onResult.
        if (BrandLicense.getActiveLicense().isMultiLicense) {
            binding3.firstJackpotHolder.setJackpot(JACKPOT.DAILY)
            binding3.secondJackpotHolder.setJackpot(JACKPOT.HOURLY)
            binding3.thirdJackpotHolder.setJackpot(JACKPOT.SUPER)
        } else {
            binding3.firstJackpotHolder.visibility = View.GONE
            binding3.secondJackpotHolder.setJackpot(JACKPOT.SUPER)
            binding3.thirdJackpotHolder.setJackpot(JACKPOT.DAILY)
        }
        //Init star with animation
        binding3.mustGoStar.playAnimation()
    }

    override fun onBindComplete(list: JsonObject, position: Int) {
        super.onBindComplete(list, position)
        getGamesList("must_drop_games").run {
            // Uses the first game's currency, or USD if the list is empty. The value is written to
            // the shared companion field, so it affects every instance.
            currencyCode = firstOrNull()?.currency?.name ?: "USD"
            if (isNotEmpty() && !refreshScheduled) {
                App.mainHandler.post(refreshTask)
                refreshScheduled = true
            }
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        // Only hiding stops polling; becoming visible again does not restart it until the next
        // onBindComplete.
        if (!isVisible) {
            App.mainHandler.removeCallbacks(refreshTask)
            refreshScheduled = false
        }
    }

    override fun onViewAttachedToWindow(v: View) {
    }

    /**
     * Mirrors the invisible case: the pending run is cancelled and the flag is cleared.
     */
    override fun onViewDetachedFromWindow(v: View) {
        App.mainHandler.removeCallbacks(refreshTask)
        refreshScheduled = false
    }

    companion object {

        private val refreshEnabled = true
        private val SUPPORTED_CURRENCIES = listOf("USD", "EUR", "GBP", "SEK")
        /**
         * Initialized from the active license's currency when the class loads, and changed
         * afterwards only by onBindComplete.
         */
        var currencyCode = BrandLicense.getActiveLicense().currency.name
            private set
    }
}
