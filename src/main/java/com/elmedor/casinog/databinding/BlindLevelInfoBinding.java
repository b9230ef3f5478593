/*
 * Resolves the five TextViews of a blind-level row once, so callers read them as fields instead of
 * repeating lookups. The row's root is a LinearLayout. bind is the only way to build an instance:
 * it checks each required child in turn. It then either returns a fully populated binding or
 * throws, naming the first missing ID. getRoot returns the same LinearLayout that container also
 * references.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class BlindLevelInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView anteText;

    @NonNull
    public final TextView blindsText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView minutesText;

    @NonNull
    public final TextView timeBankText;

    /**
     * The root arrives twice, as rootView and container, so both fields point at one LinearLayout.
     * Argument order differs from field order, with levelText passed before container.
     */
    private BlindLevelInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView anteText, @NonNull TextView blindsText, @NonNull TextView levelText, @NonNull LinearLayout container, @NonNull TextView minutesText, @NonNull TextView timeBankText) {
        this.rootView = rootView;
        this.anteText = anteText;
        this.blindsText = blindsText;
        this.levelText = levelText;
        this.container = container;
        this.minutesText = minutesText;
        this.timeBankText = timeBankText;
    }

    @NonNull
    public static BlindLevelInfoBinding bind(@NonNull View view) {
        // id always holds the ID being looked up. So if ante is found but blinds is absent, the
        // exception reports the resource name of blinds, not ante.
        int id = R.id.ante;
        TextView textView = ViewBindings.findChildViewById(view, R.id.ante);
        if (textView != null) {
            id = R.id.blinds;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.blinds);
            if (textView2 != null) {
                id = R.id.level;
                TextView textView3 = ViewBindings.findChildViewById(view, R.id.level);
                if (textView3 != null) {
                    // The root is cast only after three children are found; a root that is not a
                    // LinearLayout raises ClassCastException here instead of the
                    // NullPointerException below.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = R.id.minutes;
                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.minutes);
                    if (textView4 != null) {
                        id = R.id.timeBank;
                        TextView textView5 = ViewBindings.findChildViewById(view, R.id.timeBank);
                        if (textView5 != null) {
                            return new BlindLevelInfoBinding(linearLayout, textView, textView2, textView3, linearLayout, textView4, textView5);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
