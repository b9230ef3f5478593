/*
 * Wraps an already inflated view with a ConstraintLayout root, exposing its detail text, icon,
 * title and the root itself as fields. bind is the only way in, since there is no inflate method.
 * It looks up three children, throws naming the first missing one, and passes the cast root to the
 * private constructor, where it fills both rootLayout and container.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class ItemDetailBinding implements ViewBinding {
    @NonNull
    public final TextView detail;

    @NonNull
    public final ImageView icon;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView title;

    private ItemDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView detail,
            @NonNull ImageView icon, @NonNull ConstraintLayout container, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.detail = detail;
        this.icon = icon;
        this.container = container;
        this.title = title;
    }

    @NonNull
    public static ItemDetailBinding bind(@NonNull View rootView) {
        // Looks up each child view; breaks out with the id of the first one that is missing.
        int id;
        // A break leaves id set to the lookup that failed. Falling through to the return means all
        // three children were found.
        missingId: {
            id = R.id.detail;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            // The icon and title ids come from the imported library R class, not the app's, so the
            // layout must use those same ids for these lookups to match.
            id = com.appsflyer.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // container is the root cast, so it is the same object that getRoot returns.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = com.appsflyer.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemDetailBinding((ConstraintLayout) rootView, detail, icon, container, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
