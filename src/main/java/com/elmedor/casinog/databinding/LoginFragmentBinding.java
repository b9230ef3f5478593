/*
 * Binds the login fragment layout: a ScrollView root with credential fields, action buttons, user
 * settings and disclaimer views. inflate builds R.layout.fragment_login and calls bind, which
 * looks up each view by id in a fixed order and fails on the first required one that is absent.
 * focusThief and loginBarrier are optional: their lookups neither set id nor break, so the layout
 * may omit them and callers must null-check those two fields. All fields are set once in the
 * private constructor.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uspa.elmedor.casino.R;

public final class LoginFragmentBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ScrollView root;

    @NonNull
    public final Button createAccountButton;

    @NonNull
    public final TextView disclaimer;

    @NonNull
    public final LinearLayout disclaimerLayout;

    @NonNull
    public final TextView firstActionButton;

    /**
     * Null when the layout has no view with id focus_thief; the field name differs from that id.
     */
    @Nullable
    public final View focusThief;

    @NonNull
    public final ConstraintLayout fullscreenLoginMainLayout;

    @NonNull
    public final ImageView loginBadges;

    /**
     * Null when no Barrier with id loginBarrier is present.
     */
    @Nullable
    public final Barrier loginBarrier;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final TextInputEditText password;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextView responsibleText;

    @NonNull
    public final ImageView rgIcon;

    @NonNull
    public final TextView secondActionButton;

    @NonNull
    public final Button userSettingsButton;

    @NonNull
    public final LinearLayout userSettingsLayout;

    @NonNull
    public final TextView userSettingsStateName;

    @NonNull
    public final TextInputEditText username;

    @NonNull
    public final TextInputLayout usernameLayout;

    /**
     * Parameter order must match the argument order in bind's return; the two nullable parameters
     * are stored exactly as found.
     */
    private LoginFragmentBinding(@NonNull ScrollView rootView, @NonNull Button createAccountButton,
            @NonNull TextView disclaimer, @NonNull LinearLayout disclaimerLayout,
            @NonNull TextView firstActionButton, @Nullable View focusThief,
            @NonNull ConstraintLayout fullscreenLoginMainLayout, @NonNull ImageView loginBadges,
            @Nullable Barrier loginBarrier, @NonNull Button loginButton,
            @NonNull TextInputEditText password, @NonNull TextInputLayout passwordLayout,
            @NonNull TextView responsibleText, @NonNull ImageView rgIcon,
            @NonNull TextView secondActionButton, @NonNull Button userSettingsButton,
            @NonNull LinearLayout userSettingsLayout, @NonNull TextView userSettingsStateName,
            @NonNull TextInputEditText username, @NonNull TextInputLayout usernameLayout) {
        this.root = rootView;
        this.createAccountButton = createAccountButton;
        this.disclaimer = disclaimer;
        this.disclaimerLayout = disclaimerLayout;
        this.firstActionButton = firstActionButton;
        this.focusThief = focusThief;
        this.fullscreenLoginMainLayout = fullscreenLoginMainLayout;
        this.loginBadges = loginBadges;
        this.loginBarrier = loginBarrier;
        this.loginButton = loginButton;
        this.password = password;
        this.passwordLayout = passwordLayout;
        this.responsibleText = responsibleText;
        this.rgIcon = rgIcon;
        this.secondActionButton = secondActionButton;
        this.userSettingsButton = userSettingsButton;
        this.userSettingsLayout = userSettingsLayout;
        this.userSettingsStateName = userSettingsStateName;
        this.username = username;
        this.usernameLayout = usernameLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id;
        // focus_thief and loginBarrier are optional.
        int id;
        // id is assigned before every required lookup, so after a break it identifies the lookup
        // that failed.
        missingId: {
            id = R.id.createAccountButton;
            Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (createAccountButton == null) {
                break missingId;
            }

            id = R.id.disclaimer;
            TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }

            id = R.id.disclaimerLayout;
            LinearLayout disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerLayout == null) {
                break missingId;
            }

            id = R.id.firstActionButton;
            TextView firstActionButton = ViewBindings.findChildViewById(rootView, id);
            if (firstActionButton == null) {
                break missingId;
            }

            // Uses the id inline rather than through id, so a miss leaves id at
            // firstActionButton's value; no break follows, and null simply flows into the
            // constructor.
            View focusThief = ViewBindings.findChildViewById(rootView, R.id.focus_thief);

            id = R.id.fullscreenLoginMainLayout;
            ConstraintLayout fullscreenLoginMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenLoginMainLayout == null) {
                break missingId;
            }

            id = R.id.loginBadges;
            ImageView loginBadges = ViewBindings.findChildViewById(rootView, id);
            if (loginBadges == null) {
                break missingId;
            }

            // Optional like focusThief: a missing barrier yields null here and does not stop
            // binding.
            Barrier loginBarrier = ViewBindings.findChildViewById(rootView, R.id.loginBarrier);

            id = R.id.loginButton;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.password;
            TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.passwordLayout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.responsibleText;
            TextView responsibleText = ViewBindings.findChildViewById(rootView, id);
            if (responsibleText == null) {
                break missingId;
            }

            id = R.id.rgIcon;
            ImageView rgIcon = ViewBindings.findChildViewById(rootView, id);
            if (rgIcon == null) {
                break missingId;
            }

            id = R.id.secondActionButton;
            TextView secondActionButton = ViewBindings.findChildViewById(rootView, id);
            if (secondActionButton == null) {
                break missingId;
            }

            id = R.id.userSettingsButton;
            Button userSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (userSettingsButton == null) {
                break missingId;
            }

            id = R.id.userSettingsLayout;
            LinearLayout userSettingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (userSettingsLayout == null) {
                break missingId;
            }

            id = R.id.userSettingsStateName;
            TextView userSettingsStateName = ViewBindings.findChildViewById(rootView, id);
            if (userSettingsStateName == null) {
                break missingId;
            }

            id = R.id.username;
            TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.usernameLayout;
            TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
            if (usernameLayout == null) {
                break missingId;
            }

            // Reached only when all eighteen required lookups succeeded; the cast requires the
            // root to be a ScrollView.
            return new LoginFragmentBinding((ScrollView) rootView, createAccountButton, disclaimer,
                    disclaimerLayout, firstActionButton, focusThief,
                    fullscreenLoginMainLayout, loginBadges, loginBarrier, loginButton, password,
                    passwordLayout, responsibleText, rgIcon, secondActionButton, userSettingsButton,
                    userSettingsLayout, userSettingsStateName, username, usernameLayout);
        }
        // Example: if passwordLayout is absent, the password lookup has already passed, id was
        // then set to R.id.passwordLayout, and the break came there, so the message names
        // passwordLayout rather than any earlier view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
