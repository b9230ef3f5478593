/*
 * Wraps the fragment_casino_filter layout, whose root FrameLayout is also its only bound view.
 * inflate builds the tree detached, optionally adds it to parent, then passes it to bind.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uspa.elmedor.casino.R;

public final class CasinoFilterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout container;

    private CasinoFilterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public static CasinoFilterBinding bind(@NonNull View rootView) {
        // No child lookups are made; the root is cast and stored twice, so container and getRoot
        // return the same object, and a root of any other type raises ClassCastException.
        if (rootView != null) {
            FrameLayout container = (FrameLayout) rootView;
            return new CasinoFilterBinding(container, container);
        }
        // Reached only for a null root, giving a NullPointerException whose message is just
        // rootView.
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static CasinoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_casino_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
