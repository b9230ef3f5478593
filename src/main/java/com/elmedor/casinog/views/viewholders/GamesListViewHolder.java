/*
 * Lobby section holder that fills its list with a new SpinOfTheDayAdapter once binding completes.
 * It hides the container view when that adapter has no items and lays the items out with
 * applyMosaicSpans. The bonus-reset delegate applies the same visibility rule again after
 * refreshing the list, reaching the container through getContainerView.
 */
package com.elmedor.casinog.views.viewholders;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.elmedor.casinog.adapters.SpinOfTheDayAdapter;
import com.elmedor.casinog.databinding.ClubListHeaderBinding;
import com.elmedor.auth.MfCasinoBonusGameDelegate;

import org.jetbrains.annotations.NotNull;

public final class GamesListViewHolder extends LobbyIconsViewHolder {
    @NotNull
    private final String layoutCode;
    @NotNull
    private final ClubListHeaderBinding binding;
    private final boolean enabled;
    private MfCasinoBonusGameDelegate bonusGameDelegate;
    @NotNull
    private final View containerView;

    public GamesListViewHolder(@NotNull View containerView,
                               @NotNull String layoutCode,
                               @NotNull Fragment fragment) {
        super(containerView, layoutCode, fragment);

        this.containerView = containerView;
        this.layoutCode = layoutCode;
        // The binding comes from itemView rather than from the containerView argument, while the
        // visibility rule acts on containerView.
        this.binding = ClubListHeaderBinding.bind(itemView);
        // enabled is final and set to true, so isSectionHidden always returns true.
        this.enabled = true;
        // On a bonus reset, the list is refreshed and the container's visibility is recomputed:
        // VISIBLE with items, GONE when the count is zero or there is no adapter.
        this.bonusGameDelegate = new MfCasinoBonusGameDelegate() {

            @Override
            @SuppressLint({"NotifyDataSetChanged"})
            public void onBonusReset() {
                RecyclerView.Adapter<?> adapter = GamesListViewHolder.this.binding.list.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                View view = GamesListViewHolder.this.getContainerView();
                view.setVisibility((adapter != null ? adapter.getItemCount() : 0) > 0 ? View.VISIBLE : View.GONE);
            }
        };
    }

    @Override
    public void onBindComplete(@NotNull JsonObject data, int position) {
        super.onBindComplete(data, position);

        ClubListHeaderBinding binding = this.binding;
        // The root is made visible first, yet containerView goes GONE right after if the new
        // adapter reports zero items.
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.list.setAdapter(new SpinOfTheDayAdapter());
        binding.list.setVisibility(View.VISIBLE);
        RecyclerView.Adapter<?> containerAdapter = this.binding.list.getAdapter();
        containerView.setVisibility((containerAdapter != null ? containerAdapter.getItemCount() : 0) > 0 ? View.VISIBLE : View.GONE);
        RecyclerView.Adapter<?> adapter = binding.list.getAdapter();
        // Spans are sized for the same item count, which is zero when no adapter is set.
        applyMosaicSpans(adapter != null ? adapter.getItemCount() : 0);
    }

    @Override
    protected boolean isSectionHidden() {
        return this.enabled;
    }

    @NotNull
    public final View getContainerView() {
        return this.containerView;
    }
}
