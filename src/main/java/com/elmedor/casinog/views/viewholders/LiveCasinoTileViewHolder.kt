/*
 * Binds a live-table tile: its title, a player-count indicator, a countdown until the table opens
 * and a banner of recent results. bind looks up the child views on each call, resets the holder's
 * state, then fills each part from a TableSummary. The countdown and banner both read that
 * summary, and the player count also uses the passed maximum and a name-based blackjack check. The
 * CountDownTimer is the one piece of state that outlives a bind, so resetState and
 * onSelectedChanged cancel it before it can keep writing into a recycled or deselected tile.
 */
package com.elmedor.casinog.views.viewholders

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.casinog.views.ExoPlayerView
import com.elmedor.casinog.views.LiveCasinoBannerView
import com.elmedor.auth.GameCategoryFilter
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.TableSummary
import uspa.elmedor.casino.R
import java.util.concurrent.TimeUnit

/**
 * Abstract base on top of JackpotItemViewHolder; the view fields below stay null until bind
 * assigns them.
 */
abstract class LiveCasinoTileViewHolder(itemView: View, data: JsonObject, aspectRatio: Int, tileType: CasinoGameTileDesign) : JackpotItemViewHolder(itemView, data, aspectRatio, tileType) {

    /**
     * Running countdown for the current table, or null; it is kept so that a rebind or a
     * deselection can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    private var multiplayerText: TextView? = null
    private var multiplayerIcon: ImageView? = null
    private var tableOpensCountdown: TextView? = null
    private var blackjackMessage: TextView? = null
    private var rouletteBanner: LiveCasinoBannerView? = null
    private var gameTitle: TextView? = null
    private var videoView: ExoPlayerView? = null


    /**
     * Hides the countdown, blackjack message and results banner, and also empties the banner's
     * contents through clear().
     */
    private fun hideBanners() {
        tableOpensCountdown?.visibility = View.GONE
        blackjackMessage?.visibility = View.GONE
        rouletteBanner?.apply {
            visibility = View.GONE
            clear()
        }
    }

