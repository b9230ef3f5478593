/*
 * Runs the account-reinstatement flow as an app state, opening either an offer dialog or a
 * completion dialog depending on the completed flag. Every dialog is an InfoDialogFragment set up
 * through ReinstateDialogBuilder and shown by presentDialog, and each button or back action routes
 * to a private handler. From the offer, Reinstate opens a confirmation whose first button sends
 * the stored reinstateType to Regulator. Declining or cancelling goes through resolveChoice, which
 * shows a declined dialog for self-exclusion and otherwise does nothing. Every path that ends
 * without reinstatement passes false to logoutUnlessReinstated, the only place that requests
 * logout.
 */
package com.elmedor.casinog.fragments.dialogs

import androidx.fragment.app.Fragment
import com.elmedor.casinog.fragments.InfoDialogFragment
import com.elmedor.auth.NavigatorFacade
import com.elmedor.core.action.ActionHandler
import com.elmedor.mf.appstate.MfAppState
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.license.SpainLicense
import com.elmedor.auth.TextResources.translate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.ScreenType
import com.elmedor.mpbba.api.components.MessageBoxFragment.AlertScreenButton
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.PYRAccountReinstateType
import com.elmedor.mpsrv.Regulator
import com.elmedor.mpsrv.Translation

/**
 * completed picks the dialog opened by initState. reinstateType picks texts and button labels and
 * is sent with the reinstatement request. It defaults to self-exclusion.
 */
