/*
 * Binds the fragment_login_pin layout to typed fields, including a nested binding for the included
 * PIN digits layout. inflate builds the tree and hands it to bind. bind resolves each child in
 * turn, stops at the first absent id with a NullPointerException naming it, and on success passes
 * everything to the private constructor.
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
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class FragmentLoginPinBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Same object as rootLayout; bind passes the cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView descLabel;

    @NonNull
    public final TextView forgotPinButton;

    @NonNull
    public final ImageView loginBadges;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds a whole child binding rather than a single view, so the included layout's own views
     * are reached through this object's fields.
     */
    @NonNull
    public final PinViewBinding starsPinDigits;

    private FragmentLoginPinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descLabel,
            @NonNull TextView forgotPinButton, @NonNull ImageView loginBadges,
            @NonNull Button loginButton, @NonNull ConstraintLayout rootLayout,
            @NonNull PinViewBinding starsPinDigits) {
        this.rootView = rootView;
        this.descLabel = descLabel;
        this.forgotPinButton = forgotPinButton;
        this.loginBadges = loginBadges;
        this.loginButton = loginButton;
        this.rootLayout = rootLayout;
        this.starsPinDigits = starsPinDigits;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login_pin, parent, false);
        // Same inflate pattern as the other bindings here: attachToParent true needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginPinBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.descLabel;
            TextView descLabel = ViewBindings.findChildViewById(rootView, id);
            if (descLabel == null) {
                break missingId;
            }

            id = R.id.forgotPinButton;
            TextView forgotPinButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotPinButton == null) {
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

            // Cast before the included layout is looked up, so a root that is not a
            // ConstraintLayout fails with ClassCastException even when stars_pin_digits_layout is
            // present.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // The included layout's root carries this id. It is found here as a plain View and
            // handed to PinViewBinding.bind, which resolves its inner views, so any failure there
            // comes from that method and not from this block's error path.
            id = R.id.stars_pin_digits_layout;
            View starsPinDigitsLayout = ViewBindings.findChildViewById(rootView, id);
            if (starsPinDigitsLayout == null) {
                break missingId;
            }
            PinViewBinding starsPinDigits = PinViewBinding.bind(starsPinDigitsLayout);

            // rootLayout fills both the rootView and rootLayout parameters.
            return new FragmentLoginPinBinding(rootLayout, descLabel,
                    forgotPinButton, loginBadges, loginButton, rootLayout, starsPinDigits);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
