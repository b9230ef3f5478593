/*
 * Shows a tournament buy-in bottom sheet whose layout, texts and button actions depend on a
 * BuyInState worked out from TournamentDisplayModel. resolveState turns the model, plus an
 * optional join error, into a state, and applyState draws that state into the binding and stores
 * it in state. That pair runs on view creation, on every tournament event from setupListeners, and
 * on a 15 ms repost while loading. The click handlers in the companion read the stored state to
 * decide what a button press does. Views, listeners and state are reset in onDestroyView, so a
 * recreated view starts again from STATE_UNASSIGNED.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.mppoker.PKRTournVariants
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.TournamentBuyInBinding
import com.elmedor.casinog.utils.BuyinDialogHelper
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.MessageBoxHelper
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.Currency
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.LobbyRefreshListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.PokerEventListener
import com.elmedor.auth.Preferences
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.auth.TextResources.translate
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.license.BrandLicense
import com.elmedor.core.poker.TournamentDisplayModel
import com.elmedor.mf.utils.GeoIpErrors
import com.elmedor.mppoker.Error
import com.elmedor.mppoker.PKRBuyInRegErrorCode
import com.elmedor.mppoker.Settings
import com.elmedor.mpbba.api.NavigationBarDelegate
import com.elmedor.mpbba.api.Navigator
import uspa.elmedor.casino.R

class BuyInDialog2 : BaseDismissDialogFragment(), NavigationBarDelegate, LobbyRefreshListener {

    /**
     * Read from the arguments on every access. newInstance stores the current tournament id there.
     * When it is null, setupListeners creates no tournament listener, so only lobby changes reach
     * the dialog.
     */
    private val tournamentDesc: String? get() = arguments?.getString(ARG_TOURNAMENT_DESC)

    /**
     * Style key last applied to the sheet. applyState restyles only when the key changes, and
     * onRefresh looks up the style JSON under this key.
     */
    private var styleName: String? = null
    /**
     * Non-null only between onCreateView and onDestroyView. applyState returns at once when it is
     * null, so runnables that fire after the view is gone stop there.
     */
    private var binding: TournamentBuyInBinding? = null
    /**
     * Last state drawn by applyState. STATE_UNASSIGNED means nothing has been shown yet. The click
     * handlers branch on it, and applyState uses it to skip repeats and to detect the end of
     * loading.
     */
    private var state: BuyInState = BuyInState.STATE_UNASSIGNED
    /**
     * Kept so onDestroyView can unregister it. Created only when a tournament id is present.
     */
    private var tournamentListener: PokerEventListener? = null
    private var lobbyListener: LobbyListener? = null


    /**
     * The window background is made transparent so only the inflated layout's own background is
     * visible around the sheet.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return TournamentBuyInBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * Everything registered in onViewCreated is undone here. state goes back to UNASSIGNED because
     * the LOADING branch draws its spinner only from that state, so a recreated view starts from
     * the initial layout.
     */
    override fun onDestroyView() {
        tournamentListener?.unregister()
        tournamentListener = null
        lobbyListener?.unregister()
        lobbyListener = null
        styleName = null
        state = BuyInState.STATE_UNASSIGNED
        StyleManager2.getInstance().removeListener(this)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The first state is computed with no error. If data is still missing, the LOADING or
            // PROGRESS layout is shown and later events redraw it.
            applyState(resolveState(null))
            cancelButton.setOnClickListener { onCloseClick(this@BuyInDialog2, it) }
            topButton.setOnClickListener { onPrimaryClick(this@BuyInDialog2, it) }
            // The secondary button also gets the binding so it can read the typed access code in
            // the restricted state.
            bottomButton.setOnClickListener { onSecondaryClick(this@BuyInDialog2, this, it) }
        }
        (dialog as? BottomSheetDialog)?.setOnShowListener { di -> expandBottomSheet(di) }
        setupListeners()
        // listen for style updates
        StyleManager2.getInstance().addListener(this)
    }

    /**
     * Runs as a StyleManager2 listener and whenever applyState switches styleName. It tints the
     * navigation bar to match the sheet and restyles the whole view tree from the JSON stored
     * under the current styleName.
     */
    override fun onRefresh() {
        binding?.apply {
            root?.let { dialogView ->
                activity?.let { act -> DisplayUtils.tintNavigationBar(act, dialogView, R.color.lobby_tab_background, DisplayUtils.isDarkMode) }
                StyleBinder.styleView(dialogView, StyleManager2.getStyleJson(styleName))
            }
        }
    }

    /**
     * Error handling comes first. The geo-IP handler may consume the error. Otherwise insufficient
     * funds maps straight to DEPOSIT, and any other error shows a message and dismisses the
     * dialog, but still falls through so a state is returned. Model checks then run in priority
     * order, then the funds check. Example: 500 chips, total buy-in 1000, no usable ticket, real
     * money, flag false, hasEnoughMoney true gives CURRENCY_CONVERSION. With 1500 chips, or with a
     * required ticket that is held, the result is BUY_IN.
     */
    private fun resolveState(error: Error?): BuyInState {
        if (!GeoIpErrors.handleGeoIpError(this, error)) {
            error?.let { err ->
                if (err.code.toInt() == PKRBuyInRegErrorCode.PKRBIREC_InsufficientFunds.swigValue()) {
                    return BuyInState.STATE_DEPOSIT
                } else {
                    MessageBoxHelper.showErrorFull(err.message, App.getApp().appName)
                }
                dismissAllowingStateLoss()
            }
        }

        with(TournamentDisplayModel) {
            when {
                // Order matters. A registered user gets REGISTERED even for a restricted or
                // password-protected tournament, and gender restriction wins over password
                // protection.
                !isInfoLoaded() -> return BuyInState.STATE_PROGRESS
                isRegistered() -> return BuyInState.STATE_REGISTERED
                isRestricted() -> return BuyInState.STATE_GENDER_RESTRICTED
                isPasswordProtected() -> return BuyInState.STATE_RESTRICTED
                else -> {}
            }

            val chips = availableChips()
            // With null chips the result is LOADING until buy-in info exists, and BUY_IN after
            // that. With known chips, only a shortfall without a usable ticket leads away from
            // BUY_IN.
            if (chips != null) {
                val availableAmount = chips.toLong()
                val eligibleWithTicket = needsTicket() && hasTicket()
                if (availableAmount < totalBuyIn() && !eligibleWithTicket) {
                    when {
                        // With real money and the enough-money flag set, the sheet still offers
                        // BUY_IN despite the chip shortfall. Without the flag but with enough
                        // money in another currency, it offers conversion instead.
                        moneyType().isRealMoney && hasEnoughMoneyFlag() -> return BuyInState.STATE_BUY_IN
                        moneyType().isRealMoney && hasEnoughMoney() -> return BuyInState.STATE_CURRENCY_CONVERSION
                        else -> return BuyInState.STATE_DEPOSIT
                    }
                }
            } else if (!hasBuyInInfo()) {
                // buy-in info not received yet
                return BuyInState.STATE_LOADING
            }
            return BuyInState.STATE_BUY_IN
        }
    }

    /**
     * Skips a repeat of the current state, except LOADING, which must pass through every time so
     * its poll gets reposted. dataLoaded is true only on the step out of LOADING, because it is
     * computed before state is overwritten at the end.
     */
    @SuppressLint("SetTextI18n")
    private fun applyState(newState: BuyInState) {
        val ui = binding ?: return

        // data is loaded !
        val dataLoaded = BuyInState.STATE_LOADING == state && BuyInState.STATE_LOADING != newState
        if (state == newState && BuyInState.STATE_LOADING != newState) {
            return
        }

        with(TournamentDisplayModel) {
            val balanceStyle = StyleManager2.getInstance().getStyle("@tournament-buyin-balance-style")

            val integerStyle = StyleBinder.buildTextStyles(JsonUtils.getObject(balanceStyle, "integers"))
            val decimalsStyle = StyleBinder.buildTextStyles(JsonUtils.getObject(balanceStyle, "decimals"))

            // Falls back to the balance list when the chip count is null or zero, taking the entry
            // whose currency matches the tournament money type. If several entries match, the last
            // one wins.
            var availMoney = availableChips()?.toLong() ?: 0L
            if (0L == availMoney) {
                ballanceList()?.forEach {
                    if (it.currency == moneyType().code) {
                        availMoney = it.chips
                    }
                }
            }

            // A tournament with an FPP buy-in shows a plain number. Any other shows the amount
            // with its currency and a two-part integer and decimals style.
            val curBalance = if (fppBuyIn() > 0) {
                MoneyFormatter.formatPlainNumber(availMoney, integerStyle)
            } else {
                MoneyFormatter.formatWithCurrency(availMoney, moneyType(), 2, 0, integerStyle, decimalsStyle, BrandLicense.getActiveLicense(), true)
            }

            // The T-money balance is cut to an Int. It stays null when missing or not positive,
            // which makes updateBalanceRows hide its row.
            val tmoneyAvailable = tMoneyBalance()?.let { bigTn ->
                val plainTn = bigTn.toInt()
                if (plainTn > 0) MoneyFormatter.formatWithCurrency(plainTn.toLong(), moneyType(), 2, 0, integerStyle, decimalsStyle, BrandLicense.getActiveLicense()) else null
            }

            // The default sheet style. The live, restricted, gender-restricted and conversion
            // branches replace it, and the check below applies it only if it differs from the
            // current one.
            var newStyleName = "@tournament-buyin-dialog-style"

            // Only the BUY_IN branch writes this to buyInLimitInfo, and it becomes visible only
            // when a spend limit applies.
            var limitTextVisibility = View.GONE
            when (newState) {
                BuyInState.STATE_LIVE -> {
                    ui.titleText.text = translate("TXTCLI_Live_Events")
                    ui.progressBar.visibility = View.GONE
                    ui.checkIcon.visibility = View.GONE
                    ui.contentLayout.visibility = View.VISIBLE
                    ui.curBalanceTitle.visibility = View.GONE
                    ui.passwordField.visibility = View.GONE
                    ui.curBalanceValue.visibility = View.GONE
                    ui.infoText.visibility = View.VISIBLE
                    ui.topButton.visibility = View.GONE
                    ui.optionText.visibility = View.VISIBLE
                    ui.bottomButton.visibility = View.VISIBLE
                    ui.infoText.text = translate("TXTMOB_You_are_registering_for_a_live_ELL")
                    ui.optionText.text = translate("TXTCLI_Terms_X_Conditions_applyX")
                    ui.bottomButton.text = translate("TXTCLI_Confirm")
                    newStyleName = "@tournament-buyin-dialog-live-style"
                }

                // The ready-to-register layout shows the balance rows, a confirmation text and the
                // top Confirm button, which onPrimaryClick turns into registerIn.
                BuyInState.STATE_BUY_IN -> {
                    ui.titleText.text = translate("TXTCLI_Play_Now")
                    ui.progressBar.visibility = View.GONE
                    ui.checkIcon.visibility = View.GONE
                    ui.contentLayout.visibility = View.VISIBLE

                    ui.passwordField.visibility = View.GONE

                    ui.infoText.visibility = View.VISIBLE
                    ui.topButton.visibility = View.VISIBLE
                    ui.optionText.visibility = View.GONE
                    ui.bottomButton.visibility = View.GONE

                    updateBalanceRows(curBalance, tmoneyAvailable)

                    // The message for a free tournament without unregistration says the user will
                    // be registered. The ticket message shows the selected ticket's icon.
                    // Otherwise the template is translated with a literal "{0}" so the placeholder
                    // survives, and it is then replaced with the required amount text.
                    var btnPanelText: CharSequence = if (isFree() && !canUnregister()) {
                        translate("TXTMOB_By_confirmingX_you_will_be_reg_ELL")
                    } else if (needsTicket() && hasTicket()) {
                        translate("TXTMOB_By_confirmingX_N0_will_be_dedu_ELL", TextResources.prefixTicketIcon(selectedTicketId()))
                    } else {
                        translate("TXTMOB_By_confirmingX_N0_will_be_dedu_ELL", "{0}").replace("{0}", requiredAmount(), false)
                    }

                    // Appended in a black-red style only when the user cannot unregister and the
                    // model has a non-empty pre-registration message.
                    if (!canUnregister() && StringUtils.isNonEmptyString(preRegMessage())) {
                        val infoColor = StyleBinder.buildTextStyles(
                            JsonUtils.asObject(StyleManager2.getInstance().getStyle("pkr-default-black-red-style")))
                        btnPanelText = TextUtils.concat(btnPanelText, "\n\n", StringUtils.styledString(translate("TXTCLI_Players_who_win_seats_in_this__ELL"), infoColor))
                    }

                    // For players marked German in preferences, satellites and phased tournaments
                    // get an extra blue notice. The satellite test masks the variant flags with
                    // the satellite bit, treating missing info as 0, so it is true only when that
                    // bit is set.
                    if (Preferences.getInstance().getBoolean("mfprefs_is_german_player")) {
                        val isSatellite = ((currentInfo()?.tournVariantFlags ?: 0L) and
                            PKRTournVariants.PKRTV_Satellite.swigValue().toLong()) != 0L
                        if (isSatellite || isPhasedTournament) {
                            val blueTxtStyle = StyleBinder.buildTextStyles(
                                JsonUtils.asObject(StyleManager2.getInstance().getStyle("pkr-blue-info-style")))
                            btnPanelText = TextUtils.concat(btnPanelText, "\n\n"
                                , StringUtils.styledString(translate(if (isSatellite) "TXTCLI_Please_noteX_If_you_qualify_to_ELL" else "TXTCLI_Please_noteX_If_you_qualify_to_ELL_1"), blueTxtStyle))
                        }
                    }

                    // The remaining limit is spendLimit minus spendAmount, for example 10000 −
                    // 2500 = 7500, formatted with currency. It is shown for real money only.
                    if (limitImposed() && moneyType().isRealMoney) {
                        ui.buyInLimitInfo.text = translate("TXTCLI_Remaining_Spend_LimitX") + " " + MoneyFormatter.formatWithCurrency(
                            spendLimit() - spendAmount(), moneyType(), 2, 0,
                            integerStyle, decimalsStyle, BrandLicense.getActiveLicense(), true)

                        limitTextVisibility = View.VISIBLE
                    }
                    ui.buyInLimitInfo.visibility = limitTextVisibility
                    ui.infoText.text = btnPanelText
                    ui.topButton.text = translate("TXTCLI_Confirm")
                }

                // FPP always shows the required amount and keeps the Close label. For other money
                // the text is a low-balance warning when real money is non-zero, and the required
                // amount otherwise. The button reads Deposit for real money, Buy Chips for play
                // money with in-app purchases, and Close otherwise. onPrimaryClick handles the
                // same cases.
                BuyInState.STATE_DEPOSIT -> {
                    var suggestedActionText = "TXTCLI_Close"
                    val actionMessage = when (moneyType()) {
                        Currency.FPP -> translate("TXTMOB_The_amount_required_to_join_th_ELL", requiredAmount())
                        else -> {

                            if (availMoney != 0L && moneyType().isRealMoney) {
                                translate("TXTCLI_Your_balance_is_running_lowX_W_ELL")
                            } else {
                                translate("TXTMOB_The_amount_required_to_join_th_ELL", requiredAmount())
                            }.also {
                                suggestedActionText = when {
                                    !moneyType().isRealMoney -> {
                                        if (MfLobbyService.instance.isInAppPurchases) "TXTCLI_Buy_Chips" else suggestedActionText
                                    }
                                    else -> "TXTCLI_Deposit"
                                }
                            }
                        }
                    }

                    ui.titleText.text = translate("TXTCLI_Insufficient_Funds")
                    ui.progressBar.visibility = View.GONE
                    ui.checkIcon.visibility = View.GONE
                    ui.contentLayout.visibility = View.VISIBLE

                    ui.passwordField.visibility = View.GONE

                    ui.infoText.visibility = View.VISIBLE
                    ui.topButton.visibility = View.VISIBLE
                    ui.optionText.visibility = View.GONE
                    ui.bottomButton.visibility = View.GONE

                    updateBalanceRows(curBalance, tmoneyAvailable)

                    ui.infoText.text = actionMessage
                    ui.topButton.text = translate(suggestedActionText)

                    UiHelper.showBuyInWarning(view)
                }

                // The spinner is drawn only when nothing was shown before, so an already visible
                // layout is not replaced while waiting. The state is then polled every 15 ms until
                // resolveState returns something else, or until the view is destroyed and
                // applyState returns before reposting.
                BuyInState.STATE_LOADING -> {
                    if (BuyInState.STATE_UNASSIGNED == state) {
                        ui.titleText.text = translate("TXTCLI_Play_Now")
                        ui.progressBar.visibility = View.VISIBLE
                        ui.contentLayout.visibility = View.GONE
                        ui.checkIcon.visibility = View.GONE
                    }
                    App.mainHandler.postDelayed({ refreshStateDelayed(this@BuyInDialog2) }, 15L)
                }

                // Also set directly by the click handlers after a registration or conversion
                // request. It lasts until a tournament event resolves a new state.
                BuyInState.STATE_PROGRESS -> {
                    ui.titleText.text = translate("TXTCLI_Play_Now")
                    ui.progressBar.visibility = View.VISIBLE
                    ui.contentLayout.visibility = View.GONE
                    ui.checkIcon.visibility = View.GONE
                }

                // Shows the check mark, then dismisses the sheet after 600 ms through
                // dismissDelayed.
                BuyInState.STATE_REGISTERED -> {
                    ui.titleText.text = translate("TXTCLI_Registered")
                    ui.progressBar.visibility = View.GONE
                    ui.contentLayout.visibility = View.GONE
                    ui.checkIcon.visibility = View.VISIBLE
                    App.mainHandler.postDelayed({ dismissDelayed(this@BuyInDialog2) }, 600L)
                }

                // The balance rows are hidden by passing nulls, and the top button stays visible
                // but disabled.
                BuyInState.STATE_GENDER_RESTRICTED -> {
                    ui.titleText.text = translate("TXTCLI_Restricted_Access")
                    ui.progressBar.visibility = View.GONE
                    ui.checkIcon.visibility = View.GONE
                    ui.contentLayout.visibility = View.VISIBLE

                    ui.passwordField.visibility = View.GONE

                    ui.infoText.visibility = View.VISIBLE
                    ui.topButton.visibility = View.VISIBLE
                    ui.optionText.visibility = View.GONE
                    ui.bottomButton.visibility = View.GONE

                    updateBalanceRows(null, null)

                    ui.infoText.text = translate("TXTCLI_Only_female_players_are_permit_ELL")
                    ui.topButton.isEnabled = false

                    newStyleName = "@tournament-buyin-dialog-gender-restricted-style"
                }

                // The balance title row is reused as the access code label above the password
                // field. The info text is set but hidden. The bottom button submits the typed code
                // through onSecondaryClick.
                BuyInState.STATE_RESTRICTED -> {
                    ui.titleText.text = translate("TXTCLI_Restricted_Access")
                    ui.progressBar.visibility = View.GONE
                    ui.checkIcon.visibility = View.GONE
                    ui.contentLayout.visibility = View.VISIBLE

                    ui.passwordField.visibility = View.VISIBLE

                    ui.infoText.visibility = View.GONE
                    ui.topButton.visibility = View.GONE
                    ui.optionText.visibility = View.VISIBLE
                    ui.bottomButton.visibility = View.VISIBLE

                    ui.curBalanceTitle.visibility = View.VISIBLE
                    ui.curBalanceTitle.text = translate("TXTMOB_Access_code")
                    ui.curBalanceValue.visibility = View.GONE
                    ui.infoText.text = translate("TXTMOB_Access_code_is_not_valid")

                    // Repeats the BUY_IN confirmation wording, using the same "{0}" substitution
                    // for the amount.
                    ui.optionText.text = if (isFree() && !canUnregister()) translate("TXTMOB_By_confirmingX_you_will_be_reg_ELL")
                    else translate("TXTMOB_By_confirmingX_N0_will_be_dedu_ELL", "{0}").replace("{0}", requiredAmount(), false)

                    ui.bottomButton.text = translate("TXTMOB_Unlock_and_Play")

                    newStyleName = "@tournament-buyin-dialog-restricted-style"
                }

                // The balance row shows the required amount instead of the balance. The top button
                // requests currency conversion and the bottom button leaves for deposit.
                BuyInState.STATE_CURRENCY_CONVERSION -> {
                    ui.titleText.text = translate("TXTCLI_Insufficient_Funds")
                    ui.progressBar.visibility = View.GONE
                    ui.checkIcon.visibility = View.GONE
                    ui.contentLayout.visibility = View.VISIBLE
                    ui.curBalanceTitle.visibility = View.VISIBLE

                    ui.passwordField.visibility = View.GONE

                    ui.curBalanceValue.visibility = View.VISIBLE
                    ui.infoText.visibility = View.VISIBLE
                    ui.topButton.visibility = View.VISIBLE
                    ui.optionText.visibility = View.GONE
                    ui.bottomButton.visibility = View.VISIBLE

                    ui.curBalanceTitle.text = translate("TXTCLI_Minimum_amount_requiredX")

                    ui.curBalanceValue.text = requiredAmount()
                    ui.infoText.text = translate(
                        "TXTMOB_You_have_insufficient_N0_avail_ELL",
                        moneyType().code)
                    ui.topButton.text = translate("TXTCLI_Convert_Funds_and_Continue")
                    ui.bottomButton.text = translate("TXTMOB_Make_a_deposit")

                    newStyleName = "@tournament-buyin-dialog-currency-conversion-style"
                }
                BuyInState.STATE_UNASSIGNED -> {
                }
            }

            // Styling runs only on a change, because onRefresh restyles the whole view tree.
            if (styleName != newStyleName) {
                styleName = newStyleName
                onRefresh()
            }

            with(MfLogger) {
                logDebug(TournamentDisplayModel, ModuleTag.POKER) { "PKR - .state                      $newState" }
                logDebug(TournamentDisplayModel, ModuleTag.POKER) { "PKR - .availChips                 ${availableChips()}" }
                logDebug(TournamentDisplayModel, ModuleTag.POKER) { "PKR - .hasEnoughFundsInOther      ${severityName(hasEnoughMoney())}" }
                logDebug(TournamentDisplayModel, ModuleTag.POKER) { "PKR - .hasTicket                  ${severityName(hasTicket())}" }
                logDebug(TournamentDisplayModel, ModuleTag.POKER) { "PKR - .limitImposed               ${severityName(limitImposed())}" }
                logDebug(TournamentDisplayModel, ModuleTag.POKER) { "PKR - .spendAmount                ${spendAmount()}" }
                logDebug(TournamentDisplayModel, ModuleTag.POKER) { "PKR - .spendLimit                 ${spendLimit()}" }
                logDebug(TournamentDisplayModel, ModuleTag.POKER) { "PKR - tournamentId                ${tournamentId()}" }
                logDebug(TournamentDisplayModel, ModuleTag.POKER) { "PKR - .isRestricted               ${severityName(isRestricted())}" }
                logDebug(TournamentDisplayModel, ModuleTag.POKER) { "PKR - .isPwdProtected             ${severityName(isPasswordProtected())}" }
                logDebug(TournamentDisplayModel, ModuleTag.POKER) { "PKR - .canRegister                ${severityName(canRegister())}" }
                logDebug(TournamentDisplayModel, ModuleTag.POKER) { "PKR - .userCanUnregister          ${severityName(canUnregister())}" }
                logDebug(TournamentDisplayModel, ModuleTag.POKER) { "PKR - .isUserRegistered           ${severityName(isRegistered())}" }
                logDebug(TournamentDisplayModel, ModuleTag.POKER) { "PKR - .userCanSitAtTable          ${severityName(userCanSitAtTable())}" }
                logDebug(TournamentDisplayModel, ModuleTag.POKER) { "PKR - .buyIn                      ${buyInText()}" }
            }

            /* if we are at this point we have some data */
            //check if we need to unleash first dialog status
            if (dataLoaded && dialog is BottomSheetDialog) {
                val sheetDialog = dialog as BottomSheetDialog

                val bottomSheet = sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    sheetDialog.behavior.peekHeight = it.height
                    sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    sheetDialog.behavior.isDraggable = false
                }
            }

            // Assigned last so that the branches and the dataLoaded check above see the previous
            // state.
            state = newState
        }
    }

    /**
     * Passing null hides a row. Both rows share one title, so the title stays visible whenever
     * T-money is shown. Example: a null balance with T-money "5" leaves the title and T-money row
     * visible and the balance value hidden.
     */
    private fun updateBalanceRows(curBalance: CharSequence?, tmoneyBalance: CharSequence?) {
        binding?.apply {
            if (curBalance != null) {
                curBalanceTitle.visibility = View.VISIBLE
                curBalanceValue.visibility = View.VISIBLE
                curBalanceTitle.text = translate("TXTCLI_Current_Balance")
                curBalanceValue.text = curBalance
            } else {
                curBalanceTitle.visibility = View.GONE
                curBalanceValue.visibility = View.GONE
            }

            if (tmoneyBalance != null) {
                curBalanceTitle.visibility = View.VISIBLE
                tmoneyBalanceValue.visibility = View.VISIBLE
                curBalanceTitle.text = translate("TXTCLI_Current_Balance")
                tmoneyBalanceValue.text = translate("TXTINT_TN0", "$tmoneyBalance")
            } else {
                tmoneyBalanceValue.visibility = View.GONE
            }
        }
    }

    /**
     * Most tournament events simply resolve and apply the state again. A join error is passed on
     * so insufficient funds becomes DEPOSIT. A request error shows a dialog and closes the sheet,
     * and any change to the lobby's games closes it as well.
     */
    private fun setupListeners() {
        tournamentDesc?.let { id ->
            tournamentListener = object : PokerEventListener(id) {

                override fun onRequestError(error: Error) {
                    MessageBoxHelper.showErrorDialog(error)
                    this@BuyInDialog2.dismissAllowingStateLoss()
                }

                override fun onBalanceChanged(value: Long) {
                    // The buy-in snackbar is dismissed before redrawing because the balance it
                    // refers to has changed.
                    BuyinDialogHelper.dismissSnackbar()
                    applyState(resolveState(null))
                }

                override fun onTimeout(value: Long) {
                    applyState(resolveState(null))
                }

                override fun onConnected() {
                    applyState(resolveState(null))
                }

                override fun onDisconnected() {
                    applyState(resolveState(null))
                }

                override fun onJoinError(error: Error) {
                    applyState(resolveState(error))
                }

                override fun onFinished() {
                    applyState(resolveState(null))
                }
            }
        }

        lobbyListener = object : LobbyListener() {
            override fun onGamesChanged() = dismissAllowingStateLoss()
        }
    }

    /**
     * UNASSIGNED marks a view with nothing drawn yet. PROGRESS comes from resolveState while info
     * is loading and is also set by the click handlers while a request is pending.
     */
    enum class BuyInState {
        STATE_BUY_IN,
        STATE_DEPOSIT,
        STATE_RESTRICTED,
        STATE_GENDER_RESTRICTED,
        STATE_CURRENCY_CONVERSION,
        STATE_LIVE,
        STATE_PROGRESS,
        STATE_REGISTERED,
        STATE_UNASSIGNED,
        STATE_LOADING
    }

    companion object {
        private const val ARG_TOURNAMENT_DESC = "ARG_TOURNAMENT_DESC"

        @JvmStatic
        fun newInstance(): BuyInDialog2 = BuyInDialog2().apply {
            arguments = Bundle().apply {
                putString(ARG_TOURNAMENT_DESC, TournamentDisplayModel.getCurrentTournamentId())
            }
        }

        private fun onCloseClick(fragment: BuyInDialog2, view: View) = fragment.dismissAllowingStateLoss()

        /**
         * BUY_IN registers and shows the spinner, and the outcome comes back through the
         * tournament listener. DEPOSIT dismisses first, then opens deposit for real money or the
         * freemium screen for non-FPP play money with in-app purchases. The other states ignore
         * the press.
         */
        private fun onPrimaryClick(fragment: BuyInDialog2, view: View) {
            when (fragment.state) {
                BuyInState.STATE_BUY_IN, BuyInState.STATE_LIVE -> {
                    TournamentDisplayModel.registerIn()
                    fragment.applyState(BuyInState.STATE_PROGRESS)
                }

                BuyInState.STATE_DEPOSIT -> NavigatorFacade.dismissFragment(fragment, Navigator.AnimationType.SYMMETRIC) {
                    if (TournamentDisplayModel.moneyType().isRealMoney) {
                        ActionHandler.getInstance().executeAction(NavigatorFacade.getCurrentFragment(),
                            ScreenActionHandler.createPushedAction("sn.deposit").apply {
                                addProperty("isFromTabletBuyInDeposit", DisplayUtils.isTablet())
                            })
                    } else if (TournamentDisplayModel.moneyType() != Currency.FPP && MfLobbyService.instance.isInAppPurchases) {
                        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.freemium"))
                    }
                }
                BuyInState.STATE_CURRENCY_CONVERSION -> {
                    // The property initializer sends the conversion option, keeping the current
                    // convert-winnings setting, and stores the returned value. The callback
                    // registers only when the reported value equals it.
                    object : Settings.Listener() {
                        var convertValue = Settings.setMultiCurrencyConvertOptions(true, Settings.isConvertWinnings())
                        override fun onSetMultiCurrencyConvertOptions(value: Long) {
                            if (convertValue == value) TournamentDisplayModel.registerIn()
                        }
                    }
                    fragment.applyState(BuyInState.STATE_PROGRESS)
                }
                BuyInState.STATE_PROGRESS, BuyInState.STATE_REGISTERED, BuyInState.STATE_RESTRICTED, BuyInState.STATE_GENDER_RESTRICTED -> {
                }
                BuyInState.STATE_UNASSIGNED, BuyInState.STATE_LOADING -> {
                }
            }
        }

        /**
         * RESTRICTED registers with the typed access code, and a wrong code comes back as a join
         * error. CURRENCY_CONVERSION dismisses and then opens deposit.
         */
        private fun onSecondaryClick(fragment: BuyInDialog2, binding: TournamentBuyInBinding, view: View) {
            when (fragment.state) {
                BuyInState.STATE_RESTRICTED -> {
                    TournamentDisplayModel.registerIn(binding.passwordField.text.toString())
                    fragment.applyState(BuyInState.STATE_PROGRESS)
                }
                BuyInState.STATE_CURRENCY_CONVERSION -> NavigatorFacade.dismissFragment(fragment, Navigator.AnimationType.SYMMETRIC) {
                    ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.deposit"))
                }
                else -> {
                }
            }
        }

        /**
         * Sets the peek height to the sheet's full height, so it opens showing all of its content.
         * Layout is then requested on the container that holds the sheet's parent so the new
         * height takes effect.
         */
        private fun expandBottomSheet(di: DialogInterface) {
            val dialog = di as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val parentSheet = bottomSheet?.parent as View
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            behaviour.peekHeight = bottomSheet.height
            parentSheet.parent.requestLayout()
        }

        /**
         * Static helpers receive the fragment, so posted runnables call back into the same
         * instance. applyState still checks the binding after the view is gone.
         */
        private fun refreshStateDelayed(fragment: BuyInDialog2) = fragment.applyState(fragment.resolveState(null))

        private fun dismissDelayed(fragment: BuyInDialog2) = fragment.dismissAllowingStateLoss()
    }
}
