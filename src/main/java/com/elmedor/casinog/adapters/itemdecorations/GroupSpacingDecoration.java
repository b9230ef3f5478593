/*
 * Adds a fixed bottom gap under the last row of each header group in a grid-style RecyclerView.
 * The dp value is converted to pixels once, at construction. BindableAdapter header ids mark where
 * one group ends, and other adapter types get no offset.
 */
package com.elmedor.casinog.adapters.itemdecorations;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmedor.casinog.App;
import com.elmedor.casinog.adapters.BindableAdapter;
import com.elmedor.casinog.utils.DisplayUtils;

import org.jetbrains.annotations.NotNull;

public final class GroupSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacingPx;

    public GroupSpacingDecoration(int spacingDp, int spanCount) {
        this.spanCount = spanCount;

        Context appContext = App.getAppContext();
        this.spacingPx = DisplayUtils.dpToPx(appContext, spacingDp);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || !(adapter instanceof BindableAdapter)) {
            return;
        }

        BindableAdapter bindableAdapter = (BindableAdapter) adapter;
        // Counts as last when the item is in the final row, or the item one row down (spanCount
        // later) has another header id. With 10 items and spanCount 2, positions 8 and 9 qualify.
        // The first test short-circuits, so the lookup never passes the end.
        boolean isLast = adapter.getItemCount() - spanCount <= position
                || bindableAdapter.getHeaderId(position) != bindableAdapter.getHeaderId(position + spanCount);

        outRect.bottom = (isLast ? spacingPx : 0);
    }
}
