/*
 * Binds the fragment_change_password layout, a ScrollView holding three password inputs with their
 * TextInputLayouts, two columns of password rules, an info text, an apply button and a constraint
 * Barrier. inflate builds the layout and passes its root to bind. bind finds every child in a
 * fixed order and builds the holder, or throws naming the first child it could not find.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uspa.elmedor.casino.R;

public final class ChangePasswordBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button applyChangesButton;

    /**
     * This is the same ScrollView object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Several field names differ from their IDs. confirmNewPasswordInput is
     * R.id.confirmNewPassword, currentPasswordInput is R.id.currentPassword and newPasswordInput
     * is R.id.newPassword. infoText is R.id.tvInfo, and the two rule columns are
     * R.id.leftPasswordValidationRules and R.id.rightPasswordValidationRules.
     */
    @NonNull
    public final TextInputEditText confirmNewPasswordInput;

    @NonNull
    public final TextInputLayout confirmNewPasswordLayout;

    @NonNull
    public final TextInputEditText currentPasswordInput;

    @NonNull
    public final TextInputLayout currentPasswordLayout;

    @NonNull
    public final LinearLayoutCompat leftPasswordRules;

    @NonNull
    public final TextInputEditText newPasswordInput;

    @NonNull
    public final TextInputLayout newPasswordLayout;

    @NonNull
    public final LinearLayoutCompat rightPasswordRules;

    @NonNull
    public final TextView infoText;

    /**
     * A Barrier is a ConstraintLayout helper that draws nothing itself, yet bind still requires
     * it, and a layout without it fails to bind.
     */
    @NonNull
    public final Barrier validationsBarrier;

    /**
     * The constructor is private, so instances only come from bind, which has already checked
     * every argument for null.
     */
    private ChangePasswordBinding(@NonNull ScrollView rootView, @NonNull Button applyChangesButton,
            @NonNull ScrollView scrollView, @NonNull TextInputEditText confirmNewPasswordInput,
            @NonNull TextInputLayout confirmNewPasswordLayout,
            @NonNull TextInputEditText currentPasswordInput,
            @NonNull TextInputLayout currentPasswordLayout,
            @NonNull LinearLayoutCompat leftPasswordRules, @NonNull TextInputEditText newPasswordInput,
            @NonNull TextInputLayout newPasswordLayout,
            @NonNull LinearLayoutCompat rightPasswordRules, @NonNull TextView infoText,
            @NonNull Barrier validationsBarrier) {
        this.rootView = rootView;
        this.applyChangesButton = applyChangesButton;
        this.scrollView = scrollView;
        this.confirmNewPasswordInput = confirmNewPasswordInput;
        this.confirmNewPasswordLayout = confirmNewPasswordLayout;
        this.currentPasswordInput = currentPasswordInput;
        this.currentPasswordLayout = currentPasswordLayout;
        this.leftPasswordRules = leftPasswordRules;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordLayout = newPasswordLayout;
        this.rightPasswordRules = rightPasswordRules;
        this.infoText = infoText;
        this.validationsBarrier = validationsBarrier;
    }

    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated unattached, and passing parent still lets the inflater build layout
     * params for the root. The root is then added to parent by hand only when attachToParent is
     * true. parent may therefore be null only when attachToParent is false.
     */
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangePasswordBinding bind(@NonNull View rootView) {
        // id tracks the view now being searched for. For example, if the button,
        // confirmNewPassword, confirmNewPasswordLayout and currentPassword are all found but
        // currentPasswordLayout is not, id holds R.id.currentPasswordLayout when control drops to
        // the throw.
        int id = R.id.applyChangesButton;
        Button button = ViewBindings.findChildViewById(rootView, R.id.applyChangesButton);
        if (button != null) {
            // The root is cast right after the button is found and before any other lookup. So
            // whenever applyChangesButton exists, a root that is not a ScrollView fails with
            // ClassCastException.
            ScrollView scrollView = (ScrollView) rootView;
            id = R.id.confirmNewPassword;
            TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, R.id.confirmNewPassword);
            if (textInputEditText != null) {
                id = R.id.confirmNewPasswordLayout;
                TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, R.id.confirmNewPasswordLayout);
                if (textInputLayout != null) {
                    id = R.id.currentPassword;
                    TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, R.id.currentPassword);
                    if (textInputEditText2 != null) {
                        id = R.id.currentPasswordLayout;
                        TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, R.id.currentPasswordLayout);
                        if (textInputLayout2 != null) {
                            id = R.id.leftPasswordValidationRules;
                            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, R.id.leftPasswordValidationRules);
                            if (linearLayoutCompat != null) {
                                id = R.id.newPassword;
                                TextInputEditText textInputEditText3 = ViewBindings.findChildViewById(rootView, R.id.newPassword);
                                if (textInputEditText3 != null) {
                                    id = R.id.newPasswordLayout;
                                    TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, R.id.newPasswordLayout);
                                    if (textInputLayout3 != null) {
                                        id = R.id.rightPasswordValidationRules;
                                        LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, R.id.rightPasswordValidationRules);
                                        if (linearLayoutCompat2 != null) {
                                            id = R.id.tvInfo;
                                            TextView textView = ViewBindings.findChildViewById(rootView, R.id.tvInfo);
                                            if (textView != null) {
                                                id = R.id.validationsBarrier;
                                                Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.validationsBarrier);
                                                if (barrier != null) {
                                                    return new ChangePasswordBinding(scrollView, button,
                                                            scrollView, textInputEditText, textInputLayout, textInputEditText2,
                                                            textInputLayout2, linearLayoutCompat,
                                                            textInputEditText3, textInputLayout3, linearLayoutCompat2,
                                                            textView, barrier);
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
        // This throw is reached from any failed check. The message is the fixed prefix joined with
        // the full resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
