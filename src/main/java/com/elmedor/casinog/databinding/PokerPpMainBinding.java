/*
 * Binds the poker_pp_main layout, a ConstraintLayout holding a required RecyclerView plus an
 * optional background image and an optional NestedScrollView of stats. bind looks up all three,
 * throws only if the RecyclerView is missing, and stores null for either optional view when it is
 * absent.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class PokerPpMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is null when the inflated layout has no landBg view, so callers must check it before
     * use; the same holds for statsLayout.
     */
    @Nullable
    public final ImageView landBackground;

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public final NestedScrollView statsLayout;

    private PokerPpMainBinding(@NonNull ConstraintLayout rootView,
            @Nullable ImageView landBackground, @NonNull RecyclerView recyclerView,
            @Nullable NestedScrollView statsLayout) {
        this.rootView = rootView;
        this.landBackground = landBackground;
        this.recyclerView = recyclerView;
        this.statsLayout = statsLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PokerPpMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.poker_pp_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PokerPpMainBinding bind(@NonNull View rootView) {
        // This lookup has no null check, so a missing landBg simply leaves the field null.
        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.landBg);
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        // The required check sits between the two optional lookups, so a missing recyclerView
        // throws before statsLayout is even looked up.
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.statsLayout);
        // The root is cast to ConstraintLayout here; any other root type throws
        // ClassCastException.
        return new PokerPpMainBinding((ConstraintLayout) rootView, imageView, recyclerView, nestedScrollView);
    }
}
