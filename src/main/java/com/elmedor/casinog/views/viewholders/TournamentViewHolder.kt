/*
 * Binds a poker lobby card (tournament, sit-and-go, spin-and-go, progressive or cash table) from a
 * `GameItem`. The constructor fixes the card height and styles each text view from parts of
 * `tileJson`, keeping those JSON objects for the formatters. `populateBadges` fills slots 0–4 of
 * `acc.texts` (header, prize, buy-in, players, detail) and puts a background color int into
 * `acc.badgeCount`. `applyBadges` then reads the same slots into the views, so both must be called
 * with the same `cfRegistered`: when it is true, only the header slot is filled and read.
 * `updateDetails` separately marks registered tournaments with a banner and a greyed icon.
 */
package com.elmedor.casinog.views.viewholders

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.TicketCardBinding
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.TextResources
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.core.poker.TableTextFormatter
import com.elmedor.mppoker.GameItem
import com.elmedor.mppoker.PKRGameItemType
import com.elmedor.mppoker.PKRHandType
import com.elmedor.mppoker.PKRPotStructure
import com.elmedor.mppoker.PKRTournStatus
import com.elmedor.mppoker.PKRTournVariants
import com.elmedor.mpsrv.Configuration
import uspa.elmedor.casino.R

/**
 * `height` overrides the item view's layout height in init, and `branch`, after its "poker-"
 * prefix, decides `isPokerGame`.
 */
class TournamentViewHolder(view: View, branch: String, name: String, private val key: String, height: Int) : AbstractPokerItemViewHolder(view, branch, name) {

    private val binding = TicketCardBinding.bind(view)
    /**
     * `substringAfter` keeps the whole branch when "poker-" is missing; when true, non-tournament
     * cards show the game name as their header.
     */
    private val isPokerGame = PokerLobbyManager.isHomeGamesTab(branch.substringAfter("poker-"))

    /**
     * These four style objects are passed to the text formatters as well as applied to the views
     * at construction.
     */
    private val buyInText: JsonObject
    private val titleText: JsonObject
    private val prizeText: JsonObject
    private val statusText: JsonObject

    /**
     * Ensures `requestLayout` runs only on the first `applyBadges` call with `cfRegistered` false.
     */
    private var layoutRequested = false

    init {
        view.layoutParams.height = height

        val buyinJson = JsonUtils.getObject(tileJson, "buyin")
        StyleBinder.applyStyle(binding.leftText, buyinJson)
        buyInText = buyinJson

        val titleJson = JsonUtils.getObject(tileJson, "title")
        StyleBinder.applyStyle(binding.titleText, titleJson)
        titleText = titleJson

        val prizeJson = JsonUtils.getObject(tileJson, "prize")
        StyleBinder.applyStyle(binding.rightText, prizeJson)
        prizeText = prizeJson

        val statusJson = JsonUtils.getObject(tileJson, "status")
        StyleBinder.applyStyle(binding.bottomPanelText, statusJson)
        statusText = statusJson
        // the center text uses the prize style
        StyleBinder.applyStyle(binding.centerText, prizeJson)
    }

    private fun isProgressive(gameItem: GameItem): Boolean {
        // For example, with rake 10 and minBuyIn 100, amountOnHead 150 counts as progressive and
        // 110 does not.
        return (gameItem.amountOnHead) > (gameItem.rake + gameItem.minBuyIn)
    }

    private fun pickBackgroundColor(gameItem: GameItem): Int {
        var colorId = R.color.starsDark
        // A progressive `ProgressivePlus` item is green whatever its tournament status.
        if (PKRGameItemType.PKRIT_ProgressivePlus == gameItem.type && isProgressive(gameItem)) {
            colorId = R.color.starsGreen
        } else {
            colorId = when (gameItem.tournStatus) {
                // A started tournament turns red only while late registration is open. For
                // example, with startTime 100 and lateRegEnds 200, server time 150 gives red, and
                // 250, or a lateRegEnds of 0, keeps it dark.
                PKRTournStatus.PKRTS_Started ->
                    if (gameItem.lateRegEnds != 0L &&
                        gameItem.startTime < gameItem.lateRegEnds &&
                        Configuration.getServerTime() < gameItem.lateRegEnds
                    ) {
                        R.color.starsRed
                    } else {
                        colorId
                    }
                PKRTournStatus.PKRTS_Published -> R.color.starsGreen
                else -> colorId
            }
        }
        // Converts the chosen resource id into the color int stored in `acc.badgeCount`.
        return UiHelper.getColorCompat(App.getApp().resources, colorId)
    }

    /**
     * Uses the buy-in style JSON; the result fills slot 2 and the left text.
     */
    private fun buildBuyInText(gameItem: GameItem) =
        TableTextFormatter.formatBuyIn(
            gameItem.type,
            gameItem.minBuyIn,
            gameItem.maxBuyIn,
            gameItem.amountOnHead,
            gameItem.rake,
            gameItem.currency,
            gameItem.fppBuyIn,
            gameItem.ticketNames,
            gameItem.tournVariantFlags,
            buyInText,
            3
        )

