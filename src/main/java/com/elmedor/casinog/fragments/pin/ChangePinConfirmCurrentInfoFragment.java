/*
 * Screen that checks the account password and the current PIN before either a PIN change or an
 * enable/disable toggle, depending on the stage passed to the constructor. Submit reads the PIN.
 * When the screen is active it hands itself to attachFragment; otherwise it calls onPinReceived
 * with the typed password. onPinReceived requires a PIN of at least 4 characters that
 * validateCurrentPin accepts and a password the parent PinFragment matches, then moves on by
 * stage. View references exist only between onViewCreated and onReset, so every use checks them
 * for null.
 */
package com.elmedor.casinog.fragments.pin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elmedor.casinog.App;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.HtmlUtils;
import com.elmedor.casinog.utils.UiHelper;
import com.elmedor.casinog.views.PinView;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRPinAction;
import com.elmedor.mpsrv.PYRPinStatus;
import com.elmedor.mpsrv.Translation;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

/**
 * Description: Fragment verifying current account password and PIN before changing the stars pin or toggling its state
 */
public class ChangePinConfirmCurrentInfoFragment extends PinFragmentBase {
    public ChangePinConfirmCurrentInfoFragment(@NotNull PinFragment.PinStage stage) {
        super("change-pin-confirm-current-info-style");
        this.stage = stage;
    }

    @NotNull
    private final PinFragment.PinStage stage;

    private EditText passwordEditText;
    private View passwordLayout;
    private Button submitButton;
    private PinView pinView;

    /**
     * Mirrors the last value given to onActiveChanged; while true, submit defers to attachFragment
     * instead of checking the password itself.
     */
    private boolean loading;

    /**
     * Static helper run through requestFocusDelayed: it focuses the password section, drops the
     * last PIN digit and shows the keyboard for the password field.
     */
    private static void resetPinEntry(ChangePinConfirmCurrentInfoFragment _this) {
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
            // Six digit boxes, with digit entry tied to the submit button through
            // ButtonPinListener.
            pinView.setupViews(6);
            pinView.setListener(new PinFragmentBase.Companion.ButtonPinListener(submitButton));
        }
    }

    public void submit() {
        PinFragment pinParent;
        String pin = pinView != null ? pinView.getPin() : null;
        // Only an empty or missing PIN is rejected here; the length and correctness checks happen
        // in onPinReceived.
        boolean hasPin = (pin != null && (pin.length() > 0));
        if (hasPin) {
            if (loading) {
                PinFragmentBase.Companion.attachFragment(this);
            } else {
                onPinReceived(String.valueOf(passwordEditText != null ? passwordEditText.getText() : null));
            }
        } else {
            pinParent = getPinFragment();
            if (pinParent != null) {
                pinParent.showErrorDialog(Translation.translate("TXTMOB_Your_PIN_must_be_at_least_4_di_ELL"), Translation.translate("TXTMOB_Invalid_PIN"), null);
            }

        }
    }

    @Override
    public void onActiveChanged(boolean active) {
        if (passwordLayout != null) {
            // Active hides the password section and opens the PIN keyboard; inactive shows it
            // again and moves focus back to the password after a delay.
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
        // Registers this fragment with the shared PasswordCallback, when one is set, before the
        // layout is inflated.
        PinFragmentBase.Companion.PasswordCallback callback = PinFragmentBase.Companion.getCallback();
        if (callback != null) {
            callback.setFragment(this);
        }

        return inflater.inflate(R.layout.fragment_change_pin_confirm_current_info, container, false);
    }

    @Override
    public void onReset() {
        passwordLayout = null;
        passwordEditText = null;
        pinView = null;
        submitButton = null;
    }

    @Override
    public void onPinReceived(String password) {
        String pinText;

        boolean validPin;
        if (password != null) {
            PinFragment pinParent = getPinFragment();
            if (pinParent != null) {
                pinText = pinView != null ? pinView.getPin() : null;
                if (pinText == null) {
                    pinText = "";
                }
                // For example, "123" has length 3 and gets the at-least-4-digits message, while
                // "1234" passes this test and goes on to validateCurrentPin.
                validPin = pinText.length() > 3;
                if (validPin && Authentication.validateCurrentPin(pinText)) {
                    if (pinParent.isPasswordMatch(password)) {
                        switch (stage) {
                            case CHANGE_PIN_CONFIRM:
                                // The confirmed current PIN is kept on the companion, where
                                // ChangePinSetNewPinFragment reads it back and passes it to
                                // changeCustomPin.
                                PinFragment.Companion.setPendingConfirm(pinText);
                                presentSecondary(PinFragment.PinStage.CHANGE_PIN_NEW);
                                break;
                            case CHANGE_PIN_STATE:
                                // Flips the current state: PYRPS_EnabledStarsPin requests
                                // PYRPA_Disable, and any other status, such as PYRPS_Created,
                                // requests PYRPA_Enable. The stored Configuration password is
                                // sent, not the typed one.
                                pinParent.changePinState(pinText, (Authentication.getStarsPinStatus() == PYRPinStatus.PYRPS_EnabledStarsPin) ? PYRPinAction.PYRPA_Disable : PYRPinAction.PYRPA_Enable, Configuration.getPassword());
                                break;
                            default:
                                AssertUtils.reportAssertion("ChangePinConfirmCurrentInfoViewHolder.validateInput() Wrong stage " + stage.name(), new Throwable());
                        }
                    } else {
                        pinParent.showErrorDialog(Translation.translate("TXTWCL_Please_enter_the_correct_passw_ELL"), Translation.translate("TXTCLI_Invalid_Password"), null);
                    }
                } else {
                    // Reaching this branch with validPin true means the length was fine but
                    // validateCurrentPin rejected the PIN.
                    pinParent.showErrorDialog(validPin ? Translation.translate("TXTCLI_The_PIN_you_have_entered_is_in_ELL") : Translation.translate("TXTMOB_Your_PIN_must_be_at_least_4_di_ELL"), Translation.translate("TXTMOB_Invalid_PIN"), null);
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

        // A visible password section gets focus after a delay; otherwise the PIN keyboard opens at
        // once.
        if (passwordLayout != null && (passwordLayout.getVisibility() == View.VISIBLE)) {
            requestFocusDelayed();
        } else if (pinView != null) {
            pinView.requestKeyboard();
        }

        setupRecoverPinLink((TextView)view.findViewById(R.id.under_pin_layout_text));

        if (passwordEditText != null) {
            // Moving focus to the password field removes the last entered PIN digit.
            passwordEditText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus && pinView != null) {
                    pinView.deleteLastDigit();
                }
            });
        }
    }

    private void setupSubmitClick() {
        if (submitButton != null) {
            submitButton.setOnClickListener((v) -> {
                submit();
            });
        }
    }

    private void setupRecoverPinLink(TextView textView) {
        if (textView != null) {
            HtmlUtils htmlUtils = HtmlUtils.INSTANCE;
            // The recover-PIN link is rendered through HtmlUtils with the parent PinFragment
            // passed along as well.
            htmlUtils.setHtmlText(textView, getPinFragment(), "TXTCLI_If_you_have_forgotten_your_PIN_ELL", "elmedor://recover_pin", "", "", "", "");
        }

    }

    @Override
    protected EditText getPasswordField() {
        return passwordEditText;
    }

    @Override
    public boolean getShouldShowKeyboard() {
        // False when there is no PIN view; otherwise follows whether the PIN is visible.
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
        // Posted on the main handler so the reset runs on the UI thread after the given delay.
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
