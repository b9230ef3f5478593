package com.elmedor.casinog.views;

import androidx.recyclerview.widget.RecyclerView;

import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager;

import org.jetbrains.annotations.NotNull;

/**
 * Spanned grid for mosaic lobbies. Scrolling stops at both ends of the laid-out content (the grid
 * does that), and removing items scrolls back to the start, so a shorter list never opens on an
 * empty area.
 */
public final class MosaicLayoutManager extends SpannedGridLayoutManager {

    public MosaicLayoutManager(@NotNull Orientation orientation, int spanCount) {
        super(orientation, spanCount);
    }

    @Override
    public void onItemsRemoved(@NotNull RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount);
        setScroll(0);
    }
}
