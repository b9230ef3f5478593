/*
 * Binds an already inflated item view whose ConstraintLayout root holds detail and end text views,
 * an icon image and a title text. There is no inflate method, so callers inflate the layout
 * themselves and pass its root to bind. bind fills every field or throws.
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

public final class ItemDetailBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView endText;
    @NonNull
    public final ImageView iconImage;
    /**
     * Same object as rootView, since bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleText;

    private ItemDetailBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView detailText, @NonNull TextView endText, @NonNull ImageView iconImage, @NonNull ConstraintLayout container, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.detailText = detailText;
        this.endText = endText;
        this.iconImage = iconImage;
        this.container = container;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemDetailBinding2 bind(@NonNull View rootView) {
        // Lookups run detail, end, icon, title; the first one returning null leaves its id in id
        // for the error message. The last three ids come from com.appsflyer.R rather than the
        // app's R class, so the layout must use those same ids.
        int id = R.id.detail;
        TextView detail = ViewBindings.findChildViewById(rootView, R.id.detail);
        if (detail != null) {
            id = com.appsflyer.R.id.end;
            TextView end = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.end);
            if (end != null) {
                id = com.appsflyer.R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.icon);
                if (icon != null) {
                    // The cast happens only after the first three lookups succeed, so a root of
                    // the wrong type shows up as ClassCastException only when those children
                    // exist.
                    ConstraintLayout container = (ConstraintLayout) rootView;
                    id = com.appsflyer.R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.title);
                    if (title != null) {
                        return new ItemDetailBinding2(container, detail, end, icon, container, title);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
