/*
 * Gives typed fields for the views of the fragment_authentication layout, so callers avoid
 * repeated lookups. inflate builds the layout and hands its root to bind. bind can also take a
 * root that is already inflated: it finds each required child, creates the instance, and getRoot
 * returns the layout root.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class FragmentAuthenticationBinding implements ViewBinding {
    @NonNull
    public final ImageView appLogo;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final FrameLayout elementContainer;
    @NonNull
    public final View logoContainer;
    /**
     * This is the same object as constraintRoot, because bind passes the cast root for both
     * arguments.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textVersion;

    private FragmentAuthenticationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo, @NonNull ConstraintLayout constraintRoot, @NonNull ImageView closeButton, @NonNull FrameLayout elementContainer, @NonNull View logoContainer, @NonNull TextView textVersion) {
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.constraintRoot = constraintRoot;
        this.closeButton = closeButton;
        this.elementContainer = elementContainer;
        this.logoContainer = logoContainer;
        this.textVersion = textVersion;
    }

    @NonNull
    public static FragmentAuthenticationBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a failed lookup leaves it naming that view. For
        // example, if appLogo is found but closeButton is not, id stays R.id.closeButton and the
        // exception message ends with that entry's full resource name.
        int id = R.id.appLogo;
        ImageView appLogo = ViewBindings.findChildViewById(rootView, R.id.appLogo);
        if (appLogo != null) {
            // findChildViewById searches only below the root, so the root itself is bound by a
            // cast. A root that is not a ConstraintLayout throws ClassCastException here, but only
            // after appLogo has been found.
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
            if (closeButton != null) {
                id = R.id.elementContainer;
                FrameLayout elementContainer = ViewBindings.findChildViewById(rootView, R.id.elementContainer);
                if (elementContainer != null) {
                    id = R.id.logoContainer;
                    View logoContainer = ViewBindings.findChildViewById(rootView, R.id.logoContainer);
                    if (logoContainer != null) {
                        id = R.id.textVersion;
                        TextView textVersion = ViewBindings.findChildViewById(rootView, R.id.textVersion);
                        if (textVersion != null) {
                            return new FragmentAuthenticationBinding(constraintRoot, appLogo, constraintRoot, closeButton, elementContainer, logoContainer, textVersion);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater builds layout params from
        // it and still returns the layout's own root. If the view were attached here, inflate
        // would return parent, and bind would receive the wrong view.
        View root = inflater.inflate(R.layout.fragment_authentication, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
