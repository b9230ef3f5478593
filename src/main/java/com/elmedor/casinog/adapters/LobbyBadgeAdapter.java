/*
 * Shows lobby items as badge cells, leaving cell creation and binding to LobbyCellFactory with the
 * "widget-badge-item" cell type and the hosting fragment. Each bound cell gets a touch listener
 * that plays a bounce animation when a touch is released.
 */
package com.elmedor.casinog.adapters;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elmedor.casinog.models.LobbyItem;
import com.elmedor.casinog.utils.ViewAnimator;
import com.elmedor.casinog.views.LobbyCellFactory;
import com.elmedor.casinog.views.viewholders.LobbyItemViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LobbyBadgeAdapter extends RecyclerView.Adapter<LobbyItemViewHolder> {
    private final Fragment fragment;
    @NotNull
    private final List<LobbyItem> items;

    /**
     * Plays the bounce on ACTION_UP only, then hands the event to the view's own onTouchEvent so
     * its normal click handling still runs; with no view the event is reported as consumed.
     */
    private static final boolean onItemTouch(View view, MotionEvent event) {
        if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
            ViewAnimator.INSTANCE.playBounce(view);
        }
        return view != null ? view.onTouchEvent(event) : true;
    }

    @Override
    public void onBindViewHolder(@NotNull LobbyItemViewHolder holder, int position) {
        LobbyCellFactory.INSTANCE.bindViewHolder(holder, items.get(position), fragment);
        // The listener is set on every bind, replacing the one left from the holder's previous
        // item.
        holder.itemView.setOnTouchListener((v, event) -> onItemTouch(v, event));
    }

    public LobbyBadgeAdapter(@NotNull List<? extends LobbyItem> items, Fragment fragment) {
        this.items = (List<LobbyItem>) items;
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public LobbyItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return LobbyCellFactory.INSTANCE.createViewHolder("widget-badge-item", parent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
