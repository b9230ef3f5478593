/*
 * Binds one game entry to a casino tile cell that can show a still image, a looping video, a bet
 * range, a jackpot counter and a top-games rank. bindGame sets the badge views and calls the
 * superclass binder first. It then runs the bet range, image and jackpot steps in that order, and
 * finally applies the title-hidden and topGames flags read from data. The image step may start
 * video playback, and the video view hides itself and releases its player if playback fails. Tile
 * sizes come from the optional pattern; when there is none, getImageUrl and getArtworkUrl pick the
 * URLs.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.core.view.isVisible
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.CasinoGameCellBinding
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.casinog.models.mosaic.Dimensions
import com.elmedor.casinog.models.mosaic.Pattern
import com.elmedor.casinog.models.mosaic.Shape
import com.elmedor.auth.Currency
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.GameType
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MoneyFormatter
import com.elmedor.mf.utils.CounterAnimator
import uspa.elmedor.casino.R

class VideoTileViewHolder(
    private val binding: CasinoGameCellBinding, gameId: String,
    jsonObject: JsonObject,
    private val pattern: Pattern?,
    design: CasinoGameTileDesign = CasinoGameTileDesign.DEFAULT
) :
    GameTileViewHolder2(binding.root, jsonObject, design) {

    /**
     * Keeps the gameId constructor argument, which getDeepLink returns unchanged.
     */
    private val gameDeepLink = gameId

    override fun getDeepLink(): String = gameDeepLink

    private fun playVideo(url: String?) {
        // A null URL leaves the video view exactly as it was.
        if (url == null) return
        with(binding.casinoCellVideoView) {
            setUp(context, true, false, null)
            setResizeMode(3)
            enableRepeat()

            setSource(url)

            play()

            isVisible = true

            // The listener is attached after play(), so a playback error hides the video view and
            // releases the player, leaving the loaded image visible.
            player?.addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    isVisible = false
                    releasePlayer()
                }
            })
        }
    }

    /**
     * Shows the bet range only for sessions with an available table in the "table_games" lobby.
     * Every other case hides betLimits, so a reused cell does not keep an old range.
     */
    private fun bindDateRange(mfGameInfo: GameType) {
        val hasAvailableTable = mfGameInfo.session.hasAvailableTable()
        val lobbyKey = mfGameInfo.lobbyKey

        if (hasAvailableTable && "table_games" == lobbyKey) {
            val toRollUpBet = mfGameInfo.session.earliestEndTime
            val toRollUpBet2 = mfGameInfo.session.latestStartTime

            val currency = mfGameInfo.currency
            // The currency is looked up by its string form, and both amounts are formatted with
            // this one currency info.
            val defaultCurrencyInfo = Currency.CurrencyInfoFactory.fromCode(currency.toString())

            val rollUpBet = MoneyFormatter.formatMoneyString(toRollUpBet, defaultCurrencyInfo, 2, 1)
            val rollUpBet2 = MoneyFormatter.formatMoneyString(toRollUpBet2, defaultCurrencyInfo, 2, 1)
            // The two formatted amounts fill the R.string.s_s format in the order earliestEndTime,
            // then latestStartTime.
            val value = binding.root.resources.getString(R.string.s_s, rollUpBet, rollUpBet2)

            with(binding.betLimits) {
                isVisible = true
                text = value
            }
        } else {
            binding.betLimits.isVisible = false
        }
    }

    private fun bindImage(position: Int, game: GameType, itemCount: Int) {
        val localizedName = game.session.name

        val iconUrl: String?
        val artworkUrl: String?

        if (pattern != null) {
            // Positions past the item count fall back to a single default-shaped tile
            val dimensions = if (position < itemCount) {
                pattern.dimensionsAt(position, itemCount)
            } else {
                Dimensions(Shape.defaultShape, 1)
            }

            // The aspect ratio is truncated to Int before the URL lookup, so a ratio of 1.5
            // requests size 1, the same as a square tile.
            iconUrl = game.session.getImageUrl(dimensions.aspectRatio.toInt())
            artworkUrl = game.session.getVideoUrl(dimensions.aspectRatio.toInt())

            if (dimensions.aspectRatio == 1f) {
                // For square tiles this estimates the tile size. For example, spanSize 120,
                // commonSize 2 and height 1 give 60, which hides the second and third badges when
                // at least three badge views exist.
                val px = (pattern.spanSize / pattern.commonSize *
                        dimensions.height)

                if (px <= 60 && (badgeViews?.size ?: 0) >= 3) {
                    badgeViews?.get(1)?.visibility = View.INVISIBLE
                    badgeViews?.get(2)?.visibility = View.INVISIBLE
                }
            }
        } else {
            iconUrl = getImageUrl(game.session, 1)
            artworkUrl = getArtworkUrl(game.session)
        }

        // The callback shows the session name as a text fallback only when the image fails, and
        // requests layout because the title changes size. On success it hides the title and clears
        // its text.
        loadImage(
                itemId,
                iconUrl,
                { success: Boolean ->
                    if (success) {
                        binding.casinoGameTitle.isVisible = false
                        binding.casinoGameTitle.text = ""
                    } else {
                        binding.casinoGameTitle.isVisible = true
                        binding.casinoGameTitle.text = localizedName
                        binding.root.requestLayout()
                    }
                }
        )

        // Video starts only when an artwork URL exists and the lobby service reports both animated
        // icons and tile video as allowed.
        if (
                artworkUrl != null &&
                MfLobbyService.getInstance().isIcnAnimated &&
                MfLobbyService.getInstance().canPlayTileVideo()
        ) {
            binding.casinoCellVideoView.apply {
                isVisible = true
                playVideo(artworkUrl)
            }
        }
    }

    private fun bindJackpot(game: GameType) {
        val hasJackpots = game.hasJackpots()
        // jackpotAsOverlay decides which of the two jackpot views animates; the other one is
        // hidden.
        val jackpotOverlay = JsonUtils.asBoolean(data["jackpotAsOverlay"], false)

        if (hasJackpots) {
            val currency = game.lastCurrency
            // The currency code is the formatter string passed to CounterAnimator. With no
            // currency, the jackpot view is still shown but no counter is animated.
            val formattedJackpot = currency?.code
            val amount = game.lastAmount

            if (jackpotOverlay) {
                binding.jackpotOverlay.isVisible = true

                formattedJackpot?.also { formatter ->
                    CounterAnimator.animateCounter(binding.jackpotOverlay, formatter, amount)
                }

                binding.jackpot.isVisible = false
            } else {
                binding.jackpot.isVisible = true

                formattedJackpot?.also { formatter ->
                    CounterAnimator.animateCounter(binding.jackpot, formatter, amount)
                }

                binding.jackpotOverlay.isVisible = false
            }

            // A game with jackpots hides the title; a game without them shows it again.
            binding.title.isVisible = false
        } else {
            binding.jackpot.isVisible = false
            binding.jackpotOverlay.isVisible = false
            binding.title.isVisible = true
        }
    }

    override fun bindGame(position: Int, item: GameType?, itemCount: Int) {
        // Badge views are assigned on every bind, before super.bindGame and before bindImage
        // checks their count.
        badgeViews = arrayOf(binding.tag1, binding.tag2, binding.tag3)

        super.bindGame(position, item, itemCount)

        // A null item gets only the superclass binding.
        item?.also { game ->
            binding.title.text = game.session.name
            binding.albumIcon.isVisible = false

            bindDateRange(game)
            bindImage(position, game, itemCount)

            bindJackpot(game)

            // This runs after bindJackpot, so the "title.hidden" setting can hide the title even
            // when it was made visible there.
            val title = JsonUtils.asObject(data["title"])
            val titleHidden = JsonUtils.asBoolean(title["hidden"], false)
            if (titleHidden) binding.title.isVisible = false

            val topGames = JsonUtils.asBoolean(data["topGames"], false)
            binding.positionLayout.isVisible = topGames

            if (topGames) {
                val n = position + 1
                // Ranks below 10 get a leading space. Position 0 shows " 1" and position 9 shows
                // "10".
                val label = if (n < 10) " $n" else "$n"
                binding.positionLabel.text = label
            }
        }
    }
}
