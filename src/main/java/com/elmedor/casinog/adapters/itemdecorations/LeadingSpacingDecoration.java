/*
 * Pads the top of the first few adapter positions, with the dp value converted to pixels once from
 * the application context.
 */
package com.elmedor.casinog.adapters.itemdecorations;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmedor.casinog.App;
import com.elmedor.casinog.utils.DisplayUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Space provider for RecyclerViews: adds topSpacing DP above each of the first topCount items.
 */
public final class LeadingSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int topCount;
    private final int topSpacing;

    public LeadingSpacingDecoration(int topSpacing, int topCount) {
        this.topCount = topCount;

        Context appContext = App.getAppContext();
        this.topSpacing = DisplayUtils.dpToPx(appContext, topSpacing);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top edge is set, and other offsets stay as they are. With topCount 2, positions
        // 0 and 1 each get topSpacing pixels.
        if (position < topCount) {
            outRect.top = topSpacing;
        }
    }
}
