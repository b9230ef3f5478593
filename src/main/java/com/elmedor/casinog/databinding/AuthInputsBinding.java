/*
 * Binds ten child views found by ID to typed fields: the password, PIN, token and token-serial
 * input fields, their TextInputLayouts, a details text, an extra-input container and its divider.
 * The only entry point is the static bind. It must be given an already inflated root that is a
 * ConstraintLayout. It resolves every child by ID and either returns a fully populated instance or
 * throws. An instance holds nothing but these final references, so a binding stays tied to the
 * view tree it was built from.
 */
package com.elmedor.casinog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uspa.elmedor.casino.R;

public final class AuthInputsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View additionalInputDivider;
    @NonNull
    public final LinearLayoutCompat additionalInputContainer;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputEditText pinInput;
    @NonNull
    public final TextInputEditText tokenInput;
    @NonNull
    public final TextInputEditText tokenSerialInput;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView detailsText;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputLayout pinLayout;
    @NonNull
    public final TextInputLayout tokenLayout;
    @NonNull
    public final TextInputLayout tokenSerialLayout;

    /**
     * Arguments are matched by position, and many share a type. Swapping two TextInputEditText or
     * TextInputLayout arguments still compiles but wires the fields to the wrong views, so the
     * call in bind must keep this exact order.
     */
    private AuthInputsBinding(@NonNull ConstraintLayout rootView, 
                              @NonNull TextInputEditText passwordInput, 
                              @NonNull TextInputEditText pinInput, 
                              @NonNull TextInputEditText tokenInput, 
                              @NonNull TextInputEditText tokenSerialInput, 
                              @NonNull LinearLayoutCompat additionalInputContainer, 
                              @NonNull ConstraintLayout rootLayout, 
                              @NonNull TextInputLayout passwordLayout, 
                              @NonNull TextInputLayout pinLayout, 
                              @NonNull TextInputLayout tokenLayout, 
                              @NonNull TextInputLayout tokenSerialLayout, 
                              @NonNull AppCompatTextView detailsText, 
                              @NonNull View additionalInputDivider) {
        this.rootView = rootView;
        this.passwordInput = passwordInput;
        this.pinInput = pinInput;
        this.tokenInput = tokenInput;
        this.tokenSerialInput = tokenSerialInput;
        this.additionalInputContainer = additionalInputContainer;
        this.rootLayout = rootLayout;
        this.passwordLayout = passwordLayout;
        this.pinLayout = pinLayout;
        this.tokenLayout = tokenLayout;
        this.tokenSerialLayout = tokenSerialLayout;
        this.detailsText = detailsText;
        this.additionalInputDivider = additionalInputDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AuthInputsBinding bind(@NonNull View rootView) {
        // viewId always holds the ID of the lookup being tried, so a failed lookup makes the
        // exception below name exactly that view. For example, if etPassword and etPin resolve but
        // etToken does not, viewId is R.id.etToken when the chain falls through to the throw.
        int viewId = R.id.etPassword;
        // findChildViewById returns null when no view with the ID exists under the root. Its
        // result type is inferred from the variable, so an ID that sits on a view of another class
        // fails here with ClassCastException instead of the missing-view message.
        TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, R.id.etPassword);
        if (passwordInput != null) {
            viewId = R.id.etPin;
            TextInputEditText pinInput = ViewBindings.findChildViewById(rootView, R.id.etPin);
            if (pinInput != null) {
                viewId = R.id.etToken;
                TextInputEditText tokenInput = ViewBindings.findChildViewById(rootView, R.id.etToken);
                if (tokenInput != null) {
                    viewId = R.id.etTokenSerialNum;
                    TextInputEditText tokenSerialInput = ViewBindings.findChildViewById(rootView, R.id.etTokenSerialNum);
                    if (tokenSerialInput != null) {
                        viewId = R.id.llAdditionalInputContainer;
                        LinearLayoutCompat additionalInputContainer = ViewBindings.findChildViewById(rootView, R.id.llAdditionalInputContainer);
                        if (additionalInputContainer != null) {
                            // This cast runs only after the first five lookups succeed. A root
                            // that is not a ConstraintLayout but also lacks one of those children
                            // therefore reports the missing ID rather than a ClassCastException.
                            ConstraintLayout derivedRootLayout = (ConstraintLayout) rootView;
                            viewId = R.id.tilPassword;
                            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, R.id.tilPassword);
                            if (passwordLayout != null) {
                                viewId = R.id.tilPin;
                                TextInputLayout pinLayout = ViewBindings.findChildViewById(rootView, R.id.tilPin);
                                if (pinLayout != null) {
                                    viewId = R.id.tilToken;
                                    TextInputLayout tokenLayout = ViewBindings.findChildViewById(rootView, R.id.tilToken);
                                    if (tokenLayout != null) {
                                        viewId = R.id.tilTokenSerialNum;
                                        TextInputLayout tokenSerialLayout = ViewBindings.findChildViewById(rootView, R.id.tilTokenSerialNum);
                                        if (tokenSerialLayout != null) {
                                            viewId = R.id.tvDetails;
                                            AppCompatTextView detailsText = ViewBindings.findChildViewById(rootView, R.id.tvDetails);
                                            if (detailsText != null) {
                                                viewId = R.id.vAdditionalInputDivider;
                                                View additionalInputDivider = ViewBindings.findChildViewById(rootView, R.id.vAdditionalInputDivider);
                                                if (additionalInputDivider != null) {
                                                    // This is reached only when all ten lookups succeed.
                                                    // The cast root fills both the rootView and
                                                    // rootLayout positions.
                                                    return new AuthInputsBinding(derivedRootLayout, passwordInput, pinInput, tokenInput, tokenSerialInput, additionalInputContainer, derivedRootLayout, passwordLayout, pinLayout, tokenLayout, tokenSerialLayout, detailsText, additionalInputDivider);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here. getResourceName turns the int ID into its full resource
        // name, which ends in id/ followed by the entry name, e.g. id/tvDetails when only the
        // details text is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
