/*
 * Puts an item's title into the wizard screen title view and shows it. When the title is null, or
 * the layout lacks that view, nothing changes.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class WizardTitleViewHolder extends LobbyItemViewHolder {
    private final TextView titleView;

    public WizardTitleViewHolder(@NotNull View view) {
        super(view);
        this.titleView = view.findViewById(R.id.wizardScreenTitle);
    }

    @Override
    public void bindContent(Fragment fragment) {
        String title = getItem().getTitle();
        // The view is only ever made VISIBLE here, so a recycled holder bound to an item without a
        // title keeps its previous text.
        if (title != null && this.titleView != null) {
            this.titleView.setText(title);
            this.titleView.setVisibility(View.VISIBLE);
        }
    }
}
