/*
 * View holder that answers isSelected from its own boolean field, which starts out false.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class SelectableViewHolder extends WebStarsViewHolder {
    private boolean selected;

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    public SelectableViewHolder(@NotNull View itemView) {
        super(itemView);
    }
}
