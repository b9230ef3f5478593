/*
 * Binds an already inflated layout whose root is a ConstraintLayout, finding four image views and
 * a title by id. There is no inflate method, so callers inflate or include the layout themselves
 * and pass its root to bind. A missing child makes bind throw a NullPointerException naming the
 * first id not found.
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

public final class LogoOverlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView backgroundView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView iconOverlay;
    /**
     * Same object as rootView; bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView title;

    private LogoOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull ImageView backgroundView, @NonNull ImageView icon, @NonNull ImageView iconOverlay, @NonNull ConstraintLayout container, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.backgroundView = backgroundView;
        this.icon = icon;
        this.iconOverlay = iconOverlay;
        this.container = container;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LogoOverlayBinding bind(@NonNull View rootView) {
        int missingId = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
        if (back != null) {
            missingId = R.id.backgroundView;
            ImageView backgroundView = ViewBindings.findChildViewById(rootView, R.id.backgroundView);
            if (backgroundView != null) {
                // The icon and title ids come from the com.appsflyer R class rather than the app's
                // R, so the layout must use those resource ids for these two lookups to succeed.
                missingId = com.appsflyer.R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.icon);
                if (icon != null) {
                    missingId = R.id.iconOverlay;
                    ImageView iconOverlay = ViewBindings.findChildViewById(rootView, R.id.iconOverlay);
                    if (iconOverlay != null) {
                        // The cast comes after four lookups, so a root that is not a
                        // ConstraintLayout fails with ClassCastException only once those views
                        // were found.
                        ConstraintLayout container = (ConstraintLayout) rootView;
                        missingId = com.appsflyer.R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.title);
                        if (title != null) {
                            return new LogoOverlayBinding(container, back, backgroundView, icon, iconOverlay, container, title);
                        }
                    }
                }
            }
        }
        // missingId holds the id stored just before the failed lookup, e.g. iconOverlay when that
        // is the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
