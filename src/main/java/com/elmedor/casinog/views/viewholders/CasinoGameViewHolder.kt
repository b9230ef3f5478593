/*
 * Binds one casino game tile from the current cursor row, filling in the title, bet limits, image,
 * looping video, jackpot counter, badges and top-games rank. The constructor wires the view
 * binding and the three badge views, and then `bind` reads the row by column name. The `pattern`
 * and `config` values set up at construction decide which image and video columns are used and
 * which optional parts are shown. `onRecycled` clears per-row state on the jackpot views.
 * `areContentsSame` lets callers decide whether a row needs rebinding.
 */
package com.elmedor.casinog.views.viewholders

import com.elmedor.casinog.utils.CursorUtils
import android.database.Cursor
import android.view.View
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.CasinoGameCellBinding
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.casinog.models.mosaic.Pattern
import com.elmedor.auth.Currency
import com.elmedor.auth.GameTile
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MoneyFormatter
import com.elmedor.mf.utils.CounterAnimator
import uspa.elmedor.casino.R

open class CasinoGameViewHolder : GameTileViewHolder {
    private val binding: CasinoGameCellBinding
    private val sectionName: String
    /**
     * When this is null, the image and video URLs come from `getImageUrl`/`getVideoUrl`. Otherwise
     * they come from the columns named by the pattern's dimensions for each position.
     */
    private val pattern: Pattern?

    constructor(view: View, sectionName: String, config: JsonObject, pattern: Pattern?) : super(
        view,
        config
    ) {
        binding = CasinoGameCellBinding.bind(view)
        this.sectionName = sectionName
        this.pattern = pattern
        // The badges are ordered, and indexes 1 and 2 are the ones `bind` hides on small square
        // tiles.
        badgeViews = arrayOf(binding.tag1, binding.tag2, binding.tag3)
    }

    override fun bind(
        position: Int,
        cursor: Cursor?,
        selected: Boolean,
        accessibilityFocused: Boolean,
        gameTile: GameTile?
    ) {
        // The base binding runs first. A null cursor leaves the cell with only what the base class
        // set, and none of the row fields below are written.
        super.bind(position, cursor, selected, accessibilityFocused, gameTile)
        cursor?.let {
            val c = it
            // Columns are looked up by name on the cursor's current row, so the caller must
            // already have moved the cursor to this tile's row.
            val gtypeId = c.getLong(CursorUtils.getColumnIndex(c, "_id"))
            val gCount = c.getInt(CursorUtils.getColumnIndex(c, "_count"))
            val name = c.getString(CursorUtils.getColumnIndex(c, "name"))
            // Kotlin's `toBoolean` is true only for "true", ignoring case. Any other text, and
            // null, gives false.
            val isAlbum = c.getString(CursorUtils.getColumnIndex(c, "is_album")).toBoolean()
            val isJackpotGame = c.getString(
                CursorUtils.getColumnIndex(c, "is_jackpot_game"
                )
            ).toBoolean()
            val isBetA = c.getString(CursorUtils.getColumnIndex(c, "is_bet_based")).toBoolean()
            val typeId = c.getString(CursorUtils.getColumnIndex(c, "gtype_category_id"))
            binding.title.text = name
            // The album icon is hidden for every row, whatever `isAlbum` holds.
            binding.albumIcon.visibility = View.GONE

            // Limits are shown for bet-based rows in the "table_games" category. They are also
            // shown for every row when the design is LIVE_CASINO, whatever its bet flags.
            if ((isBetA && "table_games" == typeId)
                || design === CasinoGameTileDesign.LIVE_CASINO
            ) {
                val minBet =
                    c.getLong(CursorUtils.getColumnIndex(c, "min_bet"))
                val maxBet =
                    c.getLong(CursorUtils.getColumnIndex(c, "max_bet"))
                val currencyCode = c.getString(CursorUtils.getColumnIndex(c, "currency"))
                val currencyInfo = Currency.CurrencyInfoFactory.fromCode(currencyCode)
                // Both amounts use the row's currency and the same formatting arguments, so the
                // minimum and maximum render alike. They fill the two arguments of the label
                // string in that order.
                val minBetStr = MoneyFormatter.formatMoneyString(minBet, currencyInfo, 2, 1)
                val maxBetStr = MoneyFormatter.formatMoneyString(maxBet, currencyInfo, 2, 1)

                val res = itemView.resources
                val label = res.getString(R.string.s_s, minBetStr, maxBetStr)

                binding.betLimits.visibility = View.VISIBLE
                binding.betLimits.text = label
            } else {
                // The limits are hidden explicitly so a recycled cell does not keep the previous
                // row's limits.
                binding.betLimits.visibility = View.GONE
            }

            val imageUrl: String?
            val videoUrl: String?
            if ((pattern != null)) {
                val count = c.count
                // The dimensions depend on both the position and the total row count. They decide
                // which image and video columns are read for this tile.
                val dimensions = pattern.dimensionsAt(position, count)
                val imageColumnName: String = dimensions.imageColumnName
                val videoColumnName: String = dimensions.videoColumnName
                imageUrl = c.getString(CursorUtils.getColumnIndex(c, imageColumnName))
                videoUrl = c.getString(CursorUtils.getColumnIndex(c, videoColumnName))

                // This is an exact float comparison, so only an aspect ratio of exactly 1 counts
                // as square.
                val isSquare = dimensions.aspectRatio == 1f

                // Small square tiles have no room for the second and third badge
                if (isSquare && pattern.spanSize / pattern.commonSize * dimensions.height <= 60) {
                    // The size check guarantees that indexes 1 and 2 exist before they are
                    // accessed.
                    if ((this.badgeViews?.size ?: 0) >= 3) {
                        badgeViews?.get(1)?.visibility = View.INVISIBLE
                        badgeViews?.get(2)?.visibility = View.INVISIBLE
                    }
                }
            } else {
                imageUrl = getImageUrl(c)
                videoUrl = getVideoUrl(c)
            }

            // `loadImage` reports through this callback. Passing true hides the text title and
            // empties it, and passing false shows the game name there. A relayout is requested
            // because the cell's content changes size.
            val showMoreCallback: (Boolean) -> Unit = { visible: Boolean ->
                if (visible) {
                    binding.casinoGameTitle.visibility = View.GONE
                    binding.casinoGameTitle.text = ""
                } else {
                    binding.casinoGameTitle.visibility = View.VISIBLE
                    binding.casinoGameTitle.text = name
                }
                itemView.requestLayout()
            }

            loadImage(gtypeId, imageUrl, showMoreCallback)

            // Video starts only with a URL and both the animated-icon and video flags on.
            // Otherwise the video view is hidden and its player released.
            if (videoUrl != null && MfLobbyService.getInstance().isIcnAnimated
                && MfLobbyService.getInstance().isVideoEnabled
            ) {
                binding.casinoCellVideoView.visibility = View.VISIBLE
                playVideo(videoUrl)
            } else {
                binding.casinoCellVideoView.visibility = View.GONE
                // Releasing the player when there is no video stops a recycled cell from keeping
                // the previous row's playback.
                binding.casinoCellVideoView.releasePlayer()
            }

            // The flag defaults to false when the config lacks the key.
            val showJackpotAsOverlay: Boolean =
                JsonUtils.asBoolean(config.get("jackpotAsOverlay"), false)

            if (isJackpotGame) {
                val jackpotCurrency = c.getString(CursorUtils.getColumnIndex(c, "jackpot_currency"))
                val amountLong = c.getLong(CursorUtils.getColumnIndex(c, "jackpot_value"))

                // Only one of the two jackpot views is visible at a time, and both receive the
                // same currency and amount.
                if (showJackpotAsOverlay) {
                    binding.jackpotOverlay.visibility = View.VISIBLE
                    CounterAnimator.animateCounter(binding.jackpotOverlay, jackpotCurrency, amountLong)
                    binding.jackpot.visibility = View.GONE
                } else {
                    binding.jackpot.visibility = View.VISIBLE
                    CounterAnimator.animateCounter(binding.jackpot, jackpotCurrency, amountLong)
                    binding.jackpotOverlay.visibility = View.GONE
                }
                binding.title.visibility = View.GONE
            } else {
                binding.jackpot.visibility = View.GONE
                binding.jackpotOverlay.visibility = View.GONE
                binding.title.visibility = View.VISIBLE
            }

            // This runs after the jackpot branch, so title visibility ends up following
            // "title.hidden", and jackpot games keep the title hidden.
            val titleConfig = JsonUtils.asObject(config.get("title"))
            val titleHidden = JsonUtils.asBoolean(titleConfig.get("hidden"), false)
            binding.title.visibility = if (titleHidden || isJackpotGame) View.GONE else View.VISIBLE

            val isTopGame = JsonUtils.asBoolean(config.get("topGames"), false)
            binding.positionLayout.visibility = if (isTopGame) View.VISIBLE else View.GONE
            if (isTopGame) {
                // Positions are 0-based but the label is 1-based, and single digits get a leading
                // space. For example, position 4 shows " 5" and position 9 shows "10".
                val visualIndex = position + 1
                binding.positionLabel.text =
                    if (visualIndex < 10) (" $visualIndex") else visualIndex.toString()
            }
        }
    }

