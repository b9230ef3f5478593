/*
 * Base for cursor-backed tile adapters: it passes the cursor to CursorRecyclerAdapter and adds two
 * empty hooks that subclasses override to react to empty-list and refresh state.
 */
package com.elmedor.casinog.views.viewholders;

import android.database.Cursor;

import com.elmedor.casinog.adapters.CursorRecyclerAdapter;

public abstract class CursorViewHolderAdapter<VH extends ImageTileViewHolder> extends CursorRecyclerAdapter<VH> {
    public CursorViewHolderAdapter(Cursor cursor) {
        super(cursor);
    }

    public void onEmptyStateChanged(boolean show) {
    }

    public void onRefreshStateChanged(boolean refreshing) {
    }
}