    private fun buildPlayersText(gameItem: GameItem): CharSequence {
        // Spin-and-go items with the Max variant show the fixed range "3 - 8" before any other
        // rule is tried.
        if (gameItem.type == PKRGameItemType.PKRIT_SpinAndGo
            && PokerItemFormatter.hasVariant(PKRTournVariants.PKRTV_SpinAndGoMax, gameItem.tournVariantFlags)
        ) {
            return TableTextFormatter.formatPlayerText("3 - 8", prizeText)
        }
        // Sit-and-go and other spin-and-go items show a min–max range, progressive items a fixed
        // "4", and every other type its entrant count.
        return when {
            (gameItem.type == PKRGameItemType.PKRIT_SitAndGo || gameItem.type == PKRGameItemType.PKRIT_SpinAndGo)
            -> TableTextFormatter.formatPlayerRange(
                gameItem.minPlayers,
                gameItem.maxPlayers,
                PokerItemFormatter.hasVariant(PKRTournVariants.PKRTV_OnDemand, gameItem.tournVariantFlags),
                prizeText
            )
            (gameItem.type == PKRGameItemType.PKRIT_ProgressivePlus)
            -> TableTextFormatter.formatPlayerText("4", prizeText)
            else -> TableTextFormatter.formatPlayerCount(gameItem.entrants, prizeText)
        }
    }

    private fun buildPrizeText(gameItem: GameItem): CharSequence? = when (gameItem.type) {
        PKRGameItemType.PKRIT_Tournament, PKRGameItemType.PKRIT_SitAndGo ->
            PokerItemFormatter.buildPrize(
                gameItem.type,
                gameItem.prizePool,
                gameItem.maxPayout,
                gameItem.currency,
                gameItem.prizeUnit,
                prizeText
            )

        PKRGameItemType.PKRIT_SpinAndGo ->
            PokerItemFormatter.buildWinUpTo(
                gameItem.type,
                gameItem.prizePool,
                gameItem.maxPayout,
                gameItem.currency,
                gameItem.sagPromoPayoutAmount,
                gameItem.awards,
                prizeText
            )

        // A not-yet-progressive item shows a win-up-to amount from `maxWinToDisplay`; a
        // progressive one gives null, so `applyBadges` hides the prize text.
        PKRGameItemType.PKRIT_ProgressivePlus ->
            if (!isProgressive(gameItem)) {
                PokerItemFormatter.buildWinUpTo(
                    gameItem.type,
                    gameItem.prizePool,
                    gameItem.maxWinToDisplay,
                    gameItem.currency,
                    gameItem.sagPromoPayoutAmount,
                    gameItem.awards,
                    prizeText
                )
            } else {
                null
            }

        // Cash tables put their antes in the prize slot.
        PKRGameItemType.PKRIT_Table, PKRGameItemType.PKRIT_RingGame ->
            TableTextFormatter.formatAnteAmounts(
                gameItem.ante,
                gameItem.variableAntes,
                gameItem.currency,
                prizeText
            )
        else -> null
    }

    private fun buildHeaderText(gameItem: GameItem): CharSequence? {
        return when {
            // On the home games tab, every type except a tournament uses the game name as its
            // header.
            isPokerGame && PKRGameItemType.PKRIT_Tournament != gameItem.type -> {
                gameItem.name
            }
            else -> {
                when (gameItem.type) {
                    // A sit-and-go shows a status line only for statuses that `PokerItemFormatter`
                    // lists; otherwise the header panel is hidden.
                    PKRGameItemType.PKRIT_SitAndGo ->
                        if (PokerItemFormatter.isListedStatus(gameItem.tournStatus)) {
                            PokerItemFormatter.buildStatus(
                                gameItem.tournStatus,
                                gameItem.startTime,
                                gameItem.lateRegEnds,
                                statusText
                            )
                        } else {
                            null
                        }

                    PKRGameItemType.PKRIT_Tournament ->
                        PokerItemFormatter.buildStatus(
                            gameItem.tournStatus,
                            gameItem.startTime,
                            gameItem.lateRegEnds,
                            statusText
                        )

                    // A progressive item's header reads the translated "Continue" text.
                    PKRGameItemType.PKRIT_ProgressivePlus ->
                        if (isProgressive(gameItem)) {
                            TextResources.translate("TXTCLI_Continue")
                        } else {
                            null
                        }

                    else -> null
                }
            }
        }
    }

