/*
 * Walks the user through a net deposit limit review as a sequence of dialogs on one app state. The
 * review dialog offers Keep or Remove; each choice is saved through MfCashierManager, the state
 * field advances, and showDialog presents a follow-up dialog built from that field. A presentation
 * listener tied to the current dialog's id saves a Dismiss choice when the review dialog closes
 * while still in the review step. The monthly limit amount shown in the follow-ups comes from the
 * limits list passed in.
 */
package com.elmedor.mf.appstate

import android.text.SpannableStringBuilder
import androidx.fragment.app.Fragment
import com.elmedor.casinog.fragments.InfoDialogFragment
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.Currency.CurrencyInfoFactory
import com.elmedor.auth.MfCashierManager
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.TextResources
import com.elmedor.core.action.ActionHandler
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.ScreenType
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mpbba.impl.PlatformApplicationImpl
import com.elmedor.mpbba.impl.utils.HtmlCompat
import com.elmedor.mpsrv.PYRLimitType
import com.elmedor.mpsrv.PYRNetDepositLimitUserChoice
import com.elmedor.mpsrv.VectorLimitInfo

class MfAppStateNetDepositsInfoPopup(
    private val primaryText: String,
    private val secondaryText: String,
    private val limits: VectorLimitInfo?
) : MfAppState() {
    /**
     * Dialog steps: STATE_INFO is the keep-or-remove review, STATE_KEEP confirms the kept limit,
     * and STATE_SET confirms removal and offers to set a new limit.
     */
    enum class DepositsState {
        STATE_INFO,
        STATE_KEEP,
        STATE_SET
    }

    /**
     * Read by showDialog to pick the content and by the dismiss listener, so handlers must change
     * it before calling showDialog.
     */
    private var state: DepositsState = DepositsState.STATE_INFO
    private var presentationListener: Navigator.OnPresentationChangeListener? = null
    /**
     * Last presented dialog, which is dismissed when the lobby switches to logged out.
     */
    private var dialogFragment: Fragment? = null

    /**
     * Does nothing when no listener is held, so every button handler can call it.
     */
    private fun removePresentationListener() {
        presentationListener?.let {
            PlatformApplicationImpl.navigator().removeOnPresentationChangeListener(it)
            presentationListener = null
        }
    }

    private fun showDialog() {
        val title: String
        val description: CharSequence?
        val actions: List<MessageBoxFragment.AlertScreenButton>
        // Passed to setStateClassToFinishOnDismiss; the review step sets it to null while the two
        // follow-up steps keep this class.
        var stateClass: Class<out MfAppState>? = MfAppStateNetDepositsInfoPopup::class.java
        val screenName: String
        when (state) {
            DepositsState.STATE_INFO -> {
                title = TextResources.translate("TXTCLI_Review_Net_Deposit_Limit")
                description = secondaryText
                actions = listOf(
                    MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTWCL_Keep_net_deposit_limit"), "keepNetDepositLimit") {
                        // this is the enclosing popup state, which the companion handlers change
                        // and redraw.
                        onKeepClicked(this)
                    },
                    MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Remove_net_deposit_limit"), "removeNetDepositLimit") {
                        onRemoveClicked(this)
                    }
                )
                screenName = "sn.prompt-net-deposits-info"
                stateClass = null
            }
            DepositsState.STATE_KEEP -> {
                title = TextResources.translate("TXTCLI_Net_Deposit_Limit_Retained")
                // Built as a SpannableStringBuilder so the linked help text can be appended with
                // its link spans intact; the amount is empty if no monthly limit is found.
                description = SpannableStringBuilder.valueOf(
                    TextResources.translate("TXTCLI_Your_Net_Deposit_Limit_of_N0_w_ELL", formatMonthlyLimit(limits)) + "\n\n" +
                    TextResources.translate("TXTWCL_You_can_track_and_manage_your__ELL") + " "
                ).append(
                    HtmlCompat.fromHtmlWithLinks(
                        null,
                        TextResources.translate("TXTWCL_If_you_have_any_questions_cont_ELL")
                    )
                )
                actions = listOf(
                    MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTWCL_Okay"), "okay") {
                        onOkayClicked(this)
                    },
                    MessageBoxFragment.AlertScreenButton(StringUtils.htmlToSpanned(TextResources.translate("TXTWCL_Xa_hrefXXN0XXView_your_net_dep_ELL")).toString(), "viewYourNetDepositLimit") {
                        onViewLimitsClicked(this)
                    }
                )
                screenName = "sn.prompt-net-deposits-keep"
            }
            DepositsState.STATE_SET -> {
                title = TextResources.translate("TXTCLI_Net_Deposit_Limit_Removed")
                description = TextResources.translate("TXTCLI_Your_current_Net_Deposit_Limit_ELL", formatMonthlyLimit(limits)) + " " +
                    TextResources.translate("TXTCLI_To_continue_playing_safelyX_ou_ELL")
                actions = listOf(
                    MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Set_Deposit_Limit"), "setNetDepositLimit") {
                        onSetLimitClicked(this)
                    },
                    MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Not_Now"), "notNow") {
                        onNotNowClicked(this)
                    }
                )
                screenName = "sn.prompt-net-deposits-set"
            }
        }

        val infoDialogData = InfoDialogFragment.InfoDialogData()
        infoDialogData.title = title
        infoDialogData.description = description
        infoDialogData.buttons = actions
        infoDialogData.styleId = "@net-deposits-info-style"
        infoDialogData.applyCancelable(true)
        infoDialogData.showClose = true
        infoDialogData.setAutoDismissOnLogout(true)
        infoDialogData.setScreenName(screenName)
        infoDialogData.setStateClassToFinishOnDismiss(stateClass)
        val dlgFrag = InfoDialogFragment().configure(infoDialogData)

        val infoDialogRequest = Navigator.PresentationRequest(ScreenType.DIALOG, dlgFrag, Navigator.AnimationType.FADE_IN_OUT, null, null)
        infoDialogRequest.priority = Navigator.DialogPriority.REGULAR
        // The returned id identifies this dialog in later presentation changes.
        val id = NavigatorFacade.present(infoDialogRequest)
        // Dismissing the initial review dialog is reported as the user's choice
        val listener = object : Navigator.OnPresentationChangeListener {
            override fun onPresentationChange(pc: Navigator.PresentationChange) {
                if (pc.screenTag == id) {
                    if (pc.type == Navigator.PresentationChangeType.DISMISS) {
                        // Keep and Remove set state before any later dismissal is seen, so only
                        // closing the review dialog without choosing saves PYRNDLC_Dismiss.
                        if (state == DepositsState.STATE_INFO) {
                            MfCashierManager.savePYRNetDepositLimitChoice(PYRNetDepositLimitUserChoice.PYRNDLC_Dismiss)
                        }
                        // The listener unregisters itself once its own dialog is dismissed;
                        // changes for other screen tags are ignored.
                        removePresentationListener()
                    }
                }
            }
        }
        PlatformApplicationImpl.navigator().addOnPresentationChangeListener(listener)
        presentationListener = listener
        dialogFragment = dlgFrag

    }

    /**
     * Returns the first PYRLT_MonthlyNetDepositLimit entry, formatted in its own currency. For
     * example, a list with another limit type followed by a monthly entry yields the monthly
     * amount; null limits or no monthly entry yield an empty string.
     */
    private fun formatMonthlyLimit(limits: VectorLimitInfo?): String {
        if (limits != null) {
            for (limit in limits) {
                if (limit.type == PYRLimitType.PYRLT_MonthlyNetDepositLimit) {
                    return MoneyFormatter.formatMoneyString(limit.amount,
                                                            CurrencyInfoFactory.fromCode(limit.currency),
                                                            0)
                }
            }
        }
        return ""
    }

    override fun initState() {
        showDialog()
    }

    override fun showLobbyLoggedOut(): Boolean {
        // Closes the most recently presented dialog before the base class handles the logged-out
        // lobby.
        dialogFragment?.let { NavigatorFacade.dismissFragment(it, Navigator.AnimationType.SYMMETRIC, null) }
        return super.showLobbyLoggedOut()
    }



    companion object {
        /**
         * Saves the choice, then advances state before showDialog so the new dialog shows the
         * kept-limit confirmation.
         */
        private fun onKeepClicked(state: MfAppStateNetDepositsInfoPopup) {
            MfCashierManager.savePYRNetDepositLimitChoice(PYRNetDepositLimitUserChoice.PYRNDLC_Keep)
            state.state = DepositsState.STATE_KEEP
            state.showDialog()
            state.removePresentationListener()
        }

        /**
         * Same order as onKeepClicked, leading to the removal confirmation with an offer to set a
         * new limit.
         */
        private fun onRemoveClicked(state: MfAppStateNetDepositsInfoPopup) {
            MfCashierManager.savePYRNetDepositLimitChoice(PYRNetDepositLimitUserChoice.PYRNDLC_Remove)
            state.state = DepositsState.STATE_SET
            state.showDialog()
            state.removePresentationListener()
        }

        /**
         * Opens the net deposit limits screen by action name, without a source fragment.
         */
        private fun onViewLimitsClicked(state: MfAppStateNetDepositsInfoPopup) {
            ActionHandler.getInstance().runActionWithoutFragment("sn.net.deposit.limits")
            state.removePresentationListener()
        }

        private fun onSetLimitClicked(state: MfAppStateNetDepositsInfoPopup) {
            ActionHandler.getInstance().runActionWithoutFragment("sn.change.deposit.limits")
            state.removePresentationListener()
        }

        /**
         * Not Now and Okay save nothing and only unregister the listener.
         */
        private fun onNotNowClicked(state: MfAppStateNetDepositsInfoPopup) {
            state.removePresentationListener()
        }

        private fun onOkayClicked(state: MfAppStateNetDepositsInfoPopup) {
            state.removePresentationListener()
        }
    }

}
