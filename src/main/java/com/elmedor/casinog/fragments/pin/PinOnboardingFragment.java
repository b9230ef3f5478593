/*
 * Introductory PIN screen with a help text and two buttons. The first button always goes to the
 * CHANGE_PIN_CONFIRM stage. The second routes by the current stars PIN status: PYRPS_NotCreated
 * goes to CREATE_PIN, PYRPS_Created or PYRPS_EnabledStarsPin goes to CHANGE_PIN_STATE, and
 * PYRPS_EnabledRSA shows a dialog whose confirm button sets the companion's needs-refresh flag.
 * Any other status is reported as an assertion.
 */
package com.elmedor.casinog.fragments.pin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.HtmlUtils;
import com.elmedor.core.deeplinks.DeepLinkHandler2;
import com.elmedor.mpbba.api.components.MessageBoxFragment;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.PYRPinStatus;
import com.elmedor.mpsrv.Translation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class PinOnboardingFragment extends PinFragmentBase {
    @Override
    public void onViewCreated(@NotNull View view) {
        TextView secondText = view.findViewById(R.id.pin_onboarding_second_text);
        if (secondText != null) {
            // The help text links to the security page through an app URI built by
            // DeepLinkHandler2.
            HtmlUtils.INSTANCE.setHtmlText(secondText, getPinFragment(), "TXTMOB_A_Xa_hrefXXN0XXPINX_aX_is_a_6__ELL", DeepLinkHandler2.INSTANCE.buildAppUri("resolve/mc_security"), "", "", "", "");
        }

        View firstButton = view.findViewById(R.id.pin_onboarding_first_button);
        if (firstButton != null) {
            firstButton.setOnClickListener((v) -> {
                onFirstButtonClick(this, v);
            });
        }

        View secondButton = view.findViewById(R.id.pin_onboarding_second_button);
        if (secondButton != null) {
            secondButton.setOnClickListener((v) -> {
                onSecondButtonClick(this, v);
            });
        }

    }

    @Override
    public View createView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pin_onboarding, container, false);
    }

    @Override
    public void onReset() {
    }

    /**
     * Does not talk to the server; it only sets the companion's needsRefresh flag for the parent
     * to act on.
     */
    private static void disableRsaPin() {
        PinFragment.Companion.setNeedsRefresh(true);
    }

    private static void onFirstButtonClick(PinOnboardingFragment _this, View v) {
        _this.presentSecondary(PinFragment.PinStage.CHANGE_PIN_CONFIRM);
    }

    private static void onSecondButtonClick(PinOnboardingFragment _this, View v) {
        PYRPinStatus starsPinStatus = Authentication.getStarsPinStatus();
        switch (starsPinStatus) {
            // Both enabled and created statuses share the toggle stage, where
            // ChangePinConfirmCurrentInfoFragment decides between enable and disable.
            case PYRPS_NotCreated:
                _this.presentSecondary(PinFragment.PinStage.CREATE_PIN);
                break;
            case PYRPS_EnabledStarsPin:
            case PYRPS_Created:
                _this.presentSecondary(PinFragment.PinStage.CHANGE_PIN_STATE);
                break;
            case PYRPS_EnabledRSA:
                _this.showDisableRsaDialog();
                break;
            default:
                String message = "R.id.pin_onboarding_second_button click - Wrong StarsPinStatus - " + starsPinStatus.name();
                // Statuses not handled above only produce an assertion report; no screen is shown.
                AssertUtils.reportAssertion(message, new Throwable(message));
                break;
        }

    }

    private void showDisableRsaDialog() {
        PinFragment pinParent = getPinFragment();
        if (pinParent != null) {
            // The dialog has two buttons: the first runs disableRsaPin, and Cancel has no action,
            // so it only closes the dialog.
            ArrayList buttons = new ArrayList<>();
            buttons.add(new MessageBoxFragment.AlertScreenButton(Translation.translate("TXTWCL_Disable_RSA_Token"), "disable-rsa-token", () -> {
                disableRsaPin();
            }));
            buttons.add(new MessageBoxFragment.AlertScreenButton(Translation.translate("TXTCLI_Cancel"), "cancel", null));
            pinParent.showErrorDialog(Translation.translate("TXTCLI_Please_disable_your_RSA_Securi_ELL"), Translation.translate("TXTWCL_Disable_RSA_Token"), buttons);
        }

    }

    public PinOnboardingFragment() {
        super("pin-onboarding-style");
    }
}
