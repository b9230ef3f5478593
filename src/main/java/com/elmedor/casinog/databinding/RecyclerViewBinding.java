/*
 * Wraps an already inflated RecyclerView with no children to look up, exposing it as both the root
 * and recyclerView.
 */
package com.elmedor.casinog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerViewBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final RecyclerView rootView;

    private RecyclerViewBinding(@NonNull final RecyclerView rootView, @NonNull final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerViewBinding bind(@NonNull final View view) {
        // A null argument throws a NullPointerException labelled rootView, even though the
        // parameter is marked @NonNull.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        final RecyclerView recyclerView = (RecyclerView)view;
        // Both fields hold the same view; any other view type fails at the cast.
        return new RecyclerViewBinding(recyclerView, recyclerView);
    }
}
