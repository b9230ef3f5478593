package com.elmedor.casinog.utils

import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.TextResources
import com.elmedor.casinog.fragments.InfoDialogFragment
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.ScreenType
import com.elmedor.mpbba.api.components.MessageBoxFragment

/**
 * The info, alert, locked and verify-account dialogs of the sign-up screens. Every dialog is
 * modal, closes on logout, has regular priority and fades in and out. parentFragmentTag names the
 * navigator the dialog belongs to.
 */
object AlertDialogHelper {

    private fun okButton() = MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_OK"), "ok", null)

    private fun showDialog(
        message: String,
        withTitle: Boolean,
        title: String?,
        cancellable: Boolean,
        withIcon: Boolean,
        withDialogShow: Boolean,
        style: String,
        buttonList: List<MessageBoxFragment.AlertScreenButton>,
        tag: String,
        type: String,
        parentFragmentTag: String?,
        onCancel: (() -> Unit)?,
    ) {
        val data = InfoDialogFragment.InfoDialogData()
        data.showTitle = withTitle
        data.setTitle(title ?: "")
        data.setMessage(message)
        data.showIcon = withIcon
        data.setButtons(buttonList)
        data.styleId = style
        // withDialogShow: the message part is shown.
        data.showDescription = withDialogShow
        data.applyCancelable(cancellable)
        // Runs when the dialog is closed from its close icon.
        data.action = onCancel
        data.setAutoDismissOnLogout(true)
        // type becomes the screen name, and tag is handed to configure.
        data.setScreenName(type)
        val dialogFragment = InfoDialogFragment().configure(data, tag)
        val request = Navigator.PresentationRequest(
            ScreenType.DIALOG,
            dialogFragment,
            Navigator.AnimationType.FADE_IN_OUT,
            null,
            null,
            null
        )
        request.priority = Navigator.DialogPriority.REGULAR
        request.parentFragmentTag = parentFragmentTag
        NavigatorFacade.present(request)
    }

    /** A message with a single OK button. */
    @JvmStatic
    @JvmOverloads
    fun showInfoDialog(
        message: String,
        withTitle: Boolean = false,
        title: String? = "",
        withIcon: Boolean = true,
        cancellable: Boolean = false,
        style: String = "@info-dialog-style",
        parentFragmentTag: String? = null,
    ) {
        showDialog(message, withTitle, title, cancellable, withIcon, true, style, listOf(okButton()), "", "", parentFragmentTag, null)
    }

    /**
     * One button, never cancellable and without icon; the title shows only when it is not empty.
     */
    @JvmStatic
    @JvmOverloads
    fun showAlertWithButton(
        message: String,
        title: String? = "",
        button: MessageBoxFragment.AlertScreenButton,
        parentFragmentTag: String? = null,
    ) {
        showDialog(message, !title.isNullOrEmpty(), title, false, false, false, "@r2d-alert-dialog-style", listOf(button), "", "", parentFragmentTag, null)
    }

    @JvmStatic
    @JvmOverloads
    fun showButtonsDialog(
        message: String,
        withTitle: Boolean = false,
        title: String? = "",
        withIcon: Boolean = true,
        cancellable: Boolean = false,
        style: String,
        buttonList: List<MessageBoxFragment.AlertScreenButton>,
    ) {
        showDialog(message, withTitle, title, cancellable, withIcon, true, style, buttonList, "", "", null, null)
    }

    /**
     * Tells that a field is locked. A null or empty title hides the title.
     */
    @JvmStatic
    @JvmOverloads
    fun showLockedDialog(
        title: String? = null,
        message: String = TextResources.translate("TXTMOB_In_order_to_change_this_inform_ELL"),
        buttonList: List<MessageBoxFragment.AlertScreenButton> = listOf(okButton()),
        onCancel: (() -> Unit)? = null,
        cancellable: Boolean = true,
        parentFragmentTag: String? = null,
    ) {
        val withTitle = !title.isNullOrEmpty()
        showDialog(message, withTitle, if (withTitle) title else "", cancellable, true, true, "@r2d-locked-dialog-style", buttonList, "", "", parentFragmentTag, onCancel)
    }

    /**
     * Buttons appear in the order verify, deposit, then explore, and explore is left out when
     * config hides it. Each button forwards to one method of callback: verify to onReset, deposit
     * to onStart, explore to onStop.
     */
    @JvmStatic
    @JvmOverloads
    fun showVerifyAccountDialog(callback: InputValidator.ValidationCallback, parentFragmentTag: String? = null) {
        val buttonList = ArrayList<MessageBoxFragment.AlertScreenButton>()
        buttonList.add(MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Verify_My_Account"), "verifyMyAccount") { callback.onReset() })
        buttonList.add(MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTWCL_Deposit"), "deposit") { callback.onStart() })
        if (!R2dScreenConfig.isVerifyMyAccountHideExploreCta()) {
            buttonList.add(MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Explore_ElmeDor"), "exploreElmeDor") { callback.onStop() })
        }
        // The default-deposit config flag picks the style, title and message together.
        val defaultDepositCta = R2dScreenConfig.isVerifyMyAccountDefaultDepositCta()
        val style = if (defaultDepositCta) "@r2d-verify-my-account-default-deposit-dialog-style" else "@r2d-verify-my-account-dialog-style"
        val title = TextResources.translate(if (defaultDepositCta) "TXTMOB_Congratulations_2" else "TXTCLI_Verify_My_Account")
        // In default-deposit mode the text is three sentences joined by spaces. Otherwise it is
        // two paragraphs split by a blank line and ending in a newline.
        val message = if (defaultDepositCta) {
            TextResources.translate("TXTWCL_Your_details_have_been_savedX") + " " +
                TextResources.translate("TXTMOB_Verify_your_identity_within_30_ELL") + " " +
                TextResources.translate("TXTWCL_You_can_do_so_by_providing_a_v_ELL")
        } else {
            TextResources.translate("TXTMOB_YouXre_currently_using_an_unve_ELL") + "\n\n" +
                TextResources.translate("TXTMOB_Verify_your_identity_within_30_ELL") + "\n"
        }
        // The fixed tag and screen name identify this dialog.
        showDialog(message, true, title, false, false, true, style, buttonList, "verify-my-account-dialog-tag", "sn.r2d.verify-account", parentFragmentTag, null)
    }
}
