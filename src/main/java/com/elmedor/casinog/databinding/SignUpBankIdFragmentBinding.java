/*
 * Binds the sign-up layout: two buttons, a logo image and three text views inside a ScrollView
 * root. inflate builds R.layout.fragment_sign_up_bank_id and calls bind, which resolves each child
 * by id in order and stops at the first missing one. The scrollView field is not a separate child
 * but the root itself, cast in bind.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class SignUpBankIdFragmentBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ScrollView root;

    @NonNull
    public final Button btnContinueWithoutBankId;

    @NonNull
    public final Button btnSignUpWithBankId;

    @NonNull
    public final ImageView ivBankIdLogo;

    /**
     * Same object as root, because bind fills it by casting rootView.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Field names drop the tv prefix of their ids: alreadyHaveAccountText is tvAlreadyHaveAccount,
     * description is tvDescription, and loginText is tvLogin.
     */
    @NonNull
    public final TextView alreadyHaveAccountText;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView loginText;

    private SignUpBankIdFragmentBinding(@NonNull ScrollView rootView,
            @NonNull Button btnContinueWithoutBankId, @NonNull Button btnSignUpWithBankId,
            @NonNull ImageView ivBankIdLogo, @NonNull ScrollView scrollView,
            @NonNull TextView alreadyHaveAccountText, @NonNull TextView description,
            @NonNull TextView loginText) {
        this.root = rootView;
        this.btnContinueWithoutBankId = btnContinueWithoutBankId;
        this.btnSignUpWithBankId = btnSignUpWithBankId;
        this.ivBankIdLogo = ivBankIdLogo;
        this.scrollView = scrollView;
        this.alreadyHaveAccountText = alreadyHaveAccountText;
        this.description = description;
        this.loginText = loginText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static SignUpBankIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sign_up_bank_id, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignUpBankIdFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.btnContinueWithoutBankId;
            Button btnContinueWithoutBankId = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueWithoutBankId == null) {
                break missingId;
            }

            id = R.id.btnSignUpWithBankId;
            Button btnSignUpWithBankId = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUpWithBankId == null) {
                break missingId;
            }

            id = R.id.ivBankIdLogo;
            ImageView ivBankIdLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivBankIdLogo == null) {
                break missingId;
            }

            // The root is cast here, so a root that is not a ScrollView fails with
            // ClassCastException only after the first three lookups have passed.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.tvAlreadyHaveAccount;
            TextView alreadyHaveAccountText = ViewBindings.findChildViewById(rootView, id);
            if (alreadyHaveAccountText == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            return new SignUpBankIdFragmentBinding((ScrollView) rootView, btnContinueWithoutBankId,
                    btnSignUpWithBankId, ivBankIdLogo, scrollView, alreadyHaveAccountText,
                    description, loginText);
        }
        // Example: with only tvLogin missing, every earlier lookup passes, id ends as
        // R.id.tvLogin, and the message names tvLogin.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