    private fun resetMultiplayerText() {
        setMultiplayerColor(itemView.context, R.color.white)
        multiplayerText?.text = ""
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Called at the start of bind. clearBanner decides whether the banners and icon are also
     * wiped, while the timer and player text are always reset so nothing from the previous table
     * carries over.
     */
    private fun resetState(clearBanner: Boolean) {
        if (clearBanner) {
            hideBanners()
            iconView?.setImageDrawable(null)
        }
        cancelCountdown()
        resetMultiplayerText()
    }

    private fun setMultiplayerColor(context: Context, colorId: Int) {
        multiplayerText?.setTextColor(ContextCompat.getColor(context, colorId))
        multiplayerIcon?.setColorFilter(ContextCompat.getColor(context, colorId))
    }

    private fun setMultiplayerVisible(visible: Boolean) {
        multiplayerText?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        multiplayerIcon?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Limited tables show "num/max". A full table, such as 7/7, turns red, and any count from 0 to
     * max-1, such as 3/7, turns green. Any other count hides the indicator, although the text is
     * still set. Unlimited tables show the bare count in white when it is 0 or more, and otherwise
     * hide the indicator.
     */
    private fun setMultiplayerCount(context: Context, maxPlayers: Long, numPlayers: Long, limitedPlayer: Boolean) {
        if (limitedPlayer) {
            setMultiplayerVisible(true)
            when {
                numPlayers == maxPlayers -> setMultiplayerColor(context, R.color.starsRed)
                numPlayers in 0..maxPlayers - 1 -> setMultiplayerColor(context, R.color.warning_green)
                else -> setMultiplayerVisible(false)
            }
            multiplayerText?.text = "$numPlayers/$maxPlayers"
        } else if (numPlayers >= 0) {
            setMultiplayerColor(context, R.color.white)
            setMultiplayerVisible(true)
            multiplayerText?.text = numPlayers.toString()
        } else {
            setMultiplayerVisible(false)
        }
    }

    /**
     * Shows the roulette banner and fills it from the table results; a null results list hides it
     * again.
     */
    private fun bindBanner(table: TableSummary) {
        rouletteBanner?.apply {
            visibility = View.VISIBLE
            val results = table.results
            if (results != null) {
                bindBannerItems(this, results)
            } else {
                hideBanners()
                visibility = View.GONE
            }
        }
    }

    /**
     * openingTime is compared against the current epoch time in seconds. A null, zero or past
     * value starts no timer, so the countdown stays hidden as bind left it. Example: an opening 90
     * seconds ahead gives a 90000 ms timer that ticks once per second.
     */
    private fun startCountdown(openingTime: Long?) {
        val currentTime = System.currentTimeMillis() / 1000
        if (openingTime != null && (openingTime != 0L) && openingTime > currentTime) {
            val timeLeftUntilOpen = (openingTime - currentTime)
            // The opening time is in seconds; the timer counts in milliseconds.
            countDownTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(timeLeftUntilOpen), 1000L) {

                // Hides the countdown once the opening time is reached.
                override fun onFinish() {
                    tableOpensCountdown?.isVisible = false
                }

                override fun onTick(millisUntilFinished: Long) {
                    val timeLeft = String.format("",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1)),
                        (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)))

                    val colour = ContextCompat.getColor(itemView.context, R.color.starsNeutral)
                    val text = "Table opens in:\n $timeLeft"
                    SpannableString(text).apply {
                        // Index 16 is just past "Table opens in:\n", so the enlarged size and
                        // neutral colour apply only to the text after the first line.
                        setSpan(RelativeSizeSpan(3.0f), 16, text.length, 0)
                        setSpan(ForegroundColorSpan(colour), 16, text.length, 0)


                        tableOpensCountdown?.isVisible = true
                        tableOpensCountdown?.text = this
                    }
                }
            }.start()
        }
    }

    /**
     * Sorts each result string by its separator. "a|b" becomes the item pair (a, b), "a%b" becomes
     * the multiplier pair (a, b), and anything else becomes a multiplier with no second value. '|'
     * is checked first, so a string holding both separators becomes an item. Entries for which
     * JsonUtils.asString returns null are skipped.
     */
    private fun bindBannerItems(liveCasinoBannerView: LiveCasinoBannerView, results: JsonArray) {

        val multipliers = arrayListOf<Pair<String, String?>>()
        val items = arrayListOf<Pair<String, String?>>()

        results.forEach {
            JsonUtils.asString(it)?.let { resultString ->
                when {
                    resultString.contains('|') -> {
                        // Only the first two parts are kept; any text after a further separator is
                        // dropped.
                        val pair = resultString.split('|')
                        items.add(Pair(pair[0], pair[1]))
                    }
                    resultString.contains('%') -> {
                        val pair = resultString.split('%')
                        multipliers.add(Pair(pair[0], pair[1]))
                    }
                    else -> {
                        multipliers.add(Pair(resultString, null))
                    }

                }
            }
        }

        if (multipliers.isNotEmpty()) {
            liveCasinoBannerView.setMultipliers(multipliers)
        }

        if (items.isNotEmpty()) {
            liveCasinoBannerView.setItems(items)
        }

        // With nothing to show, all banners are hidden rather than leaving an empty results banner
        // visible.
        if (multipliers.isEmpty() && items.isEmpty()) {
            hideBanners()
        }
    }

    /**
     * Order matters here. resetState cancels any earlier timer before startCountdown may create a
     * new one, so a rebind does not leave the previous table's countdown running.
     */
    fun bind(title: String, table: TableSummary, maxPlayers: Long?, gameName: String?, clearBanner: Boolean) {
        multiplayerText = itemView.findViewById(R.id.multiplayerText)
        multiplayerIcon = itemView.findViewById(R.id.multiplayerIcon)
        tableOpensCountdown = itemView.findViewById(R.id.tableOpensCountdown)
        blackjackMessage = itemView.findViewById(R.id.blackjackMessageBanner)
        rouletteBanner = itemView.findViewById(R.id.rouletteBannerView)
        gameTitle = itemView.findViewById(R.id.casinoGameTitle)
        videoView = itemView.findViewById(R.id.casinoCellVideoView)
        resetState(clearBanner)

        gameTitle?.visibility = View.VISIBLE
        gameTitle?.text = title

        blackjackMessage?.isVisible = false

        tableOpensCountdown?.isVisible = false

        startCountdown(table.openingDateTime)
        bindBanner(table)

        // A missing maxPlayers or numPlayers is passed as -1.
        setMultiplayerCount(itemView.context, maxPlayers ?: -1, table.numPlayers ?: -1, GameCategoryFilter.isLiveBlackjackByName(gameName))
    }

    /**
     * On deselection the timer stops and the player text and banners are cleared; becoming
     * selected adds nothing beyond the superclass.
     */
    override fun onSelectedChanged(selected: Boolean) {
        super.onSelectedChanged(selected)
        if (!selected) {
            cancelCountdown()
            resetMultiplayerText()
            hideBanners()
        }
    }

    companion object
}