class ReinstateAccountState(private val completed: Boolean = false,
                            private val reinstateType: PYRAccountReinstateType = PYRAccountReinstateType.PYRART_SelfExclusion) : MfAppState()
{
    override fun initState()
    {
        if (this.completed)
            showCompleteDialog()
        else
            showReinstateDialog()
    }

    private fun showReinstateDialog()
    {
        val fragment = InfoDialogFragment()
        val builder = ReinstateDialogBuilder().also {
            it.applyCancelable(false)
            it.showClose = true
            it.styleId = "@reinstate-base-info-style"

            // isSes is computed once and captured by both the decline lambda and the back lambda,
            // so these two exits always behave the same.
            val isSes = reinstateType == PYRAccountReinstateType.PYRART_SelfExclusion
            val title = when (isSes) {
                true -> translate("TXTWCL_Your_self_exclusion_has_ended_1")
                false -> translate("TXTWCL_Reinstate_your_account")
            }
            it.setTitle(title)
            // For self-exclusion the two translated paragraphs are joined directly, with no
            // separator between them.
            it.description =
                if (isSes)
                    translate("TXTWCL_If_you_want_to_reinstate_your__ELL") + translate("TXTWCL_If_you_would_prefer_to_remain__ELL")
                else
                    translate("TXTWCL_You_have_been_removed_from_the_ELL_3")

            val buttonReinstate = AlertScreenButton(translate("TXTCLI_Reinstate"), "CONFIRM_BTN") { onReinstateClicked() }

            val buttonDecline = AlertScreenButton(translate("TXTWCL_Do_not_reinstate", "Do Not Reinstate"), "CANCEL_BTN") { resolveChoice(isSes) }
            // Reinstate only opens the confirmation dialog. Decline and back both call
            // resolveChoice(isSes): for self-exclusion this leads to showDeclinedDialog, and for
            // any other type the dialog closes without a logout.
            it.setButtons(listOf(buttonReinstate, buttonDecline))
            // back action
            it.action = { resolveChoice(isSes) }
        }

        presentDialog(fragment.configure(builder, "ReinstateBaseDialog"))
    }

    // true shows the "opted not to reinstate" dialog, false keeps the session without logging out
    private fun resolveChoice(isToReinstate: Boolean)
    {
        // Every caller passes the self-exclusion check here. For example, a regulator ban gives
        // false, which reaches logoutUnlessReinstated(true), and that call returns without doing
        // anything.
        if (isToReinstate)
            showDeclinedDialog()
        else
            logoutUnlessReinstated(true)
    }

    /**
     * All three exits of this dialog (OK, the stay-safe button and back) request logout, because
     * the player chose not to reinstate.
     */
    private fun showDeclinedDialog()
    {
        val fragment = InfoDialogFragment()
        val builder = ReinstateDialogBuilder().also {
            it.applyCancelable(false)
            it.showClose = true
            it.styleId = "@reinstate-base-info-style"
            it.setTitle(translate("TXTWCL_You_have_opted_not_to_reinstat_ELL"))
            it.description = translate("TXTWCL_You_have_opted_not_to_reinstat_ELL_1")

            val buttonOK = AlertScreenButton(translate("TXTCLI_OK"), "CONFIRM_BTN") { onDeclinedOk() }

            val buttonToLearnHowElseCanStaySafe = AlertScreenButton(Translation.translate("TXTWCL_How_else_can_I_stay_safeX"), "CANCEL_BTN") { onHowElseClicked() }
            it.setButtons(listOf(buttonOK, buttonToLearnHowElseCanStaySafe))
            // back action
            it.action = { logoutUnlessReinstated(false) }
        }

        presentDialog(fragment.configure(builder, "ReinstateCancelDialog"))
    }

    private fun onDeclinedOk()
    {
        logoutUnlessReinstated(false)
    }

    private fun onHowElseClicked()
    {
        // The responsible-gaming action is started before logout is requested.
        ActionHandler.getInstance().runActionWithoutFragment("sn.responsiblegaming")
        logoutUnlessReinstated(false)
    }

    /**
     * Close, icon and description are all hidden, so this dialog shows only its title and two
     * buttons.
     */
    private fun showConfirmDialog()
    {
        val fragment = InfoDialogFragment()
        val builder = ReinstateDialogBuilder().also {
            it.applyCancelable(false)
            it.showClose = false
            it.showIcon = false
            it.showDescription = false

            it.styleId = "@reinstate-confirm-info-style"
            it.setTitle(translate("TXTWCL_Confirm_you_want_to_reinstate__ELL"))

            // Self-exclusion uses the plain Reinstate label. Every other type uses the
            // confirm-and-reinstate label.
            val btnTextKey = if(reinstateType == PYRAccountReinstateType.PYRART_SelfExclusion) {
                "TXTCLI_Reinstate"
            } else {
                "TXTMOB_Confirm_and_reinstate"
            }
            // The first title is already translated. The second is passed as a key and translated
            // inside build2Buttons.
            build2Buttons(it, translate(btnTextKey), {requestReinstate()}, "TXTCLI_Cancel", {onConfirmCancel()})
        }

        presentDialog(fragment.configure(builder, "ReinstateConfirmDialog"))
    }

    /**
     * The first button is tagged CONFIRM_BTN and the second CANCEL_BTN, in that order, and the
     * list is set on the given builder.
     */
    private fun build2Buttons(builder: ReinstateDialogBuilder, button1Title:String, button1Action:()->Unit, button2TitleKey: String, button2Action:()->Unit)
    {
        val buttonReinstate = AlertScreenButton(button1Title, "CONFIRM_BTN") { button1Action() }

        val buttonCancel = AlertScreenButton(Translation.translate(button2TitleKey), "CANCEL_BTN") { button2Action() }

        builder.setButtons(listOf(buttonReinstate, buttonCancel))
    }

    private fun requestReinstate()
    {
        // Only sends the request; this method presents no dialog itself.
        Regulator.requestReinstateAccount(reinstateType)
    }

    private fun onReinstateClicked()
    {
        showConfirmDialog()
    }

    private fun onConfirmCancel()
    {
        // Cancelling the confirmation repeats the offer dialog's decline path, so self-exclusion
        // still ends in the declined dialog.
        val isSes = (reinstateType == PYRAccountReinstateType.PYRART_SelfExclusion)
        resolveChoice(isSes)
    }

    /**
     * Public, so the completion dialog can be shown without going through initState.
     */
    fun showCompleteDialog()
    {
        // Examples: a regulator ban under any license gives true, and self-exclusion under
        // SpainLicense gives true. Self-exclusion under any other license gives false, which leads
        // to the two-button variant.
        val reinstatedInfo = reinstateType == PYRAccountReinstateType.PYRART_BanByRegulator || BrandLicense.getActiveLicense() is SpainLicense
        val fragment = InfoDialogFragment()
        val builder = ReinstateDialogBuilder().also {
            it.applyCancelable(false)
            it.showClose = true
            it.styleId = "@reinstate-complete-info-style"
            it.setTitle(translate("TXTWCL_Your_account_has_been_reinstat_ELL"))

            val buttons: List<AlertScreenButton>
            if (reinstatedInfo) {
                // The paragraphs are joined with blank lines and the text ends with a newline. The
                // sampleapp and resolve strings are passed as extra arguments to translate.
                it.highlight = (translate("TXTWCL_You_have_been_reinstated_and_c_ELL")
                                + "\n\n"
                                + translate("TXTMOB_If_you_want_to_better_understa_ELL", "sampleapp://account-history-statement", "sampleapp://help-center")
                                + "\n\n"
                                + translate("TXTCLI_A_summary_of_your_pre_ban_acti_ELL")
                                + "\n\n"
                                + translate("TXTMOB_For_guidance_about_Gambling_ri_ELL", "sampleapp://responsible-gaming-settings", "{{#resolve}}mc_responsible{{/resolve}}")
                                + "\n")
                // The single OK button passes true, so it closes without logging out.
                buttons = listOf(AlertScreenButton(translate("TXTCLI_OK"), "CONFIRM_BTN") { onCompleteOk() })
            } else {
                it.description = (translate("TXTCLI_To_continue_playing_safelyX_ou_ELL")
                                + "\n\n"
                                + translate("TXTWCL_Visit_our_Responsible_gaming_p_ELL")
                                + "\n")

                // Each button runs its action and then passes true, so the session stays active.
                buttons = listOf(AlertScreenButton(translate("TXTCLI_Set_Deposit_Limit"), "CONFIRM_BTN") { onSetDepositLimit() },
                                AlertScreenButton(translate("TXTWCL_Responsible_gaming"), "CANCEL_BTN") { onResponsibleGamingClicked() }
                )
            }

            // The back action also passes true, so no exit of the completion dialog logs out.
            it.setButtons(buttons)

            // back action
            it.action = { logoutUnlessReinstated(true) }

        }
        presentDialog(fragment.configure(builder, "ReinstateCompleteDialog"))
    }

    private fun onCompleteOk()
    {
        logoutUnlessReinstated(true)
    }

    private fun onResponsibleGamingClicked()
    {
        ActionHandler.getInstance().runActionWithoutFragment("sn.responsiblegaming")
        logoutUnlessReinstated(true)
    }

    private fun onSetDepositLimit()
    {
        ActionHandler.getInstance().runActionWithoutFragment("sn.change.deposit.limits")
        logoutUnlessReinstated(true)
    }


    private fun presentDialog(fragment: Fragment, dialogPriority: Navigator.DialogPriority = Navigator.DialogPriority.TOP)
    {
        // Wraps the fragment in a DIALOG request with fade animation. Priority defaults to TOP,
        // and every call in this class uses that default.
        val request = Navigator.PresentationRequest(ScreenType.DIALOG, fragment, Navigator.AnimationType.FADE_IN_OUT, null, null, null)
        request.priority = dialogPriority
        NavigatorFacade.present(request)
    }


    /**
     * Shared base for every dialog here, so each one carries the same stateClassToFinishOnDismiss.
     */
    private class ReinstateDialogBuilder : InfoDialogFragment.InfoDialogData()
    {
        init
        {
            // Set in init, so any builder created in this class has this state's class before its
            // also block runs.
            stateClassToFinishOnDismiss = ReinstateAccountState::class.java
        }
    }

    private fun logoutUnlessReinstated(isReinstated : Boolean)
    {
        // Logout is requested only when false is passed; true makes the call do nothing.
        if (!isReinstated)
            Authentication.requestLogout(true)
    }


    /**
     * Public. Its title and description are literal strings and are not passed through translate.
     * OK and back both lead to logout.
     */
    fun showRemovalErrorDialog()
    {
        val fragment = InfoDialogFragment()
        val builder = ReinstateDialogBuilder().also {
            it.applyCancelable(false)
            it.showClose = true
            it.styleId = "@reinstate-base-info-style"
            it.setTitle("Self-exclusion cannot be removed due to system error")
            it.description = "Process could not be completed, please try later"

            val buttons = listOf(AlertScreenButton(translate("TXTCLI_OK"), "CONFIRM_BTN") { onErrorOk() })

            it.setButtons(buttons)

            // back action
            it.action = { logoutUnlessReinstated(false) }
        }

        presentDialog(fragment.configure(builder, "ReinstateErrorDialog"))
    }

    private fun onErrorOk()
    {
        logoutUnlessReinstated(false)
    }

    companion object
}
