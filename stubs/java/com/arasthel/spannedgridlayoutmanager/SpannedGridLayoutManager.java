package com.arasthel.spannedgridlayoutmanager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for com.arasthel:spannedgridlayoutmanager (not on any registry), with the members the
 * app calls. Items are placed on a grid of square cells, {@code spans} cells across; each item
 * takes the first free place that fits its {@link SpanSize}, scanning line by line. Every layout
 * and scroll lays out again the items that intersect the visible area.
 */
public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {

    public enum Orientation { VERTICAL, HORIZONTAL }

    /** Gives the span size of each position; without a function every item is 1 by 1. */
    public static class SpanSizeLookup {
        private final Function1<Integer, SpanSize> lookupFunction;

        public SpanSizeLookup(Function1<Integer, SpanSize> lookupFunction) {
            this.lookupFunction = lookupFunction;
        }

        public SpanSize getSpanSize(int position) {
            SpanSize size = lookupFunction != null ? lookupFunction.invoke(position) : null;
            return size != null ? size : new SpanSize(1, 1);
        }
    }

    private final Orientation orientation;
    private final int spans;
    private SpanSizeLookup spanSizeLookup;
    /** Item frames in pixels, on the scrolled content (padding not included). */
    private final Map<Integer, Rect> childFrames = new HashMap<>();
    private int scroll;
    private int itemSize;
    private Integer pendingScrollToPosition;

    public SpannedGridLayoutManager(Orientation orientation, int spans) {
        if (spans < 1) throw new IllegalArgumentException("Spans must be bigger than 0");
        this.orientation = orientation;
        this.spans = spans;
    }

    public final Orientation getOrientation() {
        return orientation;
    }

    public final int getSpans() {
        return spans;
    }

    public final SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public final void setSpanSizeLookup(SpanSizeLookup lookup) {
        this.spanSizeLookup = lookup;
        requestLayout();
    }

    protected final Map<Integer, Rect> getChildFrames() {
        return childFrames;
    }

    protected final int getScroll() {
        return scroll;
    }

    protected final void setScroll(int scroll) {
        this.scroll = scroll;
    }

    /** Side of one cell in pixels. */
    protected final int getItemSize() {
        return itemSize;
    }

    /** Visible length along the scrolling axis. */
    public final int getSize() {
        return orientation == Orientation.VERTICAL
                ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == Orientation.VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == Orientation.HORIZONTAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int cross = orientation == Orientation.VERTICAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        itemSize = Math.max(0, cross / spans);
        computeFrames(state.getItemCount());
        if (pendingScrollToPosition != null) {
            Rect rect = childFrames.get(pendingScrollToPosition);
            if (rect != null) scroll = mainStart(rect);
            pendingScrollToPosition = null;
        }
        scroll = clampScroll(scroll);
        fill(recycler);
    }

    /** The far edge of the content along the scrolling axis, 0 without items. */
    protected int getContentEnd() {
        int end = 0;
        for (Rect rect : childFrames.values()) {
            end = Math.max(end, orientation == Orientation.VERTICAL ? rect.bottom : rect.right);
        }
        return end;
    }

    private int clampScroll(int value) {
        int max = Math.max(0, getContentEnd() - getSize());
        return Math.max(0, Math.min(value, max));
    }

    private int mainStart(Rect rect) {
        return orientation == Orientation.VERTICAL ? rect.top : rect.left;
    }

    private void computeFrames(int itemCount) {
        childFrames.clear();
        List<boolean[]> lines = new ArrayList<>();
        for (int position = 0; position < itemCount; position++) {
            SpanSize size = spanSizeLookup != null ? spanSizeLookup.getSpanSize(position) : new SpanSize(1, 1);
            int crossSpan = Math.max(1, Math.min(spans, orientation == Orientation.VERTICAL ? size.getWidth() : size.getHeight()));
            int mainSpan = Math.max(1, orientation == Orientation.VERTICAL ? size.getHeight() : size.getWidth());
            int line = 0;
            int cell = -1;
            while (cell < 0) {
                for (int c = 0; c + crossSpan <= spans && cell < 0; c++) {
                    if (fits(lines, line, c, mainSpan, crossSpan)) cell = c;
                }
                if (cell < 0) line++;
            }
            for (int l = line; l < line + mainSpan; l++) {
                while (lines.size() <= l) lines.add(new boolean[spans]);
                for (int c = cell; c < cell + crossSpan; c++) lines.get(l)[c] = true;
            }
            Rect rect = orientation == Orientation.VERTICAL
                    ? new Rect(cell * itemSize, line * itemSize, (cell + crossSpan) * itemSize, (line + mainSpan) * itemSize)
                    : new Rect(line * itemSize, cell * itemSize, (line + mainSpan) * itemSize, (cell + crossSpan) * itemSize);
            childFrames.put(position, rect);
        }
    }

    private static boolean fits(List<boolean[]> lines, int line, int cell, int mainSpan, int crossSpan) {
        for (int l = line; l < line + mainSpan; l++) {
            if (l >= lines.size()) return true;
            boolean[] row = lines.get(l);
            for (int c = cell; c < cell + crossSpan; c++) {
                if (row[c]) return false;
            }
        }
        return true;
    }

    /** Lays out the items that intersect the visible area. */
    protected void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int start = scroll;
        int end = scroll + getSize();
        for (Map.Entry<Integer, Rect> entry : childFrames.entrySet()) {
            Rect rect = entry.getValue();
            int from = mainStart(rect);
            int to = orientation == Orientation.VERTICAL ? rect.bottom : rect.right;
            if (to <= start || from >= end) continue;
            View view = recycler.getViewForPosition(entry.getKey());
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY));
            int dx = getPaddingLeft() - (orientation == Orientation.HORIZONTAL ? scroll : 0);
            int dy = getPaddingTop() - (orientation == Orientation.VERTICAL ? scroll : 0);
            layoutDecorated(view, rect.left + dx, rect.top + dy, rect.right + dx, rect.bottom + dy);
        }
    }

    /** Scrolls by delta pixels, within the content; returns the pixels scrolled. */
    protected int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = clampScroll(scroll + delta);
        int consumed = target - scroll;
        scroll = target;
        if (consumed != 0) fill(recycler);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == Orientation.VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == Orientation.HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingScrollToPosition = position;
        requestLayout();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return orientation == Orientation.VERTICAL ? scroll : 0;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return orientation == Orientation.VERTICAL ? getSize() : 0;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return orientation == Orientation.VERTICAL ? getContentEnd() : 0;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return orientation == Orientation.HORIZONTAL ? scroll : 0;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return orientation == Orientation.HORIZONTAL ? getSize() : 0;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return orientation == Orientation.HORIZONTAL ? getContentEnd() : 0;
    }
}
