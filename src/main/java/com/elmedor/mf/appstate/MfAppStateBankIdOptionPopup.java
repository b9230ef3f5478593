/*
 * App state that offers the BankID option during signup. On entry it asks the RAM service whether
 * a new account may be created, then presents the option fragment as a fading dialog. It moves on
 * to the signup or login state when either is requested.
 */
package com.elmedor.mf.appstate;

import com.elmedor.casinog.fragments.BankIdOptionFragment;
import com.elmedor.casinog.fragments.login.LoginFragment;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.ScreenType;

public final class MfAppStateBankIdOptionPopup extends MfAppState {

   public MfAppStateBankIdOptionPopup(OnLoginListener listener) {
       super(listener);
   }

    @Override
    public void onEnter() {
        MfRAMService.getInstance().requestCanCreateNewAccount();
        BankIdOptionFragment f = BankIdOptionFragment.Factory.create();
        Navigator.PresentationRequest request =
                new Navigator.PresentationRequest(ScreenType.DIALOG,f, Navigator.AnimationType.FADE_IN_OUT);
        // The dialog's parent tag is set to the login fragment's tag, which ties the dialog to
        // that screen.
        request.setParentFragmentTag(LoginFragment.Companion.getTagValue());
        NavigatorFacade.present(request);
    }

    @Override
    public boolean showPreSignup() {
        MfAppStateContext.getInstance().switchState(new MfAppStateSignupPopup(getListener()), false);
        return true;
    }

    @Override
    public boolean showLogin() {
        MfAppStateContext.getInstance().switchState(new MfAppStateLoginPopup(getListener()), false);
        return true;
    }
}