    override fun onRecycled() {
        super.onRecycled()
        // Both jackpot tags are cleared so the next bind starts with no tag left on those views.
        binding.jackpot.tag = null
        binding.jackpotOverlay.tag = null
    }

    /**
     * This returns the section name given to the constructor.
     */
    override val deepLink: String
        get() = this.sectionName

    /**
     * The player is configured, set to repeat, given the URL and started. Only after that is the
     * error listener attached. On a playback error the view is hidden and the player released,
     * just as in the no-video branch of `bind`.
     */
    private fun playVideo(url: String) {
        binding.casinoCellVideoView.setUp(binding.casinoCellVideoView.context, false, false, null)
        binding.casinoCellVideoView.setResizeMode(3)
        binding.casinoCellVideoView.enableRepeat()
        binding.casinoCellVideoView.setSource(url)
        binding.casinoCellVideoView.play()
        binding.casinoCellVideoView.visibility = View.VISIBLE
        binding.casinoCellVideoView.player?.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                binding.casinoCellVideoView.visibility = View.GONE
                binding.casinoCellVideoView.releasePlayer()
            }
        })
    }

    companion object {
        @JvmStatic
        fun areContentsSame(c1: Cursor, c2: Cursor): Boolean {
            return c1.position == c2.position && CursorUtils.allColumnsEqual(
                c1, c2,
                "_count",
                "name",
                "is_album",
                "is_jackpot_game",
                "jackpot_currency",
                "jackpot_value",
                "currency",
                "min_bet",
                "max_bet",
                "is_bet_based",
                "gtype_category_id",
                "image_url_square",
                "image_url_2_1",
                "image_url_16_9",
                "image_url_poster",
                "image_url_live",
                "video_url_square",
                "video_url_2_1",
                "video_url_16_9",
                "has_free_spins"
            )
        }
    }
}
