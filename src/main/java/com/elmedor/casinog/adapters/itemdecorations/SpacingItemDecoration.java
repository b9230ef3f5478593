/*
 * Applies the same fixed pixel insets to every item, taken in left, top, right, bottom order from
 * the constructor arguments; no dp conversion is done.
 */
package com.elmedor.casinog.adapters.itemdecorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @NotNull
    private final int[] spacing;

    public SpacingItemDecoration(@NotNull int... spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int size = spacing.length;
        // Edges without a value keep the zero set by super. For example (8, 4) sets only left 8
        // and top 4, and values past the fourth are ignored.
        for (int i = 0; i < size; i++) {
            switch (i) {
                case 0:
                    outRect.left = spacing[i];
                    break;
                case 1:
                    outRect.top = spacing[i];
                    break;
                case 2:
                    outRect.right = spacing[i];
                    break;
                case 3:
                    outRect.bottom = spacing[i];
                    break;
            }
        }
    }
}
