/*
 * Binds a layout with a ConstraintLayout root holding a description text, a badge image, a login
 * button and a Material TextInputLayout that wraps a TextInputEditText. inflate builds the tree
 * from the fragment_rsa layout and passes it to bind. bind resolves the five child ids in order
 * and throws a NullPointerException that names the first one absent.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uspa.elmedor.casino.R;

public final class FragmentRsaBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView descLabel;

    @NonNull
    public final ImageView loginBadges;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextInputEditText pinText;

    @NonNull
    public final TextInputLayout rsaPinLayout;

    private FragmentRsaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descLabel,
                               @NonNull ImageView loginBadges, @NonNull Button loginButton,
                               @NonNull ConstraintLayout container, @NonNull TextInputEditText pinText,
                               @NonNull TextInputLayout rsaPinLayout) {
        this.rootView = rootView;
        this.descLabel = descLabel;
        this.loginBadges = loginBadges;
        this.loginButton = loginButton;
        this.container = container;
        this.pinText = pinText;
        this.rsaPinLayout = rsaPinLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRsaBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId:
        {
            id = R.id.descLabel;
            TextView descLabel = ViewBindings.findChildViewById(rootView, id);
            if (descLabel == null) {
                break missingId;
            }

            id = R.id.loginBadges;
            ImageView loginBadges = ViewBindings.findChildViewById(rootView, id);
            if (loginBadges == null) {
                break missingId;
            }

            id = R.id.loginButton;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            // container and rootView are one ConstraintLayout. The cast throws ClassCastException
            // for any other root type once the first three lookups have succeeded.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.pinText;
            TextInputEditText pinText = ViewBindings.findChildViewById(rootView, id);
            if (pinText == null) {
                break missingId;
            }

            // The field name rsaPinLayout differs from its id stars_rsa_pin_layout, so a
            // missing-view message shows the id name, not the field name.
            id = R.id.stars_rsa_pin_layout;
            TextInputLayout rsaPinLayout = ViewBindings.findChildViewById(rootView, id);
            if (rsaPinLayout == null) {
                break missingId;
            }

            return new FragmentRsaBinding((ConstraintLayout) rootView, descLabel, loginBadges,
                    loginButton, container, pinText, rsaPinLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentRsaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rsa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a bind failure leaves the view already added to
        // parent.
        return bind(root);
    }
}
