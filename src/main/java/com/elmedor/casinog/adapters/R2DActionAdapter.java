/*
 * Extends R2DAdapter with one extra binding step: each LocationViewHolder is given the
 * NavigationCallbacks passed in at construction as its editor fragment. Other holders, and the R2D
 * data passed to the parent, are bound as in R2DAdapter.
 */
package com.elmedor.casinog.adapters;

import androidx.fragment.app.Fragment;

import com.elmedor.casinog.fragments.navigation.NavigationCallbacks;
import com.elmedor.casinog.fragments.navigation.NavigationFragmentView;
import com.elmedor.casinog.models.R2DData;
import com.elmedor.casinog.views.viewholders.CasinoBaseViewHolder;
import com.elmedor.casinog.views.viewholders.LocationViewHolder;
import com.elmedor.mf.depositflow.FormPage;

import org.jetbrains.annotations.NotNull;

public final class R2DActionAdapter extends R2DAdapter {
    @NotNull
    private final NavigationCallbacks itemListener;

    public R2DActionAdapter(@NotNull Fragment fragment,
                            NavigationFragmentView listener,
                            R2DData data,
                            FormPage session,
                            String gameId,
                            @NotNull NavigationCallbacks itemListener) {
        super(fragment, listener, data, session, gameId);
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(@NotNull CasinoBaseViewHolder holder, int position) {
        if (holder instanceof LocationViewHolder) {
            LocationViewHolder base = (LocationViewHolder) holder;
            // Set before the parent binding, so the callbacks are already in place when R2DAdapter
            // and CasinoWidgetAdapter bind this holder.
            base.setEditorFragment(itemListener);
        }
        super.onBindViewHolder(holder, position);
    }
}
