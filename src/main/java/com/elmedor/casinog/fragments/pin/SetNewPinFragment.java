/*
 * Screen for creating a new PIN that needs the account password and a 6-digit PIN. Submit stores
 * the PIN on the companion as pending, then either hands the fragment to attachFragment while
 * active or calls onPinReceived with the typed password. onPinReceived checks the password with
 * the parent PinFragment, reads the pending PIN back and runs a strength check, then either
 * creates the PIN or shows the acceptance error. View references live between onViewCreated and
 * onReset, and onActiveChanged switches between password entry and the PIN keyboard.
 */
package com.elmedor.casinog.fragments.pin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.elmedor.casinog.App;
import com.elmedor.casinog.utils.UiHelper;
import com.elmedor.casinog.views.PinView;
import com.elmedor.mpsrv.AcceptanceStatus;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.Translation;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class SetNewPinFragment extends PinFragmentBase {
    private EditText passwordEditText;
    private View passwordLayout;
    private Button submitButton;
    private PinView pinView;
    /**
     * Tracks the last value given to onActiveChanged; while true, submit defers to attachFragment.
     */
    private boolean loading;

    /**
     * Run through requestFocusDelayed: it focuses the password section, drops the last PIN digit
     * and shows the password keyboard.
     */
    private static void resetPinEntry(SetNewPinFragment _this) {
        if (_this.passwordLayout != null) {
            _this.passwordLayout.requestFocus();
        }
        if (_this.pinView != null) {
            _this.pinView.deleteLastDigit();
        }
        UiHelper.INSTANCE.showKeyboard(_this.passwordEditText);
    }

    public final void setupPinView() {
        if (pinView != null) {
            pinView.setupViews(6);
            pinView.setListener(new PinFragmentBase.Companion.ButtonPinListener(submitButton));
        }
    }

    public void submit() {
        String pin = pinView != null ? pinView.getPin() : null;
        PinFragment pinParent;
        // Any non-empty PIN passes here; the strength check later decides whether it is
        // acceptable.
        boolean hasPin = pin != null && (pin.length() > 0);
        if (hasPin) {
            // Stored before the branch so that both the attachFragment path and onPinReceived read
            // the same PIN through getPendingPin.
            PinFragment.Companion.setPendingPin(pin);
            if (loading) {
                PinFragmentBase.Companion.attachFragment(this);
            } else {
                onPinReceived(String.valueOf(passwordEditText != null ? passwordEditText.getText() : null));
            }
        } else {
            pinParent = getPinFragment();
            if (pinParent != null) {
                pinParent.showErrorDialog(Translation.translate("TXTMOB_Your_PIN_needs_to_be_6_digits__ELL"), Translation.translate("TXTMOB_Invalid_PIN"), null);
            }

        }
    }

    @Override
    public void onActiveChanged(boolean active) {
        if (passwordLayout != null) {
            // Active hides the password section and opens the PIN keyboard; inactive shows it and
            // moves focus back to the password after a delay.
            passwordLayout.setVisibility(active ? View.GONE : View.VISIBLE);
        }
        loading = active;

        if (active) {
            if (pinView != null) {
                pinView.requestKeyboard();
            }
        } else {
            requestFocusDelayed();
        }
    }

    @Override
    public View createView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers this fragment with the shared PasswordCallback, when one is set, before
        // inflating.
        PinFragmentBase.Companion.PasswordCallback callback = PinFragmentBase.Companion.getCallback();
        if (callback != null) {
            callback.setFragment(this);
        }

        return inflater.inflate(R.layout.fragment_set_new_pin, container, false);
    }

    @Override
    public void onReset() {
        this.passwordLayout = null;
        this.passwordEditText = null;
        this.pinView = null;
        this.submitButton = null;
        // Also clears loading, so a newly created view starts on the password path until
        // onActiveChanged says otherwise.
        this.loading = false;
    }

    @Override
    public void onPinReceived(String password) {
        String pinText;

        if (password != null) {
            PinFragment pinParent = getPinFragment();
            if (pinParent != null) {
                // The password is checked first; with a wrong password the PIN is never
                // strength-checked.
                if (pinParent.isPasswordMatch(password)) {
                    pinText = PinFragment.Companion.getPendingPin();
                    // A null pending PIN, meaning submit never stored one, ends here silently.
                    if (pinText != null) {
                        // The PIN's strength decides the outcome: accepted leads to
                        // createCustomPin with this PIN, and rejected shows the error taken from
                        // the returned status.
                        AcceptanceStatus status = Authentication.checkPinStrength(pinText, Configuration.generateNewRequestId());
                        boolean accepted = status.getAccepted();
                        PinFragment parent = getPinFragment();
                        if (parent != null) {
                            if (accepted) {
                                parent.createCustomPin(pinText);
                            } else {
                                parent.showAcceptanceError(status);
                            }
                        }
                    }

                } else {
                    pinParent.showErrorDialog(Translation.translate("TXTWCL_Please_enter_the_correct_passw_ELL"), Translation.translate("TXTCLI_Invalid_Password"), null);
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view) {
        passwordLayout = view.findViewById(R.id.current_password_layout);
        passwordEditText = view.findViewById(R.id.current_password_edit_text);
        pinView = view.findViewById(R.id.stars_pin_digits_layout);
        submitButton = view.findViewById(R.id.submit_button);

        setupPinView();
        setupSubmitClick();

        // A visible password section is focused at once, not after a delay, and the last PIN digit
        // is dropped; otherwise the PIN keyboard opens.
        if (passwordLayout != null && (passwordLayout.getVisibility() == View.VISIBLE)) {
            if (passwordLayout != null) {
                passwordLayout.requestFocus();
            }
            if (pinView != null) {
                pinView.deleteLastDigit();
            }
        } else if (pinView != null) {
            pinView.requestKeyboard();
        }

        if (passwordEditText != null) {
            // Moving focus to the password field removes the last entered PIN digit.
            passwordEditText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus && pinView != null) {
                    pinView.deleteLastDigit();
                }
            });
        }
    }

    public SetNewPinFragment() {
        super("pin-set-new-pin-style");
    }

    private void setupSubmitClick() {
        if (submitButton != null) {
            submitButton.setOnClickListener((v) -> {
                submit();
            });
        }
    }

    @Override
    protected EditText getPasswordField() {
        return passwordEditText;
    }

    @Override
    public boolean getShouldShowKeyboard() {
        // False without a PIN view; otherwise follows the PIN's visibility.
        return pinView != null ? pinView.getPinVisible() : false;
    }

    @Override
    public void onSubmit() {
        if (pinView != null) {
            pinView.requestKeyboard();
        }

    }

    @Override
    public void requestFocusDelayed(long delay) {
        // Posted on the main handler so the reset runs on the UI thread after the delay.
        App.mainHandler.postDelayed(() -> {
            resetPinEntry(this);
        }, delay);
    }

    @Override
    public void onEnabledChanged(boolean isEnabled) {
        if (pinView != null) {
            // The enabled flag decides whether the PIN digits are shown.
            pinView.setPinVisibleAndUpdate(isEnabled);
        }

    }
}
