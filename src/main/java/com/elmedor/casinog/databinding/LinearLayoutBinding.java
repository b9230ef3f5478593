/*
 * Wraps an existing LinearLayout that has no required children, exposing it both as the root and
 * as containerLayout.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout containerLayout;

    private LinearLayoutBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout containerLayout) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LinearLayoutBinding bind(@NonNull final View view) {
        // A null argument throws a NullPointerException labelled rootView, despite the @NonNull
        // mark.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        final LinearLayout linearLayout = (LinearLayout)view;
        // Both fields hold the same object; a view that is not a LinearLayout fails at the cast.
        return new LinearLayoutBinding(linearLayout, linearLayout);
    }
}
