/*
 * Binds a casino game tile to live table data: the title, a player count, a results banner and a
 * countdown until the table opens. bind looks up the child views, clears state left from an
 * earlier binding, then in order sets the title, hides the message and countdown, starts a
 * countdown if the opening time lies ahead, fills the banner from the table's results and sets the
 * player count. The countdown is a CountDownTimer held in timer that rewrites the holder's
 * countdown view once a second. Detaching, recycling and deselection all cancel it and hide the
 * banners, so a reused view keeps no stale countdown or results.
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
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.casinog.views.ExoPlayerView
import com.elmedor.casinog.views.LiveCasinoBannerView
import com.elmedor.auth.GameCategoryFilter
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.TableSummary
import java.util.concurrent.TimeUnit
import uspa.elmedor.casino.R

abstract class CasinoGameTileViewHolder(view: View, json: JsonObject, index: Int, design: CasinoGameTileDesign) :
    JackpotTileViewHolder(view, json, index, design) {
    private var multiplayerText: TextView? = null
    private var multiplayerIcon: ImageView? = null
    /**
     * Shown only while a countdown is ticking; onFinish and the reset paths hide it again.
     */
    private var tableOpensCountdown: TextView? = null
    private var blackjackMessageBanner: TextView? = null
    private var rouletteBannerView: LiveCasinoBannerView? = null
    private var casinoGameTitle: TextView? = null
    private var casinoCellVideoView: ExoPlayerView? = null
    /**
     * The running countdown, or null; cancelTimer both cancels it and clears the field, so at most
     * one timer is held here.
     */
    private var timer: CountDownTimer? = null

    /**
     * Ticks every 1000 ms for countdown milliseconds and rewrites the countdown text on each tick,
     * holding the view holder so it can reach its views.
     */
    private class TableCountdownTimer(
        countdown: Long, private val mHolder: CasinoGameTileViewHolder
    ) : CountDownTimer(countdown, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val millis = String.format(
                "",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(
                    1
                ),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)
            )

            // The colour is resolved from the holder's current context on every tick.
            val color = ContextCompat.getColor(mHolder.itemView.context, R.color.starsNeutral)
            val sb = """
    Table opens in:
     $millis
    """.trimIndent()
            val spannable = SpannableString(sb)

            // The highlighted part starts right after the line break
            spannable.setSpan(
                RelativeSizeSpan(3f),
                16,
                sb.length,
                0
            )

            spannable.setSpan(
                ForegroundColorSpan(color),
                16,
                sb.length,
                0
            )

            // Visibility is set on each tick because bind hides this view through
            // showDefaultBanner before the timer starts.
            mHolder.tableOpensCountdown?.visibility = View.VISIBLE
            mHolder.tableOpensCountdown?.text = spannable
        }

        override fun onFinish() {
            mHolder.tableOpensCountdown?.visibility = View.GONE
        }
    }

    /**
     * Besides hiding the countdown, message and banner views, this clears the banner's contents so
     * a reused view starts empty.
     */
    private fun hideBannerViews() {
        tableOpensCountdown?.visibility = View.GONE
        blackjackMessageBanner?.visibility = View.GONE
        rouletteBannerView?.visibility = View.GONE
        rouletteBannerView?.clear()
    }

    override fun onDetached() {
        super.onDetached()
        cancelTimer()
        resetText()
        hideBannerViews()
    }

    /**
     * applyColor tints both the player-count text and its icon, so both return to white here.
     */
    private fun resetText() {
        applyColor(itemView.context, R.color.white)
        multiplayerText?.text = ""
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onRecycled() {
        super.onRecycled()
        cancelTimer()
        resetText()
        hideBannerViews()
    }

    /**
     * Views are looked up again on every bind. They are nullable so that layouts lacking a view
     * are skipped by the safe calls.
     */
    fun bind(
        name: String,
        data: TableSummary,
        maxPlayers: Long?,
        subtitle: String?,
        recycled: Boolean
    ) {
        multiplayerText = itemView.findViewById(R.id.multiplayerText)
        multiplayerIcon = itemView.findViewById(R.id.multiplayerIcon)
        tableOpensCountdown = itemView.findViewById(R.id.tableOpensCountdown)
        blackjackMessageBanner = itemView.findViewById(R.id.blackjackMessageBanner)
        rouletteBannerView = itemView.findViewById(R.id.rouletteBannerView)
        casinoGameTitle = itemView.findViewById(R.id.casinoGameTitle)
        casinoCellVideoView = itemView.findViewById(R.id.casinoCellVideoView)
        // resetState must run before startCountdown, because it cancels any earlier timer before a
        // new one is assigned; otherwise two timers could write into the same view.
        resetState(recycled)
        displayName(name)
        showDefaultBanner()
        startCountdown(data.openingDateTime)
        bindBanner(data)
        bindProgress(maxPlayers, data, subtitle)
    }

    private fun displayName(name: String?) {
        casinoGameTitle?.visibility = View.VISIBLE
        casinoGameTitle?.text = name
    }

    /**
     * Only a recycled holder also has its banners hidden and the icon drawable cleared; the timer
     * and text are reset in both cases.
     */
    private fun resetState(recycled: Boolean) {
        if (recycled) {
            hideBannerViews()
            iconView?.setImageDrawable(null)
        }

        cancelTimer()
        resetText()
    }

    private fun showDefaultBanner() {
        blackjackMessageBanner?.visibility = View.GONE
        tableOpensCountdown?.visibility = View.GONE
    }

    private fun applyColor(context: Context, colorId: Int) {
        multiplayerText?.setTextColor(ContextCompat.getColor(context, colorId))
        multiplayerIcon?.setColorFilter(ContextCompat.getColor(context, colorId))
    }

    /**
     * INVISIBLE rather than GONE keeps the space of the text and icon in the layout.
     */
    private fun setTextVisible(show: Boolean) {
        multiplayerText?.visibility =
            if (show) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

        multiplayerIcon?.visibility =
            if (show) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
    }

    private fun bindProgress(maxPlayers: Long?, data: TableSummary, subtitle: String?) {
        val context = itemView.context
        // -1 stands for an unknown maximum or player count and drives the branches in
        // showProgress.
        val max = maxPlayers ?: -1L

        val current = data.numPlayers ?: -1L
        showProgress(context, max, current, GameCategoryFilter.isLiveBlackjackByName(subtitle))
    }

    private fun showProgress(
        context: Context, max: Long, current: Long, blackjack: Boolean
    ) {
        // Blackjack tiles show "current/max": for example, 3 of 6 players gives green "3/6" and 6
        // of 6 gives red. With 7 of 6, or a negative count below the maximum, the text "7/6" is
        // still set but hidden.
        if (blackjack) {
            setTextVisible(true)
            when {
                current == max -> applyColor(context, R.color.starsRed)
                0 <= current && current < max -> {
                    applyColor(context, R.color.warning_green)
                }
                else -> {
                    setTextVisible(false)
                }
            }
            multiplayerText?.text = "$current/$max"
        } else {
            // Other games show only the player count in white, and hide it when the count is
            // unknown.
            if (0 <= current) {
                applyColor(context, R.color.white)
                setTextVisible(true)
                multiplayerText?.text = "$current"
            } else {
                setTextVisible(false)
            }
        }
    }

    private fun bindBanner(data: TableSummary) {
        // Only layouts containing the banner view are affected. It is made visible first and
        // hidden again, with its contents cleared, when the table has no results.
        if (rouletteBannerView != null) {
            rouletteBannerView?.visibility = View.VISIBLE
            val results = data.results
            if (results != null) {
                populateBanner(rouletteBannerView!!, results)
            } else {
                hideBannerViews()
                rouletteBannerView?.visibility = View.GONE
            }
        }
    }

    // openingDateTime is given in epoch seconds
    private fun startCountdown(openingDateTime: Long?) {
        // Current time is taken in epoch seconds to match openingDateTime.
        val now = System.currentTimeMillis() / 1000
        // A null or zero opening time means none is known, and a time not after now starts
        // nothing. For example, opening 90 s from now gives a 90000 ms timer.
        if ((null != openingDateTime && 0L != openingDateTime) && openingDateTime > now) {
            timer =
                TableCountdownTimer(
                    TimeUnit.SECONDS.toMillis(openingDateTime - now),
                    this@CasinoGameTileViewHolder
                )
            timer?.start()
        }
    }

    private fun populateBanner(bannerView: LiveCasinoBannerView, bannerTokens: JsonArray) {
        val multiplierItems = ArrayList<Pair<String, String?>>()
        val messageItems = ArrayList<Pair<String, String>>()

        // Tokens for which JsonUtils.asString returns null are skipped.
        for (item in bannerTokens) {
            val asString = JsonUtils.asString(item)
            if (asString != null) {
                when {
                    // '|' is tested before '%', so a token holding both becomes a message item;
                    // only the first two split parts are used.
                    asString.contains('|') -> {
                        val split = asString.split('|')
                        messageItems.add(Pair(split[0], split[1]))
                    }
                    asString.contains('%') -> {
                        val split = asString.split('%')
                        multiplierItems.add(Pair(split[0], split[1]))
                    }
                    else -> multiplierItems.add(Pair(asString, null))
                }
            }
        }

        if (multiplierItems.isNotEmpty()) {
            bannerView.setMultipliers(multiplierItems)
        }

        if (messageItems.isNotEmpty()) {
            bannerView.setItems(messageItems)
        }

        // When no token produced an item, the banners are hidden and cleared rather than left
        // empty.
        if (multiplierItems.isEmpty() && messageItems.isEmpty()) {
            hideBannerViews()
        }
    }

    /**
     * Losing selection does the same cleanup as detaching; gaining selection changes nothing here.
     */
    override fun onSelectionChanged(selected: Boolean) {
        super.onSelectionChanged(selected)
        if (!selected) {
            cancelTimer()
            resetText()
            hideBannerViews()
        }
    }
}
