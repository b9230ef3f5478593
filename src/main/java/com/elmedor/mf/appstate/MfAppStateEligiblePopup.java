/*
 * App state that asks the user to confirm they are eligible and fit to play. initState builds a
 * message box with a translated title, a message and Confirm and Decline buttons, and presents it
 * as a fading dialog with TOP priority. The box names this class as the state to finish when it is
 * dismissed, so closing the box ends this state.
 */
package com.elmedor.mf.appstate;

import com.elmedor.casinog.fragments.MessageBoxAlertFragment;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.TextResources;
import com.elmedor.mpbba.api.MessageBoxFragmentData;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.ScreenType;
import com.elmedor.mpbba.api.components.MessageBoxFragment;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Translation;

import java.util.ArrayList;
import java.util.List;

public final class MfAppStateEligiblePopup extends MfAppState {

    public MfAppStateEligiblePopup() {
        super(null);
    }

    @Override
    public void initState() {
        String title = Translation.translate("TXTMOB_Are_you_eligible_and_fit_for_p_ELL");
        String message = Translation.translate("TXTMOB_By_confirmingX_you_acknowledge_ELL");
        List buttons = new ArrayList<MessageBoxFragment.AlertScreenButton>();
        MessageBoxFragment.AlertScreenButton btnConfirm = new MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Confirm"), "confirm", () -> onConfirm());
        MessageBoxFragment.AlertScreenButton btnDecline = new MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Decline"), "decline", () -> onDecline());

        buttons.add(btnConfirm);
        buttons.add(btnDecline);

        // The box cannot be cancelled, so its buttons are the only way to close it. It is also set
        // to dismiss itself on logout.
        MessageBoxFragmentData data = new MessageBoxFragmentData()
                .setTitle(title)
                .setMessage(message)
                .setAutoDismissOnLogout(true)
                .setButtons(buttons)
                .setCancelable(false);
        data.setStateClassToFinishOnDismiss(MfAppStateEligiblePopup.class);

        MessageBoxAlertFragment messageBoxAlertFragment = new MessageBoxAlertFragment();
        MessageBoxFragment f = messageBoxAlertFragment.init(data);

        Navigator.PresentationRequest request =
                new Navigator.PresentationRequest(ScreenType.DIALOG,f, Navigator.AnimationType.FADE_IN_OUT, null, null);
        request.setPriority(Navigator.DialogPriority.TOP);
        NavigatorFacade.present(request);
    }


    private static final void onConfirm( ) {

    }

    private static final void onDecline( ) {
        // Declining logs the user out instead of only closing the box.
        Authentication.requestLogout(false);
    }
}
