/*
 * Holds typed references to the views of the date-of-birth fragment layout: a date picker, a
 * description label, a badge image, a login button and the root ConstraintLayout. inflate builds
 * the layout and passes its root to bind. bind looks up each child by id in a fixed order and
 * either returns a binding with every field set or throws an exception naming the first id it
 * could not find.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class DateOfBirthFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final TextView descLabel;

    @NonNull
    public final ImageView loginBadges;

    @NonNull
    public final Button loginButton;

    /**
     * Same object as rootView; it is the root cast to ConstraintLayout, not a separate child view.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Called only from bind after every lookup has returned a view, so each field is set from a
     * view that was found.
     */
    private DateOfBirthFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull DatePicker datePicker, @NonNull TextView descLabel, @NonNull ImageView loginBadges, @NonNull Button loginButton, @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.descLabel = descLabel;
        this.loginBadges = loginBadges;
        this.loginButton = loginButton;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateOfBirthFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a null result can break out and the code after the
        // block still knows which view was missing; for example, a layout without the login button
        // leaves id at R.id.loginButton.
        missingId:
        {
            id = R.id.datePicker;
            DatePicker datePicker = ViewBindings.findChildViewById(rootView, R.id.datePicker);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.descLabel;
            TextView descLabel = ViewBindings.findChildViewById(rootView, R.id.descLabel);
            if (descLabel == null) {
                break missingId;
            }

            id = R.id.loginBadges;
            ImageView loginBadges = ViewBindings.findChildViewById(rootView, R.id.loginBadges);
            if (loginBadges == null) {
                break missingId;
            }

            id = R.id.loginButton;
            Button loginButton = ViewBindings.findChildViewById(rootView, R.id.loginButton);
            if (loginButton == null) {
                break missingId;
            }

            // The root is itself the layout view, so it needs no lookup; a root of any other type
            // fails here with a ClassCastException.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            return new DateOfBirthFragmentBinding((ConstraintLayout) rootView, datePicker, descLabel,
                    loginBadges, loginButton, layout);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DateOfBirthFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params for the root, while false makes
        // inflate return the layout root rather than parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_date_of_birth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
