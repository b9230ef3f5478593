/*
 * Adds R2D context to the widget list of CasinoWidgetAdapter: each R2DBaseViewHolder it binds
 * receives the navigation listener, the R2D data, the form page and the game id given to the
 * constructor, and the base adapter then does the rest of the binding.
 */
package com.elmedor.casinog.adapters;

import androidx.fragment.app.Fragment;

import com.elmedor.casinog.fragments.navigation.NavigationFragmentView;
import com.elmedor.casinog.models.R2DData;
import com.elmedor.casinog.views.viewholders.CasinoBaseViewHolder;
import com.elmedor.casinog.views.viewholders.R2DBaseViewHolder;
import com.elmedor.mf.depositflow.FormPage;

import org.jetbrains.annotations.NotNull;

public class R2DAdapter extends CasinoWidgetAdapter {
    private final NavigationFragmentView listener;
    private final R2DData data;
    private final FormPage session;
    private final String gameId;

    public R2DAdapter(@NotNull Fragment fragment,
                      NavigationFragmentView listener,
                      R2DData data,
                      FormPage session,
                      String gameId) {
        super(fragment);
        this.listener = listener;
        this.data = data;
        this.session = session;
        this.gameId = gameId;
    }

    @Override
    public void onBindViewHolder(@NotNull CasinoBaseViewHolder holder, int position) {
        // Set on every bind because holders are recycled; holders of other types get only the base
        // binding.
        if (holder instanceof R2DBaseViewHolder) {
            R2DBaseViewHolder base = (R2DBaseViewHolder) holder;
            base.setCallbacks(listener);
            base.setData(data);
            base.setChangeType(session);
            base.setLabel(gameId);
        }
        super.onBindViewHolder(holder, position);
    }
}
