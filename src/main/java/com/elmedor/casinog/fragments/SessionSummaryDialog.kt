/*
 * Shows a session summary (balance, wagers, win, loss and their net) together with the player's
 * gaming limits, taken from a SessionStatus passed to the constructor. A recreated instance has no
 * status, so onSaveInstanceState copies the displayed texts into the bundle and onViewCreated
 * restores them whenever status is null. The trigger and showCloseArea choose between an explicit
 * close control and tap-anywhere dismissal, and a logout trigger hides the history link. Every
 * close path goes through dismiss(), which hands onDismissed to the navigator as its completion
 * listener.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.FragmentSessionSummaryBinding
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.Currency
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ScreenRegistry.PresentationMode
import com.elmedor.auth.StyleManager2
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.auth.formatMoneyString
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpsrv.PYRLimitType
import com.elmedor.mpsrv.PYRRequestTrigger
import com.elmedor.mpsrv.SessionStatus
import com.elmedor.mpsrv.Translation

/**
 * Every parameter has a default, so the class also has a no-argument constructor. An instance
 * built that way has a null status and takes the restore path in onViewCreated.
 */
class SessionSummaryDialog(
    private val status: SessionStatus? = null,
    private val trigger: PYRRequestTrigger? = null,
    private val showCloseArea: Boolean = false
) : BaseFragment() {

    private var binding: FragmentSessionSummaryBinding? = null

    /** Told once this summary's dismissal completes: the login's and logout's summaries go on from there. */
    var onDismissed: Navigator.OnCompletedListener? = null

    fun dismiss() {
        // onDismissed may be null, in which case nothing is told when the dismissal completes.
        NavigatorFacade.dismissFragment(
            this,
            Navigator.AnimationType.SYMMETRIC,
            onDismissed
        )
    }

    override fun onBackPressed(): Boolean {
        // Dismissal starts before the base handler runs, and the return value is whatever the base
        // class decides.
        dismiss()
        return super.onBackPressed()
    }

    private fun onHistoryClicked() {
        // The summary is dismissed first and the history screen is pushed after it, shown as a
        // dialog on tablets.
        dismiss()
        val action = ScreenActionHandler.createPushedAction("sn.menu-history")
        action.addProperty("title", "TXTCLI_History")
        if (DisplayUtils.isTablet()) {
            action.addProperty("mode", PresentationMode.DIALOG.value)
        }
        ActionHandler.getInstance().executeAction(null, action)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The style is applied right after inflation, before onViewCreated sets the sections'
        // visibility and texts.
        val style = JsonUtils.asObject(StyleManager2.getInstance().getStyle("session_summary-style"))
        binding = FragmentSessionSummaryBinding.inflate(inflater, container, false)
        binding?.root?.let { StyleBinder.styleView(it, style) }
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved when there is no view. Null texts are saved as "" so the restore path
        // always finds a string.
        binding?.apply {
            with(sessionInfo) {
                outState.apply {
                    putBoolean("current_session_info_view_visibility", root.isVisible)
                    putString("info_amount_balance_text", amountBalance.text?.toString() ?: "")
                    putString("info_amount_wagers_text", amountWagers.text?.toString() ?: "")
                    putString("info_amount_win_text", amountWin.text?.toString() ?: "")
                    putString("info_amount_loss_text", amountLoss.text?.toString() ?: "")
                    putString("info_amount_win_loss_text", amountWinLoss.text?.toString() ?: "")
                }
            }
            with(gamingLimitsInfo) {
                outState.apply {
                    putString("info_amount_daily_deposit_limits_text",
                            infoDailyDeposit.text?.toString() ?: "")
                    putString("info_amount_weekly_deposit_limits_text",
                            infoWeeklyDeposit.text?.toString() ?: "")
                    putString("info_amount_monthly_deposit_limits_text",
                            infoMonthlyDeposit.text?.toString() ?: "")
                    putString("info_amount_daily_login_time_limits_text",
                            infoDailyLoginTime.text?.toString() ?: "")
                    putString("info_amount_weekly_login_time_limits_text",
                            infoWeeklyLoginTime.text?.toString() ?: "")
                    putString("info_amount_monthly_login_time_limits_text",
                            infoMonthlyLoginTime.text?.toString() ?: "")
                    putString("info_amount_withdrawal_limits_text",
                            infoWithdrawalLimits.text?.toString() ?: "")
                }
            }
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // On tablets, unless the lobby main fragment has focus, the container gets 50dp
            // padding on every side.
            if (DisplayUtils.isTablet() && !(NavigatorFacade.getFragmentInFocus() is LobbyMainFragment)) {
                val margins = DisplayUtils.dpToPx(App.getAppContext(), 50f)
                container.setPadding(margins, margins, margins, margins)
            }
            with(gamingLimitsInfo) {
                // The limits section follows the brand license on both the status path and the
                // restore path.
                root.isVisible = !BrandLicense.getActiveLicense().isLimitsHidden
            }
            status?.let { status ->
                with(sessionInfo) {
                    // The balance rows are filled only when the status says balances are
                    // available; otherwise the section is hidden. The net row is win minus loss,
                    // e.g. win 120 and loss 150 give -30.
                    if (status.sessionStatusBalancesAvailable) {
                        root.visibility = View.VISIBLE
                        amountBalance.text = status.getBalance().formatMoneyString(
                            Currency.CurrencyInfoFactory.fromCode(status.getCurrency()),
                            1
                        )
                        amountWagers.text = status.wager.formatMoneyString(
                            Currency.CurrencyInfoFactory.fromCode(status.getCurrency()),
                            1
                        )
                        amountWin.text = status.win.formatMoneyString(
                            Currency.CurrencyInfoFactory.fromCode(status.getCurrency()),
                            1
                        )
                        amountLoss.text = status.loss.formatMoneyString(
                            Currency.CurrencyInfoFactory.fromCode(status.getCurrency()),
                            1
                        )
                        amountWinLoss.text = (status.win - status.loss).formatMoneyString(
                            Currency.CurrencyInfoFactory.fromCode(status.getCurrency()),
                            1
                        )
                    } else {
                        root.visibility = View.GONE
                    }
                }
                // Each known limit type fills its own row, and an unknown type is skipped. If the
                // same type appears twice, the later entry overwrites the earlier one. Rows with
                // no matching entry keep their layout text.
                if (status.limits.isNotEmpty()) {
                    for (limitInfo in status.limits) {
                        with(gamingLimitsInfo) {
                            when (limitInfo.type) {
                                PYRLimitType.PYRLT_DailyDepositLimit -> infoDailyDeposit.text =
                                    limitInfo.amount.formatMoneyString(
                                        Currency.CurrencyInfoFactory.fromCode(limitInfo.currency),
                                        0
                                    )
                                PYRLimitType.PYRLT_WeeklyDepositLimit -> infoWeeklyDeposit.text =
                                    limitInfo.amount.formatMoneyString(
                                        Currency.CurrencyInfoFactory.fromCode(limitInfo.currency),
                                        0
                                    )
                                PYRLimitType.PYRLT_MonthlyDepositLimit -> infoMonthlyDeposit.text =
                                    limitInfo.amount.formatMoneyString(
                                        Currency.CurrencyInfoFactory.fromCode(limitInfo.currency),
                                        0
                                    )
                                // The hours text shows amount / 60, so an amount of 180 is shown
                                // as 3.
                                PYRLimitType.PYRLT_DailyLoginLimit -> infoDailyLoginTime.text = Translation.translate(
                                    "TXTCLI_N0_hours",
                                    (limitInfo.amount / 60).toString()
                                )
                                PYRLimitType.PYRLT_WeeklyLoginLimit -> infoWeeklyLoginTime.text = Translation.translate(
                                    "TXTCLI_N0_hours",
                                    (limitInfo.amount / 60).toString()
                                )
                                PYRLimitType.PYRLT_MonthlyLoginLimit -> infoMonthlyLoginTime.text = Translation.translate(
                                    "TXTCLI_N0_hours",
                                    (limitInfo.amount / 60).toString()
                                )
                                PYRLimitType.PYRLT_AutoWithdrawalLimit -> infoWithdrawalLimits.text = limitInfo.amount.formatMoneyString(
                                    Currency.CurrencyInfoFactory.fromCode(limitInfo.currency),
                                    1
                                )
                                else -> {}
                            }
                        }
                    }
                }
            } ?: kotlin.run {
                // This runs only when there is no status. If there is also no saved state, every
                // row keeps its layout defaults. A missing visibility key hides the session
                // section.
                savedInstanceState?.apply {
                    with(sessionInfo) {
                        root.visibility = if (getBoolean("current_session_info_view_visibility", false)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    with(sessionInfo) {
                        amountBalance.text = getString("info_amount_balance_text", "")
                        amountWagers.text = getString("info_amount_wagers_text", "")
                        amountWin.text = getString("info_amount_win_text", "")
                        amountLoss.text = getString("info_amount_loss_text", "")
                        amountWinLoss.text = getString("info_amount_win_loss_text", "")
                    }
                    with(gamingLimitsInfo) {
                        infoDailyDeposit.text = getString("info_amount_daily_deposit_limits_text", "")
                        infoWeeklyDeposit.text = getString("info_amount_weekly_deposit_limits_text", "")
                        infoMonthlyDeposit.text = getString("info_amount_monthly_deposit_limits_text", "")
                        infoDailyLoginTime.text = getString("info_amount_daily_login_time_limits_text", "")
                        infoWeeklyLoginTime.text = getString("info_amount_weekly_login_time_limits_text", "")
                        infoMonthlyLoginTime.text = getString("info_amount_monthly_login_time_limits_text", "")
                        infoWithdrawalLimits.text = getString("info_amount_withdrawal_limits_text", "")
                    }
                }
            }
            // A login or logout trigger, or showCloseArea, shows the close control. Otherwise the
            // control is hidden and a tap anywhere on the container dismisses.
            if (trigger == PYRRequestTrigger.PYRRTR_OnLogin ||
                    trigger == PYRRequestTrigger.PYRRTR_OnLogout ||
                    showCloseArea) {
                sessionSummaryClose.run {
                    visibility = View.VISIBLE
                    setOnClickListener { dismiss() }
                }
            } else {
                sessionSummaryClose.visibility = View.GONE
                container.setOnClickListener { dismiss() }
            }
            historyLinkImage.setOnClickListener { onHistoryClicked() }
            historyLinkText.setOnClickListener { onHistoryClicked() }
            // The history click listeners are already attached, but on logout both views are
            // hidden, so they cannot be tapped.
            if (trigger === PYRRequestTrigger.PYRRTR_OnLogout) {
                historyLinkImage.visibility = View.GONE
                historyLinkText.visibility = View.GONE
            }
        }
    }
    override fun getTrackingName(): String {
        return "sn.session-summary"
    }

    /**
     * Returning null means this summary registers no lobby listener.
     */
    override fun createSessionListener(): LobbyListener? {
        return null
    }

    override fun isTabBarVisible(): Boolean {
        return false
    }

    companion object Factory {
        /**
         * Unlike the constructor, this requires a non-null status, so instances built here always
         * take the status path in onViewCreated.
         */
        fun create(
            status: SessionStatus,
            trigger: PYRRequestTrigger? = null,
            showCloseArea: Boolean = false
        ): SessionSummaryDialog {
            return SessionSummaryDialog(status, trigger, showCloseArea)
        }
    }
}
