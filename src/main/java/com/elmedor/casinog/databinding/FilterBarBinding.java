/*
 * Wraps an inflated filter bar view; bind checks that the filter button child exists, then exposes
 * it and the root as typed fields.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

/**
 * Binding for the filter_bar layout, included as the filter row of fragment_category_poker_tab.
 */
public final class FilterBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView filterButton;

    private FilterBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView filterButton) {
        this.rootView = rootView;
        this.filterButton = filterButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterBarBinding bind(@NonNull View rootView) {
        int id = R.id.filterButton;
        // Looks only inside rootView for the id and returns null when no such view is found.
        ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
        if (filterButton == null) {
            // Turns the numeric id into its resource name, so the error names the missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout; any other root view throws ClassCastException here.
        return new FilterBarBinding((LinearLayout) rootView, filterButton);
    }
}
