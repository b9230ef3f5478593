/*
 * Wraps a layout whose root is itself a RecyclerView, so there are no children to look up. bind
 * casts the view and stores that one object as both rootView and recyclerView.
 */
package com.elmedor.casinog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerViewBinding2 implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private RecyclerViewBinding2(@NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3) {
        this.rootView = recyclerView2;
        this.recyclerView = recyclerView3;
    }

    @NonNull
    public static RecyclerViewBinding2 bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView"; a non-null view
        // that is not a RecyclerView throws ClassCastException at the cast.
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new RecyclerViewBinding2(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }
}
