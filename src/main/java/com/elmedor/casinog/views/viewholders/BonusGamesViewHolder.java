/*
 * Row holder for the bonus games list. On each bind it shows the header layout, installs a new
 * SpinOfTheDayAdapter and resizes the grid spans to that adapter's item count. Its bonus-reset
 * delegate refreshes whatever adapter the list holds at that moment.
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

public final class BonusGamesViewHolder extends GameCategoryViewHolder {

    @NotNull
    private final String layoutCode;
    @NotNull
    private final ClubListHeaderBinding binding;
    private final boolean enabled;
    private MfCasinoBonusGameDelegate bonusGameDelegate;

    public BonusGamesViewHolder(@NotNull View view,
                                @NotNull String layoutCode,
                                @NotNull Fragment fragment) {
        super(view, layoutCode, fragment);

        this.layoutCode = layoutCode;
        this.binding = ClubListHeaderBinding.bind(view);
        // enabled is final and set to true, so isPendingLoad always reports true.
        this.enabled = true;
        // On a bonus reset, the whole list is refreshed.
        this.bonusGameDelegate = new MfCasinoBonusGameDelegate() {

            @Override
            @SuppressLint({"NotifyDataSetChanged"})
            public void onBonusReset() {
                RecyclerView.Adapter<?> adapter = BonusGamesViewHolder.this.binding.list.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public void bindData(@NotNull JsonObject data, int position) {
        super.bindData(data, position);

        ClubListHeaderBinding binding = this.binding;
        binding.getRoot().setVisibility(View.VISIBLE);
        // A fresh adapter replaces the previous one on every bind, so nothing from the previous
        // item's adapter carries over.
        binding.list.setAdapter(new SpinOfTheDayAdapter());
        binding.list.setVisibility(View.VISIBLE);
        RecyclerView.Adapter<?> adapter = binding.list.getAdapter();
        // The item count is read back from the list, and a missing adapter counts as zero items.
        updateSpans(adapter != null ? adapter.getItemCount() : 0);
    }

    @Override
    protected boolean isPendingLoad() {
        return this.enabled;
    }
}
