package com.elmedor.casinog.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager;
import com.arasthel.spannedgridlayoutmanager.e;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class MosaicLayoutManager extends SpannedGridLayoutManager {
    /**
     * Moves children by dx and p() by -dx, clamped at both ends; returns the dx actually applied.
     * Example: p() 10 and dx 30 give p() -20, so dx becomes 10 and p() 0.
     */
    protected int A(int dx, @NotNull RecyclerView.State state) {
        int maxScrollOffset = computeEndOffset(state);
        F(p() - dx);
        if (p() < 0) {
            dx += p();  //stops at the start
            F(0);
        }
        // The end clamp needs a known end offset (0 means none) and all remaining items laid out.
        if (maxScrollOffset != 0 && p() + q() > maxScrollOffset && h() + getChildCount() >= state.getItemCount()) {
            dx -= maxScrollOffset - p() - q();  //consumes ending empty space
            F(maxScrollOffset - q());
        }
        if (k() == c.VERTICAL) {
            offsetChildrenVertical(dx);
        } else {
            offsetChildrenHorizontal(dx);
        }
        return dx;
    }

    protected int scrollBy(int dx, @NotNull RecyclerView.Recycler recycler, @NotNull RecyclerView.State state) {
        boolean canScrollLeftAndCanFillLeft = true;
        boolean canScrollRightAndCanFillRight;
        if (dx == 0) {
            return 0;
        }
        // Backward needs dx < 0, p() > 0 and h() >= 0; forward needs dx > 0, no items past the
        // laid-out range, and room before the end offset.
        if (h() < 0 || p() <= 0 || dx >= 0) {
            canScrollLeftAndCanFillLeft = false;
        }
        if (dx <= 0 || h() + getChildCount() > state.getItemCount() || p() + q() >= computeEndOffset(state)) {
            canScrollRightAndCanFillRight = false;
        } else {
            canScrollRightAndCanFillRight = true;
        }
        if (!canScrollLeftAndCanFillLeft && !canScrollRightAndCanFillRight) {
            return 0;
        }
        // A takes the negated delta; negating its result gives the consumed amount with the sign
        // of dx.
        int scrolled = A(-dx, state);
        b fillDirection = dx > 0 ? b.END : b.START;
        z(fillDirection, recycler);
        d(fillDirection, recycler, state);
        return -scrolled;
    }

    // End edge of the last laid-out item, or 0 if none is laid out
    private final int computeEndOffset(RecyclerView.State state) {
        int fullDensitySpacing = l();
        // Scans backward to the last item that has a rect in f(); a horizontal result adds l() to
        // the right edge.
        for (int i = state.getItemCount() - 1; -1 < i; i--) {
            Rect rect = (Rect) f().get(i);
            if (rect != null) {
                if (k() == c.VERTICAL) {
                    return rect.bottom;
                }
                return rect.right + fullDensitySpacing;
            }
        }
        return 0;
    }

    public void onItemsRemoved(@NotNull RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount);
        F(0);
    }

    public void onLayoutChildren(@NotNull RecyclerView.Recycler recycler, @NotNull RecyclerView.State state) {
        E(new e(this, k()));
        C(m());
        // Rounds p() minus j() down to a multiple of o().d(): p() 250, j() 10 and d() 100 give
        // 200. With p() at 0, l() is used.
        B(p() != 0 ? ((p() - j()) / o().d()) * o().d() : l());
        f().clear();
        detachAndScrapAttachedViews(recycler);

        int itemCount = state.getItemCount();

        for (int i = 0; i < itemCount; i++) {
            d lookup = r();
            com.arasthel.spannedgridlayoutmanager.f spanSize;
            // Items without a span lookup or span size count as 1 by 1.
            Rect rect = o().b(i, (lookup == null || (spanSize = lookup.b(i)) == null) ? new com.arasthel.spannedgridlayoutmanager.f(1, 1) : spanSize);
            o().h(i, rect);
        }

        Integer n = n();
        // Uses the first key in o().f() whose set holds n(), times o().d(): key 3 with d() 100
        // adds 300 to m(). D(null) runs even with no match.
        if (getItemCount() != 0 && n != null && n.intValue() >= s()) {
            Map<Integer, Set<Integer>> indexMap = o().f();
            Map<Integer, Set<Integer>> filtered = new LinkedHashMap<>();
            for (Map.Entry<Integer, Set<Integer>> element : indexMap.entrySet()) {
                if (element.getValue().contains(n)) {
                    filtered.put(element.getKey(), element.getValue());
                }
            }
            Integer keyAsInt = CollectionsKt.firstOrNull(filtered.keySet());
            if (keyAsInt != null) {
                int offset = keyAsInt.intValue() * o().d();
                F(m() + offset);
            }
            D(null);
        }
        if (o().d() > 0) {
            d(b.END, recycler, state);
        }
        z(b.END, recycler);

        int currentBottom = (p() + q()) - i();
        int endWithMargin = currentBottom - l();

        Iterable<Integer> childIndices = RangesKt.until(0, getChildCount());
        Collection<Integer> positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childIndices, 10));
        Iterator<Integer> it = childIndices.iterator();
        while (it.hasNext()) {
            View child = getChildAt(((IntIterator) it).nextInt());
            positions.add(child != null ? Integer.valueOf(getPosition(child)) : null);
        }
        boolean lastItemVisible = positions.contains(Integer.valueOf(getItemCount() - 1));
        // Skipped when there are no items, or when h() is 0 and the last item is among the
        // attached children.
        if (!(getItemCount() == 0 || (h() == 0 && lastItemVisible)) && endWithMargin > 0 && o().d() > 0) {
            if (endWithMargin > 0) {
                c(recycler);
            } else {
                b(recycler);
            }
        }
    }

    public MosaicLayoutManager(@NotNull c orientation, int spanCount) {
        super(orientation, spanCount);
    }
}
