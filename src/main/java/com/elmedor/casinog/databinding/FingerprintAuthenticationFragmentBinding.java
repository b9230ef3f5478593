/*
 * Holds typed references to the fingerprint-authentication fragment views: a disclaimer text and
 * its container, an icon, badge and second image, a status text and the ConstraintLayout root.
 * inflate creates the layout and passes its root to bind. bind looks each child up by id in a
 * fixed order and returns the binding only when every lookup succeeds. Otherwise it throws an
 * exception naming the first missing id.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class FingerprintAuthenticationFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.disclaimer.
     */
    @NonNull
    public final TextView disclaimerText;

    @NonNull
    public final LinearLayout disclaimerLayout;

    /**
     * The root view cast to ConstraintLayout; the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Found by R.id.iconView and typed as AppCompatImageView, so the layout must declare a view of
     * that type or a subclass.
     */
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ImageView loginBadges;

    @NonNull
    public final ImageView rgIcon;

    /**
     * Found by R.id.statusView.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Private; instances come only from bind, which passes it views that were all found.
     */
    private FingerprintAuthenticationFragmentBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull TextView disclaimerText,
                                                     @NonNull LinearLayout disclaimerLayout,
                                                     @NonNull ConstraintLayout layout,
                                                     @NonNull AppCompatImageView iconView,
                                                     @NonNull ImageView loginBadges,
                                                     @NonNull ImageView rgIcon, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.disclaimerText = disclaimerText;
        this.disclaimerLayout = disclaimerLayout;
        this.layout = layout;
        this.iconView = iconView;
        this.loginBadges = loginBadges;
        this.rgIcon = rgIcon;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FingerprintAuthenticationFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so breaking out after a null result
        // leaves the missing view's id for the message; for example, a layout without the status
        // view breaks with id equal to R.id.statusView.
        missingId:
        {
            id = R.id.disclaimer;
            TextView disclaimerText = ViewBindings.findChildViewById(rootView, R.id.disclaimer);
            if (disclaimerText == null) {
                break missingId;
            }

            id = R.id.disclaimerLayout;
            LinearLayout disclaimerLayout = ViewBindings.findChildViewById(rootView, R.id.disclaimerLayout);
            if (disclaimerLayout == null) {
                break missingId;
            }

            // Cast without a lookup because the root is the layout; it runs after the two
            // disclaimer lookups, so those missing ids are reported before any cast failure.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, R.id.iconView);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.loginBadges;
            ImageView loginBadges = ViewBindings.findChildViewById(rootView, R.id.loginBadges);
            if (loginBadges == null) {
                break missingId;
            }

            id = R.id.rgIcon;
            ImageView rgIcon = ViewBindings.findChildViewById(rootView, R.id.rgIcon);
            if (rgIcon == null) {
                break missingId;
            }

            id = R.id.statusView;
            TextView statusText = ViewBindings.findChildViewById(rootView, R.id.statusView);
            if (statusText == null) {
                break missingId;
            }

            return new FingerprintAuthenticationFragmentBinding((ConstraintLayout) rootView,
                    disclaimerText, disclaimerLayout, layout, iconView, loginBadges, rgIcon,
                    statusText);
        }
        // Only a break from the block reaches this point; getResourceName gives the
        // package:type/entry name of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FingerprintAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the result is the layout root that bind needs; parent is
        // passed only so the root's layout params match it.
        View root = inflater.inflate(R.layout.fragment_fingerprint_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
