/*
 * Binds the poker_pp_stats layout, keeping its root as a plain View so any root type is accepted.
 * bind requires widgetsLayout and throws a NullPointerException naming it when absent, while
 * background may be missing and is then stored as null. inflate creates the layout unattached,
 * optionally adds it to a parent and delegates to bind.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class PokerPpStatsBinding implements ViewBinding {
    @Nullable
    public final ImageView background;
    @NonNull
    public final LinearLayout widgetsLayout;
    @NonNull
    private final View rootView;

    private PokerPpStatsBinding(@NonNull View view, @Nullable ImageView imageView, @NonNull LinearLayout linearLayout) {
        this.rootView = view;
        this.background = imageView;
        this.widgetsLayout = linearLayout;
    }

    @NonNull
    public static PokerPpStatsBinding bind(@NonNull View view) {
        int i;
        // The background lookup comes first but is never checked, so callers must handle a null
        // background.
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.background);
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.widgetsLayout);
        if (linearLayout != null) {
            return new PokerPpStatsBinding(view, imageView, linearLayout);
        }
        i = R.id.widgetsLayout;
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PokerPpStatsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup must be non-null when attachToParent is true, as addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.poker_pp_stats, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
