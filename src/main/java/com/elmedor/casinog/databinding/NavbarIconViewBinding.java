/*
 * Binds the navbar icon layout. bind casts the root to LinearLayout, then looks up the label
 * TextView and the ImageButton in that order. It either returns a binding holding all three or
 * throws, naming the first ID it could not find. The root LinearLayout fills both rootView and
 * container.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class NavbarIconViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView navbarIconText;

    @NonNull
    public final ImageButton navbarIconView;

    private NavbarIconViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView navbarIconText, @NonNull ImageButton navbarIconView) {
        this.rootView = rootView;
        this.container = container;
        this.navbarIconText = navbarIconText;
        this.navbarIconView = navbarIconView;
    }

    @NonNull
    public static NavbarIconViewBinding bind(@NonNull View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        // missingId always holds the ID of the lookup in progress, so the single throw below names
        // the right view; for example, if the text is found but the button is not,
        // navbar_icon_view is reported.
        int missingId = R.id.navbar_icon_text;
        TextView textView = ViewBindings.findChildViewById(view, R.id.navbar_icon_text);
        if (textView != null) {
            missingId = R.id.navbar_icon_view;
            ImageButton imageButton = ViewBindings.findChildViewById(view, R.id.navbar_icon_view);
            if (imageButton != null) {
                return new NavbarIconViewBinding(linearLayout, linearLayout, textView, imageButton);
            }
        }
        // Reached when either lookup returns null; the resource name of missingId goes into the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
