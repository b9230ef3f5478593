/*
 * Contract for adapters that add headers: they create a header holder, bind it at a position, and
 * map positions to header ids.
 */
package com.elmedor.casinog.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface BindableAdapter<T extends RecyclerView.ViewHolder> {
    @NotNull
    T onCreateHeaderViewHolder(@NotNull ViewGroup parent);

    void bindHeader(@NotNull T viewHolder, int position);

    long getHeaderId(int position);
}
