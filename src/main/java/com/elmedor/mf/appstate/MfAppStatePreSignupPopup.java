/*
 * App state that starts account creation. onEnter routes to geolocation on Play Store builds with
 * countries enabled. Otherwise it routes to the BankID option, then to state selection for
 * multi-license lobbies with a non-US account, and finally to the lobby. bankIdEnabled is read
 * once when the object is built, so later changes to BankID visibility do not affect this
 * instance.
 */
package com.elmedor.mf.appstate;

import com.elmedor.casinog.fragments.GeolocationFragment;
import com.elmedor.casinog.utils.DialogUtils;
import com.elmedor.casinog.utils.PlayStoreUtils;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.UniClientService;
import com.elmedor.mpbba.api.Navigator;

public final class MfAppStatePreSignupPopup extends MfAppState {
    private final boolean bankIdEnabled = MfRAMService.getInstance().isBankIdSignupVisible();

    public MfAppStatePreSignupPopup(OnLoginListener listener) {
        super(listener);
    }

    @Override
    public boolean showPreSignup() {
        // When the lobby does not allow account creation, an error is shown, the state finishes,
        // and false tells the caller the request was not handled.
        if (!MfLobbyService.getInstance().isAccountCreate()) {
            DialogUtils.showAccountOpenError();
            finish();
            return false;
        }

        boolean ret;
        // With BankID on, the base class handles the request; with it off, the plain signup state
        // takes over here.
        if (bankIdEnabled) {
            ret = super.showPreSignup();
        } else {
            MfAppStateContext.getInstance().switchState(new MfAppStateSignupPopup(getListener()), false);
            ret = true;
        }

        return ret;
    }

    @Override
    public boolean handleBankIdOption() {
        if (bankIdEnabled) {
            MfAppStateContext.getInstance().switchState(new MfAppStateBankIdOptionPopup(getListener()), false);
            return true;
        }
        return super.handleBankIdOption();
    }

    @Override
    public void onEnter() {
        if (PlayStoreUtils.isPlayStoreBuild() && MfLobbyService.getInstance().isCountriesEnabled()) {
            NavigatorFacade.presentOverlay(GeolocationFragment.newInstance(2),
                    Navigator.AnimationType.NONE, null);
        }
        else if (bankIdEnabled) {
            MfAppStateContext.getInstance().showBankIdOption();
        }
        else if (MfLobbyService.getInstance().isMultiLicense() && !UniClientService.isUsAccount()) {
            MfAppStateContext.getInstance().showStateSelect();
        } else {
            MfAppStateContext.getInstance().showLobby();
        }
    }

    @Override
    public boolean showStateSelect() {
        MfAppStateContext.getInstance().switchState(new MfAppStateStateSelectPopup(getListener()), false);
        return true;
    }
}
