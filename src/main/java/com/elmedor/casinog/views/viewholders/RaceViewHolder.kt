/*
 * Shows one casino race as a panel in a scrolling list: its image, total prize, countdown,
 * duration, minimum bet, player count, a state-dependent action button and, when the race is
 * running or on the lobby screen, a leaderboard with expandable prize information. bindRace fills
 * the panel from races at the adapter position. onBind and onRecycle add and remove the holder
 * with RefreshScheduler, and onDone recomputes the countdown text and button state from server
 * time. The action button, or a tap on the race image, leads to onJoinButtonClicked, which logs
 * the user in first when needed and then calls joinRace.
 */
package com.elmedor.casinog.views.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.elmedor.auth.Currency
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.RefreshScheduler
import com.elmedor.auth.ResultCallback
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.mf.appstate.MfAppState
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider
import com.elmedor.mf.casinoraces.models.CasinoRace
import com.elmedor.mf.casinoraces.models.RaceStakeType
import com.elmedor.mf.extensions.ViewExtensionsKt
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.license.ItalianLicense
import com.elmedor.mf.license.PortugalLicense
import com.elmedor.mf.regulator.ResponsibleGamingIcons
import com.elmedor.mf.transformer.TransformerRegistry
import com.elmedor.casinog.adapters.CasinoRacesAdapter
import com.elmedor.casinog.adapters.itemdecorations.PinnedHeaderDecoration
import com.elmedor.casinog.databinding.LeaderboardRowBinding
import com.elmedor.casinog.databinding.RacePanelBinding
import com.elmedor.casinog.utils.CasinoRacesUtils
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.TimeFormatUtils
import com.elmedor.casinog.views.StyleBinder
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import uspa.elmedor.casino.R