    private fun buildDetailText(gameItem: GameItem): CharSequence? {
        return when {
            PKRGameItemType.PKRIT_Tournament == gameItem.type -> {
                // A blank mobile name falls back to the translated "Tournament" text.
                if (gameItem.mobileName.isBlank()) {
                    TextResources.translate("TXTCLI_Tournament")
                } else {
                    gameItem.mobileName
                }
            }

            PKRGameItemType.PKRIT_Table == gameItem.type
                    || PKRGameItemType.PKRIT_RingGame == gameItem.type -> {

                when {
                    // Six-plus hold'em is checked first, so a six-plus limit table shows the
                    // button blind from `hiBet`, not a lo/hi pair.
                    PKRHandType.PKRH_SixPlusHoldem == gameItem.handType -> {
                        TableTextFormatter.formatButtonBlind(
                            gameItem.hiBet,
                            gameItem.currency,
                            titleText
                        )
                    }
                    PKRPotStructure.PKRPS_Limit == gameItem.potStructure -> {
                        TableTextFormatter.formatPair(
                            gameItem.loBet,
                            gameItem.hiBet,
                            gameItem.currency,
                            titleText
                        )
                    }

                    else -> TableTextFormatter.formatBlinds(
                        gameItem.blinds,
                        gameItem.currency,
                        titleText
                    )
                }
            }
            else -> PokerItemFormatter.buildTitle(
                gameItem.type,
                gameItem.isZoom,
                gameItem.isStealth,
                gameItem.tournVariantFlags,
                titleText
            )
        }
    }

    override fun populateBadges(
        gameItem: GameItem,
        acc: BadgeAccumulator,
        cfRegistered: Boolean,
        cfReady: Boolean
    ) {
        // The slots are inserted in order 0 to 4 so each index matches what `applyBadges` reads,
        // and a null result becomes "" so that view is hidden.
        acc.texts.add(0, buildHeaderText(gameItem) ?: "")
        // Despite its name, this field carries a color int, used by `applyBadges` as the header
        // background.
        acc.badgeCount = pickBackgroundColor(gameItem)

        // When `cfRegistered` is true, only the header slot and color are filled.
        if (!cfRegistered) {
            acc.texts.add(1, buildPrizeText(gameItem) ?: "")
            acc.texts.add(2, buildBuyInText(gameItem) ?: "")
            acc.texts.add(3, buildPlayersText(gameItem) ?: "")
            acc.texts.add(4, buildDetailText(gameItem) ?: "")
        }
    }

    override fun bindGameItem(gameItem: GameItem) {
        // Only tournaments and sit-and-go items ask for a background update; other types do
        // nothing here.
        if (PKRGameItemType.PKRIT_Tournament == gameItem.type
            || PKRGameItemType.PKRIT_SitAndGo == gameItem.type
        ) {
            ensureBackgroundUpdate()
        }
    }

    override fun updateDetails(gameItem: GameItem) {
        // Only tournaments are handled; for other types the banner and icon filter keep whatever
        // they were set to before.
        if (PKRGameItemType.PKRIT_Tournament == gameItem.type) {
            if (gameItem.isUserRegistered) {
                binding.topRightBannerText.text =
                    TextResources.translate("TXTCLI_Registered")
                binding.topRightBannerText.visibility = VISIBLE
                val matrix = ColorMatrix()
                // Saturation 0 renders the icon in greyscale, and the branch below sets 1, which
                // restores its normal colors for a reused holder.
                matrix.setSaturation(0F)
                val cf = ColorMatrixColorFilter(matrix)
                binding.icon.colorFilter = cf
            } else {
                binding.topRightBannerText.visibility = GONE
                val matrix = ColorMatrix()
                matrix.setSaturation(1F)
                val cf = ColorMatrixColorFilter(matrix)
                binding.icon.colorFilter = cf
            }
        }
    }

    override fun applyBadges(
        acc: BadgeAccumulator,
        cfRegistered: Boolean,
        cfReady: Boolean
    ) {
        val header = acc.texts[0]
        // An empty header hides the bottom panel; otherwise its text and its background, from the
        // color chosen in `pickBackgroundColor`, are set.
        binding.bottomPanelText.visibility =
            if (header.isNullOrEmpty()) GONE
            else {
                binding.bottomPanelText.text = header
                binding.bottomPanelText.setBackgroundColor(acc.badgeCount)
                VISIBLE
            }
        // When `cfRegistered` is true, slots 1–4 are not read, so these four views keep their
        // earlier text and visibility.
        if (!cfRegistered) {
            val detail = acc.texts[4]
            if (!detail.isNullOrEmpty()) {
                binding.titleText.text = detail
                binding.titleText.visibility = VISIBLE
            } else {
                binding.titleText.visibility = GONE
            }
            val prize = acc.texts[1]
            if (!prize.isNullOrEmpty()) {
                binding.rightText.text = prize
                binding.rightText.visibility = VISIBLE
            } else {
                binding.rightText.visibility = GONE
            }
            val buyin = acc.texts[2]
            if (!buyin.isNullOrEmpty()) {
                binding.leftText.text = buyin
                binding.leftText.visibility = VISIBLE
            } else {
                binding.leftText.visibility = GONE
            }
            val avail = acc.texts[3]
            if (!avail.isNullOrEmpty()) {
                binding.centerText.text = avail
                binding.centerText.visibility = VISIBLE
            } else {
                binding.centerText.visibility = GONE
            }
            if (!layoutRequested) {
                layoutRequested = true
                this.itemView.requestLayout()
            }
        }
        // The base class runs after this card's own views are filled.
        super.applyBadges(acc, cfRegistered, cfReady)
    }

    companion object
}
