/*
 * Shows a list of deposit limit explanations, each row setting a title and a detail text from one
 * DepositLimitExplainedItem. Each row holder styles its own view from a named StyleManager2 style
 * and keeps a refresh listener, so a style refresh restyles that row. The adapter ties the
 * listener to window attachment: it is removed when a row leaves the window and added back, after
 * a fresh restyle, when the row returns.
 */
package com.elmedor.casinog.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.elmedor.casinog.databinding.DepositLimitExplainedItemBinding;
import com.elmedor.casinog.models.DepositLimitExplainedItem;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LobbyRefreshListener;
import com.elmedor.auth.StyleManager2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DepositLimitsAdapter extends RecyclerView.Adapter<DepositLimitsAdapter.DepositLimitViewHolder> {

    public static final class DepositLimitViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final DepositLimitExplainedItemBinding binding;
        /**
         * Refresh listener that re-runs applyStyle; this one instance is what both addListener and
         * removeListener are given.
         */
        private LobbyRefreshListener limitListener;

        /**
         * Looks up the deposit limit item style, turns it into a JsonObject and lets StyleBinder
         * apply it to the whole row view.
         */
        private final void applyStyle() {
            JsonObject config = JsonUtils.asObject(
                    StyleManager2.getInstance().getStyle("@r2d-deposit-limits-explained-item-style")
            );
            StyleBinder.styleView(itemView, config);
        }

        public DepositLimitViewHolder(@NotNull DepositLimitExplainedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.limitListener = new LobbyRefreshListener() {
                @Override
                public void onRefresh() {
                    applyStyle();
                }
            };
            applyStyle();
            // Registered here, and again each time the view is attached. detachListener removes it.
            StyleManager2.getInstance().addListener(limitListener);
        }

        @NotNull
        public final DepositLimitExplainedItemBinding getBinding() {
            return binding;
        }

        public final void detachListener() {
            StyleManager2.getInstance().removeListener(limitListener);
        }
    }

    @NotNull
    private final List<DepositLimitExplainedItem> items;

    @Override
    public void onBindViewHolder(@NotNull DepositLimitViewHolder holder, int position) {
        holder.getBinding().titleText.setText(items.get(position).getTitle());
        holder.getBinding().detailText.setText(items.get(position).getDetail());
    }

    @Override
    @NotNull
    public DepositLimitViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        DepositLimitExplainedItemBinding binding =
            DepositLimitExplainedItemBinding.inflate(LayoutInflater.from(parent.getContext()),
            parent, false);
        return new DepositLimitViewHolder(binding);
    }


    /**
     * Removing before adding keeps the registration made in the constructor from being added a
     * second time on the row's first attach.
     */
    @Override
    public void onViewAttachedToWindow(@NotNull DepositLimitViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The holder follows style refreshes again, catching up on any it missed while detached.
        holder.detachListener();
        holder.applyStyle();
        StyleManager2.getInstance().addListener(holder.limitListener);
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull DepositLimitViewHolder holder) {
        // Unregistered so a row that is off screen is not restyled on refresh;
        // onViewAttachedToWindow restyles it when it comes back.
        holder.detachListener();
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public DepositLimitsAdapter(@NotNull List<DepositLimitExplainedItem> items) {
        this.items = items;
    }
}
