/*
 * Caches the views of a switch cell whose root is a RelativeLayout: a SwitchCompat, an icon, title
 * and subtitle TextViews, and an inner text layout. bind looks each one up in a fixed order and
 * builds the instance only when all are present. Otherwise it throws with the resource name of the
 * first missing ID. getRoot returns the root, which container also refers to.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class CellSwitchItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwitchCompat cellSwitch;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final RelativeLayout textLayout;

    @NonNull
    public final TextView title;

    /**
     * rootView and container receive the same RelativeLayout argument.
     */
    private CellSwitchItemBinding(@NonNull RelativeLayout rootView, @NonNull SwitchCompat cellSwitch, @NonNull ImageView icon, @NonNull RelativeLayout container, @NonNull TextView subtitle, @NonNull RelativeLayout textLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.cellSwitch = cellSwitch;
        this.icon = icon;
        this.container = container;
        this.subtitle = subtitle;
        this.textLayout = textLayout;
        this.title = title;
    }

    @NonNull
    public static CellSwitchItemBinding bind(@NonNull View view) {
        // Lookups stop at the first null, and id is updated before each one, so the thrown message
        // names exactly that view.
        int id = R.id.cellSwitch;
        SwitchCompat switchCompat = ViewBindings.findChildViewById(view, R.id.cellSwitch);
        if (switchCompat != null) {
            // The icon and title IDs are taken from a library's R class rather than this app's R;
            // the layout's views must carry those exact IDs or these lookups return null.
            id = com.appsflyer.R.id.icon;
            ImageView imageView = ViewBindings.findChildViewById(view, com.appsflyer.R.id.icon);
            if (imageView != null) {
                // If the root is not a RelativeLayout, this cast throws ClassCastException even
                // though the later children have not yet been checked.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                id = R.id.subtitle;
                TextView textView = ViewBindings.findChildViewById(view, R.id.subtitle);
                if (textView != null) {
                    id = R.id.textLayout;
                    RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.textLayout);
                    if (relativeLayout2 != null) {
                        id = com.appsflyer.R.id.title;
                        TextView textView2 = ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
                        if (textView2 != null) {
                            return new CellSwitchItemBinding(relativeLayout, switchCompat, imageView, relativeLayout, textView, relativeLayout2, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
