/*
 * Builds a scrolling list of prize rows. It creates one prize-line child holder for each row of
 * the tournament prize table and adds that holder's view to a linear layout.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.databinding.ScrollLinearBinding;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.views.WidgetViewFactory;
import com.elmedor.core.poker.TournamentDisplayModel;

import org.jetbrains.annotations.NotNull;

public final class PrizeLinesHolder extends FragmentHolder {
    @NotNull
    private final ScrollLinearBinding binding;

    public PrizeLinesHolder(@NotNull View view, @NotNull String styleKey, @NotNull Fragment fragment) {
        super(view, styleKey, fragment);
        this.binding = ScrollLinearBinding.bind(view);
    }

    @Override
    public void bindData(@NotNull JsonObject jsonObject, int position) {
        super.bindData(jsonObject, position);
        // Clearing first keeps a rebind from doubling the rows.
        this.binding.linearLayout.removeAllViews();
        int size = TournamentDisplayModel.INSTANCE.prizeRowsList().size();
        for (int row = 0; row < size; row++) {
            // The host fragment is read again on every row. If it is null, that row is skipped.
            Fragment fragment = getHostFragment();
            if (fragment != null) {
                CasinoBaseViewHolder createViewHolder = WidgetViewFactory.Companion.selectViewHolder("prize-line-widget", DisplayUtils.isLandscape() ? "prize-line-style" : "prize-line-style-land", this.binding.linearLayout, fragment);
                // Passing the row index as the position tells each child which prize row to show.
                // With three prize rows, the children get 0, 1 and 2.
                createViewHolder.bindData(jsonObject, row);
                this.binding.linearLayout.addView(createViewHolder.itemView);
            }
        }
    }
}
