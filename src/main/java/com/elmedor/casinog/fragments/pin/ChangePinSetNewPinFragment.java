/*
 * Second step of a PIN change: it collects the new 6-digit PIN, checks its strength, and asks the
 * parent PinFragment to change from the current PIN to the new one. The current PIN comes from the
 * companion's pending-confirm value set by ChangePinConfirmCurrentInfoFragment. The password
 * section is hidden because only the new PIN is entered on this screen.
 */
package com.elmedor.casinog.fragments.pin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.views.PinView;
import com.elmedor.mpsrv.AcceptanceStatus;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Configuration;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class ChangePinSetNewPinFragment extends PinFragmentBase {
    public ChangePinSetNewPinFragment() {
        super("pin-change-set-new-pin-style");
    }

    private PinView pinView;
    private Button submitButton;

    public final void setupPinView() {
        if (pinView != null) {
            pinView.setupViews(6);
            pinView.setListener(new PinFragmentBase.Companion.ButtonPinListener(submitButton));
        }
    }

    public void submitNewPin() {
        PinFragment.Companion companion = PinFragment.Companion;
        // When the pending PIN is missing, this reports an assertion and the null check below ends
        // submission without any request.
        AssertUtils.assertNotNull(companion.getPendingConfirm(), "Missing PIN Something went very wrong");
        String pendingConfirm = companion.getPendingConfirm();
        if (pendingConfirm != null) {
            String newPin = pinView != null ? pinView.getPin() : null;
            if (newPin == null) {
                // A missing PIN view counts as an empty PIN, which still goes to the strength
                // check.
                newPin = "";
            }
            // Each strength check uses a freshly generated request id. An accepted PIN triggers
            // changeCustomPin; a rejected one shows the acceptance error taken from the same
            // status.
            AcceptanceStatus status = Authentication.checkPinStrength(newPin, Configuration.generateNewRequestId());
            boolean accepted = status.getAccepted();
            PinFragment pinParent = getPinFragment();
            if (pinParent != null) {
                if (accepted) {
                    pinParent.changeCustomPin(pendingConfirm, newPin);
                } else {
                    pinParent.showAcceptanceError(status);
                }
            }
        }
    }

    @Override
    public void onReset() {
        // Drops view references so that nothing from a destroyed view is reused.
        pinView = null;
        submitButton = null;
    }

    @Override
    public void onViewCreated(@NotNull View view) {
        pinView = view.findViewById(R.id.stars_pin_digits_layout);
        submitButton = view.findViewById(R.id.submit_button);

        View passwordContainer = view.findViewById(R.id.current_password_layout);
        if (passwordContainer != null) {
            passwordContainer.setVisibility(View.GONE);
        }

        setupPinView();
        setupSubmitClick();
        // Opens the PIN keyboard straight away, since the PIN is the only input.
        if (pinView != null) {
            pinView.requestKeyboard();
        }
    }

    private void setupSubmitClick() {
        if (submitButton != null) {
            submitButton.setOnClickListener((v) -> {
                submitNewPin();
            });
        }
    }

    @Override
    public View createView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_set_new_pin, container, false);
    }
}
