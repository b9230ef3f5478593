/*
 * Binds a category screen layout: a FrameLayout root holding a RecyclerView list and a
 * ConstraintLayout for the empty state. inflate creates and binds the layout in one call, while
 * bind works on an existing view. Either path fails with a NullPointerException naming the first
 * absent child id.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class FragmentCategoryCasinoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout emptyCategoryLayout;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView list;

    private FragmentCategoryCasinoBinding(@NonNull FrameLayout rootView2, @NonNull ConstraintLayout emptyCategoryLayout2, @NonNull RecyclerView list2) {
        this.rootView = rootView2;
        this.emptyCategoryLayout = emptyCategoryLayout2;
        this.list = list2;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCategoryCasinoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_category_casino, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryCasinoBinding bind(@NonNull View rootView2) {
        int i = R.id.emptyCategoryLayout;
        ConstraintLayout emptyCategoryLayout2 = ViewBindings.findChildViewById(rootView2, i);
        if (emptyCategoryLayout2 != null) {
            i = R.id.list;
            RecyclerView list2 = ViewBindings.findChildViewById(rootView2, i);
            if (list2 != null) {
                // The root is cast only after both children are found. A root that is not a
                // FrameLayout therefore throws ClassCastException here, but only for an otherwise
                // complete layout.
                return new FragmentCategoryCasinoBinding((FrameLayout) rootView2, emptyCategoryLayout2, list2);
            }
        }
        // i still holds the id that failed, so the message names either emptyCategoryLayout or
        // list.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