class RaceViewHolder(
    private val rootView: View,
    private val itemClickListener: PinnedHeaderDecoration.HeaderProvider,
    private val races: List<CasinoRace>,
    private val isLobbyScreen: Boolean,
    private val onJoinCallback: () -> Unit
) : RaceRowViewHolder(rootView), ResultCallback {

    /**
     * View binding over rootView. Every view this holder touches is reached through it.
     */
    private val binding: RacePanelBinding = RacePanelBinding.bind(rootView)
    /**
     * JSON style object. bindLeaderboard reads its "userPrize", "topPrize" and "otherPrize"
     * entries for each row, and bindRace applies the whole object to the panel.
     */
    private val prizeStyles = JsonUtils.asObject(StyleManager2.getInstance().getStyle("races_active"))
    /**
     * Padding in dp, default 4. It is applied to clRoot only outside the lobby screen; the lobby
     * screen sets it to zero.
     */
    private val mainLayoutPadding = JsonUtils.toInt(
        StyleManager2.getInstance().getStyle("race_active_main_layout_padding"), 4
    )
    private val localization = TextResources
    /**
     * Whether the detailed prize panel is open. The chevron listeners set it, and
     * bindExpandControls reads it so a rebind restores the state the user left.
     */
    private var expanded = false

    /**
     * Height in dp of the dividers added between lobby leaderboard rows. It defaults to 1 when the
     * style is absent.
     */
    private val dividerHeight = JsonUtils.toFloat(
        StyleManager2.getInstance().getStyle("races_divider_height"), 1f
    )

    private val dividerColor = StyleBinder.parseColorElement(
        StyleManager2.getInstance().getStyle("races_divider_color")
    )

    /**
     * These labels do not depend on the race, so they are set once when the holder is created
     * rather than on every bind.
     */
    init {
        binding.tvTotalPrizesLabel.text = localization.translate("TXTMOB_Total_Prizes")
        binding.tvDurationLabel.text = localization.translate("TXTCLI_Duration")
        binding.tvMinBetLabel.text = localization.translate("TXTMOB_Min_Bet")
        binding.tvPrizeTitle.text = localization.translate("TXTMOB_Prize_Information")
        binding.tvPrizeTitleT.text = localization.translate("TXTMOB_Prize_Information")
    }

    /**
     * Builds a thin divider view. It takes wrap_content width and dividerHeight converted to
     * pixels, and bindLeaderboard appends one after each row on the lobby screen.
     */
    private fun createDividerView(context: Context): View {
        val divider = View(context)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DisplayUtils.dpToPx(context, dividerHeight)
        )
        divider.layoutParams = params
        divider.setBackgroundColor(dividerColor)
        return divider
    }

    /**
     * Picks the running or normal timer colour style. It then calls onDone so the countdown text
     * and button enablement are filled during bind instead of waiting for the next refresh.
     */
    private fun updateTimerColor(race: CasinoRace, textView: TextView) {
        val key = if (race.isRunning) {
            "race_timer_color_running"
        } else {
            "race_timer_color_normal"
        }
        textView.setTextColor(
            StyleBinder.parseColorElement(StyleManager2.getInstance().getStyle(key))
        )
        onDone()
    }

    /**
     * Keeps the first three children of the table as fixed rows and removes the rest, so rows from
     * an earlier bind do not pile up. For example, 11 children leads to removeViews(3, 8); with 3
     * or fewer children, nothing is removed.
     */
    private fun trimLeaderboardRows(table: TableLayout) {
        val fixedRows = 3
        val total = table.childCount
        if (total > fixedRows) {
            table.removeViews(fixedRows, total - fixedRows)
        }
    }

    /**
     * A null logged-in user counts as not self-excluded. A self-excluded user gets the busy flag
     * cleared and an alert, and no race is started. Otherwise the race is started only if it is
     * running or not yet allowed by id; a registered race that has not started does nothing here.
     */
    private fun joinRace(race: CasinoRace) {
        val user = MfRAMService.getInstance().loggedInUser
        val blocked = user?.isSelfExcluded ?: false
        if (blocked) {
            MfCasinoRacesProvider.busy = false
            DialogUtils.showAlert(
                localization.translate("TXTCLI_Your_account_is_currently_unde_ELL_1"),
                NavigatorFacade.getCurrentFragment(),
                true
            )
        } else if (race.isRunning || !race.isIdAllowed) {
            MfCasinoRacesProvider.startRace(race)
        }
        // On tablets, onJoinCallback runs for any user who is not blocked, whether or not
        // startRace was called above.
        if (DisplayUtils.isTablet() && !blocked) {
            onJoinCallback()
        }
    }

    /**
     * Reached only from bindLeaderboard on the lobby screen. It replaces the background with the
     * panel colour, hides the cup, restores the prize panels from expanded and rebinds the chevron
     * listeners.
     */
    private fun bindExpandControls(race: CasinoRace) {
        val context = itemView.context
        binding.clRoot.background = null
        binding.clRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.panel))
        val strokeVisible = !isLobbyScreen
        // Since this method runs only on the lobby screen, strokeVisible is false here and the
        // stroke ends up INVISIBLE.
        binding.ivPanelStroke.visibility = if (strokeVisible) View.VISIBLE else View.INVISIBLE
        binding.ivCup.visibility = View.GONE
        binding.clPrizeInfoT.visibility = if (expanded) View.GONE else View.VISIBLE
        binding.clPrizeInfoDetail.visibility = if (expanded) View.VISIBLE else View.GONE
        bindBonusDetails(race)
        // The down chevron opens the detailed prize panel and sets expanded to true; the up
        // chevron closes it and sets expanded to false.
        binding.ivBtnChevronDown.setOnClickListener { v -> onCollapseClicked(binding, this, v) }
        binding.ivBtnChevronUp.setOnClickListener { v -> onExpandClicked(binding, this, v) }
    }

    @SuppressLint("SetTextI18n")
    private fun bindBonusDetails(race: CasinoRace) {
        // The race currency comes from the first table of the race's game info. It falls back to
        // the active license currency when the race has no game info, no tables or no first-table
        // currency.
        val raceStakeType = race.prizeDetails.prizeTypeEnum
        val gameInfo = race.toGameInfo()
        val raceCurrency = gameInfo?.tables?.firstOrNull()?.currency
            ?: BrandLicense.getActiveLicense().currency
        binding.tvValidTitle.text = localization.translate("TXTMOB_Valid_for")
        val currencyCode = raceCurrency.symbol
        val isItalian = BrandLicense.getActiveLicense() is ItalianLicense
        val isPortugal = BrandLicense.getActiveLicense() is PortugalLicense
        // Each known stake type fills the short and detailed prize texts, the images and the type
        // title. IB and FSB also show the wagering and validity rows; CASH hides them.
        when (raceStakeType) {
            RaceStakeType.IB -> {
                binding.tvPrizeInfoDescrT.text = localization.translate("TXTMOB_What_is_an_instant_bonusX_How__ELL")
                binding.tvPrizeInfoDescr.text = localization.translate("TXTWCL_Carry_an_expiry_date_and_must__ELL")
                binding.ivPrizeInfoImageT.setImageResource(R.drawable.races_ic_diamond)
                binding.ivPrizeInfoImage.setImageResource(R.drawable.races_info_instantbonus_big)
                binding.tvPrizeInfoTypeTitle.text = localization.translate("TXTCLI_Instant_Bonuses")
                binding.tvWinPaidTitle.text = localization.translate("TXTMOB_Wagering_Requirements")
                // The first argument differs under an Italian license. Elsewhere it is built by
                // concatenation; for a symbol "€" it becomes "0€1".
                binding.tvWinPaidValue.text = localization.translate(
                    "TXTMOB_N0_Redemption_Point_per_N1",
                    if (isItalian) "1" else "0$currencyCode" + "1",
                    "${raceCurrency.code}1"
                )
                binding.tvValidValue.text = localization.translate("TXTCLI_7_days")
                setBonusVisibility(View.VISIBLE)
            }

            RaceStakeType.FSB -> {
                // Built by plain concatenation of the currency code, symbol and name. It is passed
                // as the argument of the credited-free-spins text.
                val freeSpinCurrency = raceCurrency.code + "0" + currencyCode + "10 " + raceCurrency.name
                val expiry = localization.translate("TXTWCL_Carry_an_expiry_date_and_all_s_ELL")
                val spins = localization.translate("TXTWCL_Credited_Free_Spins_will_carry_ELL", freeSpinCurrency)
                binding.tvPrizeInfoDescrT.text = localization.translate("TXTMOB_What_is_a_freespin_bonusX_How__ELL")
                binding.tvPrizeInfoDescr.text = "$expiry $spins"
                binding.ivPrizeInfoImageT.setImageResource(R.drawable.races_ic_freespins)
                binding.ivPrizeInfoImage.setImageResource(R.drawable.races_info_freespin_big)
                binding.tvPrizeInfoTypeTitle.text = localization.translate("TXTCLI_Free_Spins")
                binding.tvWinPaidTitle.text = localization.translate("TXTMOB_Winning_paid_as")
                binding.tvWinPaidValue.text = localization.translate("TXTCLI_Cash")
                binding.tvValidValue.text = localization.translate("TXTCLI_7_days")
                setBonusVisibility(View.VISIBLE)
            }

            RaceStakeType.CASH -> {
                binding.tvPrizeInfoDescrT.text = localization.translate("TXTMOB_What_is_a_cash_bonusX_How_do_I_ELL")
                binding.tvPrizeInfoDescr.text = localization.translate("TXTMOB_Is_credited_to_your_Stars_Acco_ELL")
                binding.ivPrizeInfoImageT.setImageResource(R.drawable.races_info_cash_small)
                binding.ivPrizeInfoImage.setImageResource(R.drawable.races_info_cash_big)
                // Italian and Portuguese licenses title cash prizes as bonus; all others use the
                // cash title.
                binding.tvPrizeInfoTypeTitle.text = localization.translate(if (isItalian || isPortugal) "TXTCLI_Bonus" else "TXTCLI_Cash")
                setBonusVisibility(View.GONE)
            }

            else -> {
                // Any other stake type, including null, hides both prize information panels
                // entirely.
                binding.clPrizeInfoT.visibility = View.GONE
                binding.clPrizeInfoDetail.visibility = View.GONE
            }
        }
    }

    /**
     * The placeholder is chosen from the race id. Corners are rounded only at the top left: radius
     * 0 on the lobby screen and 25 elsewhere. The image URL comes from CasinoRacesUtils, falling
     * back to the game info's image at index 1.
     */
    private fun loadRaceImage(race: CasinoRace) {
        val placeholderRes = PicassoImageUtils.pickLoaderIconForKey(race.raceId)
        val cropTransform = if (isLobbyScreen) {
            RoundedCornersTransformation(
                0, 0, RoundedCornersTransformation.CornerType.TOP_LEFT
            )
        } else {
            RoundedCornersTransformation(
                25, 0, RoundedCornersTransformation.CornerType.TOP_LEFT
            )
        }
        var imageUrl = CasinoRacesUtils.INSTANCE.getRaceIcon(race)
        if (imageUrl == null) {
            imageUrl = race.toGameInfo()?.getImageUrl(1)
        }
        val target = binding.ivRaceImage
        // With no usable URL, only the placeholder resource is loaded, with the same corner
        // transform. Otherwise the placeholder shows while loading, and an error callback built
        // from the URL is attached.
        if (imageUrl.isNullOrEmpty()) {
            Picasso.get()
                .load(placeholderRes)
                .transform(cropTransform)
                .into(target)
        } else {
            PicassoImageUtils.buildPicassoRequest(imageUrl)
                .placeholder(placeholderRes)
                .transform(cropTransform)
                .into(target, PicassoImageUtils.createErrorCallback(imageUrl))
        }
    }

    /**
     * Top and left margins come from style values in dp, defaulting to 2 normally and 0 on the
     * lobby screen. They are applied only when the image sits in a ConstraintLayout.
     */
    private fun applyImageMargins() {
        val context = itemView.context
        val normalMargin = DisplayUtils.dpToPx(
            context,
            JsonUtils.toInt(StyleManager2.getInstance().getStyle("race_image_top_left_margin_normal"), 2).toFloat()
        )
        val lobbyMargin = DisplayUtils.dpToPx(
            context,
            JsonUtils.toInt(StyleManager2.getInstance().getStyle("race_image_top_left_margin_lb_screen"), 0).toFloat()
        )
        val lp = binding.ivRaceImage.layoutParams
        if (lp != null && lp is ConstraintLayout.LayoutParams) {
            if (isLobbyScreen) {
                lp.setMargins(lobbyMargin, lobbyMargin, 0, 0)
            } else {
                lp.setMargins(normalMargin, normalMargin, 0, 0)
            }
            // The params are assigned back so the view lays itself out again with the new margins.
            binding.ivRaceImage.layoutParams = lp
        }
    }

    /**
     * The six wagering and validity views always share one visibility. This lets cash prizes hide
     * the block in one call.
     */
    private fun setBonusVisibility(visibility: Int) {
        binding.ivWinPanel.visibility = visibility
        binding.ivValidPanel.visibility = visibility
        binding.tvWinPaidTitle.visibility = visibility
        binding.tvWinPaidValue.visibility = visibility
        binding.tvValidTitle.visibility = visibility
        binding.tvValidValue.visibility = visibility
    }

    /**
     * Rebuilds the leaderboard table. It styles and pads the header, trims old rows, then inflates
     * one row per entry, with the user's own entry possibly added or swapped in as the last row.
     */
    private fun bindLeaderboard(rootView: View, race: CasinoRace) {
        val context = rootView.context
        val leaderBoard = binding.tlLeaderBoard

        binding.dividerBottom.visibility = View.VISIBLE

        binding.headerDividerTop.visibility = if (isLobbyScreen) View.VISIBLE else View.GONE
        binding.headerDividerBottom.visibility = if (isLobbyScreen) View.VISIBLE else View.GONE

        val paddingKey = if (isLobbyScreen)
            "race_leaderboard_padding_lb_screen"
        else
            "race_leaderboard_padding_normal"
        // Vertical padding in pixels, shared by header cells and row cells. Its style value
        // defaults to 4 dp.
        val verticalPadding = DisplayUtils.dpToPx(
            context,
            JsonUtils.toInt(StyleManager2.getInstance().getStyle(paddingKey), 4).toFloat()
        )

        binding.tvHeaderRank.text = localization.translate("TXTCLI_Rank")
        binding.tvHeaderPlayer.text = localization.translate("TXTCLI_Player")

        val headerViews = listOf(
            binding.tvHeaderRank, binding.tvHeaderPlayer,
            binding.tvHeaderScore, binding.tvHeaderPrize
        )
        for (tv in headerViews) {
            tv.setPadding(0, verticalPadding, 0, verticalPadding)
        }

        trimLeaderboardRows(binding.tlLeaderBoard)

        binding.tvHeaderScore.text = localization.translate("TXTCLI_Score")
        binding.tvHeaderPrize.text = localization.translate("TXTCLI_Prize")

        val inflater = LayoutInflater.from(context)

        // The entry found by findMatchingRace for this race is treated as the user's own, and its
        // rank drives both row count and highlighting.
        val self = findMatchingRace(race)
        val selfRank = self.rank

        val leaderboard = race.leaderboard
        var rowCount = leaderboard.size

        // On the lobby screen, one extra row is added when the user ranks below the list. For
        // example, 10 entries with user rank 15 gives 11 rows. Outside the lobby, at most 3 rows
        // are shown.
        if (isLobbyScreen) {
            if (rowCount < selfRank) {
                rowCount++
            }
        } else {
            rowCount = minOf(rowCount, 3)
        }

        // When true, the last row shows the user's entry instead of leaderboard[i]. For example,
        // with 3 rows and rank 15, rows 0 and 1 come from the list and row 2 is the user. With
        // rank 2, 3 <= 2 is false and all rows come from the list.
        val selfFitsInList = rowCount <= selfRank

        for (i in 0 until rowCount) {
            val row = LeaderboardRowBinding.inflate(inflater)

            val cellViews = arrayOf(
                row.rankValueText, row.playerValueText,
                row.scoreValueText, row.prizeValueText
            )

            val isLastRow = (i == rowCount - 1)
            val entry = if (isLastRow && selfFitsInList) self else leaderboard[i]
            // Matching is by rank. Any entry sharing the user's rank is styled and labelled as the
            // user.
            val isSelfRow = (selfRank == entry.rank)

            if (isSelfRow && isLobbyScreen) {
                row.root.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.lobby_tile_background)
                )
                // On the lobby screen, the user's row is handed to the header provider as the
                // pinned view.
                itemClickListener.setPinnedView(row.root)
            }

            // Row style priority: the user's row first, then ranks 1 to 3 on the lobby screen,
            // then all others.
            val styleKey = when {
                isSelfRow -> "userPrize"
                isLobbyScreen && entry.rank <= 3 -> "topPrize"
                else -> "otherPrize"
            }
            val rowStyle = prizeStyles.get(styleKey)
            for (cell in cellViews) {
                StyleBinder.applyStyle(cell, rowStyle)
            }

            row.leaderboardCupImage.visibility = if (isLobbyScreen) View.VISIBLE else View.GONE
            val cupRes = when (entry.rank) {
                1 -> R.drawable.ic_cup_gold
                2 -> R.drawable.ic_cup_silver
                3 -> R.drawable.ic_cup_bronze
                else -> R.drawable.ic_cup_transparent
            }
            row.leaderboardCupImage.setImageDrawable(ContextCompat.getDrawable(context, cupRes))

            // Rows are inflated fresh on each bind, so the wreaths keep their layout default
            // except on the lobby's rank 1 row, where they are shown.
            if (entry.rank == 1 && isLobbyScreen) {
                row.wreathLeftImage.visibility = View.VISIBLE
                row.wreathRightImage.visibility = View.VISIBLE
            }

            row.rankValueText.apply {
                text = entry.rank.toString()
                setPadding(0, verticalPadding, 0, verticalPadding)
            }

            row.playerValueText.apply {
                text = when {
                    isSelfRow -> localization.translate("TXTMOB_You")
                    entry.name.isNotEmpty() -> entry.name
                    else -> emptyValue
                }
                setPadding(0, verticalPadding, 0, verticalPadding)
                background = ContextCompat.getDrawable(context, R.color.lobby_tile_background)
            }

            val userRacePrize = entry.userRacePrize
            // The prize cell is filled only when the entry has a prize. RaceStakeType.valueOf
            // throws IllegalArgumentException if the type string matches no constant.
            if (userRacePrize != null) {
                bindPrize(
                    RaceStakeType.valueOf(userRacePrize.type),
                    userRacePrize.currency,
                    userRacePrize.amount,
                    row.prizeValueText
                )
            }

            row.scoreValueText.apply {
                // A score of -1 shows emptyValue. Other scores get grouping separators in the
                // default locale, for example 1234567 becomes "1,234,567" in English.
                text = if (entry.score != -1L) String.format("%,d", entry.score) else emptyValue
                setPadding(0, verticalPadding, 0, verticalPadding)
            }

            // Only the last row gets the rounded bottom-right background; the others use the plain
            // tile colour.
            row.wreathLayout.background = if (isLastRow) {
                ContextCompat.getDrawable(context, R.drawable.rounded_corner_bottom_right_gray)
            } else {
                ContextCompat.getDrawable(context, R.color.lobby_tile_background)
            }

            leaderBoard.addView(row.root)

            if (isLobbyScreen) {
                leaderBoard.addView(createDividerView(context))
            }
        }

        // Prize information panels appear only on the lobby screen. Elsewhere they are hidden
        // after the leaderboard is built.
        if (isLobbyScreen) {
            bindExpandControls(race)
        } else {
            binding.clPrizeInfoT.visibility = View.GONE
            binding.clPrizeInfoDetail.visibility = View.GONE
        }
    }

    /**
     * Binds the race at position in races. Every view state set here is set on both branches, so
     * values left over from a previously bound race are overwritten.
     */
    fun bindRace(position: Int) {
        val context = itemView.context
        val rootLayout = binding.clRoot

        // Reset or apply padding
        if (isLobbyScreen) {
            rootLayout.setPadding(0, 0, 0, 0)
        } else {
            val paddingPx = DisplayUtils.dpToPx(context, mainLayoutPadding.toFloat())
            rootLayout.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        }

        val currentRace = races[position]

        // Promo / info button
        if (!currentRace.isFinished) {
            val promoUrl = currentRace.promoUrl
            if (promoUrl != null && promoUrl.isNotEmpty()) {
                binding.ivPromo.visibility = View.VISIBLE
                binding.ivPromo.setOnClickListener { view -> onInfoClicked(currentRace, view) }
            } else {
                binding.ivPromo.setOnClickListener(null)
                binding.ivPromo.visibility = View.INVISIBLE
            }
        } else {
            binding.ivPromo.setOnClickListener(null)
            binding.ivPromo.visibility = View.INVISIBLE
        }

        // Look up the game of the first table that matches the current login mode
        val postLogin = MfRAMService.getInstance().isPlayMoneyOnly()
        val tables = currentRace.toGameInfo()?.tables
        val openGameTable = tables?.find { table -> table.isPff == postLogin }
        if (openGameTable != null) {
            val tableName = openGameTable.ttName
            if (tableName != null) {
                GameTypeRegistry.getPlayableGame(tableName)
            }
        }

        // Race image
        loadRaceImage(currentRace)

        // Prize section
        val prizeDetail = currentRace.prizeDetails
        // Total prize uses the race's prize type, currency and total, and also sets the prize
        // icon.
        bindPrize(
            prizeDetail.prizeTypeEnum, prizeDetail.currency, prizeDetail.total,
            binding.tvTotalPrizesValue, binding.ivPrizeIcon
        )

        // Timer / status label
        val finished = currentRace.isFinished
        // Finished races hide the countdown but keep its space. The label reads "ends in" for
        // running races and "starts in" otherwise.
        val timerVisibility = if (finished) View.INVISIBLE else View.VISIBLE
        binding.tvEndsInLabel.visibility = timerVisibility
        binding.tvEndsInValue.visibility = timerVisibility
        binding.tvEndsInLabel.text = localization.translate(
            if (currentRace.isRunning) "TXTMOB_Ends_InX" else "TXTCLI_Starts_in"
        )
        // Also fills tvEndsInValue, through onDone.
        updateTimerColor(currentRace, binding.tvEndsInValue)

        // Duration
        binding.tvDurationValue.text = formatRaceTime(currentRace.startTime, currentRace.endTime)

        // Min bet
        val minBetValue = currentRace.minBet
        // A minimum bet of zero or less hides both min-bet views. Otherwise the amount is
        // formatted in the prize currency.
        if (0L < minBetValue) {
            val currencyInfo = Currency.CurrencyInfoFactory.fromCode(currentRace.prizeDetails.currency)
            binding.tvMinBetValue.text = MoneyFormatter.formatMoney(
                minBetValue, currencyInfo, 1
            )
            binding.tvMinBetLabel.visibility = View.VISIBLE
            binding.tvMinBetValue.visibility = View.VISIBLE
        } else {
            binding.tvMinBetLabel.visibility = View.INVISIBLE
            binding.tvMinBetValue.visibility = View.INVISIBLE
        }

        // Player count
        binding.tvGamersCountLabel.text = localization.translate(
            if (currentRace.isRunning) "TXTMOB_Playing_nowX" else "TXTMOB_PlayersX"
        )
        binding.tvGamersCountValue.text = currentRace.numOfPlayers.toString()

        // Jackpot hidden
        binding.tvJackpot.visibility = View.INVISIBLE

        // Action button
        binding.btnAction.isEnabled = !currentRace.isRunning || !MfCasinoRacesProvider.busy

        // The branches below are tried in order and the first match wins: finished, running,
        // registered by id, registration open, then a blank button.
        val grayTextColor = R.color.starsGrey
        if (finished) {
            // A finished race reads cancelled only if it was cancelled or aborted and the user
            // made no spins; otherwise it reads completed.
            val statusKey = if (currentRace.isCancelledOrAborted && currentRace.userSpins == 0L) {
                "TXTCLI_Cancelled"
            } else {
                "TXTCLI_Completed"
            }
            binding.btnAction.text = localization.translate(statusKey)
            val color = ContextCompat.getColor(
                context, if (DisplayUtils.isDarkMode) R.color.starsWhite else grayTextColor
            )
            binding.btnAction.setTextColor(color)
            binding.btnAction.background = null
            binding.ivStatusCircle.setImageResource(R.drawable.orange_circle)
            binding.ivPanelStroke.setImageResource(R.drawable.rounded_corner_stroke_gray)

        } else if (currentRace.isRunning) {
            val cfg = MfLobbyService.getInstance().cfg
            // The play label comes from casino_races.playLbl in the lobby configuration. It falls
            // back to the translated play text when that value is missing or empty.
            val rawLabel = JsonUtils.getStringAt(cfg, "casino_races", "playLbl") ?: ""
            val label = if (StringUtils.isNonEmptyString(rawLabel)) {
                rawLabel
            } else {
                localization.translate("TXTCLI_Play")
            }
            binding.btnAction.text = label
            binding.btnAction.setTextColor(
                ContextCompat.getColor(context, R.color.starsWhite)
            )
            binding.btnAction.background = ContextCompat.getDrawable(
                context, R.drawable.btn_menu_green_bgnd_pill
            )
            binding.ivStatusCircle.setImageResource(R.drawable.green_circle)
            binding.ivPanelStroke.setImageResource(R.drawable.rounded_corner_stroke_redbull)

        } else if (currentRace.isIdAllowed) {
            binding.btnAction.text = localization.translate("TXTCLI_Registered")
            val color = ContextCompat.getColor(
                context, if (DisplayUtils.isDarkMode) R.color.starsWhite else grayTextColor
            )
            binding.btnAction.setTextColor(color)
            binding.btnAction.background = null
            binding.ivStatusCircle.setImageResource(R.drawable.orange_circle)
            binding.ivPanelStroke.setImageResource(R.drawable.rounded_corner_stroke_gray)

        } else if (currentRace.isRegistrationOpen) {
            binding.btnAction.text = localization.translate("TXTMOB_Register")
            binding.btnAction.setTextColor(
                ContextCompat.getColor(context, R.color.starsGreen)
            )
            binding.btnAction.background = ContextCompat.getDrawable(
                context, R.drawable.btn_menu_transparent_bgnd_pill
            )
            binding.ivStatusCircle.setImageResource(R.drawable.orange_circle)
            binding.ivPanelStroke.setImageResource(R.drawable.rounded_corner_stroke_gray)
        } else {
            binding.btnAction.text = ""
            binding.btnAction.setTextColor(ContextCompat.getColor(context, grayTextColor))
            binding.btnAction.background = null
            binding.ivStatusCircle.setImageResource(R.drawable.orange_circle)
            binding.ivPanelStroke.setImageResource(R.drawable.rounded_corner_stroke_gray)
        }

        // Click listeners
        binding.btnAction.setOnClickListener { view ->
            onJoinButtonClicked(binding, currentRace, this, view)
        }
        // Listeners capture currentRace at bind time, and a later bind replaces them.
        binding.ivRaceImage.setOnClickListener { view ->
            onRaceLayoutClicked(currentRace, binding, view)
        }

        binding.ivCup.setOnClickListener { view -> onRegisterInfoClicked(currentRace, view) }

        // The leaderboard is rebuilt only when it will be shown. Otherwise the table is hidden
        // with its old rows left in place.
        if (currentRace.isRunning || isLobbyScreen) {
            bindLeaderboard(rootView, currentRace)
        }
        binding.tlLeaderBoard.visibility = if (currentRace.isRunning || isLobbyScreen)
            View.VISIBLE else View.GONE

        // prizeStyles is passed through the transformer registry and then applied to the whole
        // panel, after all per-view styling above.
        TransformerRegistry.transformWith(prizeStyles, true, false)
        StyleBinder.styleView(rootView, prizeStyles)

        // Margins are applied last, after the style pass, so they are the values that stay.
        applyImageMargins()
    }

    /**
     * Refresh callback. It reads the current adapter position and skips any position outside
     * races, such as NO_POSITION (-1). It counts from server time to the race end while running,
     * or to the start otherwise, so a past target shows "---".
     */
    override fun onDone() {
        val position = bindingAdapterPosition
        if (position in races.indices) {
            val race = races[position]
            val timeSource = if (race.isRunning) race.endTime else race.startTime
            val now = TimeFormatUtils.getServerDate().time
            binding.tvEndsInValue.text = formatRaceTime(now, timeSource)
            binding.btnAction.isEnabled = !(race.isRunning && MfCasinoRacesProvider.busy)
        }
    }

    /**
     * Each bound holder joins RefreshScheduler so onDone keeps the countdown moving.
     */
    override fun onBind() {
        RefreshScheduler.register(this)
    }

    /**
     * Pairs with onBind, so a recycled holder is removed from RefreshScheduler.
     */
    override fun onRecycle() {
        RefreshScheduler.unregister(this)
    }

    companion object {

        /**
         * The time from one instant to another (both in milliseconds) as a clock, a day count or
         * "---" when the second lies before the first.
         */
        private fun formatRaceTime(fromMillis: Long, toMillis: Long): String =
            TimeFormatUtils.formatRemainingTime(toMillis / 1000, fromMillis / 1000, true, false)

        /**
         * Acts only for unfinished races that are registered or open for registration. The tapped
         * view is animated, with a RaceButtonClickAction handed to animateThen, and the action
         * button fades over 100 ms.
         */
        private fun onRaceLayoutClicked(data: CasinoRace, binding: RacePanelBinding, view: View) {
            if ((data.isIdAllowed || data.isRegistrationOpen) && !data.isFinished) {
                ViewExtensionsKt.animateThen(
                    view,
                    RaceButtonClickAction(binding)
                ).start()
                binding.btnAction.startAnimation(
                    ViewExtensionsKt.createFadeAnimation(binding.btnAction, 100L)
                )
            }
        }

        /**
         * Opens the race leaderboard through the adapter; the view is not used.
         */
        private fun onRegisterInfoClicked(race: CasinoRace, view: View) {
            CasinoRacesAdapter.openLeaderboard(race)
        }

        /**
         * Sets the casino base URL from the race's promoUrl, or an empty string when it is null.
         */
        private fun onInfoClicked(race: CasinoRace, theView: View) {
            CasinoRacesUtils.INSTANCE.setCasinoBaseUrl(race.promoUrl ?: "")
        }

        /**
         * Finished races are ignored. The button is disabled at once for running races, until a
         * bind or onDone enables it again. If the user is not logged in or needs verification,
         * login runs first and RaceLoginListener then joins; otherwise the join happens directly.
         */
        private fun onJoinButtonClicked(binding: RacePanelBinding, race: CasinoRace, holder: RaceViewHolder, view: View) {
            if (race.isFinished) return
            binding.btnAction.isEnabled = !race.isRunning
            val isLoggedIn = MfRAMService.getInstance().isLoggedIn()
            if (!isLoggedIn || ResponsibleGamingIcons.verifyAccountIfNeeded()) {
                MfAppStateContext.getInstance().login(false, RaceLoginListener(holder, race))
            } else {
                holder.joinRace(race)
            }
        }

        /**
         * Shows the detailed prize panel, hides the short one and records expanded = true for
         * later binds.
         */
        private fun onCollapseClicked(binding: RacePanelBinding, holder: RaceViewHolder, view: View) {
            binding.clPrizeInfoT.visibility = View.GONE
            binding.clPrizeInfoDetail.visibility = View.VISIBLE
            holder.expanded = true
        }

        /**
         * Restores the short prize panel and records expanded = false.
         */
        private fun onExpandClicked(binding: RacePanelBinding, holder: RaceViewHolder, view: View) {
            binding.clPrizeInfoT.visibility = View.VISIBLE
            binding.clPrizeInfoDetail.visibility = View.GONE
            holder.expanded = false
        }

        /**
         * Clicks the action button programmatically. callOnClick runs only its attached listener,
         * so the normal join path in onJoinButtonClicked runs.
         */
        private class RaceButtonClickAction(private val binding: RacePanelBinding) : () -> Unit {
            override fun invoke() {
                binding.btnAction.callOnClick()
            }
        }

        /**
         * Keeps the holder and race from the moment of the click, and joins that race once login
         * completes.
         */
        class RaceLoginListener(private val holder: RaceViewHolder, private val race: CasinoRace) : MfAppState.OnLoginListener {
            override fun onCompleted() {
                holder.joinRace(race)
            }
        }
    }
}
