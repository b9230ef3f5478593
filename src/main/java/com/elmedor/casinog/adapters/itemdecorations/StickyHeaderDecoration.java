/*
 * Draws group headers over a RecyclerView from a BindableAdapter's header ids. getItemOffsets
 * reserves room above each group's first item. onDrawOver paints one header for the first visible
 * child of each group, placed by getHeaderOffset, which subclasses may override. Header holders
 * are created, bound and laid out outside the RecyclerView on first use and cached by header id.
 * headerCount shifts which earlier position is compared when deciding where a group starts.
 */
package com.elmedor.casinog.adapters.itemdecorations;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.elmedor.casinog.adapters.BindableAdapter;

import org.jetbrains.annotations.NotNull;

public class StickyHeaderDecoration<VH extends RecyclerView.ViewHolder> extends RecyclerView.ItemDecoration {

    @NotNull
    private final BindableAdapter<VH> adapter;
    private final int headerCount;
    /**
     * Maps header id to its laid-out holder. Positions sharing an id reuse one holder, and entries
     * stay until clearCache.
     */
    @NotNull
    private final LongSparseArray<VH> viewCache;

    public StickyHeaderDecoration(@NotNull BindableAdapter<VH> adapter, int headerCount) {
        this.adapter = adapter;
        this.headerCount = headerCount;
        viewCache = new LongSparseArray<>();
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent,
            @NotNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Only draw items with headers.
        int height = 0;
        // Items with a NO_ID header, or with no adapter position yet, get no offset.
        if (position != RecyclerView.NO_POSITION && isValidPosition(position)
                && isHeaderPosition(position)) {
            VH headerView = getHeaderView(parent, position);
            height = headerView.itemView.getHeight();
        }

        // Replaces all four edges, so only a top inset is ever reserved here.
        outRect.set(0, height, 0, 0);
    }

    public boolean isHeaderPosition(int position) {
        // With headerCount 1, position 1 always starts a group. Position 2 starts one when its
        // header id differs from position 1's.
        return headerCount <= position && position < headerCount * 2
                || adapter.getHeaderId(position - headerCount) != adapter.getHeaderId(position);
    }

    private boolean isValidPosition(int position) {
        return adapter.getHeaderId(position) != RecyclerView.NO_ID;
    }

    @Override
    public void onDrawOver(@NotNull Canvas canvas, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int count = parent.getChildCount(); // Handles only visible views.
        long headerId;
        // Starts at -1, the value of NO_ID, which cannot match because such positions are skipped
        // below.
        long previousHeaderId = -1L;

        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);

            // Skip headers that are not valid and that belong to still the same group
            if (position == RecyclerView.NO_POSITION || !isValidPosition(position)) continue;
            headerId = adapter.getHeaderId(position);
            // Children come in layout order, so only the first visible child of each group draws
            // its header.
            if (headerId == previousHeaderId) continue;
            previousHeaderId = headerId;

            // Create or get the cached header viewHolder.
            VH headerHolder = getHeaderView(parent, position);
            View headerView = headerHolder.itemView;

            // save/restore keeps each header's translation from carrying into the next one.
            canvas.save();

            float offset = getHeaderOffset(parent, child, headerView, position, i);

            canvas.translate(0.0F, offset);
            // The offset moves the canvas for drawing and is also stored as the cached view's
            // translationY.
            headerView.setTranslationY(offset);

            headerView.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * By default the header sits flush above its child: a child at y 200 with a 48 px header gives
     * 152.
     */
    public int getHeaderOffset(@NotNull RecyclerView parent, @NotNull View child, @NotNull View headerView,
            int adapterPos, int layoutPos) {
        return (int) child.getY() - headerView.getHeight();
    }

    /**
     * Needed when header content changes, since a cached holder is bound only once, at creation.
     */
    public final void clearCache() {
        viewCache.clear();
    }

    @NotNull
    public final BindableAdapter<VH> getAdapter() {
        return adapter;
    }

    public final int getHeaderCount() {
        return headerCount;
    }

    /**
     * Gets the header view for the associated position. Header views are cached by header id,
     * so a header that was already created for another position is reused.
     */
    @NotNull
    public final VH getHeaderView(@NotNull RecyclerView parent, int position) {
        // Keyed by header id, not position, so the holder is bound with whichever position first
        // asked for that id.
        long key = adapter.getHeaderId(position);
        VH holder = viewCache.get(key);

        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            View header = holder.itemView;

            adapter.bindHeader(holder, position);

            // The header is never attached to the RecyclerView, so it is measured and laid out
            // here; otherwise it would have zero size when drawn and reserved. Width follows the
            // parent's width less padding, subject to its layout params, and height is unbounded
            // so the header takes its natural height.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(
                    parent.getMeasuredWidth(),
                    View.MeasureSpec.EXACTLY
            );
            int heightSpec = View.MeasureSpec.makeMeasureSpec(
                    parent.getMeasuredHeight(),
                    View.MeasureSpec.UNSPECIFIED
            );

            int childWidth = ViewGroup.getChildMeasureSpec(
                    widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(),
                    header.getLayoutParams().width
            );
            int childHeight = ViewGroup.getChildMeasureSpec(
                    heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(),
                    header.getLayoutParams().height
            );

            header.measure(childWidth, childHeight);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

            viewCache.put(key, holder);
        }

        return holder;
    }
}
