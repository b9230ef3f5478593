/*
 * Sticky header variant that keeps the first visible group's header pinned at the top. It is
 * pushed up once the next group's header reaches it. It also changes which positions count as
 * group starts.
 */
package com.elmedor.casinog.adapters.itemdecorations;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmedor.casinog.adapters.BindableAdapter;

import org.jetbrains.annotations.NotNull;

public final class PushingStickyHeaderDecoration<VH extends RecyclerView.ViewHolder> extends StickyHeaderDecoration<VH> {

    public PushingStickyHeaderDecoration(@NotNull BindableAdapter<VH> adapter, int headerCount) {
        super(adapter, headerCount);
    }

    @Override
    public int getHeaderOffset(@NotNull RecyclerView parent, @NotNull View child, @NotNull View headerView, int adapterPos, int layoutPos) {
        int offset = (int) child.getY() - headerView.getHeight();
        // Only the first laid-out child carries the pinned header; every other header sits flush
        // above its first item.
        if (layoutPos == 0) {
            final int count = parent.getChildCount();
            final long currentId = getAdapter().getHeaderId(adapterPos);
            // find next view with header and compute the offset
            for (int i = 1; i < count; i++) {
                final View next = parent.getChildAt(i);
                final int adapterPosition = parent.getChildAdapterPosition(next);
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    final long nextId = getAdapter().getHeaderId(adapterPosition);

                    if (nextId != currentId) {
                        final int headerHeight = getHeaderView(parent, adapterPosition).itemView.getHeight();
                        final int pushedOffset = (int) next.getY() - (headerHeight + headerView.getHeight());
                        // With both headers 40 px, a next child at y 60 gives -20, so the pinned
                        // header is drawn 20 px above the top. At y 100 the result is 20 and the
                        // header stays pinned.
                        if (pushedOffset < 0) return pushedOffset;
                        else break;
                    }
                }
            }

            offset = Math.max(0, offset); //never push above top boundary of parent
        }

        return offset;
    }

    @Override
    public boolean isHeaderPosition(int position) {
        // True for the first headerCount positions, or when the header id differs from the one
        // headerCount positions earlier. The first check keeps that index from going negative.
        return position < getHeaderCount() || getAdapter().getHeaderId(position - getHeaderCount()) != getAdapter().getHeaderId(position);
    }
}
