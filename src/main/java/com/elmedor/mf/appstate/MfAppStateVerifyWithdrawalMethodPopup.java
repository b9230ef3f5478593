/*
 * Shows one info dialog asking the user to add and verify a withdrawal method, with a single
 * button that opens the cashier in cashout mode. The dialog is cancelable, has a close control, is
 * dismissed on logout and registers this class through setStateClassToFinishOnDismiss.
 */
package com.elmedor.mf.appstate;

import com.elmedor.casinog.fragments.InfoDialogFragment;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.TextResources;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.ScreenType;
import com.elmedor.mpbba.api.components.MessageBoxFragment;
import com.elmedor.mpbba.api.components.WebCashier2Fragment;

import kotlin.collections.CollectionsKt;

public final class MfAppStateVerifyWithdrawalMethodPopup extends MfAppState {
    private static final void openCashout() {
        // The cashier opens at ELEVATED priority, while the info dialog in initState is presented
        // at REGULAR.
        NavigatorFacade.showDialog(new WebCashier2Fragment().initCashout(), null, Navigator.DialogPriority.ELEVATED,
                Navigator.AnimationType.DEFAULT, null);
    }

    @Override
    public void initState() {
        InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
        InfoDialogFragment.InfoDialogData data = new InfoDialogFragment.InfoDialogData();
        data.setTitle(TextResources.translate("TXTWCL_Withdrawal_Method_Verification"));
        // The description is two translated texts separated by one blank line and ending in a
        // newline.
        data.setDescription(TextResources.translate("TXTWCL_You_must_add_and_verify_your_w_ELL") + "\n\n" +
                TextResources.translate("TXTWCL_Please_noteX_If_you_want_to_re_ELL") + "\n");
        // There is exactly one button; its id is addNow and its callback runs openCashout.
        data.setButtons(CollectionsKt.listOf(
                new MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTMOB_Add_Now"), "addNow",
                        () -> openCashout())));
        data.setStyleId("@info-dialog-style");
        data.applyCancelable(true);
        data.setShowClose(true);
        data.setAutoDismissOnLogout(true);
        data.setStateClassToFinishOnDismiss(MfAppStateVerifyWithdrawalMethodPopup.class);
        // The fragment presented is the one configure returns, built from the filled data, with
        // null as the second argument.
        InfoDialogFragment dialog = infoDialogFragment.configure(data, null);
        Navigator.PresentationRequest presentationRequest = new Navigator.PresentationRequest(ScreenType.DIALOG, dialog, Navigator.AnimationType.FADE_IN_OUT, null, null);
        presentationRequest.setPriority(Navigator.DialogPriority.REGULAR);
        NavigatorFacade.present(presentationRequest);
    }

    public MfAppStateVerifyWithdrawalMethodPopup() {
        super(null);
    }
}
